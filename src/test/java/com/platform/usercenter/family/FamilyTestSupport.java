package com.platform.usercenter.family;

import android.app.Application;
import android.os.Looper;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.FamilyEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.vip.LauncherStartup;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the family tests share: the server stand-in, users with a phone number on the server, the
 * phone's signed-in account (the account row the sign-in flow leaves), and waiting for replies.
 */
final class FamilyTestSupport {
    private FamilyTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    static void pointAtServer() {
        System.setProperty(EnvConfig.PROPERTY_HOST, FamilyEndpoints.install());
    }

    /** A user known to the server, with a phone number; returns the user's token. */
    static String user(String userName, String phone) {
        String token = LauncherEndpoints.signIn(userName);
        Accounts.find(userName).phone = phone;
        return token;
    }

    /** The user signed in on this phone. */
    static void signInHere(Application app, String userName, String token) {
        AppPreferences.setCtaStartupTipNoMore(app, true);
        LauncherStartup.ensure(app);
        NewDBHandlerHelper.delAccountByName(userName);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = Accounts.find(userName).ssoid;
        NewDBHandlerHelper.addAccount(account);
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
