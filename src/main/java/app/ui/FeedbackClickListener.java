/*
 * Handles the feedback screen's clicks: mode 0 closes the screen, and any other mode validates and
 * submits the form. Submission needs both the content and the contact fields non-empty; then a
 * long toast confirms and the activity finishes.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import binding.FeedbackBinding;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.Feedback;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final Feedback feedback;

    public FeedbackClickListener(Feedback feedback, int mode) {
        this.mode = mode;
        this.feedback = feedback;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Feedback feedback = this.feedback;
        switch (mode) {
            case 0:

                d_2.j(feedback, "this$0");
                feedback.finish();
                return;
            default:

                d_2.j(feedback, "this$0");
                FeedbackBinding feedbackBinding = feedback.binding;
                // Each read of binding is preceded by this null check, and throw null raises a
                // NullPointerException when it fails.
                if (feedbackBinding == null) {
                    d_2.T("binding");
                    throw null;
                }
                CharSequence content = ((AppCompatEditText) feedbackBinding.contentInput).getText();
                // A null or zero-length text counts as empty; a field holding only spaces passes.
                if (content != null && content.length() != 0) {
                    FeedbackBinding feedbackBinding2 = feedback.binding;
                    if (feedbackBinding2 == null) {
                        d_2.T("binding");
                        throw null;
                    }
                    CharSequence contact = ((AppCompatEditText) feedbackBinding2.contactInput).getText();
                    if (contact != null && contact.length() != 0) {
                        Toast.makeText(feedback, "提交成功，感谢您的反馈", 1).show();
                        feedback.finish();
                        return;
                    }
                }
                // Reached when either field is empty: each empty field gets its own short toast,
                // so both show when both are empty, and the screen stays open. For example,
                // content "abc" with an empty contact shows only the contact toast.
                FeedbackBinding feedbackBinding3 = feedback.binding;
                if (feedbackBinding3 == null) {
                    d_2.T("binding");
                    throw null;
                }
                CharSequence content2 = ((AppCompatEditText) feedbackBinding3.contentInput).getText();
                if (content2 == null || content2.length() == 0) {
                    Toast.makeText(feedback, "内容为空", 0).show();
                }
                FeedbackBinding feedbackBinding4 = feedback.binding;
                if (feedbackBinding4 == null) {
                    d_2.T("binding");
                    throw null;
                }
                CharSequence contact2 = ((AppCompatEditText) feedbackBinding4.contactInput).getText();
                if (contact2 == null || contact2.length() == 0) {
                    Toast.makeText(feedback, "联系方式为空", 0).show();
                }
        }
    }
}
