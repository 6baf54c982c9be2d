/*
 * Holds the article screen's views: the back button, a banner image and the article text under a
 * LinearLayoutCompat root.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of the article screen.
 */
public final class WebInfoBinding {
    public final LinearLayoutCompat root;
    public final ImageView backIv;
    public final ImageView bannerImg;
    public final TextView contentTx;

    public WebInfoBinding(LinearLayoutCompat root, ImageView backIv, ImageView bannerImg, TextView contentTx) {
        this.root = root;
        this.backIv = backIv;
        this.bannerImg = bannerImg;
        this.contentTx = contentTx;
    }
}
