/*
 * Holds a single LogoutCallback. logout reports false to it, and detach sets it to null so later
 * logout calls reach no one.
 */
package com.platform.usercenter.account.ultro.operation;

import android.content.Context;

import com.platform.usercenter.account.domain.interactor.logout.LogoutVerifyPwdProtocol;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * @Description 注销管理类
 */
public class LogoutControllerImpl implements LogoutController {

    private LogoutCallback listener;

    public LogoutControllerImpl(LogoutCallback listener) {
        this.listener = listener;
    }

    @Override
    public void logout(Context ctx) {
        // The listener is null after detach or when the controller was built with null; logout
        // then has no effect.
        if (listener != null) {
            listener.onLogoutResult(false);
        }
    }

    @Override
    public void verifyPassword(
            int hashCode,
            String usrId,
            String pwd,
            ResponseCallback<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> listener) {

    }

    @Override
    public void logoutAfterVerify(
            Context ctx, String pwd, final LogoutVerifyCallback listener) {

    }

    @Override
    public void detach(Context ctx) {
        this.listener = null;
    }
}
