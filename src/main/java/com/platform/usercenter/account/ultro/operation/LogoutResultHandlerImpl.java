/*
 * Singleton that clears local account state only when a logout reply is non-null and reports
 * success. Both reply types share clearLocalAccount, and a null or failed reply leaves everything
 * as it is.
 */
package com.platform.usercenter.account.ultro.operation;

import android.content.Context;

import com.platform.usercenter.account.domain.interactor.logout.LogoutAfterVerifyPwdProtocol;
import com.platform.usercenter.account.domain.interactor.logout.LogoutProtocolV5;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.net.CommonResponse;

public class LogoutResultHandlerImpl implements LogoutResultHandler {

    private static final LogoutResultHandlerImpl INSTANCE = new LogoutResultHandlerImpl();

    public static LogoutResultHandlerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void onLogoutV5(Context context, CommonResponse<LogoutProtocolV5.LogoutResult> logoutResult, String accountName, boolean clearData) {

        if (logoutResult == null) {
            return;
        }

        if (logoutResult.isSuccess()) {
            clearLocalAccount(context, accountName, clearData);
        }
    }

    @Override
    public void onLogoutAfterVerifyPwd(Context context, CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult> logoutResult, String accountName, boolean clearData) {

        if (logoutResult == null) {
            return;
        }

        if (logoutResult.isSuccess()) {
            clearLocalAccount(context, accountName, clearData);
        }
    }

    /**
     * Runs the session logout handler first, then deletes the account row by name. For example, a
     * success for account A with clearData true calls logout(context, true) and then removes A's
     * row.
     */
    private static void clearLocalAccount(Context context, String accountName, boolean clearData) {

        LogoutManager.getInstance().getHandler().logout(context, clearData);

        NewDBHandlerHelper.delAccountByName(accountName, false);
    }


}
