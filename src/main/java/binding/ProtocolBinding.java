/*
 * Holds the agreement screen's views. ProtocolActivity writes the chosen title and text into
 * titleTv and contentTv and gives backIv its click listener.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the agreement screen.
 */
public final class ProtocolBinding {
    public final LinearLayout root;
    public final ImageView backIv;
    public final TextView contentTv;
    public final TextView titleTv;

    public ProtocolBinding(LinearLayout root, ImageView backIv, TextView contentTv, TextView titleTv) {
        this.root = root;
        this.backIv = backIv;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }
}
