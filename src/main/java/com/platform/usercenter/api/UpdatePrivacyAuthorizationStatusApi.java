/*
 * Declares one Retrofit endpoint that posts a CloudParam body to update the privacy authorization
 * status.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.request.CloudParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The Boolean payload inside CoreResponse carries the server's answer to the update.
 */
public interface UpdatePrivacyAuthorizationStatusApi {


    /**
     * 修改更新隐私授权状态
     */
    @POST("v5.8/account/update-privacy-authorization-status")
    LiveData<ApiResponse<CoreResponse<Boolean>>> updateStatus(@Body CloudParam request);
}
