/*
 * Clears the local account after the server confirms a logout, for both the V5 logout response and
 * the logout that follows a password check. A single shared instance is handed out by getInstance.
 * Both callbacks ignore a null response and a failed one, and send a successful one into the same
 * cleanup routine.
 */
package com.platform.usercenter.user.parser;

import android.content.Context;

import com.platform.usercenter.account.domain.interactor.logout.LogoutAfterVerifyPwdProtocol;
import com.platform.usercenter.account.domain.interactor.logout.LogoutProtocolV5;
import com.platform.usercenter.account.ultro.operation.LogoutResultHandler;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.user.remind.login.LoginRemindManager;

public class AccountLogoutHandler implements LogoutResultHandler {
    private static final AccountLogoutHandler instance = new AccountLogoutHandler();

    public static AccountLogoutHandler getInstance() {
        return instance;
    }

    @Override
    public void onLogoutV5(Context context, CommonResponse<LogoutProtocolV5.LogoutResult> commonResponse
            , String usernamePath, boolean loginStatus) {
        // A null response does nothing, and so does a non-success one: local account data is only
        // touched once the server reports success.
        if (commonResponse == null) {
            return;
        }
        if (commonResponse.isSuccess()) {
            clearLocalAccount(context, usernamePath, loginStatus);
        }
    }

    @Override
    public void onLogoutAfterVerifyPwd(Context context, CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult> commonResponse
            , String usernamePath, boolean loginStatus) {
        if (commonResponse == null) {
            return;
        }

        if (commonResponse.isSuccess()) {
            clearLocalAccount(context, usernamePath, loginStatus);
        }
    }

    /**
     * Cleanup runs in three steps: end the session through LogoutManager's handler, delete the
     * stored account row matching usernamePath, then schedule a login reminder 2,592,000,000 ms
     * ahead (30 × 86,400,000 ms per day).
     */
    private static void clearLocalAccount(Context context, String usernamePath, boolean loginStatus) {
        LogoutManager.getInstance().getHandler().logout(context, loginStatus);
        NewDBHandlerHelper.delAccountByName(usernamePath);
        // 30 天
        LoginRemindManager.scheduleRemind(context, 2592000000L);
    }
}
