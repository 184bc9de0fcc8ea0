/*
 * Every sign-in follows one pattern: build the request bean, adapt the call with
 * LoginResults.toResource using redirect for refusals that carry data, and wrap it in saved so the
 * account is written through LoginResultSaver when success arrives. Email and user-name logins
 * first run the register check and only then the password login with the process token it returns.
 * Sending a login code uses ApiResults instead, so it keeps no error data and stores nothing.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.data.request.TrafficLoginBean;
import com.platform.usercenter.account.ultro.operation.LoginResultSaver;
import com.platform.usercenter.api.LoginApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.VerifyLoginPasswordBean;
import com.platform.usercenter.data.request.VerifyLoginValidateCodeBean;
import com.platform.usercenter.data.request.SetPasswordAndLoginBean;

/**
 * Signs in on the account server within a login flow (the process token the register check opened):
 * with the password, or with the code texted for the flow. A signed-in account is stored in the
 * app's account database, where the rest of the app reads it. A refusal keeps the redirect the
 * server asks for (second verification, no password).
 */
public class LoginRepository {
    private final LoginApi api;
    /**
     * Used only by afterCheck, to get a process token for logins that start from an account name.
     */
    private final RegisterRepository registerRepository;

    public LoginRepository(LoginApi api, RegisterRepository registerRepository) {
        this.api = api;
        this.registerRepository = registerRepository;
    }

    /** The password login of the flow {@code processToken} (the user name is the flow's). */
    public LiveData<Resource<UserInfo>> loginByMobileCodeWithCountry(String userName, String processToken, String password,
                                                                     String ticketNo) {
        // A refusal with error data becomes an error whose data is the UserInfo from redirect;
        // saved leaves it alone because its status is not success.
        return saved(LoginResults.toResource(api.verifyLoginPassword(new VerifyLoginPasswordBean.Request(processToken, password, ticketNo)),
                LoginRepository::redirect));
    }

    /** The code login of the flow {@code processToken}. */
    public LiveData<Resource<UserInfo>> loginByPhoneWithToken(String userName, String processToken, String validateCode,
                                                              String ticketNo) {
        return saved(LoginResults.toResource(api.verifyLoginValidateCode(new VerifyLoginValidateCodeBean.Request(processToken, validateCode, ticketNo)),
                LoginRepository::redirect));
    }

    /** Signs in the number the operator verified (traffic login): the flow's token, and a ticket after a verification. */
    public LiveData<Resource<UserInfo>> loginByProcessToken(String processToken, String ticketNo) {
        return saved(LoginResults.toResource(api.trafficLogin(new TrafficLoginBean(processToken, ticketNo)), LoginRepository::redirect));
    }

    /** Texts (SMS) or calls (VOICE) the flow's account a login code. */
    public LiveData<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendLoginVerifyCode(String processToken, String captchaType) {
        // Only the process token and captchaType are sent; the answer is not saved, and a refusal
        // carries no error data.
        return ApiResults.toResource(api.sendVerifyCodeLogin(new SendVerifyCodeLoginBean.Request(processToken, captchaType)));
    }

    /** The set-password page of a flow whose account has no password (its process token): sets it and signs in. */
    public LiveData<Resource<UserInfo>> loginByMobileCode(String processToken, String mobile, String password) {
        return saved(LoginResults.toResource(api.setPasswordAndLogin(new SetPasswordAndLoginBean.Request(processToken, password)),
                LoginRepository::redirect));
    }

    public LiveData<Resource<UserInfo>> loginByEmail(String email, String password) {
        return afterCheck(email, "", token -> loginByMobileCodeWithCountry(email, token, password, ""));
    }

    public LiveData<Resource<UserInfo>> loginByUsername(String account, String password) {
        return afterCheck(account, "", token -> loginByMobileCodeWithCountry(account, token, password, ""));
    }

    private interface FlowLogin {
        LiveData<Resource<UserInfo>> login(String processToken);
    }

    private LiveData<Resource<UserInfo>> afterCheck(String account, String countryCallingCode, FlowLogin login) {
        // switchMap follows the newest check value; when another arrives the previous inner
        // LiveData stops being observed.
        return Transformations.switchMap(registerRepository.checkRegister(account, countryCallingCode, ""), check -> {
            MediatorLiveData<Resource<UserInfo>> result = new MediatorLiveData<>();
            // Success alone is not enough: the check data must exist and report a registered
            // account.
            if (Resource.isSuccess(check.status) && check.data != null && check.data.isRegistered()) {
                return login.login(check.data.getNextProcessToken());
            }
            if (Resource.isLoading(check.status)) {
                result.setValue(Resource.loading(null));
            } else {
                // A failed check, or a successful one for an unregistered account, becomes an
                // error with the check's code and message, and no login is attempted.
                result.setValue(Resource.error(check.code, check.message, null));
            }
            return result;
        });
    }

    /**
     * The screens read the server's requested redirect from the failed resource's data, so only
     * mSecondRedirectUrlErrorData is set.
     */
    private static UserInfo redirect(SecondRedirectUrlErrorData errorData) {
        UserInfo info = new UserInfo();
        info.mSecondRedirectUrlErrorData = errorData;
        return info;
    }

    /** Stores the signed-in account before the screens hear of the success. */
    static LiveData<Resource<UserInfo>> saved(LiveData<Resource<UserInfo>> login) {
        // map runs once per new value while observed, so the save happens before downstream
        // observers get the success; every other result passes through untouched.
        return Transformations.map(login, result -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                // The UserInfo is turned back into a LoginResult because the saver takes that
                // form.
                LoginResultSaver.getInstance().saveLoginResult(AppContext.context, AccountRepository2.toLoginResult(result.data), null);
            }
            return result;
        });
    }
}
