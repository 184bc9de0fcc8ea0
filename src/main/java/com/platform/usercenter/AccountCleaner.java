/*
 * Clears the signed-in account on logout: it reports the logout to statistics, wipes the account
 * and login tables, marks the stored login status as logged out, clears the database backup,
 * deletes family-invite and logout messages from the message box, and then sends the system
 * broadcasts. One shared instance serves both logout entry points, which differ only in the isSave
 * flag passed on to the logout broadcast.
 */
package com.platform.usercenter;

import android.content.Context;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.session.logout.LogoutHandler;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.LoginBroadcastSender;
import com.platform.usercenter.utils.MessageBoxHelper;

public class AccountCleaner implements LogoutHandler {
    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static final AccountCleaner INSTANCE = new AccountCleaner();

    public static AccountCleaner getInstance() {
        return INSTANCE;
    }

    private AccountCleaner() {
    }

    private void clearAccountData(Context context) {
        //清账号表，登录表
        NewDBHandlerHelper.clearTable(DBAccountEntity.class.getSimpleName());
        NewDBHandlerHelper.clearTable(DBLoginEntity.class.getSimpleName());
        //登录状态表
        NewDBHandlerHelper.updateAccountStatus(false);
        DBBackUpAndRestorHelper.getInstance().clearBackup();
    }

    private void clearAll(Context context, boolean isSave) {
        // The statistics logout is reported first, before any local account data is removed.
        StatisticsHelper.onLogout();
        //清账号表，登录表
        clearAccountData(context);
        //清家庭账号邀请信息
        MessageBoxHelper.deleteFamilyInviteMessages(context);
        //清注销账号类消息信息
        MessageBoxHelper.deleteLogoutMessage(context);
        // Broadcasts go out last, only after the tables, backup and messages have been cleared.
        clearSystemData(context, isSave);
    }

    @Override
    public void logout(Context context) {
        // The one-argument form behaves exactly like logout(context, false).
        clearAll(context, false);
    }

    @Override
    public void logout(Context context, boolean isSave) {
        clearAll(context, isSave);
    }

    private void clearSystemData(Context context, boolean isSave) {
        //发送头像变更广播
        LoginBroadcastSender.sendChangeAvatarBroadcast(BaseApp.mContext, 2, "com.android.systemui", "");
        LogoutBroadcast.sendLogoutBroadcast(BaseApp.mContext,isSave);
        // Both broadcast methods run on every logout, the first carrying isSave and this one
        // taking no flag.
        LogoutBroadcast.sendOldLogoutBroadcasts(BaseApp.mContext);

    }
}
