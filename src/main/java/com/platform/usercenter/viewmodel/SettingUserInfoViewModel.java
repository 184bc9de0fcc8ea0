/*
 * Holds the profile fields edited on the user-info settings screen and sends each edit to the
 * server. The set methods store picked values in public LiveData for the screen to observe. The
 * update and verify methods each pass a repository call to RequestExecutor with a string key built
 * from their arguments, and return its Resource LiveData. The address and verify providers are
 * looked up once at construction and stay null if that lookup throws.
 */
package com.platform.usercenter.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.repository.SettingUserInfoRepository;
import com.platform.usercenter.repository.UserInfoRepository;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.address.api.IAddressProvider;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;
import com.platform.usercenter.verify.api.IVerifyProvider;

public class SettingUserInfoViewModel extends ViewModel {
    private static final String TAG = SettingUserInfoViewModel.class.getSimpleName();


    public MutableLiveData<String> nicknameLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> genderLiveData = new MutableLiveData<>();
    /** The birthday (yyyy-MM-dd) picked in the date dialog. */
    public MutableLiveData<String> birthdayLiveData = new MutableLiveData<>();
    public MutableLiveData<Bitmap> avatarBitmapLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> nicknameUpdateFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> genderUpdateFlag = new MutableLiveData<>();

    /**
     * This field and verifyProvider are null when the constructor's component lookup fails, so the
     * values returned by their getters must be null-checked.
     */
    private IAddressProvider addressProvider;
    private IVerifyProvider verifyProvider;

    private final UserInfoRepository userInfoRepository;
    private final SettingUserInfoRepository settingRepository;
    private final RequestExecutor requestExecutor;

    public SettingUserInfoViewModel(UserInfoRepository userInfoRepository, SettingUserInfoRepository settingRepository,
            RequestExecutor requestExecutor) {
        this.userInfoRepository = userInfoRepository;
        this.settingRepository = settingRepository;
        this.requestExecutor = requestExecutor;
        try {
            addressProvider = HtClient.get().getComponentService().getProvider(IAddressProvider.class);
        } catch (ComponentException e) {
            Logger2.logTaggedError(TAG, e);
        }

        try {
            verifyProvider = HtClient.get().getComponentService().getProvider(IVerifyProvider.class);
        } catch (ComponentException e) {
            Logger2.logTaggedError(TAG, e);
        }
    }

    public IAddressProvider getAddressProvider() {
        return addressProvider;
    }

    public IVerifyProvider getVerifyProvider() {
        return verifyProvider;
    }

    public LiveData<Resource<UserProfileInfo>> getUserInfo(boolean bGetFromNet) {
        return requestExecutor.execute("queryUserInfo", userInfoRepository.queryUserInfo(bGetFromNet));
    }

    /**
     * Uses setValue, so it must run on the main thread; the same holds for setNickname, setGender
     * and setBirthday.
     */
    public void setAvatarBitmap(Bitmap bitmap) {
        avatarBitmapLiveData.setValue(bitmap);
    }

    /**
     * Only the avatar tag is sent; the bitmap held in avatarBitmapLiveData is not passed to the
     * repository.
     */
    public LiveData<Resource<Boolean>> updateAvatarOnServer(String avatarTag) {
        return requestExecutor.execute("updateAvatarServer", userInfoRepository.updateAvatar(avatarTag));
    }

    public void setNickname(String nickName) {
        nicknameLiveData.setValue(nickName);
    }

    public void setGender(int sex) {
        genderLiveData.setValue(sex);
    }

    public void setBirthday(String birthday) {
        birthdayLiveData.setValue(birthday);
    }

    public LiveData<Resource<String>> updateSex(String sex) {
        // The key prefixes the value with "sex", so sex "1" gives key "sex1"; updateBirthday
        // builds its key the same way with "birthday".
        return requestExecutor.execute("sex" + sex, settingRepository.updateSex(sex));
    }

    public LiveData<Resource<String>> updateBirthday(String birthday) {
        return requestExecutor.execute("birthday" + birthday, settingRepository.updateBirthday(birthday));
    }

    public LiveData<Resource<String>> updateField(String fieldName) {
        // The field name alone is the key, so verifyField with the same name builds the same key
        // string.
        return requestExecutor.execute(fieldName, settingRepository.updateField(fieldName));
    }

    public LiveData<Resource<SettingUpdateUserFullNameBean.ModifyFullNameResult>> updateFullName(UserProfileInfo userProfile, String firsName,
            String secondName, String surName) {
        // The key joins the three name parts with no separator, e.g. "A", "B", "C" gives "ABC";
        // userProfile is passed on but is not part of the key.
        return requestExecutor.execute(firsName + secondName + surName,
                settingRepository.updateFullName(userProfile, firsName, secondName, surName));
    }

    public LiveData<Resource<String>> updateFieldWithSuffix(String fieldName, String parameter, String parameterName) {
        // Only fieldName and parameterName form the key; parameter is sent to the repository but
        // is left out of the key.
        return requestExecutor.execute(fieldName + parameterName,
                settingRepository.updateFieldWithSuffix(fieldName, parameter, parameterName));
    }

    public LiveData<Resource<String>> updatePhoneField(String nationCode, String phoneNumber) {
        // The key is the nation code followed by the number, e.g. "86" and "123" give "86123".
        return requestExecutor.execute(nationCode + phoneNumber, settingRepository.updatePhoneField(nationCode, phoneNumber));
    }

    public LiveData<Resource<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>> updateNickName(UserProfileInfo userProfile,
            String fieldName, String fieldValue) {
        // The key is fieldName followed by fieldValue; userProfile goes to the repository but not
        // into the key.
        return requestExecutor.execute(fieldName + fieldValue,
                settingRepository.updateNickName(userProfile, fieldName, fieldValue));
    }

    public LiveData<Resource<String>> verifyField(String fieldName) {
        return requestExecutor.execute(fieldName, settingRepository.verifyField(fieldName));
    }

}
