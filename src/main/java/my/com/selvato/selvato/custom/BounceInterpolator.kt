/*
 * Eases from 0 toward 1 as a decaying cosine, so the value overshoots and settles like a bounce.
 */
package my.com.selvato.selvato.custom

import android.view.animation.Interpolator

class BounceInterpolator(
    private var mAmplitude: Double = 0.10,
    private var mFrequency: Double = 10.0
) : Interpolator {
    override fun getInterpolation(timePast: Float): Float {
        // Computes 1 - e^(-t/amplitude)·cos(frequency·t); with the defaults, t=0 gives 0 and t=1
        // gives about 1.
        return (-1 * Math.pow(
            Math.E,
            -timePast / mAmplitude
        ) * Math.cos(mFrequency * timePast) + 1).toFloat()
    }
}
