/*
 * Runs infinitely repeating scale and fade animators over PULSE_COUNT circle views that start adds
 * to the layout. pulses and animatorSet keep what start created, so stop can cancel those
 * animators and remove those views. start calls stop first and onDetachedFromWindow calls it too,
 * so at most one set runs.
 */
package my.com.selvato.selvato.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

/**
 * Circles that grow from the centre and fade out, one after another, while the app searches for a
 * driver. Nothing is drawn until start and after stop.
 */
class PulsatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    companion object {
        private const val PULSE_COUNT = 4
        private const val DURATION_MS = 4000L
        private val PULSE_COLOR = Color.parseColor("#1565C0")
    }

    private val pulses = ArrayList<View>()
    private var animatorSet: AnimatorSet? = null

    /**
     * Starts the pulses, or restarts them when already running.
     */
    fun start() {
        stop()
        val animators = ArrayList<Animator>()
        for (i in 0 until PULSE_COUNT) {
            val pulse = PulseView(context)
            pulse.scaleX = 0f
            pulse.scaleY = 0f
            // Index 0 puts the circle behind existing children; scale 0 keeps it invisible until
            // its delay ends.
            addView(pulse, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            pulses.add(pulse)
            // Spreads the circles evenly over one cycle: with 4 pulses and 4000 ms the delays are
            // 0, 1000, 2000 and 3000 ms.
            val delay = i * DURATION_MS / PULSE_COUNT
            animators.add(repeating(ObjectAnimator.ofFloat(pulse, "scaleX", 0f, 1f), delay))
            animators.add(repeating(ObjectAnimator.ofFloat(pulse, "scaleY", 0f, 1f), delay))
            animators.add(repeating(ObjectAnimator.ofFloat(pulse, "alpha", 1f, 0f), delay))
        }
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            interpolator = LinearInterpolator()
            // The set's duration and interpolator are passed to every child animator, so each
            // grow-and-fade lasts DURATION_MS at an even rate.
            duration = DURATION_MS
            start()
        }
    }

    /**
     * Stops the pulses and removes the circles.
     */
    fun stop() {
        animatorSet?.cancel()
        animatorSet = null
        pulses.forEach { removeView(it) }
        pulses.clear()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun repeating(animator: ObjectAnimator, delay: Long): ObjectAnimator {
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        // The start delay applies to the first cycle only; repeats follow straight on, so the
        // stagger holds.
        animator.startDelay = delay
        return animator
    }

    /**
     * One filled circle as large as the layout's smaller side.
     */
    private class PulseView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = PULSE_COLOR }

        override fun onDraw(canvas: Canvas) {
            // A 1080 by 600 view gets radius 300 at (540, 300); scaling works about the view's
            // centre, the default pivot.
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        }
    }
}
