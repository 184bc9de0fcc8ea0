/*
 * Applies a server-confirmed logout on the phone in a fixed order: the logout handler runs first,
 * then the stored account with this name is deleted, then the login reminder is scheduled.
 */
package com.platform.usercenter.service;

import android.content.Context;

import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.user.remind.login.LoginRemindManager;

/**
 * The phone's side of a logout the server confirmed, as the logout answer handler does it: the
 * local logout (broadcasts, data cleared when asked), the account row deleted, the login reminder
 * set for 30 days.
 */
public final class LogoutHelper {
    private LogoutHelper() {
    }

    public static void handleLogout(Context context, String accountName, boolean clearData) {
        LogoutManager.getInstance().getHandler().logout(context, clearData);
        NewDBHandlerHelper.delAccountByName(accountName);
        // 2592000000 ms is 30 × 24 × 60 × 60 × 1000, thirty days.
        LoginRemindManager.scheduleRemind(context, 2592000000L);
    }
}
