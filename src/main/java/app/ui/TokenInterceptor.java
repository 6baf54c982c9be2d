package app.ui;

import binding.FeedbackBinding;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.SpUtil;

import http.HeaderBuilder;
import http.HeaderChecks;
import http.HttpRequest;
import http.HttpResponse;
import http.RequestInterceptor;

import pipeline.InterceptorChain;

/**
 * Adds a "token" header to each outgoing request whenever the stored token is not the empty
 * string. Otherwise the request passes through unchanged.
 */
public final class TokenInterceptor implements RequestInterceptor {
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;
        request.getClass();
        FeedbackBinding requestBuilder = new FeedbackBinding(request);
        SpUtil spUtil = SpUtil.INSTANCE;

        spUtil.getClass();
        if (!d_2.a(SpUtil.get("token"), "")) {
            String value = String.valueOf(SpUtil.get("token"));
            HeaderBuilder headerBuilder = (HeaderBuilder) requestBuilder.headers;
            headerBuilder.getClass();
            // The header name and value are checked before they are added, so a bad token fails
            // here.
            HeaderChecks.checkName("token");
            HeaderChecks.checkValue(value, "token");
            headerBuilder.add("token", value);
        }
        return chain.proceed(requestBuilder.build());
    }
}
