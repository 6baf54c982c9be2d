/*
 * Opens a screen for one HomeIconBean on click: kind 0 starts Wallpaper from a HomeFragment with
 * the bean's category, and any other kind starts Wallpapershow from a Wallpaper activity with the
 * bean's URL.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yizhen.sibaleyuan.HomeIconBean;
import com.yizhen.sibaleyuan.Wallpaper;
import com.yizhen.sibaleyuan.Wallpapershow;

public final class HomeIconClickListener implements View.OnClickListener
{
    public final int kind;
    /**
     * Its type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;
    public final HomeIconBean homeIcon;

    @Override
    public final void onClick(View view) {
        Intent i;
        switch (kind) {
            case 0:
                Fragment fragment = (HomeFragment) owner;
                i = new Intent(fragment.requireContext(), Wallpaper.class);
                i.putExtra("category", homeIcon.getCategory());
                fragment.startActivity(i);
                break;
            default:
                Context context = (Wallpaper) owner;
                // Started straight from the activity as the context, with no fragment involved.
                i = new Intent(context, Wallpapershow.class);
                i.putExtra("url", homeIcon.getUrl());
                context.startActivity(i);
        }
    }

    public HomeIconClickListener(Object owner, HomeIconBean homeIcon, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.homeIcon = homeIcon;
    }
}
