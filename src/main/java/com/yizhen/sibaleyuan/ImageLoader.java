/*
 * Starts a new daemon thread per call to fetch and decode the URL, then posts the bitmap to the
 * main looper to set it on the view. Each call stands alone: nothing caches, cancels or orders the
 * loads.
 */
package com.yizhen.sibaleyuan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the image at a URL off the main thread and shows it in the view on the main thread. A
 * failed load leaves the view as it was.
 */
public final class ImageLoader {
    public static void load(ImageView view, String url) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode, and then nothing is posted.
                if (bitmap != null) {
                    mainThread.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                // Only IOException is caught, and a malformed URL counts, since
                // MalformedURLException is one.
                Log.w("ImageLoader", "Can't load " + url, e);
            }
        }, "image loader");
        // As a daemon, a pending load does not keep the process's JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }
}
