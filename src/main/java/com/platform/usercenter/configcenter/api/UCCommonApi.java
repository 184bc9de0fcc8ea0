/*
 * Retrofit API that posts a signed BaseParam to system/get-config and returns the application
 * config as an ApplicationConfigEntity call.
 */
package com.platform.usercenter.configcenter.api;

import com.platform.usercenter.configcenter.data.entity.ApplicationConfigEntity;
import com.platform.usercenter.configcenter.data.param.BaseParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UCCommonApi {
    /**
     * ucenter应用配置信息
     *
     * @return callback
     */
    @POST("system/get-config")
    Call<ApplicationConfigEntity> getAppConfig(@Body BaseParam request);
}
