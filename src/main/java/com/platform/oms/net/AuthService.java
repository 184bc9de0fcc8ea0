package com.platform.oms.net;

import androidx.lifecycle.LiveData;

import com.platform.oms.bean.OMSOAuthResult;
import com.platform.oms.bean.response.OMSUserAuthInfoResponse;
import com.platform.oms.bean.response.OMSUserAuthResponse;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;

import i.d0;

import java.util.Map;

import retrofit2.a0.f_2;
import retrofit2.a0.n;
import retrofit2.a0.t;
import retrofit2.a0.w;
import retrofit2.d_2;

/**
 * Retrofit endpoints resolved against the base URL chosen by RetrofitHelper. Query maps are marked
 * encoded, so values must already be URL-encoded by the caller.
 */
public interface AuthService {

    @f_2("api/oauth2/mobile/app/v1.2/authorize")
    LiveData<ApiResponse<CoreResponseAndError<OMSOAuthResult, OMSOAuthResult.OMSOAuthError>>> askAuth(@t(encoded = true) Map<String, String> request);

    /**
     * Only the decision endpoint is a POST; its parameters still travel in the query string.
     */
    @n("api/oauth2/mobile/app/v1.2/authorize/decision")
    LiveData<ApiResponse<CoreResponse<OMSUserAuthResponse>>> auth(@t(encoded = true) Map<String, String> request);

    @f_2("api/oauth2/mobile/app/v1.2/authorize/challenge")
    LiveData<ApiResponse<CoreResponse<OMSUserAuthInfoResponse>>> getUserAuthInfo(@t(encoded = true) Map<String, String> request);

    /**
     * The full URL is supplied per call, so the base URL does not apply here.
     */
    @f_2
    d_2<d0> profilePicture(@w String profilePictureUrl);
}
