/*
 * Robolectric tests that drive DragBehavior, HeaderSavedState and OffsetUpdateListener directly.
 * Each behavior test lays a 100 by 100 child out in a 400 by 400 CoordinatorLayout, feeds built
 * MotionEvents or animator states in, and checks the behavior's public fields. DragBehavior is
 * used through an empty anonymous subclass. The saved-state test builds its first instance from a
 * hand-written parcel, then checks a full write and read round trip.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.behavior.DragBehavior;
import app.behavior.HeaderSavedState;
import app.behavior.OffsetUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.pika.yxleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The header behaviors, their saved state and the offset animation. */
@RunWith(RobolectricTestRunner.class)
public class BehaviorTest {
    /**
     * The themed wrapper lets the views, AppBarLayout included, resolve the app theme's attributes
     * when they are built.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** A 100 by 100 child at the top of a 400 by 400 CoordinatorLayout, with the behavior. */
    private static View laidOut(CoordinatorLayout parent, View child, CoordinatorLayout.Behavior behavior) {
        // With no gravity or anchor, the child sits at the top left, spanning 0 to 100 on both
        // axes before any offset.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        parent.addView(child, params);
        layout(parent);
        return child;
    }

    private static void layout(View parent) {
        // Exact specs force the parent to 400 by 400 whatever its content.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
    }

    private static MotionEvent event(int action, float y) {
        // x is 50, inside the child's width, so only y decides whether an event lands on the
        // child.
        return MotionEvent.obtain(0, 0, action, 50, y, 0);
    }

    @Test
    public void aPendingOffsetIsAppliedOnceAndKeptAcrossLayouts() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        DragBehavior behavior = new DragBehavior() {};
        // Set before the first layout, which is where the behavior uses it.
        behavior.pendingOffset = 30;
        View child = laidOut(parent, new View(context), behavior);
        // The offset shows as the child's top, and pendingOffset drops to 0 so it is never added a
        // second time.
        assertEquals(30, child.getTop());
        assertEquals(0, behavior.pendingOffset);

        // A later layout must not lose the offset: the helper still holds 30 and the child ends at
        // 30 again.
        child.requestLayout();
        layout(parent);
        assertEquals(30, child.getTop());
        assertEquals(30, behavior.viewOffsetHelper.offsetTop);
    }

    @Test
    public void aDragStartsOnTheChildIsInterceptedPastTheSlopAndEndsOnUp() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        DragBehavior behavior = new DragBehavior() {};
        View child = laidOut(parent, new View(context), behavior);
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();

        // A down inside the child returns false, yet it already sets isBeingDragged, records y 50
        // and starts a velocity tracker.
        assertFalse(behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_DOWN, 50)));
        assertTrue(behavior.isBeingDragged);
        assertEquals(50, behavior.lastMotionY);
        assertNotNull(behavior.velocityTracker);
        // A move of exactly the slop is not intercepted, but one pixel more is, so the check is
        // strictly greater than the slop; lastMotionY then takes the new y.
        assertFalse(behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 50 + slop)));
        assertTrue(behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 51 + slop)));
        assertEquals(51 + slop, behavior.lastMotionY);

        // While dragging, each move is consumed and updates lastMotionY. Up returns false, resets
        // the pointer to -1 and releases the tracker.
        assertTrue(behavior.onTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 90)));
        assertEquals(90, behavior.lastMotionY);
        assertFalse(behavior.onTouchEvent(parent, child, event(MotionEvent.ACTION_UP, 90)));
        assertFalse(behavior.isBeingDragged);
        assertEquals(-1, behavior.activePointerId);
        assertNull(behavior.velocityTracker);
    }

    @Test
    public void aDownOutsideTheChildStartsNoDragAndCancelEndsOne() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        DragBehavior behavior = new DragBehavior() {};
        View child = laidOut(parent, new View(context), behavior);
        // y 300 is below the child's bottom at 100, so the down arms nothing.
        behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_DOWN, 300));
        assertFalse(behavior.isBeingDragged);
        assertEquals(-1, behavior.activePointerId);

        behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_DOWN, 20));
        // Cancel ends an armed drag the same way up does.
        assertFalse(behavior.onTouchEvent(parent, child, event(MotionEvent.ACTION_CANCEL, 20)));
        assertFalse(behavior.isBeingDragged);
        assertNull(behavior.velocityTracker);
    }

    @Test
    public void aSecondPointersLiftHandsTheDragOver() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        DragBehavior behavior = new DragBehavior() {};
        View child = laidOut(parent, new View(context), behavior);
        // The single-pointer down makes pointer id 0 the active one.
        behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_DOWN, 20));
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[0].id = 0;
        pointers[1].id = 7;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].y = 20;
        coords[1].y = 60.6f;
        // The action carries pointer index 0, so the lifting pointer is the active id 0. The drag
        // passes to id 7, and its y of 60.6 becomes 61, rounded rather than truncated to 60.
        MotionEvent lift = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        assertTrue(behavior.onTouchEvent(parent, child, lift));
        assertEquals(7, behavior.activePointerId);
        assertEquals(61, behavior.lastMotionY);
    }

    @Test
    public void headerSavedStateGoesThroughAParcelAndBack() {
        Parcel source = Parcel.obtain();
        // The bytes must follow the order createFromParcel reads: a parcelable, a byte, an int, a
        // float and a byte. All zero gives a default state to edit.
        source.writeParcelable(null, 0);
        source.writeByte((byte) 0);
        source.writeInt(0);
        source.writeFloat(0f);
        source.writeByte((byte) 0);
        source.setDataPosition(0);
        HeaderSavedState state = HeaderSavedState.CREATOR.createFromParcel(source);
        state.expanded = true;
        state.offset = -42;
        state.offsetRatio = 0.25f;

        Parcel parcel = Parcel.obtain();
        // writeToParcel must write in the order createFromParcel reads. lifted was never set, so
        // it comes back false.
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HeaderSavedState read = HeaderSavedState.CREATOR.createFromParcel(parcel);
        assertTrue(read.expanded);
        assertEquals(-42, read.offset);
        assertEquals(0.25f, read.offsetRatio, 0f);
        assertFalse(read.lifted);
    }

    @Test
    public void offsetAnimationMovesTheHeaderOrHandsTheFractionOn() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        View header = laidOut(parent, new AppBarLayout(context), behavior);
        // At fraction 0.5 the animated value is -20. The default accelerate-decelerate curve also
        // maps 0.5 to 0.5, so the curve does not change the number.
        ValueAnimator animator = ValueAnimator.ofInt(0, -40);
        animator.setCurrentFraction(0.5f);
        // Selector 0 moves the header: the behavior's offset becomes the animated value.
        new OffsetUpdateListener(0, parent, header, behavior).onAnimationUpdate(animator);
        assertEquals(-20, behavior.getTopAndBottomOffset());

        float[] handed = new float[1];
        // Selector 1 instead hands the animator's fraction, with the parent and header, to the
        // ViewPairAnimator it was given.
        new OffsetUpdateListener(1, parent, header, (motion.ViewPairAnimator) (a, b, fraction) -> handed[0] = fraction)
                .onAnimationUpdate(animator);
        assertEquals(0.5f, handed[0], 0f);
    }
}
