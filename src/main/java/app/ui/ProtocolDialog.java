/*
 * Builds a consent dialog that fills the screen width, ignores back presses and outside taps, and
 * shows text with two tappable protocol links. The constructor inflates the layout and checks for
 * the accept button, content text and refuse button before touching the window, the buttons or the
 * text. If one is missing, it throws a NullPointerException naming that view.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pika.yxleyuan.R;

import androidx.appcompat.app.AppCompatDialog;

import util.ViewFinder;

public final class ProtocolDialog extends AppCompatDialog {
    public ProtocolDialog(Context context) {
        super(context, 0);

        com.google.gson.internal.bind.d_2.j(context, "context");

        View content = getLayoutInflater().inflate(R.layout.activity_protocol_dialog, null, false);
        // Id of the view being looked up, reported if it is missing
        int i = R.id.accept_btn;
        Button acceptBtn = (Button)ViewFinder.findById(content, R.id.accept_btn);
        if (acceptBtn != null) {
            // i is advanced before each lookup, so with accept_btn present but content_tv absent
            // the throw names content_tv.
            i = R.id.content_tv;
            TextView contentTv = (TextView)ViewFinder.findById(content, R.id.content_tv);
            if (contentTv != null) {
                i = R.id.refuse_btn;
                Button refuseBtn = (Button)ViewFinder.findById(content, R.id.refuse_btn);
                if (refuseBtn != null) {
                    setContentView((LinearLayout)content);
                    // Back presses and outside taps are ignored, leaving the two buttons as the
                    // only way to respond.
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    WindowManager.LayoutParams layoutParams = null;
                    Window window = getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the
                            // width and is only as tall as its content.
                            attributes.width = -1;
                            attributes.height = -2;
                            layoutParams = attributes;
                        }
                    }
                    Window dialogWindow = getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setAttributes(layoutParams);
                    }
                    // Refuse gets a SettingsOrExitListener in mode 1 built on the context, and
                    // accept gets a DialogClickListener in mode 2 bound to this dialog.
                    refuseBtn.setOnClickListener(new SettingsOrExitListener(context, 1));
                    acceptBtn.setOnClickListener(new DialogClickListener(2, this));
                    ContextLinkSpan userAgreementSpan = new ContextLinkSpan(context, 1);
                    ContextLinkSpan privacySpan = new ContextLinkSpan(context, 0);
                    SpannableStringBuilder span = new SpannableStringBuilder();
                    span.append("感谢您选择4866乐园。\n" +
                            "      为了保证产品功能的正常使用，我们会收集和使用下列相关信息：\n" +
                            " 1，收集个人信息范围：手机相册的访问\n" +
                            "相册访问目的：用于保存壁纸到手机相册。\n" +
                            "      我们将在您调用保存壁纸功能的时候收集您的相册信息等，以保证您功能的正常使用，在未获得您同意前，我们不会收集您的设备信息。我们将持续采取互联网行业通用的技术措施和数据安全保护措施，保护您的隐私和个人信息安全，我们会遵循隐私政策协议政策收集，使用信息，保证信息安全。\n" +
                            "为使用我们的产品和服务，您应当阅读并遵守");
                    // Each span runs from the length before its text to the length after. With an
                    // n-character preamble, the user agreement covers n to n+6 and the privacy
                    // policy covers n+7 to n+13.
                    int userAgreementStart = span.length();
                    span.append("《用户协议》");
                    span.setSpan(userAgreementSpan, userAgreementStart, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.append("和");
                    int privacyStart = span.length();
                    span.append("《隐私政策》");
                    span.setSpan(privacySpan, privacyStart, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.append("。");
                    contentTv.setText(span);
                    // Without LinkMovementMethod the TextView would not forward taps to the
                    // clickable spans in its text.
                    contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }
        }

        Resources res = content.getResources();
        String name = res.getResourceName(i);
        String msg = "Missing required view with ID: ";
        throw new NullPointerException(msg + name);
    }
}
