/*
 * Builds the view binding for one of nine activity screens: invoke picks a screen by kind,
 * inflates its layout through the host activity's LayoutInflater, looks up each required child
 * view by ID, and wraps the root and the views it keeps in that screen's binding object. The
 * constructor only stores the host and the kind. The work happens when invoke is called, and each
 * call inflates a new view tree. The result is returned as Object, so the caller casts it to the
 * binding type that matches kind.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.pika.yxleyuan.R;
import com.yizhen.sibaleyuan.HomeIcon;
import com.yizhen.sibaleyuan.LoginActivity;
import com.yizhen.sibaleyuan.MainActivity;
import com.yizhen.sibaleyuan.ProtocolActivity;
import com.yizhen.sibaleyuan.RegisterActivity;
import com.yizhen.sibaleyuan.UserInformation;
import com.yizhen.sibaleyuan.Wallpaper;
import com.yizhen.sibaleyuan.Wallpapershow;
import com.yizhen.sibaleyuan.WebInfo;

import base.ActivityHost;

import binding.IconBinding;
import binding.LoginBinding;
import binding.MainBinding;
import binding.ProtocolBinding;
import binding.RegisterBinding;
import binding.UserInfoBinding;
import binding.WallpaperBinding;
import binding.WallpaperShowBinding;
import binding.WebInfoBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.ViewFinder;

/**
 * Inflates the layout of the activity selected by {@code kind} and binds its required views.
 */
public final class ActivityBindingFactory extends Lambda implements Function0 {
    /**
     * Selects the screen. Values 0 to 7 each have their own case, and any other value, including
     * negative ones, falls to the default case.
     */
    public final int kind;
    /**
     * Used only as the source of the LayoutInflater. The inflated tree is not attached to it or to
     * any parent here.
     */
    public final ActivityHost host;

    /**
     * The host must be the activity class that kind expects. The cast only happens when
     * invoke runs, so a mismatch shows up there as a ClassCastException.
     */
    public ActivityBindingFactory(ActivityHost host, int kind) {
        // Arity 0 marks this lambda as taking no arguments, which matches Function0.invoke.
        super(0);
        this.kind = kind;
        this.host = host;
    }

