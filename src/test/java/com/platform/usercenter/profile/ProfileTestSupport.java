package com.platform.usercenter.profile;

import android.content.Context;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

/**
 * What the profile tests share (as the launcher tests do): the server stand-in the app's host points
 * at, and a user signed in on the server and on the phone.
 */
public final class ProfileTestSupport {
    private ProfileTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    public static void pointAtServer() {
        System.setProperty(EnvConfig.PROPERTY_HOST, LauncherEndpoints.install());
    }

    /** The account row the sign-in flow leaves in the app's account database, holding the server's token. */
    public static DBAccountEntity signIn(Context app, String userName) {
        String token = LauncherEndpoints.signIn(userName);
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = com.platform.usercenter.stubserver.Accounts.byToken(token).ssoid;
        account.isDefault = 1;
        NewDBHandlerHelper.addAccount(account);
        return account;
    }
}
