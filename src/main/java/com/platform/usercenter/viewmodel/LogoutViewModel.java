/*
 * Passes logout requests straight to LogoutRepository and returns its LiveData unchanged; unlike
 * the login and register ViewModels, no RequestExecutor or key is involved.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LogoutAfterVerifyPwdBean;
import com.platform.usercenter.data.LogoutBean;
import com.platform.usercenter.data.LogoutVerifyPwdBean;
import com.platform.usercenter.repository.LogoutRepository;

public class LogoutViewModel extends ViewModel {
    private final LogoutRepository logoutRepository;

    public LogoutViewModel(LogoutRepository logoutRepository) {
        this.logoutRepository = logoutRepository;
    }

    public LiveData<Resource<LogoutBean.Response>> logout(String token) {
        return logoutRepository.logout(token);
    }

    public LiveData<Resource<LogoutAfterVerifyPwdBean.Response>> logoutAfterVerifyPwd(String type, int queryForceStrip) {
        return logoutRepository.logoutAfterVerifyPwd(type, queryForceStrip);
    }

    /**
     * Named for the logout flow, but forwards the password as given to the repository's verifyPwd.
     */
    public LiveData<Resource<LogoutVerifyPwdBean.Response>> verifyPwdForLogout(String pwd) {
        return logoutRepository.verifyPwd(pwd);
    }

}
