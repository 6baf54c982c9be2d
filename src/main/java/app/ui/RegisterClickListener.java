/*
 * Handles register-screen clicks: modes 0 and 1 just close the activity, and any other mode
 * validates the phone, password and agreement checkbox, then posts a JSON registration request
 * through the shared Retrofit service. The phone and password read here are the activity fields
 * that RegisterTextWatcher updates as the user types. The reply goes to ApiCallback in mode 2
 * bound to the activity.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;


import com.yizhen.sibaleyuan.RegisterActivity;

import kotlin.Lazy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int mode = this.mode;
        RegisterActivity activity = this.activity;
        switch (mode) {
            default:
                com.google.gson.internal.bind.d_2.j(activity, "this$0");
                InputMethodManager inputMethodManager = activity.imm;
                // A missing input method manager makes throw null raise a NullPointerException
                // before any validation.
                if (inputMethodManager == null) {
                    com.google.gson.internal.bind.d_2.T("imm");
                    throw null;
                } else {
                    // The keyboard is hidden first, so it is out of the way even when a toast
                    // reports a validation error.
                    inputMethodManager.hideSoftInputFromWindow(activity.getBinding().phoneInput.getWindowToken(), 0);
                    // Checks run in order and stop at the first failure with a short toast: phone
                    // format, then a non-empty password, then the agreement box. For example, a
                    // valid phone with an empty password gets the password toast and no request.
                    if (!activity.phonePattern.matcher(activity.phone).matches()) {
                        Toast.makeText(activity, "请输入正确的手机号码", 0).show();
                    } else if (activity.password.length() == 0) {
                        Toast.makeText(activity, "请输入登录密码", 0).show();
                    } else if (!activity.getBinding().agreementCheck.isChecked()) {
                        Toast.makeText(activity, "请同意用户协议与隐私政策", 0).show();
                    } else {
                        JSONObject object = new JSONObject();
                        try {
                            // appCode and platform are fixed strings, and phone and password come
                            // from the activity fields.
                            object.put("appCode", "YOUR_APP_CODE");
                            object.put("phone", activity.phone);
                            object.put("password", activity.password);
                            object.put("platform", "huawei");
                        } catch (JSONException e) {
                            // sneakyThrow never returns; the throw keyword only satisfies the
                            // compiler's flow check.
                            throw sneakyThrow(e);
                        }
                        String jstring = object.toString();
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jstring);
                        Lazy retrofit = ApiClient.retrofit;
                        // If ApiClient.retrofit is unset, no request is sent and the method throws.
                        if (retrofit == null) {
                            com.google.gson.internal.bind.d_2.T("retrofit");
                            throw null;
                        } else {
                            String url = "https://www.app-server.example/app/member/registerMember";
                            ((ApiService)retrofit.getValue()).register(url, body).enqueue(new ApiCallback(2, activity));
                        }
                    }
                }

                return;
            case 1:
                com.google.gson.internal.bind.d_2.j(activity, "this$0");
                activity.finish();
                return;
            case 0:
                com.google.gson.internal.bind.d_2.j(activity, "this$0");
                activity.finish();
        }

    }

    public final int mode;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as is.
        throw (T) thrown;
    }
}
