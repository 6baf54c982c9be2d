/*
 * Builds the register screen. onCreate first creates the lazy binding and sets its root as the
 * content. It then routes back, login and register clicks and the phone and password text watchers
 * to this activity, each by its selector number, and sets the agreement text with two protocol
 * links. phone and password start as empty strings rather than null, and imm stays null until
 * onCreate has run.
 */
package com.yizhen.sibaleyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;


import app.ui.ActivityBindingFactory;
import app.ui.ProtocolSpan;
import app.ui.RegisterClickListener;
import app.ui.RegisterTextWatcher;

import base.ActivityHost;
import base.ScreenStarter;

import binding.RegisterBinding;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Registers a member with phone and password.
 */
public final class RegisterActivity extends ActivityHost {
    public static final ScreenStarter companion = new ScreenStarter();
    /** A mainland mobile number. */
    public final Pattern phonePattern = Pattern.compile("^1[3-9]\\d{9}$");
    public InputMethodManager imm;
    public String phone = "";
    public String password = "";
    /**
     * Selector 4 picks this screen's binding; Kotlin's lazy builds it once on first getValue and
     * returns the same instance afterwards.
     */
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 4));

    public final RegisterBinding getBinding() {
        return (RegisterBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterBinding views = getBinding();
        setContentView(views.root);
        // Fetched here because the system service needs the created activity; any handler that
        // runs before onCreate would see null.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        views.backIv.setOnClickListener(new RegisterClickListener(this, 0));
        views.loginBtn.setOnClickListener(new RegisterClickListener(this, 1));
        views.registerTv.setOnClickListener(new RegisterClickListener(this, 2));
        views.phoneInput.addTextChangedListener(new RegisterTextWatcher(this, 0));
        views.passwordInput.addTextChangedListener(new RegisterTextWatcher(this, 1));
        setAgreementText(views.agreementCheck, new ProtocolSpan(this, 1), new ProtocolSpan(this, 0));
    }
}
