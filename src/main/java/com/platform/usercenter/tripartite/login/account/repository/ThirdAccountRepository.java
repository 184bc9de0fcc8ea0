/*
 * Sends each step of the third-party bind, register and login flow to the account server. Every
 * method hands one call of the lazily built ThirdApiService to ApiResources.of and returns its
 * LiveData of Resource. The repository holds no state of its own, so every method builds a new
 * request and caches no result. The singleton and the API service are created separately, and
 * api() is public and static, so code that needs only the service can call it without getInstance.
 */
package com.platform.usercenter.tripartite.login.account.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tripartite.login.account.bean.request.AccountListUnBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindAndLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckCodeBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckLoginCodeParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckPwdParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckRegisterCodeParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckRegisterParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeRegisterParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SetPwdAndLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SetPwdParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.BindMobileLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.BindResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckLoginCodeResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckPwdResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckRegisterCodeData;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckRegisterResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SendCodeResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SetPwdAndLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SetPwdResponse;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.configcenter.data.param.BaseParam;
import com.platform.usercenter.di.component.AccountComponent;
import com.platform.usercenter.tripartite.login.account.ThirdApiService;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo;
import com.platform.usercenter.tripartite.login.repository.ApiResources;

import java.util.ArrayList;

/**
 * The bind, register and login steps of the third-party flow on the account server; each step's
 * process token travels in its request.
 */
public final class ThirdAccountRepository {
    /**
     * Volatile so that another thread sees a fully built object through the double-checked locking
     * below.
     */
    private static volatile ThirdAccountRepository instance;
    private static volatile ThirdApiService api;

    private ThirdAccountRepository() {
    }

    public static ThirdAccountRepository getInstance() {
        // Checked again under the class lock, so two threads arriving together build only one
        // instance.
        if (instance == null) {
            synchronized (ThirdAccountRepository.class) {
                if (instance == null) {
                    instance = new ThirdAccountRepository();
                }
            }
        }
        return instance;
    }

    /** The third-party API on the account server. */
    public static ThirdApiService api() {
        // Uses the same double-checked locking on the same class lock. The Retrofit service is
        // built at most once, on first use, from AccountComponent's Retrofit.
        if (api == null) {
            synchronized (ThirdAccountRepository.class) {
                if (api == null) {
                    api = new AccountComponent().retrofit().create(ThirdApiService.class);
                }
            }
        }
        return api;
    }

    /**
     * The bind-code call is typed CoreResponseAndError with a String error, so an error reply can
     * carry a payload. The login and register code calls below are typed as plain CoreResponse.
     */
    public LiveData<Resource<CoreResponseAndError<SendCodeResponse.Data, String>>> sendBindCode(SendCodeBindParam param) {
        return ApiResources.of(api().sendCodeBind(param));
    }

    public LiveData<Resource<CoreResponse<SendCodeResponse.Data>>> sendLoginCode(SendCodeLoginParam param) {
        return ApiResources.of(api().sendLoginCode(param));
    }

    public LiveData<Resource<CoreResponse<SendCodeResponse.Data>>> sendRegisterCode(SendCodeRegisterParam param) {
        return ApiResources.of(api().sendRegisterCode(param));
    }

    /**
     * Checking the register code and checking the bind code share the CheckRegisterCodeData
     * payload.
     */
    public LiveData<Resource<CoreResponse<CheckRegisterCodeData>>> checkRegisterCode(CheckRegisterCodeParam param) {
        return ApiResources.of(api().checkRegisterCode(param));
    }

    public LiveData<Resource<CoreResponse<CheckRegisterCodeData>>> checkBindCode(CheckCodeBindParam param) {
        return ApiResources.of(api().checkBindCode(param));
    }

    /**
     * Calls the API's checkAndLogin, whose error reply is typed with its own ErrorData, so
     * observers can read details when the check fails.
     */
    public LiveData<Resource<CoreResponseAndError<CheckLoginResponse.Data, CheckLoginResponse.ErrorData>>> checkLogin(CheckLoginParam param) {
        return ApiResources.of(api().checkAndLogin(param));
    }

    /**
     * As with checkLogin, the error reply of the login-code check is typed with its own ErrorData.
     */
    public LiveData<Resource<CoreResponseAndError<CheckLoginCodeResponse.Data, CheckLoginCodeResponse.ErrorData>>> checkLoginCode(CheckLoginCodeParam param) {
        return ApiResources.of(api().checkLoginCode(param));
    }

    public LiveData<Resource<CoreResponse<SetPwdResponse.Data>>> setPassword(SetPwdParam param) {
        return ApiResources.of(api().setPwd(param));
    }

    public LiveData<Resource<CoreResponse<CheckPwdResponse.Data>>> checkPassword(CheckPwdParam param) {
        return ApiResources.of(api().checkPwd(param));
    }

    /**
     * This is the only call whose result is the whole response type, SetPwdAndLoginResponse,
     * rather than a CoreResponse wrapper.
     */
    public LiveData<Resource<SetPwdAndLoginResponse>> setPasswordAndLogin(SetPwdAndLoginParam param) {
        return ApiResources.of(api().setPwdAndLogin(param));
    }

    /**
     * Both the success payload and the error payload are typed as plain strings.
     */
    public LiveData<Resource<CoreResponseAndError<String, String>>> unbindAccounts(AccountListUnBindParam param) {
        return ApiResources.of(api().unbind(param));
    }

    /**
     * On success, the bind returns the bound account as an AccountInfo; a failure is typed with
     * BindResponse.ErrorData.
     */
    public LiveData<Resource<CoreResponseAndError<AccountInfo, BindResponse.ErrorData>>> bind(BindParam param) {
        return ApiResources.of(api().bind(param));
    }

    public LiveData<Resource<CoreResponseAndError<BindMobileLoginResponse.Data, BindMobileLoginResponse.ErrorData>>> bindAndLogin(BindAndLoginParam param) {
        return ApiResources.of(api().bindAndLogin(param));
    }

    /**
     * Its error payload is the shared ErrorData of the login data package, not a type nested in
     * its response.
     */
    public LiveData<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLogin(BindLoginParam param) {
        return ApiResources.of(api().bindLogin(param));
    }

    /**
     * Needs no parameter from the caller; it sends an empty BaseParam to the API's
     * getVoiceCodeCountryCode and yields a list of strings.
     */
    public LiveData<Resource<CoreResponse<ArrayList<String>>>> fetchAccounts() {
        return ApiResources.of(api().getVoiceCodeCountryCode(new BaseParam()));
    }

    /**
     * A failed register check returns CheckRegisterResponse.ErrorData for the observer to read.
     */
    public LiveData<Resource<CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>>> checkRegister(CheckRegisterParam param) {
        return ApiResources.of(api().checkRegister(param));
    }
}
