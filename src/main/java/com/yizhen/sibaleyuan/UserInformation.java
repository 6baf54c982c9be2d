/*
 * Builds the member screen from a lazily created binding, fills both text fields from the stored
 * phone and routes every button to InfoClickListener with its own selector. Nothing is fetched
 * from the server here; with no stored phone, both fields show empty text.
 */
package com.yizhen.sibaleyuan;

import android.os.Bundle;

import app.ui.ActivityBindingFactory;
import app.ui.InfoClickListener;

import base.ActivityHost;

import binding.UserInfoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the logged-in member; copies the phone, logs out or deletes the account.
 */
public final class UserInformation extends ActivityHost {
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfoBinding views = (UserInfoBinding) binding.getValue();
        setContentView(views.root);
        // The member is known by the phone it logged in with.
        views.phoneText.setText(SpUtil.get("phone"));
        views.userText.setText(SpUtil.get("phone"));
        views.icBack.setOnClickListener(new InfoClickListener(this, 0));
        // logoffBt and logoffBtn are different views: in MemberTest the first opens the delete
        // confirmation, while the second logs out and closes the screen.
        views.logoffBt.setOnClickListener(new InfoClickListener(this, 1));
        views.copyphoneBtn.setOnClickListener(new InfoClickListener(this, 2));
        views.copyuserbtn.setOnClickListener(new InfoClickListener(this, 3));
        views.logoffBtn.setOnClickListener(new InfoClickListener(this, 4));
    }
}
