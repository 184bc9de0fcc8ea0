/*
 * Follows the app's login and logout broadcasts through one user journey. An account is created on
 * the test server, the launcher screen is opened, and its header click yields the sign-in intent,
 * which is restarted through the manifest as the login screen. A wrong password is entered first:
 * the test waits for the password error dialog and checks that no login broadcast went out. The
 * right password then finishes the screen and must send the login action. Finally the logout
 * dialog activity is started with a signed package tag and confirmed with the password, and only
 * broadcasts sent after the login are searched for the logout action.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.account.presentation.logout.LogoutDialogActivity;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.core.SignConstants;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.vip.UCVIPMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A password sign-in from the launcher's header sends the login broadcast (none after the wrong
 * password), and the logout dialog then sends the logout broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginStateBroadcastsTest {
    /**
     * Compared verbatim with the actions the app sends, so each string must match exactly,
     * including the receiver/receive spelling it has here.
     */
    private static final String LOGIN_ACTION = "com.usercenter.action.receiver.account_login";
    private static final String LOGOUT_ACTION = "com.usercenter.action.receive.account_logout";
    /** What the logout dialog signs to recognise its callers (as the settings screen's entry sends it). */
    private static final String TAG = "hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo";

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
        // Adds the register routes to the login and launcher routes LoginTestSupport.pointAtServer
        // installs.
        RegisterEndpoints.install();
    }

    @Test
    public void signInThenLogoutBroadcastTheLoginState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without the stored consent and granted permissions, first-start prompts would be showing
        // over the screens this test clicks.
        LoginTestSupport.statementsAccepted(app);
        // For a non-negative nanoTime the suffix is 10000 to 19999, so 12345 gives the 12-digit
        // number 152001312345; the user name reuses the digits after the 7-digit prefix.
        String phone = "1520013" + (System.nanoTime() % 10000 + 10000);
        String userName = "dave" + phone.substring(7);
        Accounts.create(userName, phone, "Secret#2025");

        UCVIPMainActivity home = LoginTestSupport.launchHome(app).get();
        // The sign-in tip showing means the home screen has rendered its signed-out header, so the
        // click below lands on the right state.
        LoginTestSupport.waitFor(() -> LoginTestSupport.texts(home).contains(app.getString(R.string.uc_vip_login_tip)));
        home.findViewById(R.id.header_layout).performClick();
        // The click only records the started intent under Robolectric; it is replayed through
        // LoginTestSupport.start, which also checks that the manifest resolves it to the login
        // screen.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertNotNull(signIn);
        UserCenterLoginActivity login = LoginTestSupport.start(app, signIn, UserCenterLoginActivity.class).get();

        ((EditText) login.findViewById(R.id.multi_autocomple_text)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_input_content)).setText("Wrong#2025");
        login.findViewById(R.id.btn_login).performClick();
        LoginTestSupport.waitFor(() -> LoginTestSupport.latestDialogText().contains(
                app.getString(R.string.error_login_guide_password_error)));
        // The assertion message prints every action sent so far, which shows what went out instead
        // when this fails.
        assertFalse(actions(app).toString(), actions(app).contains(LOGIN_ACTION));

        // The error dialog is closed so that it cannot stand over the login button for the second
        // attempt.
        LoginTestSupport.dismissDialogs();
        ((EditText) login.findViewById(R.id.edit_input_content)).setText("Secret#2025");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing marks a completed sign-in; only then is the broadcast list
        // checked.
        LoginTestSupport.waitFor(login::isFinishing);
        assertTrue(actions(app).toString(), actions(app).contains(LOGIN_ACTION));
        // The shadow keeps every broadcast for the whole test, so the count taken here marks where
        // the logout part of the list begins.
        int sentBeforeLogout = actions(app).size();

        Intent logout = new Intent(app, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", userName)
                .putExtra("activity_extra_key_flag_clean_data", false)
                .putExtra("packageTag", HmacHelper.hmacSign(TAG, SignConstants.HMAC_KEY));
        LogoutDialogActivity dialogActivity = Robolectric.buildActivity(LogoutDialogActivity.class, logout).setup().get();
        // The password dialog is shown only after the activity has set itself up, so the test
        // polls for it instead of reading it at once.
        LoginTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_input_content)).setText("Secret#2025");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTestSupport.waitFor(dialogActivity::isFinishing);
        // Each call to actions builds a new list, so this sublist covers only broadcasts sent
        // after the count taken before logout.
        List<String> afterLogout = actions(app).subList(sentBeforeLogout, actions(app).size());
        assertTrue(afterLogout.toString(), afterLogout.contains(LOGOUT_ACTION));
        // Logout must not resend the login action, which the slice above would reveal.
        assertFalse(afterLogout.contains(LOGIN_ACTION));
    }

    /**
     * Maps every broadcast the application has sent, in send order, to its action; repeats are
     * kept and a broadcast without an action adds null.
     */
    private static List<String> actions(Application app) {
        List<String> actions = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            actions.add(sent.getAction());
        }
        return actions;
    }
}
