/*
 * Retrofit endpoints that POST a GetUrlParam body to the v5.0 or v4.0 get-business-url path and
 * return the result wrapped in CoreResponse.
 */
package com.platform.usercenter.support.protocol;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BusinessUrlApi {

    @POST("v5.0/common-check/get-business-url")
    Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> getBusinessUrlV5(@Body GetBusinessUrlProtocol.GetUrlParam param);

    @POST("v4.0/common-check/get-business-url")
    Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> getBusinessUrlV4(@Body GetBusinessUrlProtocol.GetUrlParam param);

}
