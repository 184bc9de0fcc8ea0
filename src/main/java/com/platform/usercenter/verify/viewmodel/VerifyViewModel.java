/*
 * Routes three real-name verification calls from the UI to the repository. Each call is wrapped in
 * the request executor under a fixed key, so the executor can decide whether a request with the
 * same key is already running.
 */
package com.platform.usercenter.verify.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean;
import com.platform.usercenter.verify.data.request.VerifyRealNameBean;
import com.platform.usercenter.verify.repository.VerifyRepository;

public final class VerifyViewModel extends ViewModel {
    private VerifyRepository repository;
    private RequestExecutor protocolHelper;

    public VerifyViewModel(VerifyRepository repository, RequestExecutor protocolHelper) {
        this.repository = repository;
        this.protocolHelper = protocolHelper;
    }

    /**
     * The repository call runs before runIfNotRunning sees the key, because Java evaluates
     * arguments first. The key string differs from the method name, so only callers using that
     * exact string share it.
     */
    public final LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> checkUserVerifyStatus(String userToken) {
        return protocolHelper.runIfNotRunning("checkRealNameVerifyStatus", repository.checkUserVerifyStatus(userToken));
    }

    public final LiveData<Resource<VerifyRealNameBean.AuthWithNameCardRes>> verifyWithNameCard(String userToken, String captchaTicket, String idNumber, String realName, String width, String height) {
        return protocolHelper.runIfNotRunning("verifyWithNameCard", repository.verifyWithNameCard(userToken, captchaTicket, idNumber, realName, width, height));
    }

    /**
     * The parameter order differs from verifyWithNameCard: realName comes before idNumber and the
     * captcha ticket follows them, so copying a call site between the two mixes up fields without
     * a compile error.
     */
    public final LiveData<Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>> deleteRealNameInfo(String userToken, String realName, String idNumber, String captchaTicket, String width, String height) {
        return protocolHelper.runIfNotRunning("deleteRealNameInfo", repository.deleteRealNameInfo(userToken, realName, idNumber, captchaTicket, width, height));
    }
}
