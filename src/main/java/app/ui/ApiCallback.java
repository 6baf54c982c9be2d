/*
 * Handles every Retrofit answer of the app in one class, branching on kind to update the activity
 * or fragment held in target. A missing body becomes a failure carrying the HTTP status. Failures
 * show a toast only for the kinds whose target is a Context. showIcons rebuilds a GridLayout of
 * square image tiles for the home tab (kind 0) and the wallpaper list (kind 4). ApiClient posts
 * these callbacks to the main thread, which the view updates here rely on.
 */
package app.ui;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.home.HomeFragment;
import app.home.HomeIconClickListener;

import com.yizhen.sibaleyuan.ApiResponse;
import com.yizhen.sibaleyuan.DataResponse;
import com.yizhen.sibaleyuan.HomeIconBean;
import com.yizhen.sibaleyuan.ImageLoader;
import com.yizhen.sibaleyuan.LoginActivity;
import com.yizhen.sibaleyuan.SpUtil;
import com.yizhen.sibaleyuan.UserBean;
import com.yizhen.sibaleyuan.Wallpaper;

import binding.WallpaperBinding;

import databinding.FragmentHomeBinding;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's Retrofit callback. kind picks the target and what its answer does: 0 HomeFragment
 * (home page data), 1 LoginActivity (login), 2 RegisterActivity (registration), 3 UserInformation
 * (account deletion), 4 Wallpaper (one category's images).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ApiCallback implements Callback {
    // Chooses the branch in onResponse and onFailure; any value outside 0 to 3 takes the wallpaper
    // branch.
    public final int kind;
    // Each branch casts this to the type its kind expects, so a mismatched kind and target fail
    // with ClassCastException.
    public final Object target;

    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        if (body == null) {
            // A null body, as on an error status, goes to onFailure with an IOException naming the
            // code, for example "HTTP 404". Each kind's failure handling then applies.
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        switch (kind) {
            case 0: {
                // A refused answer, or one with fewer than four banners, leaves the tab as it was.
                HomeFragment fragment = (HomeFragment) target;
                DataResponse answer = (DataResponse) body;
                FragmentHomeBinding binding = fragment.binding;
                // Example: six items give four banners and two grid icons, while three items
                // change nothing. A null binding also stops the update.
                if (answer.code != 200 || answer.data == null || answer.data.size() < 4 || binding == null) {
                    return;
                }
                fragment.bannerOne = answer.data.get(0);
                fragment.bannerTwo = answer.data.get(1);
                fragment.bannerThree = answer.data.get(2);
                fragment.bannerFour = answer.data.get(3);
                ImageLoader.load(binding.firstBanner, fragment.bannerOne.getUrl());
                ImageLoader.load(binding.secondBanner, fragment.bannerTwo.getUrl());
                ImageLoader.load(binding.thirdBanner, fragment.bannerThree.getUrl());
                ImageLoader.load(binding.fourthBanner, fragment.bannerFour.getUrl());
                // Items from index 4 on fill the grid; subList is a view of answer.data, not a
                // copy.
                showIcons(binding.recommendGrid, answer.data.subList(4, answer.data.size()), fragment, 0);
                return;
            }
            case 1: {
                // A successful login keeps the token and the phone, then closes the screen.
                LoginActivity activity = (LoginActivity) target;
                ApiResponse<UserBean> answer = (ApiResponse<UserBean>) body;
                Toast.makeText(activity, answer.msg, Toast.LENGTH_SHORT).show();
                if (answer.code == 200 && answer.data != null) {
                    SpUtil.put("token", answer.data.token);
                    // The activity's current phone field is saved next to the token.
                    SpUtil.put("phone", activity.phone);
                    activity.finish();
                }
                return;
            }
            case 2:
            case 3: {
                // Registration and deletion report the answer and close on success; a deleted
                // account no longer keeps its token and phone.
                FragmentActivity activity = (FragmentActivity) target;
                ApiResponse answer = (ApiResponse) body;
                Toast.makeText(activity, answer.msg, Toast.LENGTH_SHORT).show();
                if (answer.code == 200) {
                    // Only kind 3 clears the stored login, by emptying the token and removing the
                    // phone; kind 2 just closes the screen.
                    if (kind == 3) {
                        SpUtil.put("token", "");
                        SpUtil.removePhone();
                    }
                    activity.finish();
                }
                return;
            }
            default: {
                // The first three images fill the three slots and the rest go into the grid.
                Wallpaper wallpaper = (Wallpaper) target;
                DataResponse answer = (DataResponse) body;
                if (answer.code != 200 || answer.data == null) {
                    return;
                }
                List<HomeIconBean> images = answer.data;
                WallpaperBinding binding = wallpaper.getBinding();
                // slots is 0 to 3. Example: five images fill the three slots and put two into the
                // grid. Two images fill two slots, leave the third as it was, and empty the grid.
                int slots = Math.min(3, images.size());
                if (slots > 0) {
                    wallpaper.firstImage = images.get(0);
                    ImageLoader.load(binding.bizhi0, wallpaper.firstImage.getUrl());
                }
                if (slots > 1) {
                    wallpaper.secondImage = images.get(1);
                    ImageLoader.load(binding.bizhi1, wallpaper.secondImage.getUrl());
                }
                if (slots > 2) {
                    wallpaper.thirdImage = images.get(2);
                    ImageLoader.load(binding.bizhi2, wallpaper.thirdImage.getUrl());
                }
                showIcons(binding.bizhiGd, images.subList(slots, images.size()), wallpaper, 1);
            }
        }
    }

    /**
     * Kinds 1 to 3 say why the call failed; the home tab and the wallpaper list stay as they were.
     */
    @Override
    public final void onFailure(Call call, Throwable thrown) {
        // Kinds 0 and 4 stay silent. The toast text is a fixed prefix followed by the throwable's
        // message.
        if (kind >= 1 && kind <= 3) {
            Toast.makeText((Context) target, "网络错误：" + thrown.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Fills the grid with one image per icon; a click is HomeIconClickListener of that kind. */
    private static void showIcons(GridLayout grid, List<HomeIconBean> icons, Object owner, int kind) {
        // Clearing first makes each answer replace the grid's tiles instead of adding to them.
        grid.removeAllViews();
        // 96 dp in pixels, truncated by the cast; at density 2.0 each tile is 192 px square.
        int size = (int) (96 * grid.getResources().getDisplayMetrics().density);
        for (HomeIconBean icon : icons) {
            ImageView image = new ImageView(grid.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // This kind is HomeIconClickListener's own code: 0 for the home tab and 1 for the
            // wallpaper list.
            image.setOnClickListener(new HomeIconClickListener(owner, icon, kind));
            ImageLoader.load(image, icon.getUrl());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            grid.addView(image, params);
        }
    }
}
