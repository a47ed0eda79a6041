/*
 * Collapsible container: it measures its children as usual, then reports only expansion times that
 * height, so the parent gives it a shrinking or growing slot. setExpanded either jumps straight to
 * 0 or 1, or runs a 300 ms ValueAnimator whose updates feed setExpansion. setExpansion stores the
 * fraction, hides the view at 0 and asks for a new layout, and onMeasure applies the fraction on
 * the next pass.
 */
package com.belvifen.coran.quranfrench.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel that shows its content at a fraction of its height, and opens or closes by animating
 * that fraction. It starts closed. state is 0 collapsed, 1 collapsing, 2 expanding or 3 expanded.
 */
public class ExpandableLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    public int state;
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpansion(0F);
    }

    public void setExpanded(final boolean expand, boolean animate) {
        float target = expand ? 1F : 0F;
        // A running animation is stopped first, so two animators never write expansion at once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // When not animating, or already at the target, the final state is set at once and no
        // animator is made.
        if (!animate || expansion == target) {
            state = expand ? 3 : 0;
            setExpansion(target);
            return;
        }
        state = expand ? 2 : 1;
        // Starts from the current fraction, so reversing midway, say from 0.4, runs 0.4 to 1 over
        // the full 300 ms.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300L);
        animator.addUpdateListener(this);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled run never reached its target, so it leaves state to the call that
                // cancelled it.
                if (!cancelled) {
                    state = expand ? 3 : 0;
                }
            }
        });
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setExpansion((Float) animation.getAnimatedValue());
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        // At 0 the view is GONE and takes no space at all; any other fraction shows it.
        setVisibility(expansion == 0F ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children measuring 200 px at expansion 0.25 give a height of 50.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
