/*
 * Marks a country pick as serving the personal or emergency number.
 */
package my.com.selvato.selvato.utils

/**
 * Which phone number a country choice is for.
 */
enum class PhoneType {
    PERSONAL,
    EMERGENCY
}
