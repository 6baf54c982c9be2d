/*
 * Requests one category's images as soon as the screen is created. onCreate routes the three large
 * images and back to WallpaperClickListener by selector. It then builds a JSON body holding an app
 * code, the platform and the category extra, and posts it through ApiClient.retrofit. The answer
 * arrives later in ApiCallback with selector 4 and this activity; onCreate returns without waiting
 * for it.
 */
package com.yizhen.sibaleyuan;

import android.os.Bundle;

import app.ui.ActivityBindingFactory;
import app.ui.ApiCallback;
import app.ui.ApiClient;
import app.ui.WallpaperClickListener;

import base.ActivityHost;

import binding.WallpaperBinding;

import com.google.gson.internal.bind.d_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The images of one category (the "category" extra): three large ones, the rest in a grid.
 */
public final class Wallpaper extends ActivityHost {
    /**
     * All three start as empty beans, so code reading them before the answer arrives gets an empty
     * bean, never null.
     */
    public HomeIconBean firstImage = new HomeIconBean();
    public HomeIconBean secondImage = new HomeIconBean();
    public HomeIconBean thirdImage = new HomeIconBean();
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 6));

    public final WallpaperBinding getBinding() {
        return (WallpaperBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpaperBinding views = getBinding();
        setContentView(views.root);
        views.bizhi0.setOnClickListener(new WallpaperClickListener(this, 0));
        views.bizhi1.setOnClickListener(new WallpaperClickListener(this, 1));
        views.bizhi2.setOnClickListener(new WallpaperClickListener(this, 2));
        views.backBtn.setOnClickListener(new WallpaperClickListener(this, 3));
        try {
            JSONObject request = new JSONObject();
            request.put("appCode", "YOUR_APP_CODE");
            request.put("platform", "huawei");
            // With no category extra, getStringExtra gives null and JSONObject.put with null
            // removes the key, so the body then carries no category at all.
            request.put("category", getIntent().getStringExtra("category"));
            // The media type names no charset, so OkHttp encodes the JSON string as UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), request.toString());
            // When ApiClient.retrofit has not been set up, onCreate stops here with an exception
            // before any request is sent.
            if (ApiClient.retrofit == null) {
                d_2.T("retrofit");
                throw null;
            }
            // The call is queued, so the request runs off the main thread and its result reaches
            // ApiCallback asynchronously.
            ApiClient.retrofit.getValue().loadImages("https://api.example/app/appImageManager/list", body)
                    .enqueue(new ApiCallback(4, this));
        } catch (JSONException e) {
            // put only declares JSONException; wrapping it unchecked lets onCreate keep its
            // inherited signature.
            throw new IllegalStateException(e);
        }
    }
}
