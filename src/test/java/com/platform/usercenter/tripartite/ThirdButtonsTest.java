/*
 * Drives the third-party sign-in buttons end to end under Robolectric with a paused looper. The
 * test points the app at the server used by ThirdBindFlowTest and clears the startup prompts. It
 * opens the legacy sign-in page, follows its SMS link to AccountLoginActivity and waits for the
 * third-party button row. SignInServiceStandIn then answers the first GOOGLE tap with an id bound
 * to a created account, and the test checks that the stored default account is that account. A
 * second tap is answered with a fresh id, which must start ThirdActivity on the bind fragment with
 * a process token. Both taps use the same page, in this order.
 */
package com.platform.usercenter.tripartite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.ThirdEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.view.ThirdActivity;
import com.platform.usercenter.tripartite.login.stragety.SignInServiceStandIn;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;
import com.platform.usercenter.ui.AccountLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The full login page (opened from the legacy sign-in's SMS link) shows the third-party buttons
 * through /third_login/third_fragment; Google with a bound id signs in, with an unbound id it opens the
 * bind flow with the server's process token.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThirdButtonsTest {
    @Test
    public void googleSignsInABoundIdAndSendsAnUnboundOneToBind() throws Exception {
        // Both helpers come from ThirdBindFlowTest and run before any activity in this test is
        // created.
        ThirdBindFlowTest.pointAtServer();
        Context app = RuntimeEnvironment.getApplication();
        ThirdBindFlowTest.grantPermissions(app);
        // These three flags mark the rename guide and the two startup tips as already handled, so
        // the sign-in pages open without them.
        AppPreferences.setRenameGuideShown(app, true);
        AppPreferences.setCtaStartupTipNoMore(app, true);
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", true);

        // An explicit class plus the sign-in action; setup() takes the activity through create,
        // start, resume and visible.
        Intent signIn = new Intent("com.usercenter.action.activity.vip.login").setClassName(app, UserCenterLoginActivity.class.getName());
        UserCenterLoginActivity legacy = Robolectric.buildActivity(UserCenterLoginActivity.class, signIn).setup().get();
        // The SMS link click only records the next started activity on the shadow, so the test
        // builds AccountLoginActivity itself from that recorded intent.
        legacy.findViewById(com.oppo.usercenter.R.id.tv_login_sms).performClick();
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, shadowOf(legacy).getNextStartedActivity()).setup().get();
        // With the looper paused, the third-party row exists only after queued work has run, so
        // the test polls for it.
        ThirdBindFlowTest.waitFor(() -> login.findViewById(R.id.account_login_third_party_layout) != null);
        ViewGroup buttons = login.findViewById(R.id.account_login_third_party_layout);
        // Three buttons are expected; both sign-ins below tap the one at index 1.
        assertEquals(3, buttons.getChildCount());

        // The nanoTime suffixes keep the account name and the Google id unique across tests that
        // share the server; for example, a nanoTime ending in 412345 gives a name suffix of 12345.
        Accounts.Account account = Accounts.create("ivy" + System.nanoTime() % 100000, null, "Secret#2030");
        String googleId = "g-" + System.nanoTime();
        // Binding this Google id to the account on the server is what makes the first tap a
        // sign-in rather than a bind.
        account.fields.put("thirdParty.id", "GOOGLE:" + googleId);
        // Queues the answer for the next GOOGLE request: the bound id with access token g-token.
        SignInServiceStandIn.answerNext("GOOGLE", new AuthorizedBean(googleId, "g-token", ""));
        buttons.getChildAt(1).performClick();
        // The sign-in has finished once a default account is stored; its token is then looked up
        // on the server to confirm it belongs to the bound account.
        ThirdBindFlowTest.waitFor(() -> NewDBHandlerHelper.getDefaultAccount() != null);
        assertEquals(account.ssoid, Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken).ssoid);
        // the sign-in's access token is kept under one key, not under a key of its own
        assertEquals("g-token", PreferenceUtil.getString(app, "accessToken"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("g-token"));

        // Second round: an id that no account has, with a new token, so the tap cannot sign in and
        // must lead to binding.
        SignInServiceStandIn.answerNext("GOOGLE", new AuthorizedBean("g-new-" + System.nanoTime(), "g-token2", ""));
        ThirdBindFlowTest.afterAPause();
        buttons.getChildAt(1).performClick();
        // A one-element array lets the lambda below hand out the intent it finds, because lambdas
        // can only capture effectively final locals.
        Intent[] bindIntent = new Intent[1];
        ThirdBindFlowTest.waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            // Each poll drains every started-for-result intent and keeps the one aimed at
            // ThirdActivity, so other starts recorded first do not hide it.
            while ((next = shadowOf(login).getNextStartedActivityForResult()) != null) {
                if (ThirdActivity.class.getName().equals(next.intent.getComponent().getClassName())) bindIntent[0] = next.intent;
            }
            return bindIntent[0] != null;
        });
        Intent bind = bindIntent[0];
        assertEquals(ThirdActivity.class.getName(), bind.getComponent().getClassName());
        // FIRST_FRAGMENT picks the bind fragment inside ThirdActivity, and process_token_key must
        // carry the server's token for the unbound id.
        assertEquals("ThirdAccountBindFragment", bind.getStringExtra("FIRST_FRAGMENT"));
        assertNotNull(bind.getStringExtra("process_token_key"));
    }
}
