/*
 * handleRefreshSuccess reads the default account and turns each package-to-token pair of the
 * server's map into a token row stamped with that account's ssoid and names. It writes all rows to
 * the database in one call and then hands the package names to ACLogger.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.text.TextUtils;

import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps what a token refresh the server accepted hands back: each app's new secondary token (as
 * RefreshSecondaryTokenProtocol keeps them), and which packages were served, and when.
 */
public final class RefreshTokenHelper {
    private RefreshTokenHelper() {
    }

    public static void handleRefreshSuccess(RefreshSecondaryTokenBean.Response response) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // With no map or no signed-in account, nothing is written, neither tokens nor package
        // names.
        if (response.secondaryTokenMap == null || account == null) {
            return;
        }
        List<DBSecondaryTokenEntity> tokens = new ArrayList<>();
        for (Map.Entry<String, String> entry : response.secondaryTokenMap.entrySet()) {
            DBSecondaryTokenEntity token = new DBSecondaryTokenEntity();
            token.pkgName = entry.getKey();
            token.secondaryToken = entry.getValue();
            token.authToken = entry.getValue();
            // An empty or null ssoid is stored as "", never as null.
            token.ssoid = TextUtils.isEmpty(account.ssoid) ? "" : account.ssoid;
            token.accountName = account.accountName;
            token.showUserName = account.showUserName;
            tokens.add(token);
        }
        NewDBHandlerHelper.clearTableAndInsertSecondaryTokens(tokens);
        // The map's keys are joined in its iteration order: {a.b: t1, c.d: t2} gives "a.b,c.d".
        ACLogger.saveRefreshPackages(BaseApp.mContext, TextUtils.join(",", response.secondaryTokenMap.keySet()));
    }
}
