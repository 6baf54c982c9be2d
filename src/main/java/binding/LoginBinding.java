/*
 * Holds the login screen's views for LoginActivity. That activity listens for clicks on backIv,
 * registerTv and loginBtn and watches phoneEt and passwordEt. It also writes the agreement text
 * into tickCb.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of the login screen.
 */
public final class LoginBinding {
    public final ImageView backIv;
    public final TextView registerTv;
    public final AppCompatButton loginBtn;
    /**
     * The checkbox's own text carries the two tappable titles that setAgreementText writes into
     * it.
     */
    public final AppCompatCheckBox tickCb;
    public final AppCompatEditText passwordEt;
    public final AppCompatEditText phoneEt;
    public final LinearLayoutCompat root;

    public LoginBinding(ImageView backIv, TextView registerTv, AppCompatButton loginBtn, AppCompatCheckBox tickCb, AppCompatEditText passwordEt, AppCompatEditText phoneEt, LinearLayoutCompat root) {
        this.backIv = backIv;
        this.registerTv = registerTv;
        this.loginBtn = loginBtn;
        this.tickCb = tickCb;
        this.passwordEt = passwordEt;
        this.phoneEt = phoneEt;
        this.root = root;
    }
}
