/*
 * Sets up the login screen from a lazily built LoginBinding. Back, register and login get
 * LoginClickListener codes 0, 1 and 2. The phone and password inputs get LoginTextWatcher codes 0
 * and 1. The agreement text gets its two links. phone is read by ApiCallback kind 1, which saves
 * it next to the token after a successful login.
 */
package com.yizhen.sibaleyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;


import app.ui.ActivityBindingFactory;
import app.ui.LoginClickListener;
import app.ui.LoginTextWatcher;
import app.ui.ProtocolLinkSpan;

import base.ActivityHost;

import binding.LoginBinding;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Logs a member in with phone and password.
 */
public final class LoginActivity extends ActivityHost {
    /** A mainland mobile number. */
    public final Pattern phonePattern = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Example: 13800000000 matches, 12800000000 fails on the second digit, and a ten-digit number
     * fails on length.
     */
    public InputMethodManager imm;
    public String phone = "";
    public String password = "";
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 1));

    public final LoginBinding getBinding() {
        return (LoginBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginBinding views = getBinding();
        setContentView(views.root);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        views.backIv.setOnClickListener(new LoginClickListener(this, 0));
        views.registerTv.setOnClickListener(new LoginClickListener(this, 1));
        views.loginBtn.setOnClickListener(new LoginClickListener(this, 2));
        views.phoneEt.addTextChangedListener(new LoginTextWatcher(this, 0));
        views.passwordEt.addTextChangedListener(new LoginTextWatcher(this, 1));
        // The agreement title gets ProtocolLinkSpan code 1 and the privacy title code 0, in the
        // order setAgreementText takes them.
        setAgreementText(views.tickCb, new ProtocolLinkSpan(this, 1), new ProtocolLinkSpan(this, 0));
    }
}
