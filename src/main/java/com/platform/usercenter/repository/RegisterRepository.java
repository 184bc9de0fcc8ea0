/*
 * Sends register checks to VerifyApi and wraps each answer as LiveData of Resource through
 * LoginResults.toResource. On a refusal, the captcha error data goes into a fresh result bean of
 * the method's own type, so the screen can show the captcha and retry with its code. Two checks
 * serve the plain account screens, and two serve the traffic (operator) login, both plain and
 * third-party bind.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.VerifyApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.data.request.TrafficCheckRegisterBean;

/**
 * Whether an account (mobile or e-mail) is registered, asked of the account server; the answer
 * opens the login or register flow (its process token). A captcha the server asks for comes back
 * in the refusal's data.
 */
public class RegisterRepository {
    private final VerifyApi api;

    public RegisterRepository(VerifyApi api) {
        this.api = api;
    }

    public LiveData<Resource<CheckRegisterBean.RegisterStatus>> checkRegister(String account, String countryCallingCode,
                                                                              String captchaCode) {
        // The refusal's result is a RegisterStatus holding only the captcha data.
        return LoginResults.toResource(api.checkRegisterStatus(new CheckRegisterBean.Request(account, countryCallingCode, captchaCode)),
                captcha -> {
                    CheckRegisterBean.RegisterStatus status = new CheckRegisterBean.RegisterStatus();
                    status.setCaptcha(captcha);
                    return status;
                });
    }

    public LiveData<Resource<CheckRegisterRequestBean.RegisterStatus>> checkRegisterStatus(String email, String mobile,
            String countryCallingCode, String captchaTicket, String birthday, String country) {
        // Same as checkRegister, but the request carries e-mail and mobile separately, plus the
        // captcha ticket, birthday and country.
        return LoginResults.toResource(api.checkRegister(new CheckRegisterRequestBean.Request(email, mobile, countryCallingCode,
                captchaTicket, birthday, country)), captcha -> {
            CheckRegisterRequestBean.RegisterStatus status = new CheckRegisterRequestBean.RegisterStatus();
            status.setCaptcha(captcha);
            return status;
        });
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTraffic(String account, String countryCallingCode,
                                                                                     String captchaCode) {
        // Sends the account with its calling code and captcha code as a TrafficCheckRegisterBean.
        return LoginResults.toResource(api.trafficCheckRegister(new TrafficCheckRegisterBean(account, countryCallingCode, captchaCode)),
                RegisterRepository::trafficError);
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTrafficBind(String account, String countryCallingCode,
                                                                                         String captchaCode) {
        // Same request bean as checkRegisterTraffic, sent to the third-party bind endpoint.
        return LoginResults.toResource(api.trafficThirdCheckRegister(new TrafficCheckRegisterBean(account, countryCallingCode, captchaCode)),
                RegisterRepository::trafficError);
    }

    /**
     * The error mapper shared by both traffic checks: a response bean holding only the captcha
     * error data.
     */
    private static CheckRegisterTrafficResponseBean trafficError(com.platform.usercenter.data.CaptchaErrorData captcha) {
        CheckRegisterTrafficResponseBean bean = new CheckRegisterTrafficResponseBean();
        bean.setErrorData(captcha);
        return bean;
    }
}
