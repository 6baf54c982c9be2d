/*
 * Holds shared interpolator instances as static constants so callers reuse one object per curve;
 * MotionSpec swaps the platform's accelerate, decelerate and accelerate-decelerate interpolators
 * for the AndroidX curves held here.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final FastOutSlowInInterpolator accelerateDecelerate = new FastOutSlowInInterpolator();

    public static final FastOutLinearInInterpolator accelerate = new FastOutLinearInInterpolator();

    public static final LinearOutSlowInInterpolator decelerate = new LinearOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }

}
