/*
 * Lays a coloured view over the top strip of the window to tint the status bar. The constructor
 * sizes it from the platform dimen status_bar_height and adds it to the decor view. After that,
 * the enabled flag, alpha and colour setters only change that one view.
 */
package my.com.selvato.selvato.tools

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Tints the status bar with a view of the status bar's height laid over the top of the window's
 * decor view. The tint is hidden until isStatusBarTintEnabled is set.
 */
class StatusBarTintManager(activity: Activity) {

    private val tintView: View = View(activity)

    init {
        val resources = activity.resources
        // Looks up the system dimen by name. An id of 0 means the dimen is absent, which leaves
        // the tint zero pixels tall.
        val heightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (heightId > 0) resources.getDimensionPixelSize(heightId) else 0
        tintView.visibility = View.GONE
        (activity.window.decorView as? ViewGroup)?.addView(
            tintView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP)
        )
    }

    /**
     * Shows or hides the tint view.
     */
    var isStatusBarTintEnabled: Boolean = false
        set(value) {
            field = value
            tintView.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Opacity of the tint. The callers give it in percent (30f, 100f); a value up to 1 is read as
     * a fraction.
     */
    fun setStatusBarAlpha(alpha: Float) {
        // Values above 1 are divided by 100, then clamped. So 30f gives 0.3, 0.4f and 1f stay as
        // they are, 150f gives 1, and a negative value gives 0.
        tintView.alpha = (if (alpha > 1f) alpha / 100f else alpha).coerceIn(0f, 1f)
    }

    /**
     * Colour of the tint, as a colour int.
     */
    fun setStatusBarTintColor(color: Int) {
        // Only the background changes; the view alpha set by setStatusBarAlpha still applies on
        // top of this colour.
        tintView.setBackgroundColor(color)
    }
}
