/*
 * Handles clicks on the wallpaper preview: mode 0 saves the shown wallpaper through the activity,
 * and any other mode closes it.
 */
package app.ui;

import android.view.View;

import com.yizhen.sibaleyuan.Wallpapershow;

public final class WallpapershowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int mode = this.mode;
        Wallpapershow activity = this.activity;
        switch (mode) {
            case 0:
                // saveWallpaper runs on the thread delivering the click, which is the main thread
                // for view clicks.
                com.google.gson.internal.bind.d_2.j(activity, "this$0");
                activity.saveWallpaper();
                break;
            default:
                com.google.gson.internal.bind.d_2.j(activity, "this$0");
                activity.finish();
        }

    }

    public final int mode;
    public final Wallpapershow activity;

    public WallpapershowClickListener(Wallpapershow w, int m) {
        super();
        this.mode = m;
        this.activity = w;
    }
}
