/*
 * Builds register-flow request beans from the arguments, sends them to RegisterApi and returns
 * each answer as LiveData of Resource. Most calls are keyed by the process token that the register
 * check opened. Calls that end with a signed-in account pass their LiveData through saved or
 * savedFreePwd, which write the login result to LoginResultSaver when a success arrives. The
 * voice-code country list is copied into VoiceCodeConfigManager. Several public methods are thin
 * aliases that funnel into registerByMobile.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.api.RegisterApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.configcenter.data.param.BaseParam;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckCodeBindParam;
import com.platform.usercenter.data.request.CheckRegisterParam;
import com.platform.usercenter.data.request.NormalRegisterAndLogin;
import com.platform.usercenter.data.request.OneKeyRegisterAndLogin;
import com.platform.usercenter.data.request.RegisterSaveAndCreateUserBean;
import com.platform.usercenter.data.request.RegisterSendValidateCodeBean;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendCodeRegisterParam;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SetPwd;
import com.platform.usercenter.data.request.SkipSetPwd;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.utils.VoiceCodeConfigManager;

import java.util.ArrayList;

/**
 * The register flows of the new login screens on the account server (a flow is the process token a
 * register check opened): codes sent by SMS or voice and checked, the free-password register, the
 * password step, the third-party register check. An account created and signed in is stored in the
 * app's account database like a login.
 */
public class RegisterRepository2 {
    private final RegisterApi api;

    public RegisterRepository2(RegisterApi api) {
        this.api = api;
    }

    /** Checks the code of a third-party register flow. */
    public LiveData<Resource<CheckRegisterCodeData>> checkRegisterCode(String processToken, String validateCode) {
        // Goes through ApiResults.toResource with no error mapper, unlike the SMS check below,
        // which keeps its redirect data.
        return ApiResults.toResource(api.checkThirdRegisterCode(new CheckCodeBindParam(processToken, validateCode)));
    }

    /** Checks the code of an SMS register flow; a second verification the server asks for comes back in the data. */
    public LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> verifyValidateCode(String processToken, String verifyCode,
                                                                                          String ticketNo) {
        return LoginResults.toResource(api.verifyVerifyCode4RegisterSms(new RegisterVerifyValidateCodeBean.Request(processToken,
                verifyCode, ticketNo)), errorData -> {
            RegisterVerifyValidateCodeBean.Result result = new RegisterVerifyValidateCodeBean.Result();
            result.mSecondRedirectUrlErrorData = errorData;
            return result;
        });
    }

