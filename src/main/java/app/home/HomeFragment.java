/*
 * Builds the home screen and fetches its banners. onCreateView inflates the layout, checks each
 * required view in turn and keeps a FragmentHomeBinding; onViewCreated then wires
 * HomeCategoryClickListener instances to the four banners and the reload button and, when SpUtil
 * reports agreement, calls loadBanners. loadBanners posts a JSON body to the API service and hands
 * the reply to ApiCallback with this fragment, while the four banner beans are read by the click
 * listeners each time a banner is tapped.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.internal.bind.d_2;
import com.pika.yxleyuan.R;
import com.yizhen.sibaleyuan.HomeIconBean;
import com.yizhen.sibaleyuan.SpUtil;

import databinding.FragmentHomeBinding;

import kotlin.Lazy;

import app.ui.ApiCallback;
import app.ui.ApiClient;
import app.ui.ApiService;

import org.json.JSONObject;

import util.ViewFinder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页界面
 * */
public final class HomeFragment extends Fragment {
    /**
     * Built in onCreateView when the layout inflates. onViewCreated reads it, so onCreateView
     * must run first.
     */
    public FragmentHomeBinding binding;
    /**
     * Start as empty beans; HomeCategoryClickListener reads these fields on each click, so any
     * bean later stored here is what a click uses.
     */
    public HomeIconBean bannerOne = new HomeIconBean();
    public HomeIconBean bannerTwo = new HomeIconBean();
    public HomeIconBean bannerThree = new HomeIconBean();
    public HomeIconBean bannerFour = new HomeIconBean();

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        d_2.j(view, "view");
        // The view parameter is reused as a holder for each bound view in turn.
        view = binding.firstBanner;
        // Positions 0 to 3 tie each banner view to bannerOne through bannerFour in the listener.
        HomeCategoryClickListener listener = new HomeCategoryClickListener(this, 0);
        view.setOnClickListener(listener);
        view = binding.secondBanner;
        listener = new HomeCategoryClickListener(this, 1);
        view.setOnClickListener(listener);
        view = binding.thirdBanner;
        listener = new HomeCategoryClickListener(this, 2);
        view.setOnClickListener(listener);
        view = binding.fourthBanner;
        listener = new HomeCategoryClickListener(this, 3);
        view.setOnClickListener(listener);
        // Banners load at start only after agreement; the reload button below triggers loadBanners
        // without this check.
        if (SpUtil.isAgreed()) {
            loadBanners();
        }

        view = binding.reloadButton;
        // Position 4 falls to the listener's default branch, which reloads.
        listener = new HomeCategoryClickListener(this, 4);
        view.setOnClickListener(listener);
    }

    /**
     *  加载轮播图
     * */
    public final void loadBanners() {
        // Any throwable, including the checked JSONException that JSONObject.put declares, leaves
        // through rethrow unchanged.
        try {
            final JSONObject banner = new JSONObject();
            banner.put("appCode", "YOUR_APP_CODE");
            banner.put("platform", "huawei");
            // The JSON object is sent as the raw body with content type application/json.
            final RequestBody banner1 = RequestBody.create(MediaType.parse("application/json"), banner.toString());
            final Lazy lazyApi = ApiClient.retrofit;
            // The request goes out only when the lazy client field is set; otherwise d_2.T is
            // called, and throw null raises a NullPointerException if it returns.
            if (lazyApi == null) {
                d_2.T("retrofit");
                throw null;
            } else {
                ((ApiService) lazyApi.getValue()).loadImages("https://api.example/app/appImageManager/homepage", banner1).enqueue(new ApiCallback(0, this));
            }
        } catch (Throwable e) {
            // rethrow always throws, so its result is never used; the throw form marks this path
            // as ending for Java's flow rules.
            throw rethrow(e);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        d_2.j(layoutInflater, "inflater");
        // The fragment's own inflater, created on first use and reused afterwards.
        View root = getLayoutInflater().inflate(R.layout.fragment_home, container, false);
        // Holds the id of the view being checked, so the error below can name the first one
        // missing.
        int id = R.id.banner_four;
        // Leaves the block at the first required view that is missing, with its id in "id".
        missing:
        {
            // Views are looked up in a fixed order and the first absent one ends the block; e.g.
            // if banner_one is missing, id still holds R.id.banner_one when the error is built.
            ShapeableImageView bannerFourImage = (ShapeableImageView) ViewFinder.findById(root, id);
            if (bannerFourImage == null) break missing;
            id = R.id.banner_one;
            ShapeableImageView bannerOneImage = (ShapeableImageView) ViewFinder.findById(root, id);
            if (bannerOneImage == null) break missing;
            id = R.id.banner_three;
            ShapeableImageView bannerThreeImage = (ShapeableImageView) ViewFinder.findById(root, id);
            if (bannerThreeImage == null) break missing;
            id = R.id.banner_two;
            ShapeableImageView bannerTwoImage = (ShapeableImageView) ViewFinder.findById(root, id);
            if (bannerTwoImage == null) break missing;
            id = R.id.homeTitleTv;
            // A cast like this throws ClassCastException for a view of another type, before the
            // null check runs.
            if ((TextView) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.homeTopline;
            if ((TextView) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.recommenOneimg;
            if ((ShapeableImageView) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.recommenThreeimg;
            if ((ShapeableImageView) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.recommenTwoimg;
            if ((ShapeableImageView) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.recommengird;
            GridLayout recommendGrid = (GridLayout) ViewFinder.findById(root, id);
            if (recommendGrid == null) break missing;
            id = R.id.reloadBtn;
            Button reloadButton = (Button) ViewFinder.findById(root, id);
            if (reloadButton == null) break missing;
            id = R.id.youxIbtn;
            LinearLayoutCompat gameButton = (LinearLayoutCompat) ViewFinder.findById(root, id);
            if (gameButton == null) break missing;
            id = R.id.youxIbtn1;
            LinearLayoutCompat gameButton1 = (LinearLayoutCompat) ViewFinder.findById(root, id);
            if (gameButton1 == null) break missing;
            id = R.id.youxIbtn10;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn11;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn12;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn13;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn14;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn15;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn16;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn17;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn18;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn19;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn2;
            LinearLayoutCompat gameButton2 = (LinearLayoutCompat) ViewFinder.findById(root, id);
            if (gameButton2 == null) break missing;
            id = R.id.youxIbtn3;
            LinearLayoutCompat gameButton3 = (LinearLayoutCompat) ViewFinder.findById(root, id);
            if (gameButton3 == null) break missing;
            id = R.id.youxIbtn5;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn6;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn7;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn8;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            id = R.id.youxIbtn9;
            if ((LinearLayoutCompat) ViewFinder.findById(root, id) == null) break missing;
            // The layout root must be a LinearLayoutCompat; it becomes the binding root and the
            // fragment's view.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
            // Only the four banner images, the grid, the reload button and four youxIbtn layouts
            // go into the binding; the other views are just checked for presence.
            binding = new FragmentHomeBinding(rootLayout, bannerFourImage, bannerOneImage, bannerThreeImage,
                    bannerTwoImage, recommendGrid, reloadButton, gameButton, gameButton1, gameButton2, gameButton3);
            return rootLayout;
        }

        // Reached only through break missing, with the resource name of the last id tried in the
        // message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the erased cast lets any
        // Throwable through as it is.
        throw (T) thrown;
    }
}
