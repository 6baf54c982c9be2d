/*
 * Lays out a CoordinatorLayout child and then puts its vertical offset back through one
 * ViewOffsetHelper, since a new layout places the view afresh.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior
{
    public ViewOffsetHelper viewOffsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    public ViewOffsetBehavior(int i) {
        super();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }

        final ViewOffsetHelper helper = viewOffsetHelper;
        View helperView = helper.view;
        // The base position is taken after layoutChild, so offsets are measured from the fresh
        // layout.
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        viewOffsetHelper.applyOffsets();
        // A pending offset of zero means none; a nonzero one becomes the helper's top offset once
        // and is then cleared.
        if (pendingOffset != 0) {
            if (viewOffsetHelper.offsetTop != pendingOffset) {
                viewOffsetHelper.offsetTop = pendingOffset;
                viewOffsetHelper.applyOffsets();
            }
            pendingOffset = 0;
        }

        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
