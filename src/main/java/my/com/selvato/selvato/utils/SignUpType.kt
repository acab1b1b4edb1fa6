/*
 * Three registration routes, each carrying the text value sent to the server.
 */
package my.com.selvato.selvato.utils

/**
 * How an account is registered; type is sent as strRegisterType.
 */
enum class SignUpType(val type: String) {
    EMAIL("Email"),
    FACEBOOK("Facebook"),
    GOOGLE("Google")
}
