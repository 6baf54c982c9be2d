package app.ui;

import api.BodyParam;
import api.DynamicUrl;
import api.PostEndpoint;

import call.ApiCall;

import com.yizhen.sibaleyuan.ApiResponse;
import com.yizhen.sibaleyuan.DataResponse;
import com.yizhen.sibaleyuan.UserBean;

import http.RequestPayload;

/**
 * Every call is a POST to a URL supplied per call. login, refreshUser and submitFeedback also send
 * a request body; checkAvailability sends none.
 */
public interface ApiService {
    @PostEndpoint
    ApiCall<ApiResponse<UserBean>> login(@DynamicUrl String url, @BodyParam RequestPayload body);

    @PostEndpoint
    ApiCall<ApiResponse<Boolean>> checkAvailability(@DynamicUrl String url);

    @PostEndpoint
    ApiCall<ApiResponse<UserBean>> refreshUser(@DynamicUrl String url, @BodyParam RequestPayload body);

    @PostEndpoint
    ApiCall<DataResponse> submitFeedback(@DynamicUrl String url, @BodyParam RequestPayload body);
}
