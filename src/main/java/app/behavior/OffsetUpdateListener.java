package app.behavior;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.b0_2;

import com.google.android.material.appbar.AppBarLayout;

import motion.ViewPairAnimator;

/**
 * One update listener shared by two animations. kind picks the branch, and target, parent and
 * child are cast to the types that branch expects.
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
            // Kind 0 passes the animated Integer to the behavior as the new offset in the layout.
            case 0: {
                AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) target;
                CoordinatorLayout layout = (CoordinatorLayout) parent;
                b0_2.p(child);
                behavior.t(layout, null, (Integer) animator.getAnimatedValue());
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
