package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ExpandableLayout (not served here): a FrameLayout that collapses to no height and
 * expands to its content's height, animating between the two. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private static final int DURATION = 300;
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * Passes attrs only to FrameLayout, so the library's el_expanded and el_duration XML
     * attributes have no effect here, and the expansion is not saved across recreation as the
     * library does.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
        setVisibility(expansion == 0f ? INVISIBLE : VISIBLE);
    }

    /** Whether it is expanded or expanding. */
    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        animateTo(isExpanded() ? 0f : 1f);
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        expanded = target == 1f;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            expansion = (Float) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }
}
