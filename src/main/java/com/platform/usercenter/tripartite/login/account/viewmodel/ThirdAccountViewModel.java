/*
 * Holds state for the third-party account screens of one activity and passes each network call to
 * ThirdAccountRepository, returning its LiveData unchanged. The state is the auth info, login
 * result, error data, bind-mobile error and account list, kept in MutableLiveData, plus plain
 * fields such as the authorized bean and the code-check error. Several setters skip a value equal
 * to the current one, so observers are not notified twice for the same data. The process token is
 * kept both in a field and in preferences. The constructor is private, so instances come only from
 * the nested Factory, which also builds ThirdLoginViewModel.
 */
package com.platform.usercenter.tripartite.login.account.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.tripartite.login.account.state.LoadingStateHelper;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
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
import com.platform.usercenter.tripartite.login.account.repository.ThirdAccountRepository;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.tripartite.login.repository.ThirdLoginRepositoryImpl;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 三方绑定
 *
 */
public class ThirdAccountViewModel extends ViewModel {

    private ThirdAccountRepository repository;
    /**
     * Read only as a snapshot through getAuthState; no getter hands out this LiveData for
     * observing.
     */
    private MutableLiveData<AccountInfo2> authStateLiveData = new MutableLiveData<>();
    private AuthorizedBean authorizedBean;
    private MutableLiveData<LoginResult> loginResultLiveData = new MutableLiveData<>();
    private MutableLiveData<ErrorData> errorLiveData = new MutableLiveData<>();
    private MutableLiveData<BindMobileLoginResponse.ErrorData> bindMobileErrorLiveData = new MutableLiveData<>();
    /**
     * A plain field rather than LiveData, so a change notifies nobody; readers must call
     * getCheckLoginCodeError.
     */
    private CheckLoginCodeResponse.ErrorData checkLoginCodeError;
    private MutableLiveData<List<AccountInfo>> accountListLiveData = new MutableLiveData<>();
    /**
     * Written only by saveProcessToken, and only with a non-empty value.
     */
    public String processToken;
    public boolean needsRefresh = false;
    public boolean loginFlag;
    public MutableLiveData<LoadingStateHelper> pendingLiveData = new MutableLiveData<>();

    /**
     * Serialises the result to JSON under the "loginResult" extra, sets result code 10000 and
     * finishes the activity. The caller must pass an activity that is still running.
     */
    public void finishWithResult(Activity activity, LoginResult loginResult) {
        Intent intent = new Intent();
        intent.putExtra("loginResult", JsonUtils.toJson(loginResult));
        activity.setResult(10000, intent);
        activity.finish();
    }

    /**
     * Same as finishWithResult, but uses the login result stored in this view model, which is null
     * if setLoginResult was never called.
     */
    public void finishWithCurrentResult(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("loginResult", JsonUtils.toJson(getLoginResult()));
        activity.setResult(10000, intent);
        activity.finish();
    }

    /**
     * A null or empty token returns early, leaving both the field and the stored "processToken"
     * preference at their previous values. ThirdLoginViewModel.clearProcessTokens blanks that same
     * key.
     */
    public void saveProcessToken(String processToken) {
        if (TextUtils.isEmpty(processToken)) return;
        this.processToken = processToken;
        PreferenceUtil.setString(AppContext.context, "processToken", processToken);
    }

    /**
     * Uses setValue, so it must be called on the main thread like every other LiveData setter
     * here.
     */
    public void setAuthState(AccountInfo2 accountInfo) {
        authStateLiveData.setValue(accountInfo);
    }

    public void setAuthorizedBean(AuthorizedBean authorizedBean) {
        this.authorizedBean = authorizedBean;
    }

    /**
     * Objects.equals skips both the same list and an equal one, and also null when the value is
     * still null. For example, setAccountList(null) before any list was set notifies nobody.
     */
    public void setAccountList(List<AccountInfo> accountList) {
        if (Objects.equals(accountList, accountListLiveData.getValue())) return;
        accountListLiveData.setValue(accountList);
    }

    /**
     * The same equality check keeps observers of getErrorData from firing again for repeated
     * identical error data.
     */
    public void setErrorData(ErrorData errorData) {
        if (Objects.equals(errorData, errorLiveData.getValue())) return;
        errorLiveData.setValue(errorData);
    }

    public void setCheckLoginCodeError(CheckLoginCodeResponse.ErrorData errorData) {
        checkLoginCodeError = errorData;
    }

    /**
     * Private, so only the nested Factory, which can reach private members, constructs this class.
     */
    private ThirdAccountViewModel(ThirdAccountRepository repository) {
        this.repository = repository;
    }

    public void setLoginResult(LoginResult loginResult) {
        loginResultLiveData.setValue(loginResult);
    }

    public void setBindMobileError(BindMobileLoginResponse.ErrorData errorData) {
        if (Objects.equals(errorData, bindMobileErrorLiveData.getValue())) return;
        bindMobileErrorLiveData.setValue(errorData);
    }

