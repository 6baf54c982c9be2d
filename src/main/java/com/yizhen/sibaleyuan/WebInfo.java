/*
 * Uses the position extra, 0 when absent, as an index into two parallel resource arrays, one of
 * pictures and one of texts, so both must hold an entry at that index. Back is routed to
 * DialogClickListener with selector 3.
 */
package com.yizhen.sibaleyuan;

import android.content.res.TypedArray;
import android.os.Bundle;


import app.ui.ActivityBindingFactory;
import app.ui.DialogClickListener;

import base.ActivityHost;
import base.ScreenStarter;

import binding.WebInfoBinding;

import com.pika.yxleyuan.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the picture and text of the type list's entry at the "position" extra.
 */
public final class WebInfo extends ActivityHost {
    public static final ScreenStarter companion = new ScreenStarter();
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 8));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebInfoBinding views = (WebInfoBinding) binding.getValue();
        setContentView(views.root);
        int position = getIntent().getIntExtra("position", 0);
        TypedArray pictures = getResources().obtainTypedArray(R.array.type_pictures);
        views.bannerImg.setImageDrawable(pictures.getDrawable(position));
        // The drawable is already taken, so the typed array is recycled before the text lookup and
        // must not be touched after this.
        pictures.recycle();
        // A position past the end of the text array throws ArrayIndexOutOfBoundsException here.
        views.contentTx.setText(getResources().getStringArray(R.array.type_texts)[position]);
        views.backIv.setOnClickListener(new DialogClickListener(3, this));
    }
}
