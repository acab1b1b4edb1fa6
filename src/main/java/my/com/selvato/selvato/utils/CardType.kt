/*
 * Payment card kinds, each type string spelling the constant's name.
 */
package my.com.selvato.selvato.utils

/**
 * Kinds of card a booking can be paid with; type is compared with the selected payment type.
 */
enum class CardType(val type: String) {
    CARD("CARD"),
    PRIVILEGE_CARD("PRIVILEGE_CARD")
}
