/*
 * Handles clicks on the login screen, with kind choosing the action: 0 closes the activity, 1
 * opens the registration screen, and any other kind runs the login. The login path hides the
 * keyboard, then checks the phone, the password and the agreement checkbox in that order. The
 * first failure shows a toast, and if all checks pass it posts the credentials as JSON
 * asynchronously and hands the response to ApiCallback.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;


import com.yizhen.sibaleyuan.LoginActivity;
import com.yizhen.sibaleyuan.RegisterActivity;

import kotlin.Lazy;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The catch rethrows any Throwable unchanged. This lets the checked JSONException from
        // JSONObject.put leave onClick, whose signature declares none.
        try {
            switch (this.kind) {
                case 0: {
                    LoginActivity loginActivity = this.activity;
                    com.google.gson.internal.bind.d_2.j(loginActivity, "this$0");
                    loginActivity.finish();
                    return;
                }
                case 1: {
                    LoginActivity loginActivity = this.activity;
                    com.google.gson.internal.bind.d_2.j(loginActivity, "this$0");
                    RegisterActivity.companion.start(loginActivity);
                    return;
                }
                default: {
                    LoginActivity loginActivity = this.activity;
                    com.google.gson.internal.bind.d_2.j(loginActivity, "this$0");
                    // A null imm ends the click with an exception before any validation runs.
                    InputMethodManager inputMethodManager = loginActivity.imm;
                    if (inputMethodManager == null) {
                        com.google.gson.internal.bind.d_2.T("imm");
                        throw null;
                    }
                    inputMethodManager.hideSoftInputFromWindow(loginActivity.getBinding().phoneEt.getWindowToken(), 0);
                    // Checks stop at the first failure. For example, a malformed phone with an
                    // empty password shows only the phone message. A duration of 0 is
                    // Toast.LENGTH_SHORT.
                    if (!loginActivity.phonePattern.matcher(loginActivity.phone).matches()) {
                        Toast.makeText(loginActivity, "请输入正确的手机号码", 0).show();
                    } else if (loginActivity.password.length() == 0) {
                        Toast.makeText(loginActivity, "请输入登录密码", 0).show();
                    } else if (!loginActivity.getBinding().tickCb.isChecked()) {
                        Toast.makeText(loginActivity, "请同意用户协议与隐私政策", 0).show();
                    } else {
                        JSONObject json = new JSONObject();
                        json.put("appCode", "YOUR_APP_CODE");
                        json.put("phone", loginActivity.phone);
                        json.put("password", loginActivity.password);
                        json.put("platform", "huawei");
                        // The body carries the JSON text with an application/json content type.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
                        // A Kotlin Lazy creates its value on the first getValue and returns the
                        // same one afterwards. enqueue returns at once, and the response is
                        // delivered to ApiCallback built with kind 1 and this activity.
                        Lazy retrofit = ApiClient.retrofit;
                        if (retrofit == null) {
                            com.google.gson.internal.bind.d_2.T("retrofit");
                            throw null;
                        }
                        ((ApiService) retrofit.getValue()).login("https://www.app-host.example/app/member/login", body)
                                .enqueue(new ApiCallback(1, loginActivity));
                    }
                    // Every validation failure also returns here after its toast, without sending
                    // a request.
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
