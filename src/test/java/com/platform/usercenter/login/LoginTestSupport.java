package com.platform.usercenter.login;

import android.content.Context;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

/**
 * What the login tests share: the server stand-in (the app's host points at it before the Application is
 * built) and a phone that is signed in already.
 */
final class LoginTestSupport {
    private LoginTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    static void pointAtServer() {
        System.setProperty(EnvConfig.PROPERTY_HOST, LauncherEndpoints.install());
    }

    /** A user signed in on the server and on the phone (the account row a sign-in leaves). */
    static String signIn(Context app, String userName) {
        String token = LauncherEndpoints.signIn(userName);
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);
        return token;
    }
}