    /**
     * Every case follows one pattern: record the next required ID in missingId, look the view up,
     * and go one level deeper only if the result is non-null. The successful return sits at the
     * innermost level, and any null drops out to that case's shared throw after the nesting.
     */
    @Override
    public final Object invoke() {
        // Holds the ID most recently looked up. When a lookup returns null, this value names the
        // view that was missing, not the last one found.
        int missingId;
        String resourceName;
        switch (this.kind) {
            case 0: {
                // Inflated with no parent and attachToRoot false, so the returned root is detached
                // and carries no parent layout params.
                View view = ((HomeIcon) this.host).getLayoutInflater().inflate(R.layout.activity_home_icon, null, false);
                // Set before the lookup, so a layout without iconImg produces the error message
                // with iconImg's resource name.
                missingId = R.id.iconImg;
                ShapeableImageView iconImg = (ShapeableImageView) ViewFinder.find(view, R.id.iconImg);
                if (iconImg != null) {
                    missingId = R.id.iconTx;
                    TextView iconTx = (TextView) ViewFinder.find(view, R.id.iconTx);
                    if (iconTx != null) {
                        // The root is cast to LinearLayoutCompat. A layout whose root is another
                        // type fails here with a ClassCastException even after every lookup
                        // succeeded.
                        return new IconBinding((LinearLayoutCompat) view, iconImg, iconTx);
                    }
                }
                // getResourceName turns the numeric ID into its full resource name, so the error
                // text shows a name rather than a raw integer.
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 1: {
                // The login layout needs six views. They are checked in the order below, which
                // decides which ID is reported when several are missing.
                View view = ((LoginActivity) this.host).getLayoutInflater().inflate(R.layout.activity_login, null, false);
                missingId = R.id.back_iv;
                ImageView backIv = (ImageView) ViewFinder.find(view, R.id.back_iv);
                if (backIv != null) {
                    missingId = R.id.login_btn;
                    AppCompatButton loginBtn = (AppCompatButton) ViewFinder.find(view, R.id.login_btn);
                    if (loginBtn != null) {
                        missingId = R.id.password_et;
                        AppCompatEditText passwordEt = (AppCompatEditText) ViewFinder.find(view, R.id.password_et);
                        if (passwordEt != null) {
                            missingId = R.id.phone_et;
                            AppCompatEditText phoneEt = (AppCompatEditText) ViewFinder.find(view, R.id.phone_et);
                            if (phoneEt != null) {
                                // Worked case: if back_iv, login_btn and both edit texts are found
                                // but register_tv is not, missingId is register_tv at the throw
                                // and tick_cb is never looked up.
                                missingId = R.id.register_tv;
                                TextView registerTv = (TextView) ViewFinder.find(view, R.id.register_tv);
                                if (registerTv != null) {
                                    missingId = R.id.tick_cb;
                                    AppCompatCheckBox tickCb = (AppCompatCheckBox) ViewFinder.find(view, R.id.tick_cb);
                                    if (tickCb != null) {
                                        // Arguments follow the binding's own parameter order, not
                                        // the lookup order: back, register text, login button,
                                        // checkbox, password, phone, and the root last.
                                        return new LoginBinding(backIv, registerTv, loginBtn, tickCb, passwordEt, phoneEt,
                                                (LinearLayoutCompat) view);
                                    }
                                }
                            }
                        }
                    }
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 2: {
                // The main screen keeps only the tab strip and the pager, and both must exist.
                View view = ((MainActivity) this.host).getLayoutInflater().inflate(R.layout.activity_main, null, false);
                missingId = R.id.navigator_tl;
                TabLayout navigatorTl = (TabLayout) ViewFinder.find(view, R.id.navigator_tl);
                if (navigatorTl != null) {
                    missingId = R.id.pager_vp;
                    ViewPager2 pagerVp = (ViewPager2) ViewFinder.find(view, R.id.pager_vp);
                    if (pagerVp != null) {
                        // Here the root comes first, unlike the login binding where it comes last.
                        return new MainBinding((LinearLayoutCompat) view, navigatorTl, pagerVp);
                    }
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 3: {
                // The protocol screen requires its layout root to be a LinearLayout, otherwise the
                // cast at the return throws.
                View view = ((ProtocolActivity) this.host).getLayoutInflater()
                        .inflate(R.layout.activity_protocol, null, false);
                missingId = R.id.back_iv;
                ImageView backIv = (ImageView) ViewFinder.find(view, R.id.back_iv);
                if (backIv != null) {
                    missingId = R.id.content_tv;
                    TextView contentTv = (TextView) ViewFinder.find(view, R.id.content_tv);
                    if (contentTv != null) {
                        missingId = R.id.title_tv;
                        TextView titleTv = (TextView) ViewFinder.find(view, R.id.title_tv);
                        if (titleTv != null) {
                            return new ProtocolBinding((LinearLayout) view, backIv, contentTv, titleTv);
                        }
                    }
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 4: {
                // Uses the same six IDs as the login case, but login_btn is read as a TextView and
                // register_tv as an AppCompatButton. These casts follow the register layout's
                // widget types, so the two layouts are not interchangeable.
                View view = ((RegisterActivity) this.host).getLayoutInflater()
                        .inflate(R.layout.activity_register, null, false);
                missingId = R.id.back_iv;
                ImageView backIv = (ImageView) ViewFinder.find(view, R.id.back_iv);
                if (backIv != null) {
                    missingId = R.id.login_btn;
                    TextView loginBtn = (TextView) ViewFinder.find(view, R.id.login_btn);
                    if (loginBtn != null) {
                        missingId = R.id.password_et;
                        AppCompatEditText passwordEt = (AppCompatEditText) ViewFinder.find(view, R.id.password_et);
                        if (passwordEt != null) {
                            missingId = R.id.phone_et;
                            AppCompatEditText phoneEt = (AppCompatEditText) ViewFinder.find(view, R.id.phone_et);
                            if (phoneEt != null) {
                                missingId = R.id.register_tv;
                                AppCompatButton registerTv = (AppCompatButton) ViewFinder.find(view, R.id.register_tv);
                                if (registerTv != null) {
                                    missingId = R.id.tick_cb;
                                    AppCompatCheckBox tickCb = (AppCompatCheckBox) ViewFinder.find(view, R.id.tick_cb);
                                    if (tickCb != null) {
                                        // The argument order mirrors LoginBinding, except that the
                                        // login view comes second and the register view third.
                                        return new RegisterBinding(backIv, loginBtn, registerTv, tickCb, passwordEt, phoneEt,
                                                (LinearLayoutCompat) view);
                                    }
                                }
                            }
                        }
                    }
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 5: {
                // The user information screen checks nine IDs, but phoneNumber and username are
                // only tested for presence and are not passed to UserInfoBinding.
                View view = ((UserInformation) this.host).getLayoutInflater()
                        .inflate(R.layout.activity_user_information, null, false);
                missingId = R.id.copyphoneBtn;
                Button copyphoneBtn = (Button) ViewFinder.find(view, R.id.copyphoneBtn);
                if (copyphoneBtn != null) {
                    missingId = R.id.copyuserbtn;
                    Button copyuserbtn = (Button) ViewFinder.find(view, R.id.copyuserbtn);
                    if (copyuserbtn != null) {
                        missingId = R.id.ic_back;
                        ImageView icBack = (ImageView) ViewFinder.find(view, R.id.ic_back);
                        if (icBack != null) {
                            missingId = R.id.logoffBt;
                            Button logoffBt = (Button) ViewFinder.find(view, R.id.logoffBt);
                            if (logoffBt != null) {
                                missingId = R.id.logoffBtn;
                                Button logoffBtn = (Button) ViewFinder.find(view, R.id.logoffBtn);
                                if (logoffBtn != null) {
                                    missingId = R.id.phoneNumber;
                                    // Presence check only. The found view is discarded, yet a
                                    // missing phoneNumber still aborts with its name.
                                    if ((TextView) ViewFinder.find(view, R.id.phoneNumber) != null) {
                                        missingId = R.id.phone_text;
                                        TextView phoneText = (TextView) ViewFinder.find(view, R.id.phone_text);
                                        if (phoneText != null) {
                                            missingId = R.id.user_text;
                                            TextView userText = (TextView) ViewFinder.find(view, R.id.user_text);
                                            if (userText != null) {
                                                missingId = R.id.username;
                                                if ((TextView) ViewFinder.find(view, R.id.username) != null) {
                                                    // Eight arguments: the root, followed by the seven
                                                    // kept views in lookup order.
                                                    return new UserInfoBinding((LinearLayoutCompat) view, copyphoneBtn,
                                                            copyuserbtn, icBack, logoffBt, logoffBtn, phoneText, userText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 6: {
                // The wallpaper screen requires sixteen views: backBtn, three image tiles, the
                // grid, two text views, linebizhi0 and eight youxIbtn containers. The binding
                // keeps only the first five plus the root.
                View view = ((Wallpaper) this.host).getLayoutInflater().inflate(R.layout.activity_wallpaper, null, false);
                missingId = R.id.backBtn;
                ImageView backBtn = (ImageView) ViewFinder.find(view, R.id.backBtn);
                if (backBtn != null) {
                    missingId = R.id.bizhi0;
                    ShapeableImageView bizhi0 = (ShapeableImageView) ViewFinder.find(view, R.id.bizhi0);
                    if (bizhi0 != null) {
                        missingId = R.id.bizhi1;
                        ShapeableImageView bizhi1 = (ShapeableImageView) ViewFinder.find(view, R.id.bizhi1);
                        if (bizhi1 != null) {
                            missingId = R.id.bizhi2;
                            ShapeableImageView bizhi2 = (ShapeableImageView) ViewFinder.find(view, R.id.bizhi2);
                            if (bizhi2 != null) {
                                missingId = R.id.bizhiGd;
                                GridLayout bizhiGd = (GridLayout) ViewFinder.find(view, R.id.bizhiGd);
                                if (bizhiGd != null) {
                                    missingId = R.id.homeTitleTv;
                                    // From here on, each view is looked up only to confirm it
                                    // exists, and the results are not stored.
                                    if ((TextView) ViewFinder.find(view, R.id.homeTitleTv) != null) {
                                        missingId = R.id.homeTopline;
                                        if ((TextView) ViewFinder.find(view, R.id.homeTopline) != null) {
                                            missingId = R.id.linebizhi0;
                                            if ((LinearLayoutCompat) ViewFinder.find(view, R.id.linebizhi0) != null) {
                                                // Containers are checked in the order 0, 1, 3, 4, 5,
                                                // 6, 7, 8. If several are absent, the first one in
                                                // this order is reported.
                                                missingId = R.id.youxIbtn0;
                                                if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn0) != null) {
                                                    missingId = R.id.youxIbtn1;
                                                    if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn1) != null) {
                                                        missingId = R.id.youxIbtn3;
                                                        if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn3) != null) {
                                                            missingId = R.id.youxIbtn4;
                                                            if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn4) != null) {
                                                                missingId = R.id.youxIbtn5;
                                                                if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn5) != null) {
                                                                    missingId = R.id.youxIbtn6;
                                                                    if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn6) != null) {
                                                                        missingId = R.id.youxIbtn7;
                                                                        if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn7) != null) {
                                                                            missingId = R.id.youxIbtn8;
                                                                            if ((LinearLayoutCompat) ViewFinder.find(view, R.id.youxIbtn8) != null) {
                                                                                // Returned only after all sixteen lookups succeed.
                                                                                return new WallpaperBinding((LinearLayoutCompat) view,
                                                                                        backBtn, bizhi0, bizhi1, bizhi2, bizhiGd);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from any level of the nesting. For example, if bizhiGd is null,
                // missingId was set to bizhiGd just before the lookup, and the later views are
                // never looked up.
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 7: {
                // This layout's root must be a FrameLayout, unlike the linear roots of the other
                // screens.
                View view = ((Wallpapershow) this.host).getLayoutInflater()
                        .inflate(R.layout.activity_wallpapershow, null, false);
                missingId = R.id.backBtn;
                ImageView backBtn = (ImageView) ViewFinder.find(view, R.id.backBtn);
                if (backBtn != null) {
                    missingId = R.id.bizhishowImg;
                    ImageView bizhishowImg = (ImageView) ViewFinder.find(view, R.id.bizhishowImg);
                    if (bizhishowImg != null) {
                        missingId = R.id.downbtn;
                        ImageView downbtn = (ImageView) ViewFinder.find(view, R.id.downbtn);
                        if (downbtn != null) {
                            // Three image views, all required and all kept in the binding.
                            return new WallpaperShowBinding((FrameLayout) view, backBtn, bizhishowImg, downbtn);
                        }
                    }
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            default: {
                // Reached for kind 8 and every other value outside 0 to 7, and casts the host to
                // WebInfo.
                View view = ((WebInfo) this.host).getLayoutInflater().inflate(R.layout.activity_web_info, null, false);
                missingId = R.id.back_iv;
                ImageView backIv = (ImageView) ViewFinder.find(view, R.id.back_iv);
                if (backIv != null) {
                    missingId = R.id.bannerImg;
                    ImageView bannerImg = (ImageView) ViewFinder.find(view, R.id.bannerImg);
                    if (bannerImg != null) {
                        missingId = R.id.contentTx;
                        TextView contentTx = (TextView) ViewFinder.find(view, R.id.contentTx);
                        if (contentTx != null) {
                            return new WebInfoBinding((LinearLayoutCompat) view, backIv, bannerImg, contentTx);
                        }
                    }
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
        }
    }
}
