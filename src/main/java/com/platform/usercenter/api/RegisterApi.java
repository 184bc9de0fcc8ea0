/*
 * Retrofit endpoints for account registration: sending and verifying registration codes, creating
 * users, setting or skipping passwords, third-party registration checks, combined
 * register-and-login variants, and reading the current account. Each posts its argument as the
 * body and returns LiveData of ApiResponse around CoreResponse or CoreResponseAndError. Paths span
 * several version prefixes (v6.1, v8.1, v8.2, v8.4, v8.5). The current-account path starts with
 * "/", so Retrofit resolves it from the host root rather than under the base URL.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.configcenter.data.param.BaseParam;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckCodeBindParam;
import com.platform.usercenter.data.request.CheckRegisterParam;
import com.platform.usercenter.data.request.NormalRegisterAndLogin;
import com.platform.usercenter.data.request.OneKeyRegisterAndLogin;
import com.platform.usercenter.data.request.RegisterAndLoginBean;
import com.platform.usercenter.data.request.RegisterGetUnbindAccountBean;
import com.platform.usercenter.data.request.RegisterSaveAndCreateUserBean;
import com.platform.usercenter.data.request.RegisterSendValidateCodeBean;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterSetPasswordAndLoginOldBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendCodeRegisterParam;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SetPwd;
import com.platform.usercenter.data.request.SkipSetPwd;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Describe: 用户中心API请求
 */
public interface RegisterApi {

    /**
     * This belongs to the v8.2 registration group together with the verify and save-create-user
     * calls.
     */
    @POST("api/register/v8.2/send-register-validate-code")
    LiveData<ApiResponse<CoreResponse<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>>> sendRegisterVerifyCode(@Body SendRegisterVerifyCodeBean.Request requestBean);

    /**
     * It posts a BaseParam from the config center package and returns an ArrayList of Strings; the
     * path sits under the captcha API, not the register one.
     */
    @POST("api/captcha/v8.1/configuration")
    LiveData<ApiResponse<CoreResponse<ArrayList<String>>>> getSupportVoiceCountryCode(@Body BaseParam requestBean);

    /**
     * The result type is nested in VerifyRegisterVerifyCodeBean and wrapped in plain CoreResponse,
     * so no typed error payload comes back.
     */
    @POST("api/register/v8.2/verify-register-validate-code")
    LiveData<ApiResponse<CoreResponse<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>>> verifyRegisterVerifyCode(@Body VerifyRegisterVerifyCodeBean.Request requestBean);

    /**
     * This returns UserInfo in plain CoreResponse, unlike registerSetPasswordAndLogin, which adds
     * RegisterErrorData as a typed error payload.
     */
    @POST("api/register/v8.2/save-create-user")
    LiveData<ApiResponse<CoreResponse<UserInfo>>> registerSaveAndCreateUser(@Body RegisterSaveAndCreateUserBean.Request requestBean);

    /**
     * The path uses camel case and a v8.4 prefix without the api segment, unlike the v8.4 SMS
     * registration endpoints.
     */
    @POST("v8.4/register/setPasswordAndLogin")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, RegisterSetPasswordAndLoginOldBean.RegisterErrorData>>> registerSetPasswordAndLogin(@Body RegisterSetPasswordAndLoginOldBean.Request requestBean);

    /**
     * 注册，发送验证码
     */
    @POST("api/register/v8.4/send-validate-code")
    LiveData<ApiResponse<CoreResponse<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>>> sendVerifyCode4RegisterSms(@Body RegisterSendValidateCodeBean.Request requestBean);

    /**
     * 注册，验证验证码
     */
    @POST("api/register/v8.4/verify-validate-code")
    LiveData<ApiResponse<CoreResponseAndError<RegisterVerifyValidateCodeBean.Result, SecondRedirectUrlErrorData>>> verifyVerifyCode4RegisterSms(@Body RegisterVerifyValidateCodeBean.Request requestBean);

    /**
     * 注册，校验验证码
     */
    @POST("api/third-party/v8.1/check-register-validate-code")
    LiveData<ApiResponse<CoreResponse<CheckRegisterCodeData>>> checkThirdRegisterCode(@Body CheckCodeBindParam requestBean);

    /**
     * 注册，校验是否能注册成功
     */
    @POST("api/third-party/v8.1/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>>> thirdCheckRegister(@Body CheckRegisterParam requestBean);

    /**
     * 注册，发送验证码
     */
    @POST("api/third-party/v8.1/send-register-validate-code")
    LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> sendThirdRegisterCode(@Body SendCodeRegisterParam requestBean);

    // 获取当前账号
    @POST("/api/user/current-account")
    LiveData<ApiResponse<CoreResponse<RegisterGetUnbindAccountBean.RegisterGetUnbindAccountResult>>> unbindAccount(@Body RegisterGetUnbindAccountBean.Request requestBean);


    /**
     * This is the only v6.1 endpoint here, and its error type is RegisterAndLoginBean.ErrorData.
     */
    @POST("v6.1/sms-login/register-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, RegisterAndLoginBean.ErrorData>>> registerAndLogin(@Body RegisterAndLoginBean.Request requestBean);

    /**
     * Normal and one-key free-password registration post different request types to sibling paths
     * but share FreePwdResponse as the payload.
     */
    @POST("api/v8.5/free-pwd/register-and-login")
    LiveData<ApiResponse<CoreResponse<FreePwdResponse>>> registerAndLoginForNormalFreePass(@Body NormalRegisterAndLogin.Request requestBean);

    /**
     * The extra onekey path segment is all that separates this from the normal free-password
     * endpoint.
     */
    @POST("api/v8.5/free-pwd/onekey/register-and-login")
    LiveData<ApiResponse<CoreResponse<FreePwdResponse>>> registerAndLoginForFreePass(@Body OneKeyRegisterAndLogin.Request requestBean);

    /**
     * Setting and skipping the password both return a Boolean payload and take their request
     * objects directly rather than a nested Request.
     */
    @POST("api/v8.5/set-password")
    LiveData<ApiResponse<CoreResponse<Boolean>>> setPwd(@Body SetPwd requestBean);

    /**
     * This pairs with setPwd under the same v8.5 prefix.
     */
    @POST("api/v8.5/skip-set-password")
    LiveData<ApiResponse<CoreResponse<Boolean>>> skipSetPwd(@Body SkipSetPwd requestBean);
}
