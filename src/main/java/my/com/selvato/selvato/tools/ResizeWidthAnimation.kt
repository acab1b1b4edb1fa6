/*
 * Animates a view's width by writing layoutParams.width on every frame and requesting layout, so
 * surrounding views reflow as it changes. The start width is read when the animation is
 * initialised, not when it is constructed.
 */
package my.com.selvato.selvato.tools

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Changes a view's width from the width it has when the animation starts to the given width (in
 * pixels); callers set the duration.
 */
class ResizeWidthAnimation(private val view: View, private val width: Int) : Animation() {

    private var startWidth = 0

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        // The width is taken when the animation starts, so a view resized after construction
        // animates from its current width.
        startWidth = view.width
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Linear in interpolatedTime. From 200 to 500 px, time 0.5 gives 200 + 150 = 350; toInt
        // truncates toward zero.
        view.layoutParams.width = startWidth + ((width - startWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
