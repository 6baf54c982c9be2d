/*
 * Holds the register screen's back button, phone and password inputs, agreement checkbox, and the
 * two controls that switch to login or submit, all under one object.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of the register screen.
 */
public final class RegisterBinding {
    public final ImageView backIv;
    /**
     * loginBtn is typed as a TextView and registerTv as an AppCompatButton, so code using them
     * must go by these declared types.
     */
    public final TextView loginBtn;
    public final AppCompatButton registerTv;
    public final AppCompatCheckBox agreementCheck;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText phoneInput;
    public final LinearLayoutCompat root;

    public RegisterBinding(ImageView backIv, TextView loginBtn, AppCompatButton registerTv, AppCompatCheckBox agreementCheck, AppCompatEditText passwordInput, AppCompatEditText phoneInput, LinearLayoutCompat root) {
        this.backIv = backIv;
        this.loginBtn = loginBtn;
        this.registerTv = registerTv;
        this.agreementCheck = agreementCheck;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.root = root;
    }
}
