/*
 * Holds the tip dialog's views and two ints, set once through the constructor into final fields
 * with no checks or derived values.
 */
package widget;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the tip dialog: textView the message, titleView the title; flags and mask are what its caller passes.
 */
public final class TipDialogBinding {
    public final LinearLayout root;
    public final TextView textView;
    public final TextView titleView;
    public final int flags;
    public final int mask;

    public TipDialogBinding(LinearLayout root, TextView textView, TextView titleView, int flags, int mask) {
        this.root = root;
        this.textView = textView;
        this.titleView = titleView;
        this.flags = flags;
        this.mask = mask;
    }
}
