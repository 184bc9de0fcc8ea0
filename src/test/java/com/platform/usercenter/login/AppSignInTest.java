/*
 * Drives two ways other apps sign in, against the stub server that pointAtServer selects once for
 * the class. The ticket test starts ExternalSyncLoginActivity first with a forged ticket and then
 * with a server-issued one. For each it reads the finished activity's result and the default
 * account held by NewDBHandlerHelper. The auto-login test sends one request to AutoLoginService
 * twice, before and after an interactive sign-in, and reads the login-result broadcasts addressed
 * to CALLER through lastLoginResult. Asynchronous work is awaited with LoginTestSupport.waitFor.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.open.AutoLoginService;
import com.platform.usercenter.open.ExternalSyncLoginActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Sign-in for other apps: ticket login (an app hands over a login ticket of the account) and auto login
 * (an app asks the auto-login service for the phone's account).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppSignInTest {
    /**
     * Package the auto-login request names as its caller; lastLoginResult keeps only broadcasts
     * sent to this package, so the two must match.
     */
    private static final String CALLER = "com.example.notes";
    private static final String LOGIN_RESULT = "com.usercenter.action.receiver.account_login";

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void ticketLoginStoresTheTicketsAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The suffix is nanoTime modulo 100000, so each run likely creates a fresh user name; for
        // example, a nanoTime ending in 01234 gives the suffix 1234.
        String name = "dave" + System.nanoTime() % 100000;
        Accounts.Account account = Accounts.create(name, null, "Secret#2024");
        // The server issues this ticket for the account, while the forged one below was never
        // issued, which is what makes that attempt fail.
        String ticket = Accounts.issueToken(account);

        // a ticket the server never issued first: refused, nothing stored
        ActivityController<ExternalSyncLoginActivity> bad = ticketLogin(app, "TOKEN_forged");
        LoginTestSupport.waitFor(bad.get()::isFinishing);
        ShadowActivity badShadow = shadowOf(bad.get());
        // The forged ticket must finish the activity with result code 2000 and isSuccess false;
        // the default of true in getBooleanExtra makes a missing extra fail the check too.
        assertEquals(2000, badShadow.getResultCode());
        assertFalse(badShadow.getResultIntent().getBooleanExtra("isSuccess", true));
        assertNull(NewDBHandlerHelper.getDefaultAccount());

        ActivityController<ExternalSyncLoginActivity> good = ticketLogin(app, ticket);
        LoginTestSupport.waitFor(good.get()::isFinishing);
        Intent result = shadowOf(good.get()).getResultIntent();
        // The error message extra is the assertion message, so a refused good ticket reports the
        // reason given in the result.
        assertTrue(result.getStringExtra("errMsg"), result.getBooleanExtra("isSuccess", false));
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(name, stored.accountName);
        // Resolving the stored token on the server checks that a working token was stored, not
        // just the name.
        assertEquals(name, Accounts.byToken(stored.authToken).userName);
    }

    @Test
    public void autoLoginHandsThePhonesAccountToTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The request carries the caller's AppInfo as JSON, and the same intent is reused for both
        // service calls.
        Intent ask = new Intent(app, AutoLoginService.class)
                .putExtra("extra_action_appinfo_key", AppInfo.toJson(new AppInfo("5001", "", CALLER, 1)));

        // no account on the phone yet: the caller hears that none is signed in
        Robolectric.buildIntentService(AutoLoginService.class, ask).create().get().onStartCommand(ask, 0, 1);
        // The service answers by broadcast, so the test polls until one addressed to CALLER
        // appears; start id 1 is used here and 2 on the second call.
        LoginTestSupport.waitFor(() -> lastLoginResult(app) != null);
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains("30003042"));

        String token = LoginTestSupport.signIn(app, "erin" + System.nanoTime() % 100000);
        // Clearing the first answer keeps lastLoginResult from returning the earlier no-account
        // result while the second request is still running.
        shadowOf(app).clearBroadcastIntents();
        Robolectric.buildIntentService(AutoLoginService.class, ask).create().get().onStartCommand(ask, 0, 2);
        LoginTestSupport.waitFor(() -> lastLoginResult(app) != null);
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains("30001001"));
        // The answer must carry the token that the interactive sign-in produced.
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains(token));
    }

    /**
     * Builds the activity with the ticket extra and drives it through setup; callers then wait for
     * it to finish on its own.
     */
    private static ActivityController<ExternalSyncLoginActivity> ticketLogin(Application app, String ticket) {
        Intent intent = new Intent(app, ExternalSyncLoginActivity.class).putExtra("extra_action_loginTicket_key", ticket);
        return Robolectric.buildActivity(ExternalSyncLoginActivity.class, intent).setup();
    }

    /** The user entity (JSON) of the last login result broadcast to the caller, or null. */
    private static String lastLoginResult(Application app) {
        // Every matching broadcast overwrites found, so the latest one wins; found stays null when
        // none matches.
        String found = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents().toArray(new Intent[0])) {  // a copy: broadcasts also come from other threads
            if (LOGIN_RESULT.equals(sent.getAction()) && CALLER.equals(sent.getPackage())) {
                // The extra is Base64 text; the MIME decoder skips line breaks and other
                // characters outside the Base64 alphabet before the bytes are read as UTF-8 JSON.
                found = new String(Base64.getMimeDecoder().decode(
                        sent.getStringExtra("extra_broadcast_action_userentity_key")), StandardCharsets.UTF_8);
            }
        }
        return found;
    }
}
