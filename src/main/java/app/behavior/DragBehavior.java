/*
 * Tracks a vertical drag on a child of a CoordinatorLayout, as a ViewOffsetBehavior.
 * onInterceptTouchEvent starts a drag on a down inside the child, recording the pointer id and Y
 * and obtaining a VelocityTracker, and claims the gesture once a later move travels more than the
 * touch slop. onTouchEvent then follows that pointer, switches to a remaining pointer when one
 * lifts, and on up or cancel clears the drag state and recycles the tracker. Both methods share
 * these fields, so the intercepted down must come before the touch handling.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior
{
    /**
     * Set only by a down inside the child; cleared by up or cancel in onTouchEvent.
     */
    public boolean isBeingDragged;
    public int lastMotionY;
    public VelocityTracker velocityTracker;
    /**
     * -1 means no pointer is being followed.
     */
    public int activePointerId = -1;
    /**
     * Negative until the first intercept reads the scaled touch slop from the parent's context.
     */
    public int touchSlop = -1;

    public DragBehavior() {}

    public DragBehavior(int i) {
        super(0);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View v, MotionEvent e) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // Action 2 is a move: while dragging, claim the gesture once Y has drifted past the slop,
        // e.g. slop 8, last Y 100, new Y 109 gives 9 > 8, so it intercepts and stores 109.
        if (e.getActionMasked() == 2 && isBeingDragged) {
            if (activePointerId == -1) {
                return false;
            }

            int pointerIndex = e.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }

            int y = (int) e.getY(pointerIndex);
            if (Math.abs(y - lastMotionY) > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }

        // Other non-down actions only feed the tracker and never intercept.
        if (e.getActionMasked() != 0) {
            if (velocityTracker != null)
                velocityTracker.addMovement(e);
            return false;
        } else {
            // A down on the child starts a drag that follows this pointer; elsewhere none starts.
            activePointerId = -1;
            isBeingDragged = parent.isPointInChildBounds(v, (int) e.getX(), (int) e.getY());
            if (isBeingDragged) {
                lastMotionY = (int) e.getY();
                activePointerId = e.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
            }
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View view, MotionEvent event) {
        int action = event.getActionMasked();

        // Up (with or without a tracker) and cancel end the drag; a move updates the last Y, and
        // other actions keep it.
        resetDrag:
        {
            switch (action) {
                case 1:
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);
                        velocityTracker.getYVelocity(activePointerId);
                    }

                    break;
                case 2: {
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        lastMotionY = (int) event.getY(pointerIndex);
                        break resetDrag;
                    }
                    return false;
                }
                case 3:
                    break;
                case 6: {
                    int newIndex;
                    if (event.getActionIndex() == 0) {
                        newIndex = 1;
                    } else {
                        newIndex = 0;
                    }

                    activePointerId = event.getPointerId(newIndex);
                    // Pointer up (6): the pointer at index 1 or 0 that is not lifting takes over,
                    // and adding 0.5 before the cast rounds its Y.
                    lastMotionY = (int) (event.getY(newIndex) + 0.5F);
                    break resetDrag;
                }
                default:
                    break resetDrag;
            }

            // Up and cancel arrive here, so afterwards onTouchEvent returns false and the tracker
            // is gone until a new intercepted down.
            isBeingDragged = false;
            activePointerId = -1;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        return isBeingDragged;
    }
}
