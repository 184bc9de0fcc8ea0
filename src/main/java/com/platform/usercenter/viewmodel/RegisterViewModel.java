/*
 * Exposes the registration steps (code sending and checking, free-password lookups, account
 * binding and registration itself) as LiveData. Each method passes the LiveData from the
 * repository or the provider, with a string key, to the injected RequestExecutor.
 * registerWithUpward is the one call to IUpwardProvider; its raw JSON result is mapped to
 * UserInfo, and only on the error path is a parse failure tolerated. Keys are built from some
 * arguments only, so calls with different inputs can share a key.
 */
package com.platform.usercenter.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.repository.RegisterRepository2;

import java.util.ArrayList;

public class RegisterViewModel extends ViewModel {

    private final RegisterRepository2 registerRepository;
    private final IUpwardProvider upwardProvider;
    private final RequestExecutor resourceLoader;

    public RegisterViewModel(RegisterRepository2 registerRepository, IUpwardProvider upwardProvider, RequestExecutor resourceLoader) {
        this.registerRepository = registerRepository;
        this.upwardProvider = upwardProvider;
        this.resourceLoader = resourceLoader;
    }

    public LiveData<Resource<CheckRegisterCodeData>> checkRegisterCode(String area, String phone) {
        // Only area forms the key, so checks for two phones in the same area share it.
        return resourceLoader.load(area, registerRepository.checkRegisterCode(area, phone));
    }

    public LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> verifyValidateCode(String phone, String ticket, String verifyCode) {
        // verifyCode is left out of the key, which is phone followed by ticket.
        return resourceLoader.load(phone + ticket, registerRepository.verifyValidateCode(phone, ticket, verifyCode));
    }

    public LiveData<Resource<ArrayList<String>>> getSupportVoiceCountryCodes() {
        // With no arguments, a fixed literal serves as the key; isSkipSetPwd does the same with
        // its own literal.
        return resourceLoader.load("getSupportVoiceCountryCode", registerRepository.getSupportVoiceCountryCodes());
    }

    public LiveData<Resource<UserInfo>> registerWithUpward(String countryCode, String mobile, String verifyCode, String password, String ticket) {
        // The key is countryCode alone. The provider takes its arguments in a different order from
        // this method: countryCode, ticket, password, verifyCode, mobile.
        return resourceLoader.load(countryCode, Transformations.map(upwardProvider.register(countryCode, ticket, password, verifyCode, mobile), new Function<Resource<String>, Resource<UserInfo>>() {
            @Override
            public Resource<UserInfo> apply(Resource<String> input) {
                // A success with non-null data is parsed into UserInfo; an error tries the same
                // parse but ignores exceptions so its code and message still pass on; any other
                // status becomes loading with null data.
                if (Resource.isSuccess(input.status) && null != input.data) {
                    UserInfo data = JsonUtils.fromJson(input.data, UserInfo.class);
                    return Resource.success(data);
                } else if (Resource.isError(input.status)) {
                    UserInfo data = null;
                    try {
                        data = JsonUtils.fromJson(input.data, UserInfo.class);
                    } catch (Exception ignore) {
                    }
                    return Resource.error(input.code, input.message, data);
                }
                return Resource.loading(null);
            }
        }));
    }

    public LiveData<Resource<UserInfo>> registerByMobile(String phoneNumber, String password, String areaCode, String token, String ticket) {
        return resourceLoader.load(phoneNumber + password + ticket,
                registerRepository.registerByMobile(phoneNumber, password, areaCode, token, ticket));
    }

    public LiveData<Resource<FreePwdResponse>> getFreePwd(String areaCode, boolean isForeignPhone, String phoneNum, String ticket, String clientId, String operatorNameCode) {
        // The boolean becomes the region word sent to the repository and placed at the start of
        // the key: isForeignPhone true, phoneNum "123" and clientId "c" give "OVERSEA123c".
        // areaCode, ticket and operatorNameCode are not in the key.
        String isOversea = isForeignPhone ? "OVERSEA" : "CHINA";
        return resourceLoader.load(isOversea + phoneNum + clientId, registerRepository.getFreePwd(areaCode, isOversea, phoneNum, ticket, clientId, operatorNameCode));
    }

    public LiveData<Resource<FreePwdResponse>> getFreePwdLocale(String areaCode, boolean isForeignPhone, String phoneNum, String ticket, String clientId, boolean isSslLocate) {
        // Builds the key the same way as getFreePwd, so both methods give equal keys for equal
        // region, number and client id; isSslLocate is not in the key.
        String isOversea = isForeignPhone ? "OVERSEA" : "CHINA";
        return resourceLoader.load(isOversea + phoneNum + clientId, registerRepository.getFreePwdLocale(areaCode, isOversea, phoneNum, ticket, clientId, isSslLocate));
    }

    public LiveData<Resource<UserInfo>> bindAccount(String phoneName, String ticket, String pwd, String password, String packageName, boolean isOverSeas) {
        // The key is ticket, phoneName and packageName; both password arguments are left out.
        return resourceLoader.load(ticket + phoneName + packageName, registerRepository.bindAccount(phoneName, ticket, pwd, password, packageName, isOverSeas));
    }

    public LiveData<Resource<UserInfo>> verifyRegisterCode(String accountName, String areaCode, String ticket, String password, String clientId) {
        // The repository takes password and clientId before areaCode and ticket, unlike this
        // method's parameter order.
        return resourceLoader.load(accountName + password, registerRepository.verifyRegisterCode(accountName, password, clientId, areaCode, ticket));
    }

    public LiveData<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterCode(String phoneNum, String areaCode) {
        // sendRegisterCode, sendSmsCode, sendVoiceCode and validateRegisterCode all key on
        // phoneNum followed by areaCode, so for the same number they build the same key string.
        return resourceLoader.load(phoneNum + areaCode, registerRepository.sendRegisterCode(phoneNum, areaCode));
    }

    public LiveData<Resource<SendCodeResponse.Data>> sendSmsCode(String phoneNum, String areaCode) {
        return resourceLoader.load(phoneNum + areaCode, registerRepository.sendSmsCode(phoneNum, areaCode));
    }

    public LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> sendVoiceCode(String phoneNum, String areaCode) {
        return resourceLoader.load(phoneNum + areaCode, registerRepository.sendVoiceCode(phoneNum, areaCode));
    }

    public LiveData<Resource<Boolean>> isAccountExists(String packageName) {
        return resourceLoader.load(packageName, registerRepository.isAccountExists(packageName));
    }

    public LiveData<Resource<Boolean>> isSkipSetPwd() {
        return resourceLoader.load("skipSetPwd", registerRepository.isSkipSetPwd());
    }

    public LiveData<Resource<CheckRegisterResponse.Data>> checkRegisterStatus(String ticket, String userName, String userToken, String packageName, String passwordPtotected) {
        // Keyed by the ticket alone; the user name, token, package and protection flag are passed
        // through but not keyed.
        return resourceLoader.load(ticket, registerRepository.checkRegisterStatus(ticket, userName, userToken, packageName, passwordPtotected));
    }

    public LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> validateRegisterCode(String phoneNum, String areaCode) {
        return resourceLoader.load(phoneNum + areaCode, registerRepository.validateRegisterCode(phoneNum, areaCode));
    }
}
