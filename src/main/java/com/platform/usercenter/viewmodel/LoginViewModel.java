/*
 * Starts the login and login-code requests: each public method gets a LiveData from
 * LoginRepository and hands it, with a string key, to the injected RequestExecutor, and the screen
 * observes what load returns. Keys are some or all of the call's arguments joined with no
 * separator. The repository call runs as soon as the method is called, since Java evaluates it as
 * an argument before load receives it.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.repository.LoginRepository;

public class LoginViewModel extends ViewModel {

    private LoginRepository loginRepository;
    /**
     * Injected through the constructor; every method in this class routes its repository LiveData
     * through it.
     */
    private RequestExecutor resourceLoader;

    public LoginViewModel(LoginRepository loginRepository, RequestExecutor resourceLoader) {
        this.loginRepository = loginRepository;
        this.resourceLoader = resourceLoader;
    }

    public LiveData<Resource<UserInfo>> loginByMobileCode(String areaCode, String mobile, String verifyCode) {
        // Key example: areaCode "86", mobile "1380000" and verifyCode "1234" give "8613800001234".
        return resourceLoader.load(areaCode + mobile + verifyCode,
                loginRepository.loginByMobileCode(areaCode, mobile, verifyCode));
    }

    public LiveData<Resource<UserInfo>> loginByMobileCodeWithCountry(String areaCode, String mobile,
                                                                     String verifyCode, String countryCode) {
        // Same as loginByMobileCode, but countryCode is appended to the key, so the same number
        // and code under another country give a different key.
        return resourceLoader.load(areaCode + mobile + verifyCode + countryCode,
                loginRepository.loginByMobileCodeWithCountry(areaCode, mobile, verifyCode, countryCode));
    }

    public LiveData<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendLoginVerifyCode(String countryCode, String mobile) {
        return resourceLoader.load(countryCode + mobile, loginRepository.sendLoginVerifyCode(countryCode, mobile));
    }

    public LiveData<Resource<UserInfo>> loginByEmail(String email, String password) {
        return resourceLoader.load(email + password, loginRepository.loginByEmail(email, password));
    }

    public LiveData<Resource<UserInfo>> loginByUsername(String account, String psw) {
        return resourceLoader.load(account + psw, loginRepository.loginByUsername(account, psw));
    }

    public LiveData<Resource<UserInfo>> loginByPhoneWithToken(String phoneNum, String areaCode, String token, String extraStr) {
        // extraStr is part of the key, so two calls that differ only in it get different keys.
        return resourceLoader.load(phoneNum + areaCode + token + extraStr, loginRepository.loginByPhoneWithToken(phoneNum, areaCode, token, extraStr));
    }

    public LiveData<Resource<UserInfo>> loginByProcessToken(String processToken, String ticketNo) {
        return resourceLoader.load(processToken + ticketNo, loginRepository.loginByProcessToken(processToken, ticketNo));
    }
}
