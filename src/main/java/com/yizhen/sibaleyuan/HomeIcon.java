/*
 * Shows one icon from its starting Intent. The url extra is loaded into the image off the main
 * thread, and the category extra becomes the caption. The binding comes from
 * ActivityBindingFactory kind 0 and is built at its first getValue in onCreate.
 */
package com.yizhen.sibaleyuan;

import android.os.Bundle;

import app.ui.ActivityBindingFactory;

import base.ActivityHost;

import binding.IconBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows one icon: the image at the "url" extra and its "category" as text.
 */
public final class HomeIcon extends ActivityHost {
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IconBinding views = (IconBinding) binding.getValue();
        setContentView(views.root);
        // A missing url extra reaches ImageLoader as null. There the URL constructor's
        // MalformedURLException is caught as an IOException and logged.
        ImageLoader.load(views.iconImg, getIntent().getStringExtra("url"));
        views.iconTx.setText(getIntent().getStringExtra("category"));
    }
}
