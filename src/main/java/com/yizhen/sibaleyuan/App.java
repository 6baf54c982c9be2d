/*
 * Keeps the running Application in sInstance and builds the network client at start only once the
 * agreement has been saved.
 */
package com.yizhen.sibaleyuan;

import android.app.Application;

import app.ui.ApiClient;

public final class App extends Application {
    /**
     * Set in onCreate; null before it.
     */
    public static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // With the agreement saved on an earlier start, the network is set up at once.
        if (SpUtil.isAgreed()) {
            ApiClient.setUp();
        }
    }
}
