/*
 * Turns off ViewPager's drag handling by declining every touch, both while it passes down to the
 * pages and at the pager itself.
 */
package my.com.selvato.selvato.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that ignores swipes: pages change only through its tabs or currentItem.
 */
class NonSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Never takes the touch from the pages, so their own scrolling and clicks still work.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false

    /**
     * Refusing here too means no drag starts where no page used the touch; the lint check is
     * suppressed since no click is handled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
