/*
 * Declares the Retrofit POST endpoints for the login-security screens: login records, removing a
 * device, trusted-device codes, online devices, the VIP card entry, the service list and extra
 * profile info. Each method takes its request object as the JSON body and returns
 * LiveData<ApiResponse<CoreResponse<T>>>. The Retrofit instance that builds this interface
 * therefore needs a call adapter that produces LiveData, and a converter for the body types. No
 * call runs until the returned LiveData is observed, if the adapter is lazy in that way.
 */
package com.dormefen.usercenter.account.userinfo.login.security.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.data.TrustedDeviceCode;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.data.request.LotOutDeviceParam;
import com.platform.usercenter.data.request.ManageLoginInfoBean;
import com.platform.usercenter.data.request.MobileOutDeviceParam;
import com.platform.usercenter.data.request.OnlineDevicesParam;
import com.platform.usercenter.data.request.ServiceListParam;
import com.platform.usercenter.data.request.TrustedDeviceCodeRequest;
import com.platform.usercenter.data.request.UserExtraInfoParam;
import com.platform.usercenter.data.request.VipCardOperationBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginSecurityApi {

    @POST("device/list-login-record")
    LiveData<ApiResponse<CoreResponse<ManageLoginInfoBean.GetLoginInfoResult>>> getLoginRecodeList(@Body ManageLoginInfoBean.Request request);

    /**
     * kickOutDevice and lotKickOutDevice both answer with a Boolean, but they take different
     * parameter types and post to different paths.
     */
    @POST("device/kickout-device")
    LiveData<ApiResponse<CoreResponse<Boolean>>> kickOutDevice(@Body MobileOutDeviceParam request);

    @POST("v8.0/iot/unbind")
    LiveData<ApiResponse<CoreResponse<Boolean>>> lotKickOutDevice(@Body LotOutDeviceParam request);

    @POST("v5.8/trusted-device/get-trusted-device-code")
    LiveData<ApiResponse<CoreResponse<TrustedDeviceCode>>> getTrustedDeviceCode(@Body TrustedDeviceCodeRequest deviceCodeRequest);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the relative paths above and below it.
     */
    @POST("/api/device/v8.2/list-online-devices")
    LiveData<ApiResponse<CoreResponse<OnlineBean>>> queryOnlineData(@Body OnlineDevicesParam request);

    /**
     * Adds the static header business_type: vip to this request only; the other endpoints send no
     * extra header.
     */
    @Headers({"business_type:vip"})
    @POST("api/card/query-entrance-info")
    LiveData<ApiResponse<CoreResponse<VipCardOperationResult>>> queryVipOperationInfo(@Body VipCardOperationBean vipCardOperationBean);

    @POST("api/client/v8.0/service-list")
    LiveData<ApiResponse<CoreResponse<ServiceListResultBean>>> queryServiceList(@Body ServiceListParam request);

    @POST("api/client/v8.13/user-extra-profile-info")
    LiveData<ApiResponse<CoreResponse<UserExtraInfoResultBean>>> queryUserExtraInfo(@Body UserExtraInfoParam request);
}
