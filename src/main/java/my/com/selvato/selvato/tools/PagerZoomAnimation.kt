/*
 * Computes a ViewPager zoom-out transform for each page from its position alone. ViewPager calls
 * transformPage for every attached page on each scroll step, and the method sets alpha, scale and
 * translation while keeping no state between calls.
 */
package my.com.selvato.selvato.tools

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Zoom-out page transition: the page in the centre is full size and opaque, the pages beside it
 * shrink to 85% and fade to half opacity as they move away.
 */
class PagerZoomAnimation : ViewPager.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }

    /**
     * position is 0 for the centred page, -1 and 1 for the pages one screen away.
     */
    override fun transformPage(page: View, position: Float) {
        // Pages more than one screen away become invisible and keep whatever scale and translation
        // they last had.
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        // Scale falls linearly with distance and stops at MIN_SCALE. Position 0.1 gives 0.9, while
        // position 0.5 gives 0.85, not 0.5.
        val scale = max(MIN_SCALE, 1 - abs(position))
        // This is half the width lost to scaling: a 1000 px wide page at scale 0.85 gives 75 px.
        val horizontalMargin = page.width * (1 - scale) / 2
        val verticalMargin = page.height * (1 - scale) / 2
        // Keeps the shrunk pages next to the centred one instead of drifting apart.
        page.translationX = if (position < 0) horizontalMargin - verticalMargin / 2 else -horizontalMargin + verticalMargin / 2
        page.scaleX = scale
        page.scaleY = scale
        // Maps scale 0.85..1 onto alpha 0.5..1. For example, scale 0.9 gives 0.5 + (0.05 / 0.15) *
        // 0.5, about 0.667.
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }
}
