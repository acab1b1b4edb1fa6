/*
 * A ListView that stops its parent from intercepting touches while the list has content scrolled
 * off its top. Both the intercept and the touch handler run the same check, then always defer to
 * ListView's normal handling.
 */
package my.com.selvato.selvato.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

class BottomSheetListView(context: Context, attributeSet: AttributeSet) :
    ListView(context, attributeSet) {

    /**
     * The result equals topItemHidden, because bottomItemVisible is only computed when the top is
     * already hidden; an empty list or a null view gives false.
     */
    private fun canScrollVertically(listView: AbsListView?): Boolean {
        var canScroll = false

        if (listView != null) {
            val count = listView.childCount

            if (count > 0) {
                // The top counts as visible only when item 0 is first and its top edge sits
                // exactly at 0, so partly scrolled content counts as hidden.
                val topItemHidden =
                    !(listView.firstVisiblePosition == 0 && listView.getChildAt(0).top == 0)

                var bottomItemVisible = false
                if (topItemHidden) {
                    bottomItemVisible =
                        listView.lastVisiblePosition == listView.childCount
                }

                canScroll = topItemHidden || bottomItemVisible
            }
        }
        return canScroll
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null && canScrollVertically(this)) {
            // Asks the ancestors not to take over the gesture, so this list keeps the scroll.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(motionEvent)
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null && canScrollVertically(this)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(motionEvent)
    }
}
