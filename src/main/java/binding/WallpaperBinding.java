/*
 * Holds the wallpaper list's views: three fixed image slots and the grid below them. ApiCallback
 * fills bizhi0 to bizhi2 with the first three images of an answer and rebuilds bizhiGd with the
 * rest.
 */
package binding;

import android.widget.GridLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the wallpaper list.
 */
public final class WallpaperBinding {
    public final LinearLayoutCompat root;
    public final ImageView backBtn;
    public final ShapeableImageView bizhi0;
    public final ShapeableImageView bizhi1;
    public final ShapeableImageView bizhi2;
    /**
     * Its children are removed on every answer, so views put here by other code do not last.
     */
    public final GridLayout bizhiGd;

    public WallpaperBinding(LinearLayoutCompat root, ImageView backBtn, ShapeableImageView bizhi0, ShapeableImageView bizhi1, ShapeableImageView bizhi2, GridLayout bizhiGd) {
        this.root = root;
        this.backBtn = backBtn;
        this.bizhi0 = bizhi0;
        this.bizhi1 = bizhi1;
        this.bizhi2 = bizhi2;
        this.bizhiGd = bizhiGd;
    }
}
