/*
 * Each test opens LogoutDialogActivity with a username and the HMAC-signed caller tag, waits for
 * its themed AlertDialog, then types a password or clicks "Forgot password?". Outcomes are checked
 * on the stub server through Accounts.byToken, in the phone's account table through queryAccount,
 * and in toasts and the services and activities the application recorded. The main looper is
 * paused, so the idleUntil calls drive the dialog's network calls and UI updates to completion.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;

import com.platform.usercenter.account.presentation.logout.LogoutDialogActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.core.SignConstants;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The logout dialog of a signed-in user asks for the password; a wrong one is refused by the
 * server and the dialog stays, the right one logs out: the server revokes the token, the phone's
 * account and its messages are cleared, the logout broadcasts go out and the launcher shows the
 * signed-out header. "Forgot password?" opens the find-password page the server names, which loads.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogoutDialogTest {
    /** What the dialog signs to recognise its callers. */
    private static final String TAG = "hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo";

    @BeforeClass
    public static void pointAtServer() {
        // Launcher, security and register stubs; the register host becomes the property EnvConfig
        // reads.
        LauncherEndpoints.install();
        SecurityEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void logoutNeedsTheRightPasswordThenClearsTheAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account account = Accounts.create("logout-user", "13800000011", "Right-pass1");
        String token = Accounts.issueToken(account);
        // The token exists both on the stub server and in the phone's account table, which the
        // assertions below check separately.
        RegisterTestSupport.signedInOnPhone(app, "logout-user", token);

        // the extras the settings screen's logout entry sends, with the caller tag the dialog checks
        Intent intent = new Intent(app, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", "logout-user")
                .putExtra("activity_extra_key_flag_clean_data", false)
                .putExtra("packageTag", HmacHelper.hmacSign(TAG, SignConstants.HMAC_KEY));
        // setup() runs the activity to resumed, which is when it builds its dialog.
        LogoutDialogActivity activity = Robolectric.buildActivity(LogoutDialogActivity.class, intent).setup().get();
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The cast assumes the latest dialog is the themed AlertDialog, which has the password
        // field and buttons.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        EditText password = dialog.findViewById(com.oppo.usercenter.R.id.edit_input_content);
        password.setText("wrong-pass");
        // The positive button submits the typed password to the server.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterTestSupport.idleUntil(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After a refusal the dialog stays, the token stays valid and the local account remains.
        assertFalse(activity.isFinishing());
        assertNotNull(Accounts.byToken(token));
        assertFalse(NewDBHandlerHelper.queryAccount().isEmpty());

        password.setText("Right-pass1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The right password finishes the activity once logout completes.
        RegisterTestSupport.idleUntil(activity::isFinishing);
        assertNull("token revoked", Accounts.byToken(token));
        assertTrue(NewDBHandlerHelper.queryAccount().isEmpty());
        assertEquals("Logged out", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(RegisterTestSupport.broadcastActions().contains(RegisterTestSupport.LOGOUT_ACTION));
        // the account's family-invite and logout messages are deleted from the message box
        java.util.List<String> deleted = new java.util.ArrayList<>();
        // Each call removes one recorded service start, so the loop drains every start made during
        // logout. Only the delete actions' tags are kept, in start order.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if ("uc.action.messagebox.operate.delete".equals(started.getAction())) {
                deleted.add(started.getStringExtra("msg_entity_tag"));
            }
        }
        // Comparing lists checks both that exactly these two deletes were made and that they came
        // in this order.
        assertEquals(java.util.Arrays.asList("FAMILY_INVITE", "LOGOUT"), deleted);

        // the launcher now shows the signed-out header
        java.util.List<String> home = RegisterTestSupport.launcherTexts(app, texts -> texts.contains("Sign in"));
        // The launcher texts are used as the failure message, so a failure shows what the header
        // held.
        assertFalse(home.toString(), home.contains("Account: logout-user"));
    }

    /** A session the server no longer knows (token revoked elsewhere): sign in again, nothing cleared. */
    @Test
    public void expiredSessionAsksToSignInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account account = Accounts.create("stale-user", "13800000012", "Stale-pass1");
        String token = Accounts.issueToken(account);
        RegisterTestSupport.signedInOnPhone(app, "stale-user", token);
        // Revoking after signing in leaves the local account in place while the server no longer
        // knows the token.
        Accounts.revoke(token);

        Intent intent = new Intent(app, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", "stale-user")
                .putExtra("packageTag", HmacHelper.hmacSign(TAG, SignConstants.HMAC_KEY));
        // The activity is not kept; only its dialog and the starts it records are used.
        Robolectric.buildActivity(LogoutDialogActivity.class, intent).setup();
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.oppo.usercenter.R.id.edit_input_content)).setText("Stale-pass1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] signIn = new Intent[1];
        // The one-element array lets the polling lambda store the started intent.
        RegisterTestSupport.idleUntil(() -> (signIn[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The sign-in request is recognised by its action and its request-type extra; 0 is the
        // default if the extra is missing.
        assertEquals("com.usercenter.action.activity.open.interface", signIn[0].getAction());
        assertEquals(48059, signIn[0].getIntExtra("extra_request_type_key", 0));
        // No local data is cleared for an expired session.
        assertFalse(NewDBHandlerHelper.queryAccount().isEmpty());
    }

    /** "Forgot password?" in the dialog opens the find-password web page whose address the server gives. */
    @Test
    public void forgotPasswordOpensTheFindPasswordPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account account = Accounts.create("forgot-user", "13800000013", "Forgot-pass1");
        RegisterTestSupport.signedInOnPhone(app, "forgot-user", Accounts.issueToken(account));
        Intent intent = new Intent(app, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", "forgot-user")
                .putExtra("packageTag", HmacHelper.hmacSign(TAG, SignConstants.HMAC_KEY));
        LogoutDialogActivity activity = Robolectric.buildActivity(LogoutDialogActivity.class, intent).setup().get();
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The link is clicked as a plain view inside the dialog.
        ShadowDialog.getLatestDialog().findViewById(com.oppo.usercenter.R.id.tv_login_tv_forget_pwd1).performClick();

        // peek waits without consuming, so the next line can take the same intent.
        RegisterTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UcLoadingWebActivity.class.getName(), page.getComponent().getClassName());
        // The address comes from the server, so only its path is checked; on failure, the message
        // shows the full address.
        assertTrue(page.getStringExtra("extra_url"), page.getStringExtra("extra_url").contains("/html/findPassword.html"));
    }
}
