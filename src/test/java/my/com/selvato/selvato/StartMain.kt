/*
 * Walks the app from its launcher screen by screen against a stub server and prints what each
 * screen shows. Each activity is built from the intent its predecessor started. The main looper is
 * pumped until the activity finishes or about 5 s pass, then the visible texts and any showing
 * dialog are dumped. The walk stops after six screens, or sooner when nothing with an explicit
 * component is started.
 */
package my.com.selvato.selvato

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import my.com.selvato.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start (README): runs the server in stubs/, then the app from its launcher SplashActivity
 * with the real App, following each screen the app opens and printing it (activity and visible
 * texts, and a dialog it shows). Not a test: its name keeps Surefire's default run away from it.
 */
@RunWith(RobolectricTestRunner::class)
class StartMain {
    @Test
    fun start() {
        // Started directly rather than through AppDriver, so it must be stopped in the finally
        // block below.
        val server = StubServer.start(BuildConfig.PROBE_PORT)
        try {
            // An explicit launcher intent, with package and class, the same way the system would
            // start the app.
            var intent = Intent(Intent.ACTION_MAIN).setClassName(BuildConfig.APPLICATION_ID, SplashActivity::class.java.name)
            // At most six screens, so a loop between screens cannot run forever.
            for (screen in 0 until 6) {
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                    .setup().get()
                // At most 100 rounds of a 50 ms sleep plus 100 ms of looper time, left early once
                // the screen is finishing.
                for (i in 0 until 100) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    if (activity.isFinishing) break
                }
                println("SCREEN ${activity.javaClass.name}")
                dump(activity.window.decorView, "  ")
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("  DIALOG"); dump(it.window!!.decorView, "    ") }
                // An implicit intent (no component) or no start at all ends the walk.
                intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null } ?: break
            }
        } finally {
            server.stop()
        }
    }

    private fun dump(v: View, indent: String) {
        // Hidden views are skipped together with all their children.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.javaClass.simpleName} \"${v.text}\"")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), indent)
    }
}
