/*
 * Holds per-session verification state: a progress-state mediator handed out to callers that
 * attach sources or observe it, and a user token stored and read back unchanged.
 */
package com.platform.usercenter.verify.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.verify.data.ProgressState;

public final class SessionViewModel extends ViewModel {
    private final MediatorLiveData<ProgressState> verifyResult = new MediatorLiveData<>();
    private String userToken;

    public final MediatorLiveData<ProgressState> getVerifyResult() {
        return verifyResult;
    }

    public final String getUserToken() {
        return userToken;
    }

    public final void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
