/*
 * Three fixed values, with the stored text read from gender and matched ignoring case.
 */
package my.com.selvato.selvato.utils

/**
 * The gender string is the wire and database value; the sign-up screen matches it without case.
 */
enum class Gender(val gender: String) {
    MALE("Male"),
    FEMALE("Female"),
    /**
     * Not chosen: sent as an empty string.
     */
    NONE("")
}
