package app.ui;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.yizhen.sibaleyuan.ApiResponse;
import com.yizhen.sibaleyuan.DataResponse;
import com.yizhen.sibaleyuan.UserBean;

import okhttp3.RequestBody;

/**
 * Every call is a POST to a URL supplied per call. login, refreshUser and submitFeedback also send
 * a request body; checkAvailability sends none.
 */
public interface ApiService {
    @POST
    Call<ApiResponse<UserBean>> login(@Url String url, @Body RequestBody body);

    @POST
    Call<ApiResponse<Boolean>> checkAvailability(@Url String url);

    @POST
    Call<ApiResponse<UserBean>> refreshUser(@Url String url, @Body RequestBody body);

    @POST
    Call<DataResponse> submitFeedback(@Url String url, @Body RequestBody body);
}
