/*
 * Starts a third-party login. thirdLogin stores the authorized account's access token in
 * AuthState, in the static bean and in preferences, then builds a LoginParam and returns the
 * repository's LiveData for the caller to observe. authorizedBean is static, so it is shared by
 * every instance and outlives any single view model. clearProcessTokens blanks three preference
 * keys, including the "processToken" key written by ThirdAccountViewModel.saveProcessToken.
 */
package com.platform.usercenter.tripartite.login.account.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.tripartite.login.account.state.LoadingStateHelper;
import com.platform.usercenter.tripartite.login.data.ThirdBindLoginResp;
import com.platform.usercenter.tripartite.login.data.ThirdLoginResp;
import com.platform.usercenter.tripartite.login.data.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.data.request.LoginParam;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.repository.ThirdLoginRepository;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

/**
 * 三方绑定
 *
 */
public class ThirdLoginViewModel extends ViewModel {

    private ThirdLoginRepository repository;

    /**
     * Static, so a bean set through one instance, or through the static setter, is seen by all
     * callers until it is replaced.
     */
    public static AuthorizedBean authorizedBean;
    public MutableLiveData<LoadingStateHelper> resultLiveData = new MutableLiveData<>();

    ThirdLoginViewModel(ThirdLoginRepository repository) {
        this.repository = repository;
    }

    public static AuthorizedBean getAuthorizedBean() {
        return authorizedBean;
    }

    public static void setAuthorizedBean(AuthorizedBean authorizedBean) {
        ThirdLoginViewModel.authorizedBean = authorizedBean;
    }

    public LiveData<Resource<ThirdBindLoginResp>> bindLogin(BindLoginParam param) {
        return repository.bindLogin(param);
    }

    /**
     * Writes empty strings under three keys. saveProcessToken never stores an empty value itself,
     * so this is the only place shown that blanks "processToken".
     */
    public void clearProcessTokens() {
        PreferenceUtil.setString(AppContext.context, "processToken", "");
        PreferenceUtil.setString(AppContext.context, "processToken_code", "");
        PreferenceUtil.setString(AppContext.context, "unstatus_processToken", "");
    }

    public LiveData<Resource<ThirdLoginResp>> thirdLogin(AuthorizedBean bean) {
        // AuthState.accessToken is set before the param is built; AuthState.currentType is read at
        // call time, so it must already hold the login type.
        AuthState.accessToken = bean.accessToken;
        setAuthorizedBean(bean);
        // The token is kept under the "accessToken" key, so each login replaces the last one.
        PreferenceUtil.setString(AppContext.context, "accessToken", bean.accessToken);

        // The param is built from the access token, the current type, the bean id, an empty string
        // and the birthday, in that positional order.
        LoginParam param = new LoginParam(bean.accessToken, AuthState.currentType, bean.id, "", bean.birthday);
        return repository.thirdLogin(param);
    }
}
