/*
 * Holds the icon screen's root and its image and caption views. HomeIcon loads the url extra into
 * iconImg and writes the category extra to iconTx.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the icon screen.
 */
public final class IconBinding {
    public final LinearLayoutCompat root;
    public final ShapeableImageView iconImg;
    public final TextView iconTx;

    public IconBinding(LinearLayoutCompat root, ShapeableImageView iconImg, TextView iconTx) {
        this.root = root;
        this.iconImg = iconImg;
        this.iconTx = iconTx;
    }
}
