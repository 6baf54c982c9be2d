/*
 * Holds the action dialog's views and an int, set once through the constructor into final fields
 * with no checks.
 */
package views;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of the action dialog; flags is what its caller passes.
 */
public final class ActionDialogBinding {
    public final LinearLayoutCompat root;
    public final ImageView closeBtn;
    public final AppCompatButton enableBtn;
    public final TextView textView;
    public final int flags;

    public ActionDialogBinding(LinearLayoutCompat root, ImageView closeBtn, AppCompatButton enableBtn, TextView textView, int flags) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.enableBtn = enableBtn;
        this.textView = textView;
        this.flags = flags;
    }

    /**
     * Returns the same object as the public root field.
     */
    public final LinearLayoutCompat getRoot() {
        return root;
    }
}
