/*
 * Declares Retrofit POST endpoints for querying basic profile info and full user info and for
 * updating the avatar, each taking one parameter object as the body.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.UpdateAvatarParam;
import com.platform.usercenter.data.request.UserBasicInfoParam;
import com.platform.usercenter.data.request.UserGuideInfoParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserGuideApi {

    /**
     * This path sits under api/profile, and queryUserInfo below uses api/account/user-info, not
     * the account/user-info path that SettingUserInfoApi posts to for the same UserProfileInfo
     * type.
     */
    @POST("api/profile/v8.0/basic-info")
    LiveData<ApiResponse<CoreResponse<UserBasicInfoResult>>> queryUserBasicInfo(@Body UserBasicInfoParam request);

    /**
     * 获取用户信息请求
     */
    @POST("api/account/user-info")
    LiveData<ApiResponse<CoreResponse<UserProfileInfo>>> queryUserInfo(@Body UserGuideInfoParam request);

    /**
     * 修改用户头像
     */
    @POST("v5.0/update-avatar")
    LiveData<ApiResponse<CoreResponse<Boolean>>> updateAvatar(@Body UpdateAvatarParam request);
}
