package com.platform.usercenter.tokenToSession.protocol;

import com.platform.usercenter.ac.support.net.CommonResponse;

import retrofit2.Call;
import retrofit2.a0.a;
import retrofit2.a0.n;

/**
 * Retrofit interface; the short annotation names are the Retrofit POST and request-body
 * annotations.
 */
public interface TokenToSessionService {
    @n("/tokentosession")
    Call<CommonResponse<TokenSessionRes>> TokenToSession(@a TokenSessionReq req);
}
