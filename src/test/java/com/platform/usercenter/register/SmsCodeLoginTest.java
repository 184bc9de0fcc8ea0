/*
 * Drives the SMS login screen against a stub server. Class setup installs the launcher, login and
 * register endpoints and points the app's host property at the address that the register install
 * returns, so requests reach these stubs. The test creates a server account for a random number,
 * asks for a code, and reads the code the stub recorded. It then tries a wrong code and the right
 * one, checking the stored default account after each.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * SMS code login on the legacy SMS screen (started at its code-login step): the server texts a
 * code to the number, a wrong code is refused with the server's error and nothing is stored, the code
 * the phone received signs the account in and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmsCodeLoginTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        // The host property takes the value returned by RegisterEndpoints.install, so the register
        // stub must be installed before the app makes any request.
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void codeTheNumberReceivedSignsItsAccountIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // nanoTime % 9000 + 1000 gives four digits from 1000 to 9999 when nanoTime is not
        // negative; for example 123456789 % 9000 = 3789, plus 1000 gives 4789, and the number
        // 13900134789.
        String phone = "1390013" + (System.nanoTime() % 9000 + 1000);
        Accounts.create("sms-" + phone, phone, "Secret#2024");

        SmsLoginActivity screen = RegisterTestSupport.smsScreen(app, 10).get();
        ((EditText) screen.findViewById(R.id.etInviteAccount1)).setText(phone);
        screen.findViewById(R.id.fu_btn_bind).performClick();
        // The resend button appears only once the screen has moved on to the code step, after the
        // stub has been asked to text a code.
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_resend_verifycode_btn) != null);
        String sent = RegisterEndpoints.lastSmsCode(phone);
        assertNotNull("the server texted a code", sent);

        // a wrong code first: the server's error is shown, nothing is stored, the screen stays
        RegisterTestSupport.typeCode(screen, sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.fu_btn_bind).performClick();
        // The refusal is recognised by the server error code 1112003 appearing in the latest
        // toast.
        RegisterTestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("1112003"));
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        assertFalse(screen.isFinishing());

        // The second click happens one second later on the shadow clock than the refused one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        RegisterTestSupport.typeCode(screen, sent);
        screen.findViewById(R.id.fu_btn_bind).performClick();
        RegisterTestSupport.idleUntil(screen::isFinishing);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals("sms-" + phone, stored.accountName);
        // byToken ties the stored token back to the server account created for this number.
        assertEquals(phone, Accounts.byToken(stored.authToken).phone);
    }
}
