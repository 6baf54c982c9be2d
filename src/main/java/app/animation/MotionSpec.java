/*
 * Turns an animator resource or a list of ObjectAnimators into motion data for each property: for
 * every animated property name it keeps the value holders in values and a Timing (delay, duration,
 * interpolator, repeat count and mode) in timings. createFromResource inflates the resource,
 * unpacks a set into its children and hands the list to fromAnimators, which fills both maps.
 * Equality and hash code depend on timings alone.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
    /**
     * Keyed by property name; a later animator for the same property replaces the earlier entry
     * here and in values.
     */
    public final SimpleArrayMap timings = new SimpleArrayMap();
    public final SimpleArrayMap values = new SimpleArrayMap();

    /**
     * Returns null when inflation yields no animator or when anything throws, including
     * fromAnimators rejecting a child that is not an ObjectAnimator; the warning logs the id in
     * hex, e.g. id 2131034112 shows as 0x7f050000.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are read, so a nested set fails the ObjectAnimator
            // check.
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList<Animator> animatorList = new ArrayList<>();
                animatorList.add(animator);
                return fromAnimators(animatorList);
            }
            return null;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Can't load animation resource ID #0x");
            sb.append(Integer.toHexString(id));
            Log.w("MotionSpec", sb.toString(), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();
                spec.values.put(propertyName, values);
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // Null and AccelerateDecelerateInterpolator both map to accelerateDecelerate,
                // AccelerateInterpolator and DecelerateInterpolator map to the AndroidX curves,
                // and any other interpolator is kept as is; for example, a LinearInterpolator
                // stays.
                if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                    if (interpolator instanceof AccelerateInterpolator) {
                        interpolator = Interpolators.accelerate;
                    } else if (interpolator instanceof DecelerateInterpolator) {
                        interpolator = Interpolators.decelerate;
                    }
                } else {
                    interpolator = Interpolators.accelerateDecelerate;
                }
                Timing timing = new Timing(startDelay, duration, interpolator);
                // Repeat settings are set on the Timing after construction, since its constructor
                // here takes only delay, duration and interpolator.
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                spec.timings.put(propertyName, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // values is left out, so two specs with equal timings but different value holders compare
        // equal; hashCode follows the same rule.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final String toString() {
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }
}
