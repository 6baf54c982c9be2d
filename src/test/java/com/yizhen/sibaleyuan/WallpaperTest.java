/*
 * Robolectric tests of the category screen Wallpaper and the viewer Wallpapershow, both of which
 * load their images by url. The first test waits for one category's images, then checks which url
 * each view hands to Wallpapershow. The second test loads one image in the viewer, clicks download
 * and checks, through the ShadowContentResolver, what was inserted into the picture collection and
 * which bytes were written.
 */
package com.yizhen.sibaleyuan;

import static com.yizhen.sibaleyuan.AppTestSupport.agree;
import static com.yizhen.sibaleyuan.AppTestSupport.findText;
import static com.yizhen.sibaleyuan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;

import binding.WallpaperBinding;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** One category's images, the viewer and its download. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Test
    public void theCategorysImagesShowAndEachOpensTheViewer() throws Exception {
        // AppTestSupport.agree runs before the screen is built; the category extra names the
        // images the screen requests.
        agree();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Wallpaper.class).putExtra("category", "城市");
        Wallpaper activity = Robolectric.buildActivity(Wallpaper.class, start).setup().get();
        WallpaperBinding binding = activity.getBinding();
        // The test waits for both a drawable in bizhi2 and exactly one child in the grid, so the
        // clicks below find their views filled.
        idleUntil(() -> binding.bizhi2.getDrawable() != null && binding.bizhiGd.getChildCount() == 1);

        // In this layout bizhi1 carries the category's second image and the grid's first child its
        // fourth.
        binding.bizhi1.performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wallpapershow.class.getName(), second.getComponent().getClassName());
        assertTrue(second.getStringExtra("url").endsWith("/images/city-2.png"));
        binding.bizhiGd.getChildAt(0).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("/images/city-4.png"));

        binding.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesThePngIntoThePictureCollectionAndSaysSo() throws Exception {
        String url = AppTestSupport.server().address() + "/images/stars-1.png";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Wallpapershow.class).putExtra("url", url);
        Wallpapershow activity = Robolectric.buildActivity(Wallpapershow.class, start).setup().get();
        idleUntil(() -> activity.getBinding().bizhishowImg.getDrawable() != null);

        // The first insert of a resolver is given ID 1; its stream is the one that is written.
        ShadowContentResolver resolver = shadowOf(App.sInstance.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY).buildUpon().appendPath("1").build(),
                written);
        activity.getBinding().downbtn.performClick();
        // The wait ends when any view under the decor shows the saved message; findText returns
        // null until then.
        idleUntil(() -> findText(activity.getWindow().getDecorView(), "已保存") != null);

        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // Exactly one insert with MIME type image/png shows that the image was saved once, as a
        // PNG.
        assertEquals(1, inserts.size());
        assertEquals("image/png", inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // Every PNG file begins with 0x89 followed by P, N and G, so matching these four bytes
        // shows that PNG data reached the stream, not raw pixels or the url.
        byte[] signature = {(byte) 0x89, 'P', 'N', 'G'};
        assertArrayEquals(signature, Arrays.copyOf(written.toByteArray(), 4));

        activity.getBinding().backBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
