/*
 * Retrofit endpoints for checking and binding a screen password; each POSTs a parameter object as
 * the body and returns LiveData of ApiResponse around CoreResponse.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.request.BindScreenPassParam;
import com.platform.usercenter.data.request.CheckBindScreenPassParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckBindScreenApi {

    /**
     * The payload type is CheckBindScreenPassBean, whereas binding yields only a Boolean.
     */
    @POST("v5.6/screenpasswd/check-bind-screenpass")
    LiveData<ApiResponse<CoreResponse<CheckBindScreenPassBean>>> checkBindScreenPass(@Body CheckBindScreenPassParam requestBean);

    @POST("v5.6/screenpasswd/bind-screenpass")
    LiveData<ApiResponse<CoreResponse<Boolean>>> bindScreenPass(@Body BindScreenPassParam requestBean);

}
