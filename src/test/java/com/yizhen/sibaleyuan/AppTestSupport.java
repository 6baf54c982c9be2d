/*
 * Shared helpers for the app tests. server keeps one AppServer per JVM and publishes its address
 * through a system property. agree records the agreement and sets the network up, the order the
 * app needs before any request. idleUntil alternates main-looper idling with short sleeps so
 * background calls can finish and post back. findText searches a view tree for text.
 */
package com.yizhen.sibaleyuan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.ApiClient;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.AppServer;

/** Runs the server stand-in for the tests and waits for the app's background work. */
final class AppTestSupport {
    /**
     * Static, so every test in the JVM shares one server; setting it to null, as HomeTest does,
     * makes the next server() call start a new one and publish its address again.
     */
    static AppServer server;

    /** Starts the stand-in once and points the app's client at it. */
    static AppServer server() throws IOException {
        if (server == null) {
            server = AppServer.start(Paths.get("stubs"), 0);
            System.setProperty(ApiClient.SERVER_PROPERTY, server.address());
        }
        return server;
    }

    /** Saves the agreement as its dialog's accept does, which sets the network up. */
    static void agree() throws IOException {
        // The server runs and its address is published before ApiClient.setUp; the agreement is
        // saved before it too.
        server();
        SpUtil.saveAgreement();
        ApiClient.setUp();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // The condition is checked after each idle, so one that already holds returns after a
            // single pass; HomeTest uses this to drain the looper once. The deadline is checked
            // only afterwards, so a condition met on the last pass still succeeds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The sleep gives background threads time to finish and post their results before
                // the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first TextView under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        // The search is depth first, the root before its children in index order, and matches on
        // contains, not on equals.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
