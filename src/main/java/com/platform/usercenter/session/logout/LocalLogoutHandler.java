/*
 * Logs out locally as a singleton LogoutHandler: it tells StatisticsHelper, then empties the
 * account and login tables. The two-argument logout also broadcasts the logout within the app's
 * own package, carrying the isToken flag and an encoded marker value.
 */
package com.platform.usercenter.session.logout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.common.helper.Base64Helper;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UrlConfig;

public class LocalLogoutHandler implements LogoutHandler {
    private static final LocalLogoutHandler INSTANCE = new LocalLogoutHandler();

    public static LocalLogoutHandler getInstance() {
        return INSTANCE;
    }

    private void clearSession() {
        // Statistics are notified before the tables are cleared.
        StatisticsHelper.onLogout();
        clearTables();
    }

    private void clearTables() {
        // Tables are identified by the entity's simple class name.
        NewDBHandlerHelper.clearTable(DBAccountEntity.class.getSimpleName());
        NewDBHandlerHelper.clearTable(DBLoginEntity.class.getSimpleName());
    }

    @Override // com.platform.usercenter.session.logout.LogoutHandler
    public void logout(Context context) {
        // This overload clears the session but sends no broadcast.
        clearSession();
    }

    @Override // com.platform.usercenter.session.logout.LogoutHandler
    public void logout(Context context, boolean isToken) {
        clearSession();
        sendLogoutBroadcast(context, isToken);
    }

    @SuppressLint({"WrongConstant"})
    public static void sendLogoutBroadcast(Context context, boolean isToken) {
        if (context == null) {
            // With a null context nothing is sent, but logout(Context, boolean) has already
            // cleared the session by this point.
            return;
        }
        Intent intent = new Intent(UrlConfig.logoutAction);
        // The foreground flag gives receivers a higher priority while they handle the logout.
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        intent.putExtra(UrlConfig.logoutExtraKey, Base64Helper.base64Encode(AppConstants.LOGOUT_EXTRA_VALUE));
        intent.putExtra(UrlConfig.isTokenExtraKey, isToken);
        // setPackage limits delivery to receivers in the sending app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra(UrlConfig.EXTRA_FROM_SELF, true);
        LogoutBroadcast.sendBroadcastCompat(context, intent);
    }
}
