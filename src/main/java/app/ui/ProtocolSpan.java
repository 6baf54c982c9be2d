/*
 * A clickable text span that opens ProtocolActivity from the register screen, passing 2 when built
 * with mode 0 and 1 for any other mode.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yizhen.sibaleyuan.ProtocolActivity;
import com.yizhen.sibaleyuan.RegisterActivity;

public final class ProtocolSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        // Mode is fixed at construction, and only 0 is special, so any value but 0 behaves like 1.
        switch (this.mode) {
            case 0:
                com.google.gson.internal.bind.d_2.j(widget, "widget");
                ProtocolActivity.companion.start(this.activity, 2);
                break;
            default:
                com.google.gson.internal.bind.d_2.j(widget, "widget");
                ProtocolActivity.companion.start(this.activity, 1);
        }

    }

    public final int mode;
    public final RegisterActivity activity;

    public ProtocolSpan(RegisterActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
