/*
 * Extends ImageView so that, when the adjust-view-bounds flag is on and exactly one measure
 * dimension is EXACTLY, the other dimension is computed from the drawable's intrinsic aspect
 * ratio. onMeasure reads a local copy of the flag, which setAdjustViewBounds keeps in step with
 * ImageView's own setting. isInScrollingParent decides whether the computed size may exceed the
 * offered size or is capped by it. Every other case, including a missing drawable, falls back to
 * ImageView's own measuring.
 */
package my.com.selvato.selvato.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import kotlin.math.min

/**
 * Custom image view that supports mAdjustViewBounds: when only one dimension is exact,
 * the other one is derived from the drawable's aspect ratio.
 */
class AdjustableImageView : ImageView {
    /**
     * Local mirror of the flag, read by onMeasure and written by setAdjustViewBounds.
     */
    private var mAdjustViewBounds = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Walks up the ancestors and returns true as soon as any ViewGroup reports
     * shouldDelayChildPressedState; the walk stops at the first parent that is not a ViewGroup.
     */
    private fun isInScrollingParent(): Boolean {
        var p: ViewParent? = parent
        while (p != null && p is ViewGroup) {
            if (p.shouldDelayChildPressedState()) {
                return true
            }
            p = p.parent
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dw = drawable
        // Without a drawable there is no aspect ratio to use, so the default measuring applies.
        if (dw == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (mAdjustViewBounds) {
            val intrinsicDrawableWidth = dw.intrinsicWidth
            val intrinsicDrawableHeight = dw.intrinsicHeight
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)

            // Allow the image to take the desired width
            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // Integer maths truncates; e.g. a 200x100 drawable with exact height 50 gives
                // 200*50/100 = 100.
                val newWidth = intrinsicDrawableWidth * heightSize / intrinsicDrawableHeight

                // Inside a scrolling ancestor the computed width is used uncapped, even if it
                // exceeds widthSize.
                if (isInScrollingParent()) {
                    setMeasuredDimension(newWidth, heightSize)
                    return
                }
                // Otherwise the width is capped by the offered size; with widthSize 300 the 100
                // from the example stays, giving 100x50.
                setMeasuredDimension(
                    min(newWidth, widthSize),
                    min(heightSize, heightSize)
                )
                return
            }

            // Allow the image to take the desired height
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // Mirror case: e.g. a 200x100 drawable with exact width 300 gives 100*300/200 =
                // 150.
                val newHeight = intrinsicDrawableHeight * widthSize / intrinsicDrawableWidth

                if (isInScrollingParent()) {
                    setMeasuredDimension(widthSize, newHeight)
                    return
                }
                // Outside a scrolling ancestor the height is capped by heightSize, so with AT_MOST
                // 120 the result is 300x120.
                setMeasuredDimension(
                    min(widthSize, widthSize),
                    min(newHeight, heightSize)
                )
                return
            }
        }
        // Reached when the flag is off, or when both or neither dimension is EXACTLY.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Stores the value locally, because onMeasure reads this copy, and still passes it to
     * ImageView so its own behaviour is kept.
     */
    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        mAdjustViewBounds = adjustViewBounds
        super.setAdjustViewBounds(adjustViewBounds)
    }
}
