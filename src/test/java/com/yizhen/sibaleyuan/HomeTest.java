/*
 * Tests the home tab against the test server: banners and grid icons load when the agreement is
 * saved, clicks open Wallpaper with the clicked item's category, reload works once the agreement
 * exists, and a failed call changes nothing. Category strings are the ones the server's data
 * holds; the tests wait with idleUntil because loading is asynchronous.
 */
package com.yizhen.sibaleyuan;

import static com.yizhen.sibaleyuan.AppTestSupport.agree;
import static com.yizhen.sibaleyuan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.home.HomeFragment;

import app.ui.ApiClient;

import databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's banners and icons, loaded from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static HomeFragment homeOf(MainActivity activity) {
        // The first page of MainActivity is the home fragment.
        return (HomeFragment) activity.pages[0];
    }

    @Test
    public void bannersLoadAtOnceWithTheAgreementAndOpenTheirCategory() throws Exception {
        agree();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeOf(activity);
        FragmentHomeBinding binding = home.binding;
        // The fourth banner's drawable is waited for as the sign that banner loading has finished
        // before the categories are checked.
        idleUntil(() -> binding.fourthBanner.getDrawable() != null);
        assertEquals("风景", home.bannerOne.getCategory());
        assertEquals("城市", home.bannerFour.getCategory());

        // The second banner carries a different category from the first and fourth, so the extra
        // shows which banner was clicked.
        binding.secondBanner.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wallpaper.class.getName(), intent.getComponent().getClassName());
        assertEquals("动漫", intent.getStringExtra("category"));
    }

    @Test
    public void iconsGoIntoTheGridAndOpenTheirCategory() throws Exception {
        agree();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding binding = homeOf(activity).binding;
        // The server returns two icons; the click on child 1 checks that the second icon opens its
        // own category.
        idleUntil(() -> binding.recommendGrid.getChildCount() == 2);

        binding.recommendGrid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wallpaper.class.getName(), intent.getComponent().getClassName());
        assertEquals("花卉", intent.getStringExtra("category"));
    }

    @Test
    public void withoutTheAgreementBannersDoNothingUntilReload() throws Exception {
        // No agreement is saved, so nothing loads and a banner click starts no activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeOf(activity);
        home.binding.firstBanner.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        agree();
        // After agree, reload loads the banners without recreating the activity.
        home.binding.reloadButton.performClick();
        idleUntil(() -> "风景".equals(home.bannerOne.getCategory()));
        home.binding.firstBanner.performClick();
        assertEquals("风景", shadowOf(activity).getNextStartedActivity().getStringExtra("category"));
    }

    @Test
    public void aFailedCallLeavesTheTabAsItWas() throws Exception {
        agree();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeOf(activity);
        idleUntil(() -> "风景".equals(home.bannerOne.getCategory()));
        // Stopping the server and clearing the field makes the next call fail, and lets finally
        // start a new server for the tests that follow.
        AppTestSupport.server.stop();
        AppTestSupport.server = null;
        try {
            home.loadBanners();
            // The sleep lets the failing call return, and one idle delivers its result; the banner
            // category and the two grid children must be unchanged, neither cleared nor doubled.
            Thread.sleep(300);
            idleUntil(() -> true);
            assertEquals("风景", home.bannerOne.getCategory());
            assertEquals(2, home.binding.recommendGrid.getChildCount());
        } finally {
            // A new server gets a new address, so the client is set up again to reach it.
            AppTestSupport.server();
            ApiClient.setUp();
        }
    }
}
