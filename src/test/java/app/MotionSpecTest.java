/*
 * Tests how MotionSpec turns animators into per-property timings and values: from an animator
 * resource, from a list of ObjectAnimators, and how equality and a wrong animator type behave. The
 * animator helper builds a float ObjectAnimator on a fresh View from 0 to 1 with the given
 * duration and optional curve.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.animation.Interpolators;
import app.animation.MotionSpec;
import app.animation.Timing;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Motion specs from animator resources and lists. */
@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {
    /**
     * With a null curve the animator keeps its default interpolator, which is
     * accelerate-decelerate.
     */
    private static ObjectAnimator animator(String property, long duration, android.animation.TimeInterpolator curve) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(new View(RuntimeEnvironment.getApplication()), property, 0f, 1f);
        animator.setDuration(duration);
        if (curve != null) {
            animator.setInterpolator(curve);
        }
        return animator;
    }

    @Test
    public void aResourceGivesTimingsAndValuesPerPropertyAndEqualSpecs() {
        // The fade-in resource animates only alpha, so it yields one timing under "alpha" and one
        // values entry. Loading it twice gives equal specs, and resource id 0 gives null instead
        // of throwing.
        MotionSpec spec = MotionSpec.createFromResource(RuntimeEnvironment.getApplication(), android.R.animator.fade_in);
        Timing timing = (Timing) spec.timings.get("alpha");
        assertTrue(timing.duration > 0);
        assertEquals(1, spec.values.size());
        assertEquals(spec, MotionSpec.createFromResource(RuntimeEnvironment.getApplication(), android.R.animator.fade_in));
        assertNull(MotionSpec.createFromResource(RuntimeEnvironment.getApplication(), 0));
    }

    @Test
    public void interpolatorsMapToTheSharedCurvesAndOthersStay() {
        LinearInterpolator linear = new LinearInterpolator();
        // Known curve types are replaced by the shared Interpolators instances. The animator left
        // without a curve maps to accelerateDecelerate because that is its default, while a
        // LinearInterpolator is kept as the same object.
        MotionSpec spec = MotionSpec.fromAnimators(new ArrayList<Animator>(Arrays.asList(
                animator("alpha", 100, new AccelerateInterpolator()), animator("scaleX", 100, new DecelerateInterpolator()),
                animator("scaleY", 100, null), animator("rotation", 100, linear))));
        assertSame(Interpolators.accelerate, ((Timing) spec.timings.get("alpha")).interpolator);
        assertSame(Interpolators.decelerate, ((Timing) spec.timings.get("scaleX")).interpolator);
        assertSame(Interpolators.accelerateDecelerate, ((Timing) spec.timings.get("scaleY")).interpolator);
        assertSame(linear, ((Timing) spec.timings.get("rotation")).interpolator);
    }

    @Test
    public void equalityLooksAtTimingsOnly() {
        MotionSpec first = MotionSpec.fromAnimators(new ArrayList<Animator>(Arrays.asList(animator("alpha", 100, null))));
        ObjectAnimator otherValues = animator("alpha", 100, null);
        // Only the values differ, 5 to 6 against 0 to 1, and the specs are still equal; a duration
        // of 200 against 100 is enough to make them differ.
        otherValues.setFloatValues(5f, 6f);
        assertEquals(first, MotionSpec.fromAnimators(new ArrayList<Animator>(Arrays.asList(otherValues))));
        assertNotEquals(first, MotionSpec.fromAnimators(new ArrayList<Animator>(Arrays.asList(animator("alpha", 200, null)))));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anAnimatorThatIsNotAnObjectAnimatorThrows() {
        // A plain ValueAnimator has no property name, and fromAnimators rejects it.
        MotionSpec.fromAnimators(new ArrayList<Animator>(Arrays.asList(ValueAnimator.ofInt(0, 1))));
    }
}
