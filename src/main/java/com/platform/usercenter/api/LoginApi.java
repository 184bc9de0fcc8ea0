/*
 * Retrofit endpoints for the login flows: sending and verifying a login code, verifying a
 * password, traffic-number login, setting a password and logging in, and password validation
 * followed by login. Paths are relative to the base URL and span several version segments (v8.2,
 * v8.6, v85). Each method takes a request object as the POST body and returns LiveData of
 * ApiResponse.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.SetPasswordAndLoginBean;
import com.platform.usercenter.data.request.TrafficLoginBean;
import com.platform.usercenter.data.request.ValidatePasswordAndLoginBean;
import com.platform.usercenter.data.request.VerifyLoginPasswordBean;
import com.platform.usercenter.data.request.VerifyLoginValidateCodeBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method except sendVerifyCodeLogin returns CoreResponseAndError typed with UserInfo and
 * SecondRedirectUrlErrorData, so one handler for that type can serve all five login outcomes.
 * trafficLogin alone takes its bean directly rather than a nested Request class.
 */
public interface LoginApi {

    /**
     * 登录，发送验证码
     */
    @POST("api/login/v8.2/send-login-validate-code")
    LiveData<ApiResponse<CoreResponse<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>>> sendVerifyCodeLogin(@Body SendVerifyCodeLoginBean.Request requestBean);

    /**
     * 登录，验证验证码
     */
    @POST("api/login/v8.2/verify-login-validate-code")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> verifyLoginValidateCode(@Body VerifyLoginValidateCodeBean.Request requestBean);

    /**
     * 登录，验证密码
     */
    @POST("api/login/v8.2/verify-login-password")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> verifyLoginPassword(@Body VerifyLoginPasswordBean.Request requestBean);

    /**
     * 流量号码认证登录
     */
    @POST("api/trafficverification/v8.6/login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> trafficLogin(@Body TrafficLoginBean requestBody);

    /**
     * 登录，设置密码
     */
    @POST("api/login/v8.2/set-password-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> setPasswordAndLogin(@Body SetPasswordAndLoginBean.Request requestBean);

    /**
     * 验证密码，如果验证密码正确则进行登录
     */
    @POST("api/v85/findphone/validate-password-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validatePasswordAndLogin(@Body ValidatePasswordAndLoginBean.Request requestBean);
}
