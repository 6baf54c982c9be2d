/*
 * Gives the app's screens a shared helper that builds the agreement text with two clickable titles
 * and turns on link handling in the view. Each screen passes its own ClickableSpan objects.
 */
package base;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common base of the app's screens.
 */
public abstract class ActivityHost extends AppCompatActivity {
    /**
     * Writes the agreement box's text, its two titles tappable: the user agreement, then the
     * privacy policy.
     */
    protected final void setAgreementText(TextView view, ClickableSpan userAgreement, ClickableSpan privacyPolicy) {
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        // Each span covers exactly one appended title, from its start offset to the text's length
        // at that moment. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside the span.
        int start = text.length();
        text.append("《用户协议》");
        text.setSpan(userAgreement, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("和");
        start = text.length();
        text.append("《隐私政策》");
        text.setSpan(privacyPolicy, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        // Without LinkMovementMethod the spans are drawn but taps never reach them.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
