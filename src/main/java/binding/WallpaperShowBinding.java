/*
 * Holds the wallpaper viewer's views: the full image, a back button and downbtn. They sit under a
 * FrameLayout root that is named rootView here, not root as in the other bindings.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The views of the wallpaper viewer.
 */
public final class WallpaperShowBinding {
    public final FrameLayout rootView;
    public final ImageView backBtn;
    public final ImageView bizhishowImg;
    public final ImageView downbtn;

    public WallpaperShowBinding(FrameLayout rootView, ImageView backBtn, ImageView bizhishowImg, ImageView downbtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bizhishowImg = bizhishowImg;
        this.downbtn = downbtn;
    }
}
