/*
 * Shared setup for the launcher and after-sales tests: a host property that must be set before the
 * Application starts, a stored set of consents so the first-start screens are passed over, and a
 * signed-in account. pointAtServer belongs in @BeforeClass. signIn has the server issue a token
 * for the name and writes the matching account row to the app's database.
 */
package com.platform.usercenter.vip;

import android.content.Context;
import android.content.pm.PackageManager;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.preference.AppPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * What the launcher tests share: the server stand-in (the app's host points at it before the
 * Application is built), a returning user's stored consent, and a signed-in account.
 */
final class LauncherTestSupport {
    private LauncherTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    static void pointAtServer() {
        // The value returned by LauncherEndpoints.install becomes the host the app talks to.
        System.setProperty(EnvConfig.PROPERTY_HOST, LauncherEndpoints.install());
    }

    /** A user who went through the first-start statements and granted the app's permissions before. */
    static void statementsAccepted(Context app) throws Exception {
        // Reads every permission the manifest requests. requestedPermissions is null when the
        // manifest requests none, which the check below handles.
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested != null) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        }
        // Sets the guide flag, the startup-tip flag, and the privacy_startup_tip_nomore2 key that
        // the first-start flow stores on agreement.
        AppPreferences.setRenameGuideShown(app, true);
        AppPreferences.setCtaStartupTipNoMore(app, true);
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", true);
    }

    /**
     * A user signed in on the server and on the phone: the account row the sign-in flow leaves in
     * the app's account database, holding the server's token.
     */
    static String signIn(Context app, String userName) {
        // The token comes from the server first, so the stored row holds the token the server
        // issued for this name.
        String token = LauncherEndpoints.signIn(userName);
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        // The ssoid is "0" for every user signed in this way.
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);
        // Returned so that tests can compare it with what the app sends.
        return token;
    }
}
