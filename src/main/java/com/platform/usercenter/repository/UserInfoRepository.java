/*
 * Reads the signed-in user's profile and basic info and uploads an avatar through UserGuideApi,
 * each request carrying the token from ApiResults.token(). Profile reads go through queryUserInfo,
 * which can answer from memory; a successful network read stores the profile in the LiveData that
 * getUserProfile exposes and records the token it was read with. The memory copy is used only when
 * the caller allows it and the current token still matches.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.api.UserGuideApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.UpdateAvatarParam;
import com.platform.usercenter.data.request.UserBasicInfoParam;
import com.platform.usercenter.data.request.UserGuideInfoParam;

/**
 * The signed-in user's profile on the account server: reading it (the last one read is kept for the
 * screens) and changing the avatar.
 */
public class UserInfoRepository {
    private final UserGuideApi api;
    private final MutableLiveData<UserProfileInfo> profile = new MutableLiveData<>();
    /** The token of the account whose profile was read last. */
    private String profileToken;

    public UserInfoRepository(UserGuideApi api) {
        this.api = api;
    }

    /** The profile from the server; without the network the last one read of the signed-in account, if any. */
    public LiveData<Resource<UserProfileInfo>> queryUserInfo(boolean fromNet) {
        // Read once before the request, so the token stored with the profile is the one that was
        // current when the request started.
        String token = ApiResults.token();
        // Example: fromNet false, a profile stored under token A and current token A give the
        // stored profile at once; current token B, a null token or no profile yet all go to the
        // network.
        if (!fromNet && profile.getValue() != null && token != null && token.equals(profileToken)) {
            MutableLiveData<Resource<UserProfileInfo>> cached = new MutableLiveData<>();
            cached.setValue(Resource.success(profile.getValue()));
            return cached;
        }
        LiveData<Resource<UserProfileInfo>> call = ApiResults.toResource(api.queryUserInfo(new UserGuideInfoParam(ApiResults.token())));
        // As with any MediatorLiveData, the source is observed only while the result has an active
        // observer, so an unobserved call neither updates the stored profile nor delivers a
        // result.
        MediatorLiveData<Resource<UserProfileInfo>> result = new MediatorLiveData<>();
        result.addSource(call, resource -> {
            // Failures and empty answers keep the previous profile and token but still reach the
            // caller.
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                profileToken = token;
                profile.setValue(resource.data);
            }
            result.setValue(resource);
        });
        return result;
    }

    public LiveData<Resource<UserBasicInfoResult>> queryUserBasicInfo() {
        return ApiResults.toResource(api.queryUserBasicInfo(new UserBasicInfoParam(ApiResults.token())));
    }

    public LiveData<UserProfileInfo> getUserProfile() {
        return profile;
    }

    /** Uploads the avatar (Base64 of the picture). */
    public LiveData<Resource<Boolean>> updateAvatar(String base64Avatar) {
        // The picture must already be Base64 text; the request adds only the token.
        return ApiResults.toResource(api.updateAvatar(new UpdateAvatarParam(ApiResults.token(), base64Avatar)));
    }
}
