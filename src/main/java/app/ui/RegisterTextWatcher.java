/*
 * Copies an edited field's text into the register activity on every change: mode 0 writes phone,
 * and any other mode writes password.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.yizhen.sibaleyuan.RegisterActivity;

public final class RegisterTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int mode = this.mode;
        RegisterActivity activity = this.activity;
        switch (mode) {
            default:
                // Because onTextChanged fires on each edit, the field holds the latest text; for
                // example, deleting the last character leaves an empty string.
                activity.password = String.valueOf(s);
                return;
            case 0:
                activity.phone = String.valueOf(s);
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public final int mode;
    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
