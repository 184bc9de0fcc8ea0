/*
 * Retrofit service for real-name verification: querying the current status, deleting it, and
 * verifying against a name card, each a POST whose request bean goes in @Body and whose result
 * arrives as LiveData of ApiResponse.
 */
package com.platform.usercenter.verify.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean;
import com.platform.usercenter.verify.data.request.VerifyRealNameBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths are relative to the Retrofit base URL; the delete and verify calls use
 * CoreResponseAndError so a failure can carry its own typed error data, such as captcha data for
 * delete.
 */
public interface VerifyApi {
    /**
     * 查询实名认证信息
     */
    @POST("real-name/query")
    LiveData<ApiResponse<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>> checkRealNameVerifyStatus(
            @Body CheckUserVerifyStatusBean.Request body);

    /**
     * 解除实名认证
     */
    @POST("real-name/delete")
    LiveData<ApiResponse<CoreResponseAndError<DeleteVerifyRealNameBean.AuthRealNameDeleteResult, DeleteVerifyRealNameBean.CaptchaErrorData>>> deleteRealNameInfo(
            @Body DeleteVerifyRealNameBean.Request body
    );

    /**
     * 校验实名认证信息
     */
    @POST("v5.9/real-name/verify")
    LiveData<ApiResponse<CoreResponseAndError<VerifyRealNameBean.AuthWithNameCardRes, VerifyRealNameBean.AuthErrorData>>> verifyWithNameCard(
            @Body VerifyRealNameBean.Request body
    );


}
