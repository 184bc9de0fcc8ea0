/*
 * Retrofit endpoints for configuration lookups: JS domain whitelist, register configuration,
 * supported countries, business URLs, phone-number fetch and an action-page check. The first two
 * return a plain Retrofit Call, which the caller must execute or enqueue itself. The rest return
 * LiveData of ApiResponse around CoreResponse.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.JsDomainsWhitelist;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.RegisterConfigBean;
import com.platform.usercenter.data.request.FetchUserPhoneBean;
import com.platform.usercenter.data.request.GetSupportCountrieInfosBean;
import com.platform.usercenter.data.request.GetUrlParam;
import com.platform.usercenter.support.webview.JsDomainsWhitelistConfigProtocol.JSDomainsParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Describe: 用户中心API请求
 */
public interface ConfigApi {
    /**
     * The request type is nested in JsDomainsWhitelistConfigProtocol, which ties this endpoint to
     * that webview protocol's parameters.
     */
    @POST("config/domain-whitelist-configurations")
    public Call<CoreResponse<JsDomainsWhitelist>> queryJsWhiteList(@Body JSDomainsParam requestBean);

    /**
     * This is the only method here without an argument, so the POST carries no caller-built body.
     */
    @POST("config/register-configurations")
    public Call<CoreResponse<RegisterConfigBean>> queryRegisterConfigurations();

    @POST("country/country-list")
    LiveData<ApiResponse<CoreResponse<GetSupportCountrieInfosBean.SupportCountrieInfosResult>>> getSupportCountriesInfos(@Body GetSupportCountrieInfosBean.Request requestBean);

    @POST("v5.0/common-check/get-business-url")
    LiveData<ApiResponse<CoreResponse<GetUrlResultBean>>> queryBusinessUrl(@Body GetUrlParam requestBean);

    /**
     * The phone number comes back as a bare String inside CoreResponse.
     */
    @POST("api/trafficverification/v8.6/fetch-user-phone-number")
    LiveData<ApiResponse<CoreResponse<String>>> fetchUserPhoneNumber(@Body FetchUserPhoneBean requestBean);

    /**
     * Both the request and response types are nested in PhoneOrSmsUpBean.
     */
    @POST("api/v813/verify/action/page")
    LiveData<ApiResponse<CoreResponse<PhoneOrSmsUpBean.Response>>> phoneOrSmsUp(@Body PhoneOrSmsUpBean.Request requestBean);
}
