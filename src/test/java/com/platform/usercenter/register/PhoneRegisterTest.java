/*
 * Walks the SMS screen's register step (step 1) through a refused number, a wrong code and the
 * right code to a stored sign-in. A second test checks that a code sent by the resend button is
 * filled in from an incoming text. Both read the code the stub server issued through
 * RegisterEndpoints.lastSmsCode. They inject texts with RegisterTestSupport.smsArrives, and every
 * asynchronous step is awaited with idleUntil. pointAtServer must run first so the app's host
 * property names the stub server.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.widget.WaitTimeInputView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Registering with a mobile number on the legacy SMS screen's register page: a number that has an
 * account is refused (the server's 1113001: the page offers to sign in), a new number gets a code, a
 * code other than the one sent is refused with the server's error, the right one leads to the
 * password page and the account is created and signed in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneRegisterTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        // The value RegisterEndpoints.install() returns becomes the host property, so all register
        // calls in both tests reach the stub server.
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void takenNumberRefusedThenNewNumberRegistersWithTheCodeSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String taken = "1320013" + (System.nanoTime() % 9000 + 1000);
        Accounts.create(null, taken, "Taken2024x");
        // Step 1 of the SMS screen is its register page; the number field and the send button are
        // reused for both numbers below.
        SmsLoginActivity screen = RegisterTestSupport.smsScreen(app, 1).get();
        EditText number = screen.findViewById(R.id.etInviteAccount1);
        number.setText(taken);
        screen.findViewById(R.id.fu_btn_bind).performClick();
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.dialogShows(app.getString(R.string.goto_signin_soon)));
        // The sign-in offer is dismissed so it is no longer the showing dialog when the same field
        // is reused for the new number.
        ShadowDialog.getLatestDialog().dismiss();

        String phone = "1310013" + (System.nanoTime() % 9000 + 1000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        number.setText(phone);
        screen.findViewById(R.id.fu_btn_bind).performClick();
        // Both must hold: the stub server has issued a code for the number, and the app has
        // switched to its code page.
        RegisterTestSupport.idleUntil(() -> RegisterEndpoints.lastSmsCode(phone) != null
                && screen.findViewById(R.id.fragment_resend_verifycode_btn) != null);
        String sent = RegisterEndpoints.lastSmsCode(phone);

        // This picks a code guaranteed to differ from the one sent: if the server sent 000000 the
        // test types 111111, otherwise it types 000000.
        RegisterTestSupport.typeCode(screen, sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.fu_btn_bind).performClick();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling until a
        // toast carrying the server's error code 1112003 appears.
        RegisterTestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("1112003"));
        // The rejected code must leave the screen without the password page's next-step button.
        assertFalse(screen.findViewById(R.id.fragment_register_nextstep_btn) != null);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        RegisterTestSupport.typeCode(screen, sent);
        screen.findViewById(R.id.fu_btn_bind).performClick();
        // The right code is accepted once the password page's next-step button appears.
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_register_nextstep_btn) != null);
        ((EditText) screen.findViewById(R.id.edit_input_content)).setText("Phone2024x");
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        RegisterTestSupport.idleUntil(() -> NewDBHandlerHelper.getDefaultAccount() != null);

        Accounts.Account account = Accounts.find(phone);
        assertNotNull(account);
        assertEquals("Phone2024x", account.password);
        assertEquals(phone, NewDBHandlerHelper.getDefaultAccount().accountName);
        // Reference comparison: the token the app stored must belong to the same account object
        // the stub server created.
        assertTrue(Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken) == account);
    }

    /** After a resend on the code page, the code in the text the phone receives is typed into the page's code field. */
    @Test
    public void resentCodeIsReadFromTheText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1330014" + (System.nanoTime() % 9000 + 1000);
        SmsLoginActivity screen = RegisterTestSupport.smsScreen(app, 1).get();
        ((EditText) screen.findViewById(R.id.etInviteAccount1)).setText(phone);
        screen.findViewById(R.id.fu_btn_bind).performClick();
        // the code page listens for texts once the send is answered
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_resend_verifycode_btn) != null
                && !Shadows.shadowOf(app).getReceiversForIntent(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)).isEmpty());
        // The code page's resend widget exposes the countdown state and the typed code checked
        // below.
        WaitTimeInputView code = screen.findViewById(R.id.fragment_resend_verifycode_btn);

        // the resend countdown runs out, a new code is asked for and the page has the answer
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        // Idling after the clock jump runs the callbacks that came due, so the expired countdown
        // is processed before the resend button is tapped.
        ShadowLooper.idleMainLooper();
        code.findViewById(R.id.wait_time_btn).performClick();
        // Counting down again means the resend was answered, so lastSmsCode now returns the newest
        // code rather than the first.
        RegisterTestSupport.idleUntil(code::isCountingDown);
        String resent = RegisterEndpoints.lastSmsCode(phone);

        RegisterTestSupport.smsArrives("Your code is " + resent + ", valid for 10 minutes");
        // The page's own text listener, not the test, put the resent code into the field.
        assertEquals(resent, code.getInputEditText());
    }
}
