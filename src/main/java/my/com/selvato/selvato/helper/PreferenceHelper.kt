/*
 * Declares the session values the app keeps, as read-only properties paired with setters plus a
 * reset that clears them all. AppPreferenceHelper backs it with SharedPreferences. The login mode
 * is read as an Int but written as a LoggedInMode.
 */
package my.com.selvato.selvato.helper

import my.com.selvato.selvato.utils.LoggedInMode

interface PreferenceHelper {

    val currentUserLoggedInMode: Int
    val currentUserId: String?
    val currentUserName: String
    val currentUserEmail: String?
    val accessToken : String?
    val defaultTaxiRecId : String?
    val fCMToken : String?
    val registerNotificationID : String?


    fun setCurrentUserLoggedInMode(mode : LoggedInMode)
    fun setCurrentUserId(userId : String?)
    fun setCurrentUserName(userName: String?)
    fun setCurrentUserEmail(email: String?)
    fun setAccessToken(accessToken : String?)
    fun setDefaultTaxiRecId(taxiRecId : String?)
    fun setFCMToken(token : String)
    fun setRegisterNotificationID(id : String)


    fun resetPreferences()

}
