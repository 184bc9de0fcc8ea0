/*
 * Declares two calls of the account service, each annotated with n and a relative path, taking one
 * parameter object annotated with a, and returning d_2 around a CoreResponse of VIPInfo or
 * JsDomainsWhiteList.
 */
package com.heytap.vip.webview.js.security;

import com.heytap.vip.sdk.mvvm.model.data.VIPInfo;
import com.heytap.vip.sdk.mvvm.model.net.param.VipInfoParam;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.a0.a;
import retrofit2.a0.n;
import retrofit2.d_2;

public interface UcApiService {

    @n("api/client/account/sdk/account-info")
    d_2<CoreResponse<VIPInfo>> reqVipAccount(@a VipInfoParam param);

    @n("config/domain-whitelist-configurations")
    d_2<CoreResponse<JsDomainsWhitelistConfigRepository.JsDomainsWhiteList>> reqJsDomainsWhitelist(@a JsDomainsWhitelistConfigRepository.JsDomainsParam param);

}
