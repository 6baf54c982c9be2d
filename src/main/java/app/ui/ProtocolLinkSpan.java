/*
 * A clickable text span that opens ProtocolActivity using the stored LoginActivity as the launch
 * context. The kind decides which value is passed to start.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yizhen.sibaleyuan.LoginActivity;
import com.yizhen.sibaleyuan.ProtocolActivity;

public final class ProtocolLinkSpan extends ClickableSpan {
    public final int kind;
    /**
     * Passed directly to start as the launch context.
     */
    public final LoginActivity activity;

    public ProtocolLinkSpan(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 passes 2. Any other kind, negative ones included, takes the default and passes 1.
        switch (this.kind) {
            case 0: {
                com.google.gson.internal.bind.d_2.j(view, "widget");
                ProtocolActivity.companion.start(this.activity, 2);
                return;
            }
            default: {
                com.google.gson.internal.bind.d_2.j(view, "widget");
                ProtocolActivity.companion.start(this.activity, 1);
                return;
            }
        }
    }
}
