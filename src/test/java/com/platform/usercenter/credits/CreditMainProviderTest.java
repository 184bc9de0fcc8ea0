/*
 * Exercises the credit provider against the test credit endpoints: sign-in info, the cached
 * balance and its refresh, and the intents that open market pages. Each test first writes an
 * account row on the phone, then starts the credit module through its content provider so the
 * module picks that account up, and only then builds the provider. The paused looper delivers
 * LiveData replies only when the test idles it, which await and the polling loop both do. The
 * @After hook clears the module's account, which would otherwise carry over to the next test in
 * the same process.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.credits.provider.CreditMainProvider;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.CreditsEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;
import com.torlevex.usercenter.api.credit.entity.CreditSignInBean;
import com.torlevex.usercenter.api.provider.ICreditProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The credit module's API (/Credit/mainProvider), made and initialised as ARouter makes a
 * provider, for the account the credit module was handed at start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreditMainProviderTest {

    @BeforeClass
    public static void pointAtServer() {
        CreditTestSupport.pointAtServer();
    }

    @After
    public void signOutCreditModule() {
        CreditTestSupport.forgetCreditAccount();
    }

    /**
     * Builds the provider as the router would, calling init with the application before any other
     * call.
     */
    private static ICreditProvider provider(Application app) {
        ICreditProvider provider = new CreditMainProvider();
        provider.init(app);
        return provider;
    }

    @Test
    public void signedInAccountGetsSignInfoBalanceAndPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned token is the one the server knows this user by, and the same token goes
        // into the phone's account row.
        String token = LauncherEndpoints.signIn("credit_provider_user");
        CreditTestSupport.signInOnPhone(app, "credit_provider_user", token);
        CreditTestSupport.startCreditModule();
        // Guards the order of steps: the module counts as authorized only because the account row
        // existed when it started.
        assertTrue(CreditAccount.getInstance().isAuthorized());
        ICreditProvider provider = provider(app);

        Resource<CreditSignInBean> fresh = CreditTestSupport.await(provider.getSignInInfo(app, app.getPackageName()));
        assertEquals(ResultStatus.SUCCESS, fresh.status);
        // A fresh user starts with 0 credits and has not signed in today.
        assertEquals(0, fresh.data.getAmount());
        assertFalse(fresh.data.isTodayStatus());

        // the user signs in today on the sign page: the cached balance changes only on refresh
        CreditsEndpoints.signIn(token);
        // The balance is still 0 here, which shows that getCreditBalance reads a cache and not the
        // server.
        assertEquals(0, (int) provider.getCreditBalance(app).getValue());
        provider.refreshSignIn(app);
        // refreshSignIn replies asynchronously, so the loop idles the looper every 10 ms for up to
        // 500 rounds, about five seconds, until the balance leaves 0.
        for (int i = 0; i < 500 && provider.getCreditBalance(app).getValue() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One sign-in on the server adds 5, so the balance goes from 0 to 5 and the streak counts
        // 1.
        assertEquals(5, (int) provider.getCreditBalance(app).getValue());
        Resource<CreditSignInBean> signed = CreditTestSupport.await(provider.getSignInInfo(app, app.getPackageName()));
        assertTrue(signed.data.isTodayStatus());
        assertEquals(1, signed.data.getContinuousTimes());

        // a push opens the market page it names in a new task
        provider.openCreditPage(app, "https://credits.example.com/item/7", false,
                "com.usercenter.action.activity.FROM_PUSH", true);
        // Starting from the application rather than an activity is why FLAG_ACTIVITY_NEW_TASK must
        // be on the intent, and the application's shadow is where that start is recorded.
        Intent push = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CreditMarketNewActivity.class.getName(), push.getComponent().getClassName());
        assertEquals("com.usercenter.action.activity.FROM_PUSH", push.getAction());
        assertTrue((push.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("https://credits.example.com/item/7", push.getStringExtra("url"));
        // the default entry, from a screen, opens the market home over the gift status
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A null url opens the market home, and the true argument arrives on the intent as
        // translucent_key.
        provider.openPage(screen, null, true);
        Intent home = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CreditMarketNewActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(home.hasExtra("url"));
        assertTrue(home.getBooleanExtra("translucent_key", false));
    }

    @Test
    public void tokenTheServerNoLongerAcceptsIsAnErrorAndKeepsCachedBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = LauncherEndpoints.signIn("credit_expired_user");
        // The user signs in on the server before the module starts, so the very first reply
        // already shows 5 credits.
        CreditsEndpoints.signIn(token);
        CreditTestSupport.signInOnPhone(app, "credit_expired_user", token);
        CreditTestSupport.startCreditModule();
        ICreditProvider provider = provider(app);
        assertEquals(5, CreditTestSupport.await(provider.getSignInInfo(app, app.getPackageName())).data.getAmount());

        // Once the token is revoked, the next request comes back as ERROR with the login-expired
        // code, while the cached balance of 5 stays as it was.
        Accounts.revoke(token);
        Resource<CreditSignInBean> expired = CreditTestSupport.await(provider.getSignInInfo(app, app.getPackageName()));
        assertEquals(ResultStatus.ERROR, expired.status);
        assertEquals(CreditsEndpoints.CODE_LOGIN_EXPIRED, expired.code);
        assertEquals(5, (int) provider.getCreditBalance(app).getValue());
    }

    @Test
    public void signedOutPhoneLeavesCreditModuleUnauthorized() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartup.ensure(app);
        // Deleting every account row leaves the phone signed out, so the module starts with no
        // account to take.
        for (DBAccountEntity account : NewDBHandlerHelper.queryAllAccount()) {
            NewDBHandlerHelper.delAccountByName(account.accountName);
        }
        CreditTestSupport.startCreditModule();
        assertFalse(CreditAccount.getInstance().isAuthorized());
        // With no account, the cached balance reads 0.
        assertEquals(0, (int) provider(RuntimeEnvironment.getApplication()).getCreditBalance(RuntimeEnvironment.getApplication()).getValue());
    }
}