    public AccountInfo2 getAuthState() {
        return authStateLiveData.getValue();
    }

    public AuthorizedBean getAuthorizedBean() {
        return authorizedBean;
    }

    public MutableLiveData<List<AccountInfo>> getAccountList() {
        return accountListLiveData;
    }

    public MutableLiveData<ErrorData> getErrorData() {
        return errorLiveData;
    }

    public MutableLiveData<BindMobileLoginResponse.ErrorData> getBindMobileError() {
        return bindMobileErrorLiveData;
    }

    public CheckLoginCodeResponse.ErrorData getCheckLoginCodeError() {
        return checkLoginCodeError;
    }

    /**
     * Returns the current value, which is null until setLoginResult has run.
     */
    public LoginResult getLoginResult() {
        return loginResultLiveData.getValue();
    }

    /**
     * This and the methods below return the repository's LiveData as is. Callers observe it and
     * read the Resource status and body themselves.
     */
    public LiveData<Resource<CoreResponseAndError<SendCodeResponse.Data, String>>> sendBindCode(SendCodeBindParam param) {
        return repository.sendBindCode(param);
    }

    public LiveData<Resource<CoreResponse<SendCodeResponse.Data>>> sendLoginCode(SendCodeLoginParam param) {
        return repository.sendLoginCode(param);
    }

    public LiveData<Resource<CoreResponse<SendCodeResponse.Data>>> sendRegisterCode(SendCodeRegisterParam param) {
        return repository.sendRegisterCode(param);
    }

    public LiveData<Resource<CoreResponse<CheckRegisterCodeData>>> checkRegisterCode(CheckRegisterCodeParam param) {
        return repository.checkRegisterCode(param);
    }

    public LiveData<Resource<CoreResponse<CheckRegisterCodeData>>> checkBindCode(CheckCodeBindParam param) {
        return repository.checkBindCode(param);
    }

    public LiveData<Resource<CoreResponseAndError<CheckLoginResponse.Data, CheckLoginResponse.ErrorData>>> checkLogin(CheckLoginParam param) {
        return repository.checkLogin(param);
    }

    public LiveData<Resource<CoreResponseAndError<CheckLoginCodeResponse.Data, CheckLoginCodeResponse.ErrorData>>> checkLoginCode(CheckLoginCodeParam param) {
        return repository.checkLoginCode(param);
    }

    public LiveData<Resource<CoreResponse<SetPwdResponse.Data>>> setPassword(SetPwdParam param) {
        return repository.setPassword(param);
    }

    public LiveData<Resource<CoreResponse<CheckPwdResponse.Data>>> checkPassword(CheckPwdParam param) {
        return repository.checkPassword(param);
    }

    public LiveData<Resource<SetPwdAndLoginResponse>> setPasswordAndLogin(SetPwdAndLoginParam param) {
        return repository.setPasswordAndLogin(param);
    }

    public LiveData<Resource<CoreResponseAndError<String, String>>> unbindAccounts(AccountListUnBindParam param) {
        return repository.unbindAccounts(param);
    }

    public LiveData<Resource<CoreResponseAndError<AccountInfo, BindResponse.ErrorData>>> bind(BindParam param) {
        return repository.bind(param);
    }

    public LiveData<Resource<CoreResponseAndError<BindMobileLoginResponse.Data, BindMobileLoginResponse.ErrorData>>> bindAndLogin(BindAndLoginParam param) {
        return repository.bindAndLogin(param);
    }

    public LiveData<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLogin(BindLoginParam param) {
        return repository.bindLogin(param);
    }

    public LiveData<Resource<CoreResponse<ArrayList<String>>>> fetchAccounts() {
        return repository.fetchAccounts();
    }

    public LiveData<Resource<CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>>> checkRegister(CheckRegisterParam param) {
        return repository.checkRegister(param);
    }

    /**
     * Both repositories are fetched when the factory is built, so every view model it creates
     * shares the same repository instances.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final ThirdAccountRepository loginRepository = ThirdAccountRepository.getInstance();
        private final ThirdLoginRepositoryImpl thirdRepository = ThirdLoginRepositoryImpl.getInstance();

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom is true when the requested class is this class or a supertype of
            // it. Asking for ThirdAccountViewModel.class therefore yields a new instance backed by
            // the account repository.
            if (modelClass.isAssignableFrom(ThirdAccountViewModel.class)) {
                return (T) new ThirdAccountViewModel(loginRepository);
            } else if (modelClass.isAssignableFrom(ThirdLoginViewModel.class)) {
                return (T) new ThirdLoginViewModel(thirdRepository);
            }
            // Any class that matches neither branch ends here with the exception and this message.
            throw new NullPointerException("please set viewModel to Factory from thirdLoginModule");
        }
    }
}
