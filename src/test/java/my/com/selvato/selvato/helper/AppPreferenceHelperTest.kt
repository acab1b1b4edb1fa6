/*
 * Checks that the login fields kept by AppPreferenceHelper persist across helper instances and are
 * reset together. A fresh file starts logged out with no user id. A second helper on the same file
 * name sees the values the first one wrote. resetPreferences returns the mode to logged out and
 * the access token to an empty string.
 */
package my.com.selvato.selvato.helper

import android.app.Application
import my.com.selvato.selvato.utils.LoggedInMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login state the start screen and sign-out rely on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferenceHelperTest {

    @Test
    fun loginStateIsKeptUntilPreferencesAreReset() {
        // Its own file name keeps the test away from the app's own preferences file.
        val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication(), "test_prefs")
        assertEquals(LoggedInMode.MODE_LOGGED_OUT.type, prefs.currentUserLoggedInMode)
        assertNull(prefs.currentUserId)

        prefs.setCurrentUserLoggedInMode(LoggedInMode.MODE_LOGGED_IN)
        prefs.setCurrentUserId("P1")
        prefs.setAccessToken("tok")
        // A second instance on the same name must see the values, which shows they are stored in
        // the file and not only held in the first object.
        val reread = AppPreferenceHelper(RuntimeEnvironment.getApplication(), "test_prefs")
        assertEquals(LoggedInMode.MODE_LOGGED_IN.type, reread.currentUserLoggedInMode)
        assertEquals("P1", reread.currentUserId)
        assertEquals("tok", reread.accessToken)

        // Writing null reads back as null.
        reread.setCurrentUserId(null)
        assertNull(reread.currentUserId)
        reread.resetPreferences()
        // Read back through the first instance: both helpers share one preferences file, so the
        // reset is visible from either.
        assertEquals(LoggedInMode.MODE_LOGGED_OUT.type, prefs.currentUserLoggedInMode)
        assertEquals("", prefs.accessToken)
    }
}
