/*
 * Runs phone verification and registration checks by passing register-repository calls through
 * RequestExecutor with keys built from their arguments. The account and account-phone lists come
 * straight from the account repository without RequestExecutor.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.repository.AccountRepository2;
import com.platform.usercenter.repository.RegisterRepository;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.support.model.AccountList;

public class VerifyViewModel extends ViewModel {

    private AccountRepository2 accountRepository;
    private RegisterRepository registerRepository;
    private final RequestExecutor requestExecutor;

    public VerifyViewModel(AccountRepository2 accountRepository, RegisterRepository registerRepository, RequestExecutor requestExecutor) {
        this.accountRepository = accountRepository;
        this.registerRepository = registerRepository;
        this.requestExecutor = requestExecutor;
    }

    public LiveData<Resource<CheckRegisterBean.RegisterStatus>> checkRegister(String phoneNumber, String nationCode, String verifyCord) {
        // The key is phoneNumber followed by verifyCord, with nationCode left out, so "138" and
        // "1234" give "1381234" whatever the nation code.
        return requestExecutor.execute(phoneNumber + verifyCord,
                registerRepository.checkRegister(phoneNumber, nationCode, verifyCord));
    }

    public LiveData<Resource<CheckRegisterRequestBean.RegisterStatus>> checkRegisterStatus(String phoneNumber, String reqKey, String ua,
            String phoneNumberWithAreaCode, String token, String verifyCode) {
        // The key joins phoneNumber, reqKey, verifyCode and phoneNumberWithAreaCode in that order;
        // ua and token are not part of it.
        return requestExecutor.execute(phoneNumber + reqKey + verifyCode + phoneNumberWithAreaCode,
                registerRepository.checkRegisterStatus(phoneNumber, reqKey, ua, phoneNumberWithAreaCode, token, verifyCode));
    }

    public LiveData<AccountList> getAccountList() {
        // Returned straight from the repository, with no RequestExecutor and no Resource wrapper;
        // getAccountPhoneList works the same way.
        return accountRepository.getAccountList();
    }

    public LiveData<AccountPhoneList> getAccountPhoneList() {
        return accountRepository.getAccountPhoneList();
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTraffic(String phoneNumber, String nationCode,
            String extSessionId) {
        // The key is phoneNumber followed by extSessionId, the same formula
        // checkRegisterTrafficBind uses; nationCode is not included.
        return requestExecutor.execute(phoneNumber + extSessionId,
                registerRepository.checkRegisterTraffic(phoneNumber, nationCode, extSessionId));
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTrafficBind(String phoneNumber,
            String nationCode,
            String extSessionId) {
        return requestExecutor.execute(phoneNumber + extSessionId,
                registerRepository.checkRegisterTrafficBind(phoneNumber, nationCode, extSessionId));
    }
}
