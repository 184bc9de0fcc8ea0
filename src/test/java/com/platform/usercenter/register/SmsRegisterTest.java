/*
 * Walks a new number through SMS registration on the SMS screen, then logs the account out and
 * signs it in again, all against stub endpoints. Each step waits for a view or dialog that only
 * the next stage shows: the resend button, the register offer dialog, the terms checkbox, the
 * password step, and the profile page. The server's Accounts store and the local default account
 * are checked after each stage. The logout dialog is opened with an HMAC-signed caller tag, and
 * the final sign-in uses the login screen with the number and the new password.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.account.presentation.logout.LogoutDialogActivity;
import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.core.SignConstants;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Register by SMS on the legacy SMS screen: a number with no account proves itself with the code the
 * server texted, is offered to register, agrees to the terms and sets its password there (a password
 * the app's rule refuses is not sent); the account is created with that number and password and is
 * signed in on the phone, and the screen goes on to the new account's profile page. Then the
 * round trip: the new account logs out in the logout dialog and signs in again with its number
 * and new password on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmsRegisterTest {
    /** What the logout dialog signs to recognise its callers (as the settings screen's entry sends it). */
    private static final String LOGOUT_CALLER_TAG = "hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo";

    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void newNumberRegistersWithTheCodeAndSetsItsPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The 137 prefix with the same four random digits; the assertNull makes sure the number
        // has no account yet.
        String phone = "1370013" + (System.nanoTime() % 9000 + 1000);
        assertNull(Accounts.find(phone));

        SmsLoginActivity screen = RegisterTestSupport.smsScreen(app, 10).get();
        ((EditText) screen.findViewById(R.id.etInviteAccount1)).setText(phone);
        screen.findViewById(R.id.fu_btn_bind).performClick();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_resend_verifycode_btn) != null);
        // The code typed is the one the stub recorded for this number.
        RegisterTestSupport.typeCode(screen, RegisterEndpoints.lastSmsCode(phone));
        screen.findViewById(R.id.fu_btn_bind).performClick();

        // no account for the number: the screen offers to register it
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The offer dialog is kept so the logout step can tell a newer dialog from it.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.register_term_agree) != null);
        // The terms must be agreed before the password step appears.
        screen.findViewById(R.id.register_term_agree).performClick();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_register_nextstep_btn) != null);

        // a password without digits is refused by the app's rule and nothing is registered
        EditText password = screen.findViewById(R.id.edit_input_content);
        password.setText("onlyletters");
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        RegisterTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must equal the app's password-rule message, and the server still having no
        // account proves the password was not sent.
        assertEquals(app.getString(R.string.quick_register_set_psw_error), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(Accounts.find(phone));

        // The accepted attempt happens one second later on the shadow clock than the refused one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        password.setText("Newpass2024");
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // Waits until the registration has stored a default account locally.
        RegisterTestSupport.idleUntil(() -> NewDBHandlerHelper.getDefaultAccount() != null);

        Accounts.Account account = Accounts.find(phone);
        assertNotNull("registered on the server", account);
        assertEquals("Newpass2024", account.password);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertEquals(phone, stored.accountName);
        // Identity comparison: the stored token must resolve to exactly the account object the
        // server created.
        assertTrue(Accounts.byToken(stored.authToken) == account);
        // the register goes on to the new account's profile page
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.nick_name_cet) != null);

        // the new account logs out with its password in the logout dialog ...
        Intent logout = new Intent(app, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", phone)
                .putExtra("packageTag", HmacHelper.hmacSign(LOGOUT_CALLER_TAG, SignConstants.HMAC_KEY));
        // Builds the logout dialog activity directly with the signed tag as packageTag and the
        // number as the username.
        LogoutDialogActivity logoutScreen = Robolectric.buildActivity(LogoutDialogActivity.class, logout).setup().get();
        // Waits for a showing dialog that is not the earlier register offer, which is the logout
        // dialog.
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog logoutDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) logoutDialog.findViewById(R.id.edit_input_content)).setText("Newpass2024");
        logoutDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterTestSupport.idleUntil(logoutScreen::isFinishing);
        // After logout the server no longer knows the old token, and no default account is stored.
        assertNull(Accounts.byToken(stored.authToken));
        assertNull(NewDBHandlerHelper.getDefaultAccount());

        // ... and signs in again with the number and the new password on the login screen
        com.platform.usercenter.login.LoginTestSupport.statementsAccepted(app);
        // The login screen is started with this action and an explicit class name.
        Intent signIn = new Intent("com.usercenter.action.activity.vip.login").setClassName(app, UserCenterLoginActivity.class.getName());
        UserCenterLoginActivity login = Robolectric.buildActivity(UserCenterLoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.multi_autocomple_text)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_input_content)).setText("Newpass2024");
        login.findViewById(R.id.btn_login).performClick();
        RegisterTestSupport.idleUntil(login::isFinishing);
        DBAccountEntity again = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(again);
        // Signing in again resolves to the same server account object.
        assertTrue(Accounts.byToken(again.authToken) == account);
    }
}
