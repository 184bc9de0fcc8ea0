/*
 * Sends profile edits (nickname, full name, gender, birthday) to SettingUserInfoApi, each with the
 * signed-in token from ApiResults.token(), and returns the server's answer as LiveData of
 * Resource. The remaining field edits make no request and answer at once with an error built by
 * notOffered.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.SettingUserInfoApi;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.SettingUpdateBirthdayBean;
import com.platform.usercenter.data.request.SettingUpdateSexBean;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;

/**
 * The profile edits of the basic-info screens on the account server.
 */
public class SettingUserInfoRepository {
    private final SettingUserInfoApi api;

    public SettingUserInfoRepository(SettingUserInfoApi api) {
        this.api = api;
    }

    public LiveData<Resource<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>> updateNickName(
            UserProfileInfo profile, String oldUserName, String userName) {
        // The request carries both the old and the new nickname along with the token.
        return ApiResults.toResource(api.updateUserNickNameFromServer(
                new SettingUpdateUserNickNameBean.Request(oldUserName, userName, ApiResults.token())));
    }

    public LiveData<Resource<SettingUpdateUserFullNameBean.ModifyFullNameResult>> updateFullName(
            UserProfileInfo profile, String userName, String firstName, String lastName) {
        // First and last name travel with the user name and the token in one request.
        return ApiResults.toResource(api.updateUserFullNameFromServer(
                new SettingUpdateUserFullNameBean.Request(userName, firstName, lastName, ApiResults.token())));
    }

    /** Saves the gender ("1" male, "0" female). */
    public LiveData<Resource<String>> updateSex(String sex) {
        // The gender string is passed through as given; nothing here checks that it is "1" or "0".
        return ApiResults.toResource(api.updateUserSexFromServer(new SettingUpdateSexBean.Request(ApiResults.token(), sex)));
    }

    /** Saves the birthday (yyyy-MM-dd). */
    public LiveData<Resource<String>> updateBirthday(String birthday) {
        // The date string is sent unchanged; its format is not checked here.
        return ApiResults.toResource(api.updateUserBirthdayFromServer(new SettingUpdateBirthdayBean.Request(ApiResults.token(), birthday)));
    }

    /* The field edits below have no server call in this version: they answer that the edit is not offered. */

    public LiveData<Resource<String>> updateField(String fieldName) {
        return notOffered(fieldName);
    }

    public LiveData<Resource<String>> updateFieldWithSuffix(String fieldName, String parameter, String parameterName) {
        return notOffered(fieldName);
    }

    public LiveData<Resource<String>> updatePhoneField(String nationCode, String phoneNumber) {
        return notOffered("mobile");
    }

    public LiveData<Resource<String>> verifyField(String fieldName) {
        return notOffered(fieldName);
    }

    private static LiveData<Resource<String>> notOffered(String fieldName) {
        // Code -1 with a message naming the field, so updatePhoneField yields "editing mobile is
        // not offered". The data is null and no request is made.
        return AbsentLiveData.create(Resource.error(-1, "editing " + fieldName + " is not offered", null));
    }
}
