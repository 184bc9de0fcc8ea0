package com.platform.usercenter.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.repository.AccountRepository2;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.utils.PhoneNumberUtil;

/**
 * This object holds the account-flow state shared across screens; the strings start empty, not
 * null.
 */
public class SessionViewModel extends ViewModel {
    public String countryCode = "";
    public String account = "";
    public String password = "";
    public String verifyCode = "";
    public final MutableLiveData<Boolean> loginStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> registerStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * This is a plain boolean, so unlike the LiveData fields it cannot be observed.
     */
    public boolean isSessionActive = false;
    public final MutableLiveData<Boolean> logoutStateLiveData = new MutableLiveData<>();
    public LoginRegisterBean loginRegisterBean;
    public MutableLiveData<ProgressBean> progressLiveData = new MutableLiveData<>();
    private final AccountRepository2 sessionRepository;
    public String sessionAccount;

    public SessionViewModel(AccountRepository2 sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    public UserInfo toUserInfo(LoginResult loginResult) {
        return sessionRepository.toUserInfo(loginResult);
    }

    /**
     * The cleanup runs when the owner is destroyed for good.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // It clears the static state held by PhoneNumberUtil, so it must run after super.onCleared
        // and never earlier in the session.
        PhoneNumberUtil.clear();
    }
}
