/*
 * Holds the home tab's views, passed in once through the constructor and kept in final fields.
 * HomeTest drives the tab through them: the banners open a category, reloadButton loads again and
 * recommendGrid receives one child per icon.
 */
package databinding;

import android.widget.Button;
import android.widget.GridLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the home tab that its code uses.
 */
public final class FragmentHomeBinding {
    public final LinearLayoutCompat root;
    public final ShapeableImageView fourthBanner;
    public final ShapeableImageView firstBanner;
    public final ShapeableImageView thirdBanner;
    public final ShapeableImageView secondBanner;
    /**
     * Children are added here per loaded icon; HomeTest expects two after loading.
     */
    public final GridLayout recommendGrid;
    public final Button reloadButton;
    public final LinearLayoutCompat gameButton;
    public final LinearLayoutCompat gameButton1;
    public final LinearLayoutCompat gameButton2;
    public final LinearLayoutCompat gameButton3;

    /**
     * The parameters are positional, and the four banners share one type and come in the order
     * fourth, first, third, second. A swapped argument still compiles and silently wires the wrong
     * view.
     */
    public FragmentHomeBinding(LinearLayoutCompat root, ShapeableImageView fourthBanner, ShapeableImageView firstBanner, ShapeableImageView thirdBanner, ShapeableImageView secondBanner, GridLayout recommendGrid, Button reloadButton, LinearLayoutCompat gameButton, LinearLayoutCompat gameButton1, LinearLayoutCompat gameButton2, LinearLayoutCompat gameButton3) {
        this.root = root;
        this.fourthBanner = fourthBanner;
        this.firstBanner = firstBanner;
        this.thirdBanner = thirdBanner;
        this.secondBanner = secondBanner;
        this.recommendGrid = recommendGrid;
        this.reloadButton = reloadButton;
        this.gameButton = gameButton;
        this.gameButton1 = gameButton1;
        this.gameButton2 = gameButton2;
        this.gameButton3 = gameButton3;
    }
}
