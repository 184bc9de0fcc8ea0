/*
 * Drives the legacy login activity under Robolectric with a paused main looper, so each reaction
 * of the UI is reached only through LoginTestSupport.waitFor or ShadowLooper idling. Each test
 * marks the statements accepted and then opens the page with open, which starts it by its intent
 * action. The tests share static state: the privacy preference key and RegionConfig.isOverseas.
 * The overseas cases set that flag and reset it in finally blocks. The Google test queues a
 * sign-in answer with SignInServiceStandIn.answerNext before each button click, then checks the
 * outcome through the Accounts server records and the default stored account.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.birthday.GoogleBirthdayActivity;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.stragety.SignInServiceStandIn;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;
import com.platform.usercenter.upgrade.ui.UpgradeMonitorService;
import com.platform.usercenter.utils.SoftKeyboardObserver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The legacy account login page: a user who has not agreed to the privacy statement is asked first, and
 * the page loads once agreed (and the app checks for its update); overseas, a refusal closes it. Overseas, its Google button signs in through Google: a Google account
 * with no account yet goes to the sign-up's birthday step, one bound to an account signs that account in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountLoginPageTest {

    /**
     * Runs once before any test in the class, so every test uses the same server setup.
     */
    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void thePageWaitsForThePrivacyAgreement() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // Clearing the key makes the page ask for the agreement; the second half clears it again
        // because accepting here sets it to true.
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", false);

        UserCenterLoginActivity login = open(app);
        LoginTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // While the dialog shows, the login view is not yet in the layout, so findViewById returns
        // null.
        assertNull(login.findViewById(R.id.login_view));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTestSupport.waitFor(() -> login.findViewById(R.id.login_view) != null);
        assertTrue(SPreferenceCommonHelper.getBoolean(app, "privacy_startup_tip_nomore2"));
        // once agreed, the app checks for an update of itself
        Intent check;
        // getNextStartedService removes each intent it returns, so the loop skips unrelated
        // services until it reaches the upgrade one or an empty queue (null); the assert fails
        // only when no upgrade service was started.
        do {
            check = shadowOf((Application) app).getNextStartedService();
        } while (check != null && !UpgradeMonitorService.class.getName().equals(check.getComponent().getClassName()));
        assertNotNull(check);

        // overseas, refusing the agreement closes the page without loading it
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", false);
        // The page reads this static flag; the finally block resets it even when an assertion
        // fails, so the other tests do not run in overseas mode.
        RegionConfig.isOverseas = true;
        try {
            UserCenterLoginActivity refused = open(app);
            LoginTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            LoginTestSupport.waitFor(refused::isFinishing);
            assertNull(refused.findViewById(R.id.login_view));
        } finally {
            RegionConfig.isOverseas = false;
        }
    }

    @Test
    public void googleGoesToTheBirthdayStepOrSignsTheBoundAccountIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        RegionConfig.isOverseas = true;
        try {
            UserCenterLoginActivity login = open(app);
            LoginTestSupport.waitFor(() -> login.findViewById(R.id.llGoogleContainer) != null);

            // a Google account the server doesn't know: the sign-up asks for the birthday
            String newId = "g" + System.nanoTime();
            // The nanoTime suffix makes the Google id new for each run, so the server has no
            // account bound to it; the answer is queued before the click that consumes it.
            SignInServiceStandIn.answerNext(AuthState.GOOGLE, new AuthorizedBean(newId, "google-token-1", null));
            login.findViewById(R.id.llGoogleContainer).performClick();
            LoginTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            Intent birthday = shadowOf(login).getNextStartedActivity();
            assertEquals(GoogleBirthdayActivity.class.getName(), birthday.getComponent().getClassName());
            assertEquals(newId, birthday.getStringExtra("thirdPartyId"));
            // Going to the birthday step must not store any account on the device.
            assertNull(NewDBHandlerHelper.getDefaultAccount());

            // a Google account bound to an account: that account is signed in and the page closes
            Accounts.Account account = Accounts.create("gwen" + System.nanoTime() % 100000, null, "Secret#2050");
            String boundId = "g" + System.nanoTime();
            // The server record is bound by the value GOOGLE:<id>, the same id as in the queued
            // answer, so this sign-in is expected to pick this account.
            account.fields.put("thirdParty.id", "GOOGLE:" + boundId);
            SignInServiceStandIn.answerNext(AuthState.GOOGLE, new AuthorizedBean(boundId, "google-token-2", null));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the button's double-click guard
            login.findViewById(R.id.llGoogleContainer).performClick();
            LoginTestSupport.waitFor(login::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
            // The token of the stored default account is looked up on the server and must map to
            // the very record created above.
            assertSame(account, Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken));
        } finally {
            RegionConfig.isOverseas = false;
        }
    }

    @Test
    public void theTermsHideWhileTheKeyboardIsOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", true);
        UserCenterLoginActivity login = open(app);
        LoginTestSupport.waitFor(() -> login.findViewById(R.id.layout_footer) != null);
        // Reads the private keyboardMonitor field of the fragment in
        // activity_fragment_frame_layout, then that monitor's listener, so the test can fire
        // keyboard events directly; renaming either field breaks this lookup.
        SoftKeyboardObserver.OnSoftKeyBoardChangeListener keyboard = ReflectionHelpers.getField(ReflectionHelpers.getField(
                login.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_frame_layout), "keyboardMonitor"), "listener");

        // The 800 is a keyboard height; after each call the paused main looper is idled, so queued
        // UI work runs before the visibility assert.
        keyboard.onKeyboardShown(800);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, login.findViewById(R.id.layout_footer).getVisibility());
        keyboard.onKeyboardHidden(800);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_footer).getVisibility());
    }

    private static UserCenterLoginActivity open(Context app) {
        // Opens the page through the intent action it listens for and returns the running
        // activity, so tests can inspect its views and shadow.
        return LoginTestSupport.start(app, new Intent("com.usercenter.action.activity.vip.login"), UserCenterLoginActivity.class).get();
    }
}
