/*
 * Holds the three Intent launches that other screens use. Each passes its one argument as an extra
 * that the target reads back: type for ProtocolActivity and position for WebInfo.
 */
package base;

import android.content.Context;
import android.content.Intent;

import com.yizhen.sibaleyuan.ProtocolActivity;
import com.yizhen.sibaleyuan.RegisterActivity;
import com.yizhen.sibaleyuan.WebInfo;

/**
 * The activities' companion: starts the screens that others open.
 */
public final class ScreenStarter {
    /** Opens the agreement screen: 1 the user agreement, 2 the privacy policy. */
    public final void start(Context context, int type) {
        // ProtocolActivity falls back to 1 when the extra is missing, and any value other than 2
        // shows the agreement.
        context.startActivity(new Intent(context, ProtocolActivity.class).putExtra("type", type));
    }

    /** Opens the register screen. */
    public final void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /** Opens the article at that position of the type list. */
    public final void startArticle(Context context, int position) {
        context.startActivity(new Intent(context, WebInfo.class).putExtra("position", position));
    }
}
