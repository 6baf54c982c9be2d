/*
 * Handles wallpaper-screen clicks: modes 0, 1 and 2 open Wallpapershow for the first, second or
 * third image, and any other mode closes the activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.yizhen.sibaleyuan.Wallpaper;
import com.yizhen.sibaleyuan.Wallpapershow;

public final class WallpaperClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int mode = this.mode;
        Wallpaper wallpaper = this.wallpaper;
        switch (mode) {
            // Default comes first in the switch but is taken only for values other than 0, 1 and
            // 2, and each break stops fall-through into the next case.
            default:
                com.google.gson.internal.bind.d_2.j(wallpaper, "this$0");
                wallpaper.finish();
                break;
            case 2:
                com.google.gson.internal.bind.d_2.j(wallpaper, "this$0");
                Intent intent2 = new Intent(wallpaper, Wallpapershow.class);
                // The preview receives only the image URL under the extra key url, read at click
                // time rather than when the listener was built.
                intent2.putExtra("url", wallpaper.thirdImage.getUrl());
                wallpaper.startActivity(intent2);
                break;
            case 1:
                com.google.gson.internal.bind.d_2.j(wallpaper, "this$0");
                Intent intent1 = new Intent(wallpaper, Wallpapershow.class);
                intent1.putExtra("url", wallpaper.secondImage.getUrl());
                wallpaper.startActivity(intent1);
                break;
            case 0:
                com.google.gson.internal.bind.d_2.j(wallpaper, "this$0");
                Intent intent = new Intent(wallpaper, Wallpapershow.class);
                intent.putExtra("url", wallpaper.firstImage.getUrl());
                wallpaper.startActivity(intent);
        }

    }

    public final int mode;
    public final Wallpaper wallpaper;

    public WallpaperClickListener(Wallpaper w, int m) {
        super();
        this.mode = m;
        this.wallpaper = w;
    }
}
