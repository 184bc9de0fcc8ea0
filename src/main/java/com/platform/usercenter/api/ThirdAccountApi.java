/*
 * Declares the Retrofit POST endpoints of the third-party account login flow: sending a login
 * verification code, checking that code together with the user's status, binding to an existing
 * account and logging in, and the same bind with traffic verification. Each call posts its
 * parameter object as the body and hands back LiveData of the server reply.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.ThirdErrorData;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdAccountBindLoginParam;
import com.platform.usercenter.data.request.ThirdAccountErrorData;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.ThirdSendCodeLoginParam;
import com.platform.usercenter.data.request.TrafficThirdBindLoginBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only sendLoginCode returns a plain CoreResponse; the other three use CoreResponseAndError, whose
 * second type argument gives the error payload class, ThirdErrorData except for bindLogin, which
 * uses ThirdAccountErrorData.
 */
public interface ThirdAccountApi {

    /**
     * 发送登录验证码
     */
    @POST("api/third-party/v8.1/send-login-validate-code")
    LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> sendLoginCode(@Body ThirdSendCodeLoginParam param);

    /**
     * 校验验证码是否correct
     */
    @POST("api/third-party/v8.1/check-validate-code-and-userstatus")
    LiveData<ApiResponse<CoreResponseAndError<ThirdCheckLoginCodeResponse.Data, ThirdErrorData>>> checkLoginCode(@Body ThirdCheckLoginCodeParam param);

    /**
     * 第三方帐号兼容8.1
     * 与已有帐号绑定/登录
     */
    @POST("api/third-party/v8.1/bind-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, ThirdAccountErrorData>>> bindLogin(@Body ThirdAccountBindLoginParam param);

    /**
     * 与已有帐号绑定/登录 流量验证
     */
    @POST("api/trafficverification/v8.6/third-party/bind-and-login-verify")
    LiveData<ApiResponse<CoreResponseAndError<TrafficThirdBindResponse, ThirdErrorData>>> trafficThirdBind(@Body TrafficThirdBindLoginBean param);
}