    /** The countries whose numbers can get a voice code; kept for {@link VoiceCodeConfigManager}. */
    public LiveData<Resource<ArrayList<String>>> getSupportVoiceCountryCodes() {
        LiveData<Resource<ArrayList<String>>> result = ApiResults.toResource(api.getSupportVoiceCountryCode(new BaseParam()));
        // The observer is added with observeForever, so the copy into VoiceCodeConfigManager
        // happens on every successful emission even when no screen observes the returned LiveData.
        // Failures and empty data leave the stored list as it was.
        result.observeForever(resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                VoiceCodeConfigManager.getInstance().setSupportCountries(AppContext.context, resource.data);
            }
        });
        return result;
    }

    /** The password step of the register flow: the account is created and signed in. */
    public LiveData<Resource<UserInfo>> registerByMobile(String account, String password, String areaCode, String token,
                                                         String processToken) {
        // The created account is stored only when saved's map function runs, which needs an active
        // observer on the returned LiveData.
        return saved(ApiResults.toResource(api.registerSaveAndCreateUser(new RegisterSaveAndCreateUserBean.Request(processToken,
                password))));
    }

    /** One-key free-password register of the SIM's number (its callers hand the process token fifth). */
    public LiveData<Resource<FreePwdResponse>> getFreePwd(String areaCode, String region, String mobile, String clientId,
                                                          String processToken, String operatorNameCode) {
        // The request bean takes the process token fourth and the client id fifth, the reverse of
        // this method's parameters, so the order here must stay swapped.
        return savedFreePwd(ApiResults.toResource(api.registerAndLoginForFreePass(new OneKeyRegisterAndLogin.Request(areaCode, region,
                mobile, processToken, clientId, operatorNameCode))));
    }

    /** Free-password register of the number whose code was verified. */
    public LiveData<Resource<FreePwdResponse>> getFreePwdLocale(String areaCode, String region, String registerType,
                                                                String verifyProcessToken, String processToken, boolean sslLocate) {
        // Unlike getFreePwd, the request carries both the verify flow's process token and the
        // register flow's, plus sslLocate.
        return savedFreePwd(ApiResults.toResource(api.registerAndLoginForNormalFreePass(new NormalRegisterAndLogin.Request(areaCode,
                region, registerType, verifyProcessToken, processToken, sslLocate))));
    }

    /** The password step of a register flow that binds an existing number (same server step). */
    public LiveData<Resource<UserInfo>> bindAccount(String account, String processToken, String pwd, String password,
                                                    String packageName, boolean isOverSeas) {
        // Delegates to registerByMobile with an empty area code and token, so it creates the
        // account and stores the login the same way.
        return registerByMobile(account, password, "", "", processToken);
    }

    /** The password step of the register flow (same server step). */
    public LiveData<Resource<UserInfo>> verifyRegisterCode(String account, String password, String clientId, String areaCode,
                                                           String processToken) {
        // Delegates likewise, passing the area code along with an empty token.
        return registerByMobile(account, password, areaCode, "", processToken);
    }

    public LiveData<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterCode(String processToken,
                                                                                                         String captchaType) {
        // Sends the register flow's code, with captchaType in the request.
        return ApiResults.toResource(api.sendRegisterVerifyCode(new SendRegisterVerifyCodeBean.Request(processToken, captchaType)));
    }

    /** Sends the code of a third-party register flow. */
    public LiveData<Resource<SendCodeResponse.Data>> sendSmsCode(String processToken, String captchaType) {
        return ApiResults.toResource(api.sendThirdRegisterCode(new SendCodeRegisterParam(captchaType, processToken)));
    }

    public LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> sendVoiceCode(String processToken,
                                                                                                     String captchaType) {
        // Sends through the SMS register flow endpoint that verifyValidateCode checks against,
        // with captchaType in the request.
        return ApiResults.toResource(api.sendVerifyCode4RegisterSms(new RegisterSendValidateCodeBean.Request(processToken, captchaType)));
    }

    /** Sets the password of the account just signed in (the password step after a free-password register). */
    public LiveData<Resource<Boolean>> isAccountExists(String password) {
        // Sends the signed-in token from ApiResults.token() with the new password to setPwd. It
        // therefore relies on the free-password register having stored the account first.
        return ApiResults.toResource(api.setPwd(new SetPwd(ApiResults.token(), password)));
    }

    /** Skips the set-password step for the account just signed in. */
    public LiveData<Resource<Boolean>> isSkipSetPwd() {
        // Uses the same token source as isAccountExists and sends nothing else to skipSetPwd.
        return ApiResults.toResource(api.skipSetPwd(new SkipSetPwd(ApiResults.token())));
    }

    /** The third-party register check of a number. */
    public LiveData<Resource<CheckRegisterResponse.Data>> checkRegisterStatus(String processToken, String mobile,
                                                                              String countryCallingCode, String captchaCode,
                                                                              String onekeyProcessToken) {
        return LoginResults.toResource(api.thirdCheckRegister(new CheckRegisterParam(processToken, mobile, countryCallingCode,
                captchaCode, onekeyProcessToken)), errorData -> {
            CheckRegisterResponse.Data data = new CheckRegisterResponse.Data();
            data.errorData = errorData;
            return data;
        });
    }

    /** Checks the code texted in the register flow. */
    public LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> validateRegisterCode(String processToken,
                                                                                                                 String validateCode) {
        // The flow's process token and the typed code are the only inputs.
        return ApiResults.toResource(api.verifyRegisterVerifyCode(new VerifyRegisterVerifyCodeBean.Request(processToken, validateCode)));
    }

    private static LiveData<Resource<UserInfo>> saved(LiveData<Resource<UserInfo>> register) {
        // Transformations.map runs its function only while the returned LiveData has an active
        // observer, once per emission. Each success with data is converted through
        // AccountRepository2.toLoginResult and saved; loading and errors pass through untouched.
        // The resource is returned unchanged either way.
        return androidx.lifecycle.Transformations.map(register, result -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                com.platform.usercenter.account.ultro.operation.LoginResultSaver.getInstance().saveLoginResult(AppContext.context,
                        AccountRepository2.toLoginResult(result.data), null);
            }
            return result;
        });
    }

    private static LiveData<Resource<FreePwdResponse>> savedFreePwd(LiveData<Resource<FreePwdResponse>> register) {
        return androidx.lifecycle.Transformations.map(register, result -> {
            // Saves only when the success also carries a loginResp; a free-password answer without
            // one is passed on without storing anything.
            if (Resource.isSuccess(result.status) && result.data != null && result.data.loginResp != null) {
                com.platform.usercenter.account.ultro.operation.LoginResultSaver.getInstance().saveLoginResult(AppContext.context,
                        AccountRepository2.toLoginResult(result.data.loginResp), null);
            }
            return result;
        });
    }
}
