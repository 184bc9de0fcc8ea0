package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * REG-5: one-key register with the SIM's own number on the legacy SMS screen. The phone texts the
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
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void simNumberRegistersAfterItsCodeReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a number with an account already is offered to sign in
        String taken = "1360013" + (System.nanoTime() % 9000 + 1000);
        Accounts.create(null, taken, "Taken2024x");
        SmsLoginActivity first = startOneKeyRegister(app, taken);
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.dialogShows(app.getString(R.string.goto_signin_soon)));
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        first.finish();

        String phone = "1350013" + (System.nanoTime() % 9000 + 1000);
        SmsLoginActivity screen = startOneKeyRegister(app, phone);
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_register_nextstep_btn) != null);
        ((EditText) screen.findViewById(R.id.edit_input_content)).setText("Onekey2024");
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        RegisterTestSupport.idleUntil(() -> NewDBHandlerHelper.getDefaultAccount() != null);

        Accounts.Account account = Accounts.find(phone);
        assertNotNull(account);
        assertEquals("Onekey2024", account.password);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertEquals(phone, stored.accountName);
        assertTrue(Accounts.byToken(stored.authToken) == account);
    }

    /** One-key register on a phone whose SIM has the given number, up to the SMS the phone sent. */
    private static SmsLoginActivity startOneKeyRegister(Application app, String simNumber) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("46000" + simNumber.substring(1));
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        sms.clearLastSentTextMessageParams();

        SmsLoginActivity screen = RegisterTestSupport.smsScreen(app, 7).get();
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RegisterTestSupport.idleUntil(() -> sms.getLastSentTextMessageParams() != null);
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        assertEquals(RegisterEndpoints.UPLINK_NUMBER, sent.getDestinationAddress());
        // the carrier delivers the text to the server, and the phone learns that it was sent
        RegisterEndpoints.smsReceived(simNumber, sent.getDestinationAddress(), sent.getText());
        app.sendOrderedBroadcast(new Intent("SMS_SEND_ACTIOIN"), null, null, null, Activity.RESULT_OK, null, null);
        return screen;
    }
}
