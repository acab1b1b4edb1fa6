/*
 * Two login states, each mapped to the Int code the preferences hold.
 */
package my.com.selvato.selvato.utils

/**
 * Login state of the app; type is the Int stored in the preferences, so changing it makes stored
 * states read differently.
 */
enum class LoggedInMode(val type: Int) {
    MODE_LOGGED_OUT(0),
    MODE_LOGGED_IN(1)
}
