/*
 * Handles clicks on the home screen's four banners and its reload button for one HomeFragment:
 * positions 0 to 3 each open the Wallpaper activity with the matching banner's category, and any
 * other position reloads the banners through the fragment.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.Wallpaper;

public final class HomeCategoryClickListener implements View.OnClickListener
{
    /**
     * Fixed per listener; picks the banner or the reload action.
     */
    public final int position;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        
        Intent intent;
        switch (position) {
            case 0:
                d_2.j(fragment, "this$0");
                // The banner field is read at click time, so a bean stored on the fragment after
                // the listener was made is the one used; an intent starts only when the d_2.a
                // check of its category returns false.
                if (!d_2.a(fragment.bannerOne.getCategory(), "")) {
                    intent = new Intent(fragment.requireContext(), Wallpaper.class);
                    intent.putExtra("category", fragment.bannerOne.getCategory());
                    fragment.startActivity(intent);
                }

                return;
            case 1:
                d_2.j(fragment, "this$0");
                if (!d_2.a(fragment.bannerTwo.getCategory(), "")) {
                    intent = new Intent(fragment.requireContext(), Wallpaper.class);
                    intent.putExtra("category", fragment.bannerTwo.getCategory());
                    fragment.startActivity(intent);
                }

                return;
            case 2:
                d_2.j(fragment, "this$0");
                if (!d_2.a(fragment.bannerThree.getCategory(), "")) {
                    intent = new Intent(fragment.requireContext(), Wallpaper.class);
                    intent.putExtra("category", fragment.bannerThree.getCategory());
                    fragment.startActivity(intent);
                }

                return;
            case 3:
                d_2.j(fragment, "this$0");
                if (!d_2.a(fragment.bannerFour.getCategory(), "")) {
                    intent = new Intent(fragment.requireContext(), Wallpaper.class);
                    intent.putExtra("category", fragment.bannerFour.getCategory());
                    fragment.startActivity(intent);
                }

                return;
            // Position 4, set on the reload button, and any other value land here.
            default:
                d_2.j(fragment, "this$0");
                fragment.loadBanners();
        }
    }

    public HomeCategoryClickListener(HomeFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }
}
