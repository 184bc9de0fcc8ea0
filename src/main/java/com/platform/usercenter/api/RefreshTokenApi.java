/*
 * Retrofit endpoints for re-login and token upkeep: password or verification-code re-login,
 * sending codes, reading user info with an expired token, refreshing primary and secondary tokens,
 * and fetching a ticket. Re-login paths share the api/relogin/v8.9 prefix and the token refreshes
 * share v6.1/token, all relative to the base URL. Calls that log in or refresh return
 * CoreResponseAndError with a typed error payload. Code sending, user-info lookup and ticket fetch
 * return plain CoreResponse.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.RefreshTokenBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.ValidateLoginPasswordBean;
import com.platform.usercenter.data.ValidateVerifyCodeLoginBean;
import com.platform.usercenter.support.db.model.LoginResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Describe: 用户中心API请求 Token相关的接口
 */
public interface RefreshTokenApi {

    /**
     * 使用手机号（邮箱）+密码，验证登录
     */
    @POST("api/relogin/v8.9/validate-login-password")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validateLoginPassword(@Body ValidateLoginPasswordBean.Request requestBean);

    /**
     * 使用验证码验证登录
     */
    @POST("api/relogin/v8.9/validate-verify-code-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validateVerifyCodeAndLogin(@Body ValidateVerifyCodeLoginBean.Request requestBean);

    /**
     * 发送验证码
     */
    @POST("api/relogin/v8.9/send-verify-code")
    LiveData<ApiResponse<CoreResponse<SendVerifyCodeBean.Response>>> sendVerifyCode(@Body SendVerifyCodeBean.Request requestBean);

    /**
     * 通过过期的Token获取用户信息
     */
    @POST("api/relogin/v8.9/query-userinfo-by-overtime-token")
    LiveData<ApiResponse<CoreResponse<QueryUserinfoTokenBean.Response>>> queryUserinfoByOvertimeToken(@Body QueryUserinfoTokenBean.Request requestBean);

    /**
     * 刷新Token
     */
    @POST("v6.1/token/refresh-token")
    LiveData<ApiResponse<CoreResponseAndError<LoginResult, RefreshTokenBean.ErrorData>>> refreshToken(@Body RefreshTokenBean.Request requestBean);


    /**
     * This call returns its own Response and ErrorData types, whereas refreshToken yields a
     * LoginResult from the database model package.
     */
    @POST("v6.1/token/refresh-secondary-token")
    LiveData<ApiResponse<CoreResponseAndError<RefreshSecondaryTokenBean.Response, RefreshSecondaryTokenBean.ErrorData>>> refreshSecondaryToken(@Body RefreshSecondaryTokenBean.Request requestBean);

    /**
     * 注销时获取ticket
     */
    @POST("v8.1/logout/get-ticket")
    LiveData<ApiResponse<CoreResponse<GetTicketBean.Response>>> getTicket(@Body GetTicketBean.Request requestBean);
}
