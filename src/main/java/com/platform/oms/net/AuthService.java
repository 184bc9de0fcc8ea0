/*
 * Declares the Retrofit endpoints of the OAuth flow. Paths are relative and resolve against the
 * base URL chosen in RetrofitHelper, and the first three methods return LiveData through the call
 * adapter added there.
 */
package com.platform.oms.net;

import androidx.lifecycle.LiveData;

import com.platform.oms.bean.OMSOAuthResult;
import com.platform.oms.bean.response.OMSUserAuthInfoResponse;
import com.platform.oms.bean.response.OMSUserAuthResponse;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AuthService {

    /**
     * With encoded = true the map values go into the query string as given, so callers must
     * already percent-encode them.
     */
    @GET("api/oauth2/mobile/app/v1.2/authorize")
    LiveData<ApiResponse<CoreResponseAndError<OMSOAuthResult, OMSOAuthResult.OMSOAuthError>>> askAuth(@QueryMap(encoded = true) Map<String, String> request);

    /**
     * Although this is a POST, its parameters travel in the query string, not in a request body.
     */
    @POST("api/oauth2/mobile/app/v1.2/authorize/decision")
    LiveData<ApiResponse<CoreResponse<OMSUserAuthResponse>>> auth(@QueryMap(encoded = true) Map<String, String> request);

    @GET("api/oauth2/mobile/app/v1.2/authorize/challenge")
    LiveData<ApiResponse<CoreResponse<OMSUserAuthInfoResponse>>> getUserAuthInfo(@QueryMap(encoded = true) Map<String, String> request);

    @GET
    Call<ResponseBody> profilePicture(@Url String profilePictureUrl);
}
