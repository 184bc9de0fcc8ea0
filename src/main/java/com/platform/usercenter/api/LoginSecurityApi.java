/*
 * A single Retrofit endpoint that posts a ServiceList request and returns a ServiceGroup in
 * CoreResponse.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.request.ServiceList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Describe: 用户中心API请求
 */
public interface LoginSecurityApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/api/v813/privacy/center/entrance")
    public LiveData<ApiResponse<CoreResponse<ServiceGroup>>> querySecurityList(@Body ServiceList.Request requestBean);
}
