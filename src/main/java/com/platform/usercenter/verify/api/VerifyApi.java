package com.platform.usercenter.verify.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean;
import com.platform.usercenter.verify.data.request.VerifyRealNameBean;

import retrofit2.a0.a;
import retrofit2.a0.n;

/**
 * Retrofit service for real-name verification. Each call posts its request object as the body and
 * returns LiveData of the response.
 */
public interface VerifyApi {
    /**
     * 查询实名认证信息
     */
    @n("real-name/query")
    LiveData<ApiResponse<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>> checkRealNameVerifyStatus(
            @a CheckUserVerifyStatusBean.Request body);

    /**
     * 解除实名认证
     */
    @n("real-name/delete")
    LiveData<ApiResponse<CoreResponseAndError<DeleteVerifyRealNameBean.AuthRealNameDeleteResult, DeleteVerifyRealNameBean.CaptchaErrorData>>> deleteRealNameInfo(
            @a DeleteVerifyRealNameBean.Request body
    );

    /**
     * 校验实名认证信息
     */
    @n("v5.9/real-name/verify")
    LiveData<ApiResponse<CoreResponseAndError<VerifyRealNameBean.AuthWithNameCardRes, VerifyRealNameBean.AuthErrorData>>> verifyWithNameCard(
            @a VerifyRealNameBean.Request body
    );


}
