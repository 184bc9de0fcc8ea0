/*
 * Callbacks a registration host receives: the register result with its login payload, a next-step
 * request, a finished signal, and loading-state updates.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.LoadingStateListener;

public interface RegisterHost extends LoadingStateListener{
    void onRegisterResult(CommonResponse<LoginResult> response);
    void onNextClick();
    void onRegisterFinished();

}
