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
 * Every call is a POST to a URL supplied per call. register, login and loadImages also send a
 * request body; deleteMember sends none.
 */
public interface ApiService {
    @POST
    Call<ApiResponse<UserBean>> register(@Url String url, @Body RequestBody body);

    @POST
    Call<ApiResponse<Boolean>> deleteMember(@Url String url);

    @POST
    Call<ApiResponse<UserBean>> login(@Url String url, @Body RequestBody body);

    @POST
    Call<DataResponse> loadImages(@Url String url, @Body RequestBody body);
}
