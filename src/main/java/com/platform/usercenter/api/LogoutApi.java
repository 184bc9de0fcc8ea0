/*
 * Retrofit endpoints for account logout: a direct logout, a password check, and logout after that
 * check. Each posts a nested Request and returns LiveData of ApiResponse. Only the two v4.0 calls
 * use CoreResponseAndError with their bean's ErrorData.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.LogoutAfterVerifyPwdBean;
import com.platform.usercenter.data.LogoutBean;
import com.platform.usercenter.data.LogoutVerifyPwdBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * v5.0/logout and v4.0/logout are distinct paths that differ only in version, so the version
 * prefix selects the endpoint.
 */
public interface LogoutApi {

    /**
     * 注销账号
     */
    @POST("v5.0/logout")
    public LiveData<ApiResponse<CoreResponse<LogoutBean.Response>>> requestLogout(@Body LogoutBean.Request requestBean);

    /**
     * 注销账号, 验证密码
     */
    @POST("v4.0/logout/verify-passwd")
    public LiveData<ApiResponse<CoreResponseAndError<LogoutVerifyPwdBean.Response, LogoutVerifyPwdBean.ErrorData>>> requestLogoutVerifyPwd(@Body LogoutVerifyPwdBean.Request requestBean);

    /**
     * 验证密码后注销账号
     */
    @POST("v4.0/logout")
    public LiveData<ApiResponse<CoreResponseAndError<LogoutAfterVerifyPwdBean.Response, LogoutAfterVerifyPwdBean.ErrorData>>> requestLogoutAfterVerifyPwd(@Body LogoutAfterVerifyPwdBean.Request requestBean);

}
