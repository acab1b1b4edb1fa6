/*
 * Checks the launcher's two outcomes: with nothing stored, Splash finishes into Landing; with a
 * signed-in passenger stored, it finishes into Main.
 */
package my.com.selvato.selvato

import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from its launcher and opens Landing or Main. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun aFreshInstallEndsOnLanding() {
        val splash = AppDriver.launch(SplashActivity::class.java)
        // Splash must finish within pumpUntil's 15 s default, or the assertion fails before follow
        // runs.
        assertTrue(AppDriver.pumpUntil { splash.isFinishing })
        assertEquals(LandingActivity::class.java, AppDriver.follow(splash).javaClass)
    }

    @Test
    fun aStoredPassengerWhoseTokenHoldsEndsOnMain() {
        // The account is created and stored before Splash launches, so Splash finds the logged-in
        // state and the stored token.
        AppDriver.signedInPassenger("start@mail.test")
        val splash = AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.pumpUntil { splash.isFinishing })
        assertEquals(MainActivity::class.java, AppDriver.follow(splash).javaClass)
    }
}
