package app.behavior;

import android.animation.ValueAnimator;
import android.view.View;


import com.google.android.material.appbar.AppBarLayout;

import motion.ViewPairAnimator;

/**
 * One update listener shared by two animations. kind picks the branch, and target is cast to the
 * type that branch expects; parent and child go to the pair animator of the other kinds.
 */
public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int kind;
    public final Object target;
    public final View parent;
    public final View child;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            // Kind 0 sets the animated Integer as the behavior's top and bottom offset.
            case 0: {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) target;
                behavior.setTopAndBottomOffset((Integer) animator.getAnimatedValue());
                break;
            }
            // Any other kind passes the animated fraction, not the value, to the pair animator.
            default: {
                ViewPairAnimator pairAnimator = (ViewPairAnimator) target;
                float fraction = animator.getAnimatedFraction();
                pairAnimator.applyFraction(parent, child, fraction);
                return;
            }
        }
    }

    public OffsetUpdateListener(int kind, View parent, View child, Object target) {
        this.kind = kind;
        this.target = target;
        this.parent = parent;
        this.child = child;
    }
}
