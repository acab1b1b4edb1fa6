/*
 * Two trip categories, each holding a capitalised type string used in comparisons.
 */
package my.com.selvato.selvato.utils

/**
 * Category of a trip; callers compare type without case, and a business trip is sent as "1".
 */
enum class TripCategoryType(val type: String) {
    PERSONAL("Personal"),
    BUSINESS("Business")
}
