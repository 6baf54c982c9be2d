/*
 * A clickable text span that opens ProtocolActivity from the stored context when tapped. The kind
 * decides which value is passed to start.
 */
package app.ui;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yizhen.sibaleyuan.ProtocolActivity;

public final class ContextLinkSpan extends ClickableSpan {
    public final int kind;
    public final Context context;

    public ContextLinkSpan(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 passes 2. Every other kind, including negative values, falls to the default
        // and passes 1.
        switch (this.kind) {
            case 0: {
                com.google.gson.internal.bind.d_2.j(view, "widget");
                ProtocolActivity.companion.start(this.context, 2);
                return;
            }
            default: {
                com.google.gson.internal.bind.d_2.j(view, "widget");
                ProtocolActivity.companion.start(this.context, 1);
                return;
            }
        }
    }
}
