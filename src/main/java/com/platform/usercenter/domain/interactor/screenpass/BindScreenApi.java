/*
 * Declares the two POST endpoints under the v5.6 screen-password path: one binds a lock-screen
 * password and one checks whether one is bound. BindScreenRepository builds this interface through
 * providerApi and enqueues its calls.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.support.net.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Desc 锁屏密码进行提醒验证
 **/
public interface BindScreenApi {
    @POST("v5.6/screenpasswd/bind-screenpass")
    Call<CoreResponse<CommonResponse>> bindScreenPass(@Body BindScreenPassProtocol.BindScreenPassParam param);

    @POST("v5.6/screenpasswd/check-bind-screenpass")
    Call<CoreResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> checkBindScreenPass(@Body CheckBindScreenPassProtocol.CheckBindScreenPassParam param);
}
