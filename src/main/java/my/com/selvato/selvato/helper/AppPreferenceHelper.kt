/*
 * Keeps the signed-in user's session values (access token, id, name, email, login mode, a selected
 * taxi record id and two notification ids) in one private SharedPreferences file and reads them
 * back through PreferenceHelper. Each setter writes a single key inside a core-ktx edit block,
 * which applies the change asynchronously. Each getter reads the same key with a default, so a
 * read before any write returns that default. resetPreferences wipes all keys at once.
 */
package my.com.selvato.selvato.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import my.com.selvato.selvato.di.PreferenceInfo
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.LoggedInMode

class AppPreferenceHelper @Inject constructor(context: Context, @PreferenceInfo private val prefFileName: String) : PreferenceHelper{
    private val mPrefs: SharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    /**
     * Passing null to putString removes the key, so after setAccessToken(null) this reads back as
     * the empty string rather than null.
     */
    override val accessToken: String
        get() = mPrefs.getString(PREF_KEY_ACCESS_TOKEN, "") ?: ""

    override val currentUserEmail: String
        get() = mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, "") ?: ""

    override val currentUserId: String?
        get() {
            // A missing user id is marked by the AppConstants.NULL_INDEX sentinel. An absent key
            // yields the sentinel as its default, and setCurrentUserId stores the sentinel for
            // null, so both cases come back here as null.
            val userId = mPrefs.getString(PREF_KEY_CURRENT_USER_ID, AppConstants.NULL_INDEX)
            return if (userId == AppConstants.NULL_INDEX) null else userId
        }

    override val currentUserLoggedInMode: Int
        get() = mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, LoggedInMode.MODE_LOGGED_OUT.type)

    override val currentUserName: String
        get() = mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, "") ?: ""

    /**
     * These three getters return the stored string or the empty default and never fall back to
     * null, despite the nullable type.
     */
    override val defaultTaxiRecId: String?
        get() = mPrefs.getString(PREF_KEY_SELECTED_TAXI_REC_ID, "")

    override val fCMToken: String?
        get() = mPrefs.getString(PREF_KEY_FCM_TOKEN, "")

    override val registerNotificationID: String?
        get() = mPrefs.getString(PREF_KEY_REGISTER_NOTIFICATION_ID, "")

    override fun resetPreferences() {
        // After clearing, every getter returns its default: currentUserLoggedInMode gives
        // LoggedInMode.MODE_LOGGED_OUT.type, and currentUserId gives null.
        mPrefs.edit().clear().apply()
    }

    override fun setAccessToken(accessToken: String?) {
        mPrefs.edit {
            putString(PREF_KEY_ACCESS_TOKEN, accessToken)
        }
    }

    override fun setCurrentUserEmail(email: String?) {
        mPrefs.edit {
            putString(PREF_KEY_CURRENT_USER_EMAIL, email)
        }
    }

    override fun setCurrentUserId(userId: String?) {
        // Null is swapped for the sentinel so that currentUserId can map it back to null.
        val id = userId ?: AppConstants.NULL_INDEX
        mPrefs.edit {
            putString(PREF_KEY_CURRENT_USER_ID, id)
        }
    }

    override fun setCurrentUserLoggedInMode(mode: LoggedInMode) {
        mPrefs.edit {
            // Only the mode's Int type is stored, and that Int is what currentUserLoggedInMode
            // returns.
            putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.type)
        }
    }

    override fun setCurrentUserName(userName: String?) {
        mPrefs.edit {
            putString(PREF_KEY_CURRENT_USER_NAME, userName)
        }
    }

    override fun setDefaultTaxiRecId(taxiRecId: String?) {
        mPrefs.edit {
            putString(PREF_KEY_SELECTED_TAXI_REC_ID, taxiRecId)
        }
    }

    override fun setFCMToken(token: String) {
        mPrefs.edit {
            putString(PREF_KEY_FCM_TOKEN, token)
        }
    }

    override fun setRegisterNotificationID(id: String) {
        mPrefs.edit {
            putString(PREF_KEY_REGISTER_NOTIFICATION_ID, id)
        }
    }

    companion object {

        private const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"

        private const val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"

        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"

        private const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        private const val PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL"
        private const val PREF_KEY_SELECTED_TAXI_REC_ID = "PREF_KEY_SELECTED_TAXI_REC_ID"
        private const val PREF_KEY_FCM_TOKEN = "PREF_KEY_FCM_TOKEN"
        private const val PREF_KEY_REGISTER_NOTIFICATION_ID = "PREF_KEY_REGISTER_NOTIFICATION_ID"
    }
}
