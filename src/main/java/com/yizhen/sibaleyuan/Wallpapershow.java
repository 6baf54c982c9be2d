/*
 * Shows one image and saves it on request. onCreate loads the url extra into bizhishowImg through
 * ImageLoader and routes download and back to WallpapershowClickListener by selector.
 * saveWallpaper reads whatever drawable the image view holds at the moment of the call, so what
 * gets saved depends on how far loading has come by then.
 */
package com.yizhen.sibaleyuan;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.ui.ActivityBindingFactory;
import app.ui.SaveWallpaperTask;
import app.ui.WallpapershowClickListener;

import base.ActivityHost;

import binding.WallpaperShowBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows the wallpaper at the "url" extra and saves it to the picture collection.
 */
public final class Wallpapershow extends ActivityHost {
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 7));

    public final WallpaperShowBinding getBinding() {
        return (WallpaperShowBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpaperShowBinding views = getBinding();
        setContentView(views.rootView);
        ImageLoader.load(views.bizhishowImg, getIntent().getStringExtra("url"));
        views.downbtn.setOnClickListener(new WallpapershowClickListener(this, 0));
        views.backBtn.setOnClickListener(new WallpapershowClickListener(this, 1));
    }

    /** Saves the shown image in a coroutine on the main thread; the task writes it off it. */
    public final void saveWallpaper() {
        Drawable shown = getBinding().bizhishowImg.getDrawable();
        // Only a BitmapDrawable yields a bitmap; no drawable, or any other drawable type, hands
        // null to the task.
        Bitmap bitmap = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
        SaveWallpaperTask task = new SaveWallpaperTask(bitmap, this);
        // Each call makes a new MainScope on the main dispatcher and starts at once. The lambda is
        // the coroutine body and hands its continuation to task.run so the task can suspend.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
    }
}
