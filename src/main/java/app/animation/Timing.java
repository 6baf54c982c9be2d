/*
 * A value holder for one property's delay, duration, interpolator and repeat settings, compared by
 * value. equals and hashCode use the interpolator's class rather than the instance. Two timings
 * with different interpolator objects of the same class are therefore equal and hash alike.
 */
package app.animation;

import android.animation.TimeInterpolator;

/**
 * The timing of one property in a MotionSpec. Two timings are equal when their delay, duration,
 * repeat settings and interpolator class are.
 */
public final class Timing {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    /**
     * Unlike the other fields these are mutable, yet equals and hashCode use them. Changing one
     * after the Timing is stored in a hash set or map changes its hash.
     */
    public int repeatCount;
    public int repeatMode;

    public Timing(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interpolators must be non-null, because equals, hashCode and toString all call
        // getClass on them.
        if (!(obj instanceof Timing)) {
            return false;
        }
        Timing other = (Timing) obj;
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && interpolator.getClass() == other.interpolator.getClass();
    }

    @Override
    public final int hashCode() {
        // Delay and duration are cast to int first, so only their low 32 bits count, and
        // repeatCount is weighted by 3. Example: delay 0, duration 300, repeatCount 0 and
        // repeatMode 1 give (9300 + class hash) * 31 + 1.
        return (((int) delay * 31 + (int) duration) * 31 + interpolator.getClass().hashCode()) * 31 + repeatCount * 3 + repeatMode;
    }

    @Override
    public final String toString() {
        return "Timing{delay=" + delay + " duration=" + duration + " interpolator=" + interpolator.getClass()
                + " repeatCount=" + repeatCount + " repeatMode=" + repeatMode + "}";
    }
}
