/*
 * Handles a click with a Context and a mode: mode 0 opens the system application details screen
 * for this app's package, and any other mode finishes the context, which must then be a
 * MainActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.MainActivity;

public final class SettingsOrExitListener implements View.OnClickListener {
    public final int mode;
    public final Context context;

    public SettingsOrExitListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                d_2.j(context, "$context");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                // The context may not be an activity, and starting an activity from a non-activity
                // context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            default:
                d_2.j(context, "$context");
                ((MainActivity) context).finish();
        }
    }
}
