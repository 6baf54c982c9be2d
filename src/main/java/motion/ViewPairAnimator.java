/*
 * Has one method, so a lambda can implement it, as BehaviorTest does.
 */
package motion;

import android.view.View;

/**
 * Moves a pair of views to the state at the given fraction of an animation. The caller of
 * OffsetUpdateListener hands one in.
 */
public interface ViewPairAnimator {
    void applyFraction(View parent, View child, float fraction);
}
