package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.CaptchaErrorData;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckBirthdayBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.data.request.TrafficCheckRegisterBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口数据｜校验｜相关接口
 */
public interface VerifyApi {

    /**
     * 验证生日
     */
    @POST("api/register/common/check-birthday")
    LiveData<ApiResponse<CoreResponse<CheckBirthdayBean.CheckBirthdayResult>>> checkUserBirthday(@Body CheckBirthdayBean.Request param);


    /**
     * 检验注册
     */
    @POST("api/register/v8.2/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterBean.RegisterStatus, CaptchaErrorData>>> checkRegisterStatus(@Body CheckRegisterBean.Request param);

    /**
     * 检验注册
     */
    @POST("api/register/v8.4/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterRequestBean.RegisterStatus, CaptchaErrorData>>> checkRegister(@Body CheckRegisterRequestBean.Request param);

    /**
     * 普通注册流程流量验证
     */
    @POST("api/trafficverification/v8.6/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> trafficCheckRegister(@Body TrafficCheckRegisterBean param);

    /**
     * 第三方注册流程流量验证
     */
    @POST("api/trafficverification/v8.6/third-party/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> trafficThirdCheckRegister(@Body TrafficCheckRegisterBean param);
}
