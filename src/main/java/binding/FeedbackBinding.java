/*
 * Groups the feedback screen's views, found by id in Feedback.onCreate, so that code reaches them
 * through one object. root is the inflated layout passed to setContentView.
 */
package binding;

import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of the feedback screen.
 */
public final class FeedbackBinding {
    public final LinearLayoutCompat root;
    public final ImageView backIv;
    public final AppCompatEditText contentInput;
    public final AppCompatEditText contactInput;
    public final Button submitBtn;

    /**
     * Fields are set once and never checked, so an id missing from the layout leaves its field
     * null.
     */
    public FeedbackBinding(LinearLayoutCompat root, ImageView backIv, AppCompatEditText contentInput, AppCompatEditText contactInput, Button submitBtn) {
        this.root = root;
        this.backIv = backIv;
        this.contentInput = contentInput;
        this.contactInput = contactInput;
        this.submitBtn = submitBtn;
    }
}
