/*
 * Declares Retrofit POST endpoints for reading and editing account settings: fetching the profile,
 * changing nickname, sex, birthday, real name and login password, querying real-name verification
 * status, and loading the security service list. Every method sends its single request object as
 * the body and returns LiveData of ApiResponse wrapping CoreResponse of the typed result. The
 * Retrofit instance that builds this interface therefore needs a call adapter that produces
 * LiveData. The interface holds no state; callers observe the returned LiveData to get each reply.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.ServiceList;
import com.platform.usercenter.data.request.SettingCheckUserVerifyStatusBean;
import com.platform.usercenter.data.request.SettingGetUserInfoBean;
import com.platform.usercenter.data.request.SettingUpdateBirthdayBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdByOldPwdBean;
import com.platform.usercenter.data.request.SettingUpdateSexBean;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths without a leading slash resolve against the base URL's path, while querySecurityList's
 * path starts with a slash and so replaces that path from the host root. The two password methods
 * differ in both body type and version prefix: updateUserLoginPassword posts to api/v8.0 and
 * updateUserLoginPasswordByOldPwd to v5.0, so changing one leaves the other untouched.
 */
public interface SettingUserInfoApi {

    /**
     * 获取用户信息请求
     */
    @POST("account/user-info")
    LiveData<ApiResponse<CoreResponse<UserProfileInfo>>> getUserInfoFromServer(@Body SettingGetUserInfoBean.Request request);

    /**
     * 修改用户昵称
     */
    @POST("v5.0/update-user-name")
    LiveData<ApiResponse<CoreResponse<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>>> updateUserNickNameFromServer(@Body SettingUpdateUserNickNameBean.Request request);

    /**
     * 修改用户性别
     */
    @POST("v5.0/update-sex")
    LiveData<ApiResponse<CoreResponse<String>>> updateUserSexFromServer(@Body SettingUpdateSexBean.Request request);

    /**
     * 修改用户生日
     */
    @POST("v5.0/update-birthday")
    LiveData<ApiResponse<CoreResponse<String>>> updateUserBirthdayFromServer(@Body SettingUpdateBirthdayBean.Request request);

    /**
     * 修改实名信息
     */
    @POST("account/modify-realname")
    LiveData<ApiResponse<CoreResponse<SettingUpdateUserFullNameBean.ModifyFullNameResult>>> updateUserFullNameFromServer(@Body SettingUpdateUserFullNameBean.Request request);

    /**
     * 修改用户登录密码
     *
     * @param request 请求参数
     */
    @POST("api/v8.0/update-login-password")
    LiveData<ApiResponse<CoreResponse<String>>> updateUserLoginPassword(@Body SettingUpdateLoginPasswdBean.Request request);

    /**
     * 修改用户密码 根据旧密码
     */
    @POST("v5.0/update-login-password")
    LiveData<ApiResponse<CoreResponse<String>>> updateUserLoginPasswordByOldPwd(@Body SettingUpdateLoginPasswdByOldPwdBean.Request request);

    /**
     * 查询实名认证状态
     */
    @POST("real-name/query")
    LiveData<ApiResponse<CoreResponse<SettingCheckUserVerifyStatusBean.UserVerifyStatusResponse>>> checkRealNameVerifyStatus(@Body SettingCheckUserVerifyStatusBean.Request request);

    /**
     * 查询安全服务
     */
    @POST("/api/v813/privacy/center/entrance")
    LiveData<ApiResponse<CoreResponse<ServiceGroup>>> querySecurityList(@Body ServiceList.Request request);
}
