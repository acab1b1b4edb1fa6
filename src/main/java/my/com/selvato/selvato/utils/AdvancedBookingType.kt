/*
 * Maps each advanced-booking mode to the string code it carries.
 */
package my.com.selvato.selvato.utils

enum class AdvancedBookingType(val type: String) {
    NORMAL_AND_ADVANCED("0"),
    ONLY_ADVANCED("1"),
    ONLY_NORMAL("-1")
}
