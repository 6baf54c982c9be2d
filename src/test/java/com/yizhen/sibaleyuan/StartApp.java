/*
 * Runs its steps in a fixed order: the server from AppTestSupport, the optional agreement, the
 * Intent, the activity, a fixed settling time, then the text output and a single PNG that holds
 * the screen with any showing dialog drawn on top. NATIVE graphics mode is what makes draw() paint
 * real pixels into the bitmap; in Robolectric's legacy mode the bitmap would stay blank.
 */
package com.yizhen.sibaleyuan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.ApiClient;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the manifest's launcher activity, or the one named by
 * -Dactivity, in Robolectric with the server stand-in running, prints the texts on screen and
 * writes target/screen-NAME.png. -Dagreed=true starts as after an earlier accepted agreement;
 * each -Dextra.KEY=VALUE goes into the Intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        Context app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the property is the text true, in any case; any
        // other value, or none, starts as on a first launch.
        if (Boolean.getBoolean("agreed")) {
            SpUtil.saveAgreement();
            ApiClient.setUp();
        }
        String name = System.getProperty("activity", "");
        // A name with a dot is used as a full class name, and any other name is taken from this
        // package: -Dactivity=Feedback starts com.yizhen.sibaleyuan.Feedback.
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.contains(".") ? name : "com.yizhen.sibaleyuan." + name);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                // substring(6) drops the six characters of extra., so -Dextra.url=x puts url with
                // the value x; every value goes in as a String.
                intent.putExtra(key.substring(6), System.getProperty(key));
            }
        }
        // The class is read from the Intent's component, so the launcher Intent and a named one go
        // the same way; asSubclass throws at once if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Two seconds of passes, about forty at 50 ms each, each running idleUntil with a
        // condition that is already true, so work the screen has posted, such as image loads, can
        // finish before anything is read.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            AppTestSupport.idleUntil(() -> true);
            Thread.sleep(50);
        }

        View screen = activity.getWindow().getDecorView();
        // A dialog counts only if it is still showing when checked below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + type.getSimpleName());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("== dialog over it");
            printTexts(dialogView);
            // The dialog is centred only vertically: for a 1920-pixel screen and a 600-pixel
            // dialog the canvas moves down 660 pixels, with no horizontal shift.
            canvas.translate(0, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the working directory and named after the activity's simple
        // name, so a later run of the same screen overwrites the file.
        String file = "target/screen-" + type.getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped with all its
     * children, and empty TextViews print nothing, so buttons and other TextView subclasses that
     * have text are printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
