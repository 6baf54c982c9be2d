/*
 * Holds the user information screen's views: the phone and user texts, a copy button for each, the
 * back icon and two log-off buttons, all set once.
 */
package binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of the user information screen.
 */
public final class UserInfoBinding {
    public final LinearLayoutCompat root;
    public final Button copyphoneBtn;
    public final Button copyuserbtn;
    public final ImageView icBack;
    /**
     * logoffBt and logoffBtn are separate fields, each holding its own button.
     */
    public final Button logoffBt;
    public final Button logoffBtn;
    public final TextView phoneText;
    public final TextView userText;

    public UserInfoBinding(LinearLayoutCompat root, Button copyphoneBtn, Button copyuserbtn, ImageView icBack, Button logoffBt, Button logoffBtn, TextView phoneText, TextView userText) {
        this.root = root;
        this.copyphoneBtn = copyphoneBtn;
        this.copyuserbtn = copyuserbtn;
        this.icBack = icBack;
        this.logoffBt = logoffBt;
        this.logoffBtn = logoffBtn;
        this.phoneText = phoneText;
        this.userText = userText;
    }
}
