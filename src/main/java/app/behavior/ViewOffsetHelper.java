/*
 * Moves a view so its top sits offsetTop below its recorded layout top and its left returns to the
 * layout left.
 */
package app.behavior;

import android.view.View;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // Layout top 100, offsetTop 20, current top 100: moves 20; a second call moves 0.
        int topOffset = offsetTop - (view.getTop() - layoutTop);
        View childView = view;
        childView.offsetTopAndBottom(topOffset);
        childView.offsetLeftAndRight(0 - (childView.getLeft() - layoutLeft));
    }
}
