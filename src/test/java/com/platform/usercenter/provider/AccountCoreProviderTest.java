/*
 * Resolves the account core provider through the router path and checks it against an empty
 * account database, before and after ProfileTestSupport.signIn writes a row. The same provider
 * instance answers both times, so its token, ssoid and user info must follow the stored account on
 * each call. It also opens the open-interface screen for setup and for re-sign-in.
 */
package com.platform.usercenter.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account core API at /account_core/account_base_main answers from the phone's signed-in
 * account (token, ssoid, user info) and opens the open-interface screen for setup and re-sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCoreProviderTest {

    @Test
    public void accountDataFollowsTheSignedInAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IAccountCoreProvider core = (IAccountCoreProvider) ARouter.getInstance().build("/account_core/account_base_main").navigation();
        assertNotNull(core);
        assertNotNull(core.getAccountCore());

        // no one signed in yet: nothing to hand out
        assertFalse(core.checkHasAccount());
        assertNull(core.getSSOID());
        assertNull(core.getToken(app));
        assertNull(core.getUserInfo(app));

        DBAccountEntity account = ProfileTestSupport.signIn(app, "nadia");
        assertTrue(core.checkHasAccount());
        assertEquals(account.ssoid, core.getSSOID());
        assertEquals(account.authToken, core.getToken(app));
        // getUserInfo returns a JSON string carrying the account name and the package it answers
        // for.
        JSONObject info = new JSONObject(core.getUserInfo(app));
        assertEquals("nadia", info.getString("accountName"));
        assertEquals(app.getPackageName(), info.getString("pkgName"));
        // getAccountName also returns JSON rather than the bare name.
        assertEquals("nadia", new JSONObject(core.getAccountName()).getString("accountName"));

        core.setupWithContext(app);
        // Started from the application context, so the intent must carry FLAG_ACTIVITY_NEW_TASK;
        // the extra_request_type_key value tells the open-interface screen which request it
        // serves.
        Intent setup = shadowOf(app).getNextStartedActivity();
        assertEquals("com.usercenter.action.activity.open.interface", setup.getAction());
        assertEquals(43690, setup.getIntExtra("extra_request_type_key", -1));
        assertTrue((setup.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        core.saveAccount(app, account.ssoid);
        // saveAccount with the ssoid opens the screen again with another request type and the app
        // info attached as a string.
        Intent reSignIn = shadowOf(app).getNextStartedActivity();
        assertEquals(48059, reSignIn.getIntExtra("extra_request_type_key", -1));
        assertNotNull(reSignIn.getStringExtra("extra_action_appinfo_key"));
    }
}
