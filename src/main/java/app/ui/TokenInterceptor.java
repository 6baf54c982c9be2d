package app.ui;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.SpUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a "token" header to each outgoing request whenever the stored token is not the empty
 * string. Otherwise the request passes through unchanged.
 */
public final class TokenInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        if (!d_2.a(SpUtil.get("token"), "")) {
            String value = String.valueOf(SpUtil.get("token"));
            // addHeader checks the header name and value before it adds them, so a bad token
            // fails here.
            requestBuilder.addHeader("token", value);
        }
        return chain.proceed(requestBuilder.build());
    }
}
