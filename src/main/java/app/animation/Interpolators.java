package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.AccelerateCurve;
import interpolator.AccelerateDecelerateCurve;
import interpolator.DecelerateCurve;

/**
 * Holds one shared instance of each curve, so specs and animators reuse them instead of allocating
 * their own.
 */
public abstract class Interpolators {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final AccelerateDecelerateCurve accelerateDecelerate = new AccelerateDecelerateCurve();

    public static final AccelerateCurve accelerate = new AccelerateCurve();

    public static final DecelerateCurve decelerate = new DecelerateCurve();

    static {
        new DecelerateInterpolator();
    }

}
