/*
 * Copies an edit field's text into LoginActivity's phone or password field on each change, so the
 * login click always reads the current input.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.yizhen.sibaleyuan.LoginActivity;

public final class LoginTextWatcher implements TextWatcher {
    public final int kind;
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only onTextChanged does any work. This callback and beforeTextChanged are required by
     * TextWatcher and left empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // Kind 0 writes phone and any other kind writes password. The text is stored as a String
        // rather than as the live sequence.
        switch (this.kind) {
            case 0: {
                this.activity.phone = String.valueOf(charSequence);
                return;
            }
            default: {
                this.activity.password = String.valueOf(charSequence);
                return;
            }
        }
    }
}
