/*
 * Drives one-key register twice against the stub server. The first run uses a SIM number that
 * already has an account and expects the sign-in offer with no account stored on the phone. The
 * second uses a fresh number, which must set a password and end signed in.
 * RegisterTestSupport.startOneKeyRegister fakes the SIM, confirms the send dialog and hands the
 * uplink text to the stub server. idleUntil then pumps the main looper until each expected screen
 * state appears.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * One-key register with the SIM's own number on the legacy SMS screen. The phone texts the
 * server's random code to the server's number (the carrier tells the server which number sent it); a
 * number that has an account already is offered to sign in instead, a new number goes on to set its
 * password and its account is created and signed in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneKeyRegisterTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        // RegisterEndpoints.install() returns the host the app must talk to, so it is stored in
        // EnvConfig.PROPERTY_HOST before any activity is built.
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void simNumberRegistersAfterItsCodeReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a number with an account already is offered to sign in
        String taken = "1360013" + (System.nanoTime() % 9000 + 1000);
        Accounts.create(null, taken, "Taken2024x");
        SmsLoginActivity first = RegisterTestSupport.startOneKeyRegister(app, taken);
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.dialogShows(app.getString(R.string.goto_signin_soon)));
        // Only the sign-in offer appears, so nothing may be written to the phone's account
        // database yet.
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        first.finish();

        String phone = "1350013" + (System.nanoTime() % 9000 + 1000);
        SmsLoginActivity screen = RegisterTestSupport.startOneKeyRegister(app, phone);
        // The next-step button shows once the server has matched the uplink text to the new
        // number; the password is then typed into the same page's input field.
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_register_nextstep_btn) != null);
        ((EditText) screen.findViewById(R.id.edit_input_content)).setText("Onekey2024");
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // A default account in the database marks that the server created the account and the app
        // stored the sign-in.
        RegisterTestSupport.idleUntil(() -> NewDBHandlerHelper.getDefaultAccount() != null);

        Accounts.Account account = Accounts.find(phone);
        assertNotNull(account);
        assertEquals("Onekey2024", account.password);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertEquals(phone, stored.accountName);
        // Reference comparison: the stored token must resolve to the very account object the stub
        // server created, not merely an equal one.
        assertTrue(Accounts.byToken(stored.authToken) == account);
    }
}
