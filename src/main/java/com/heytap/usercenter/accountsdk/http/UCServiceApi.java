/*
 * Retrofit service that POSTs the account parameters as the request body and returns basic user
 * info wrapped in a CoreResponse.
 */
package com.heytap.usercenter.accountsdk.http;

import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UCServiceApi {

    @POST("api/profile/v8.0/sdk/basic-info")
    Call<CoreResponse<BasicUserInfo>> reqSignInAccount(@Body AccountBasicParam accountBasicParam);
}
