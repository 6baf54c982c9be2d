/*
 * Shows one of two texts, picked by the type extra. companion is the shared ScreenStarter that
 * other screens use to open this one, the register screen and articles.
 */
package com.yizhen.sibaleyuan;

import android.os.Bundle;


import app.ui.ActivityBindingFactory;
import app.ui.DialogClickListener;

import base.ActivityHost;
import base.ScreenStarter;

import binding.ProtocolBinding;

import com.pika.yxleyuan.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2).
 */
public final class ProtocolActivity extends ActivityHost {
    public static final ScreenStarter companion = new ScreenStarter();
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProtocolBinding views = (ProtocolBinding) binding.getValue();
        setContentView(views.root);
        // Example: type 1 or a missing extra shows agreement_title and agreement_text, type 2
        // shows the privacy pair, and 3 falls back to the agreement.
        boolean privacy = getIntent().getIntExtra("type", 1) == 2;
        views.titleTv.setText(privacy ? R.string.privacy_title : R.string.agreement_title);
        views.contentTv.setText(privacy ? R.string.privacy_text : R.string.agreement_text);
        views.backIv.setOnClickListener(new DialogClickListener(1, this));
    }
}
