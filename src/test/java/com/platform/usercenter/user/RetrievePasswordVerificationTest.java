/*
 * Tests RetrievePasswordVerificationActivity under Robolectric with a paused looper. The launcher
 * and security web endpoints are installed once per class, and the security web address becomes
 * the host. The first test stores a signed-in account in the local database and starts the page
 * with the credential-check extras. It presses submit three times: empty and short passwords are
 * refused with toasts and nothing is sent, and the full password produces exactly one sealed
 * request. The other tests check that a new launch replaces the page's intent, and that with no
 * account the page finishes cancelled and starts nothing.
 */
package com.platform.usercenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.SecurityWebEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The system's settings ask the signed-in user for their account password before a new
 * lock-screen password. An empty or too short password is refused on the page; a password is sent sealed with the
 * maker's key, which the server stand-in cannot open, so it refuses and the page shows that, and the
 * set-new-password screen is not started. Without a signed-in account the page closes cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RetrievePasswordVerificationTest {

    @BeforeClass
    public static void pointAtServer() {
        // The launcher endpoints are installed as well, but only the security web address is set
        // as the host property.
        LauncherEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, SecurityWebEndpoints.install());
    }

    @Test
    public void emptyPasswordIsRefusedThenTheSealedCheckReachesTheServerAndItsRefusalShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account on the server side; the same name and its issued token are written to the
        // local database below.
        Accounts.Account account = Accounts.create("rita_lock", "13810000101", "lockpass123");
        LauncherStartup.ensure(app);
        // The local entity ties the page to the server account through the issued token and ssoid;
        // the page shows its name.
        DBAccountEntity entity = new DBAccountEntity();
        entity.accountName = "rita_lock";
        entity.showUserName = "rita_lock";
        entity.authToken = Accounts.issueToken(account);
        entity.ssoid = account.ssoid;
        NewDBHandlerHelper.addAccount(entity);

        // The page is started with the extras that the system settings send for a credential
        // check.
        Intent start = new Intent(app, RetrievePasswordVerificationActivity.class)
                .putExtra("confirm_credentials", true)
                .putExtra("lockscreen.password_type", 131072)
                .putExtra("next_launch_action", "android.app.action.SET_NEW_PASSWORD");
        RetrievePasswordVerificationActivity page = Robolectric.buildActivity(RetrievePasswordVerificationActivity.class, start)
                .setup().get();
        View root = page.getWindow().getDecorView();
        assertFalse(page.isFinishing());
        // The account line is the prefix string formatted with the stored account name.
        assertEquals(page.getString(R.string.persional_detail_et_user_prefix, "rita_lock"),
                ((TextView) root.findViewById(R.id.user_account)).getText().toString());
        // The text field is nested inside the password input view, so it is looked up within that
        // view.
        EditText password = root.findViewById(R.id.login_password_input_view).findViewById(R.id.edit_input_content);
        View submit = root.findViewById(R.id.btn_submit);

        submit.performClick();
        // Empty input is stopped on the page: a toast appears and no sealed request reaches the
        // server.
        assertEquals(page.getString(R.string.activity_register_password_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(SecurityWebEndpoints.sealedRequests().isEmpty());

        // Five characters are refused with the format error, again before anything is sent.
        password.setText("lock5");
        submit.performClick();
        assertEquals(page.getString(R.string.activity_login_accountpwd_format_error), ShadowToast.getTextOfLatestToast());
        assertTrue(SecurityWebEndpoints.sealedRequests().isEmpty());

        password.setText("lockpass123");
        submit.performClick();
        // The correct password leads to exactly one sealed request being recorded.
        ProfileTestSupport.waitFor("the sealed check", () -> SecurityWebEndpoints.sealedRequests().size() == 1);
        String sealed = SecurityWebEndpoints.sealedRequests().get(0);
        // The sealed body must not carry the account name in clear text.
        assertFalse(sealed.contains("rita_lock"));
        // The Base64-decoded length must be a multiple of 128 bytes: 128 or 256 passes, 130 fails.
        assertEquals(0, Base64.decode(sealed, Base64.DEFAULT).length % 128);
        // The server cannot open the seal and refuses it; the page reports this with the
        // network-error title toast.
        ProfileTestSupport.waitFor("the refusal", () -> ShadowToast.showedToast(page.getString(R.string.dialog_net_error_title)));
        // A further second of main-looper work runs, so any delayed start would have happened
        // before the check that none did.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aNewLaunchOfTheOpenPageBringsItsOwnFollowUpAction() {
        Application app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "rita_relaunch");
        ActivityController<RetrievePasswordVerificationActivity> controller = Robolectric.buildActivity(
                RetrievePasswordVerificationActivity.class, new Intent(app, RetrievePasswordVerificationActivity.class)
                        .putExtra("next_launch_action", "android.app.action.SET_NEW_PASSWORD")).setup();

        // newIntent delivers a second launch to the same activity, and the page must make that
        // intent its own so the later follow-up action is the one read.
        controller.newIntent(new Intent(app, RetrievePasswordVerificationActivity.class)
                .putExtra("next_launch_action", "android.app.action.SET_NEW_PARENT_PROFILE_PASSWORD"));
        assertEquals("android.app.action.SET_NEW_PARENT_PROFILE_PASSWORD",
                controller.get().getIntent().getStringExtra("next_launch_action"));
    }

    @Test
    public void withoutASignedInAccountThePageClosesCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        // No account has been signed in during this test, so the page finds none.
        Intent start = new Intent(app, RetrievePasswordVerificationActivity.class)
                .putExtra("next_launch_action", "android.app.action.SET_NEW_PASSWORD");
        RetrievePasswordVerificationActivity page = Robolectric.buildActivity(RetrievePasswordVerificationActivity.class, start)
                .setup().get();
        assertTrue(page.isFinishing());
        // The page must finish with RESULT_CANCELED and start nothing next.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
