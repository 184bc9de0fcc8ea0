/*
 * Declares one Retrofit POST that sends a TokenSessionReq as the body and returns a Call of
 * CommonResponse wrapping TokenSessionRes.
 */
package com.platform.usercenter.tokenToSession.protocol;

import com.platform.usercenter.support.net.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the token-to-session exchange.
 */
public interface TokenToSessionService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, replacing any path
     * set in the base URL.
     */
    @POST("/tokentosession")
    Call<CommonResponse<TokenSessionRes>> TokenToSession(@Body TokenSessionReq req);
}
