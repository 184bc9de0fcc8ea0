/*
 * Drives the register page's one-key register end to end under Robolectric against stub endpoints.
 * openRegisterPage routes the full login to the register page with a fake SIM, and openTip clicks
 * the one-key entry and waits for the tip dialog. confirmAndText then confirms the tip, checks the
 * text the SIM sent, and reports it to the stub server and to the app. Each test follows one
 * server answer from there, and destination reads the nav controller's current destination to
 * check where each step landed. The tests share the SmsManager shadow, the stub Accounts store and
 * the login activity's started-activity queue, so the order in which these are cleared and drained
 * matters.
 */
package com.platform.usercenter.login;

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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.register.RegisterTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.onkey.register.UnBindMobileAccountFragment;
import com.platform.usercenter.ui.register.RegisterPrivacyInfoActivity;
import com.platform.usercenter.ui.register.RegisterWithPhoneFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.concurrent.TimeUnit;

/**
 * The register page's one-key register (nav_one_key_register): with a SIM the server supports, the
 * page shows the one-key entry, which opens the one-key register graph on its tip dialog (one SIM: the
 * phone will text the server). Cancelled, the tip leaves the register page; confirmed, the SIM texts the
 * server's code, and the new number's account is registered, signed in and given its password; a number
 * that is an account already is offered to sign in, one bound to an account named otherwise may register anew.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneKeyRegisterPageTest {

    /**
     * Runs once before the tests: installs the launcher, login and register stub endpoints and
     * writes the host the register install returns into the host property, so every server call in
     * this class reaches the stubs.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void oneKeyEntryRegistersTheSimNumberPastItsTip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Builds an 11-digit number with a four-digit suffix, e.g. nanoTime % 9000 = 2345 gives
        // 3345 and 13700773345; each test uses its own prefix, so the three tests never share a
        // number.
        String phone = "1370077" + (System.nanoTime() % 9000 + 1000);
        AccountLoginActivity login = openRegisterPage(app, phone);
        // The one-key entry on the register page; openRegisterPage has already waited for it to be
        // visible.
        View entry = RegisterTestSupport.current(login).requireView().findViewById(R.id.tv_onekey_regs);

        // the first time the user cancels the tip: back on the register page, nothing texted
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Clears any earlier send so the null check after the cancel sees only what this cancel
        // did.
        sms.clearLastSentTextMessageParams();
        AlertDialog tip = openTip(login, entry);
        // The tip must say that a text will be sent before the user chooses.
        assertTrue(LoginTestSupport.latestDialogText().contains(app.getString(R.string.will_send_one_message)));
        tip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling must both pop back to the register page and dismiss the dialog; both are
        // polled together because navigation runs on the paused main looper.
        LoginTestSupport.waitFor(() -> destination(login) == R.id.register_new_user && !tip.isShowing());
        assertNull(sms.getLastSentTextMessageParams());

        // again, and OK: the one-key step texts the operator's code to the server's number
        confirmAndText(app, login, entry, phone);

        // the number is new: after the terms its account is made and signed in, then it sets its password
        LoginTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // Takes the queued terms screen; confirmAndText drained the earlier permission requests,
        // so this is the first for-result start after the text.
        ShadowActivity.IntentForResult terms = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterPrivacyInfoActivity.class.getName(), terms.intent.getComponent().getClassName());
        // No account exists while the terms are pending, because registration only goes on after
        // they are accepted.
        assertNull(Accounts.find(phone));
        // Accepts the terms with RESULT_OK and the next-action flag true, which lets the register
        // flow continue to sign-in.
        shadowOf(login).receiveResult(terms.intent, Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", true));
        // The shared register helper checks that the number is signed in and sets this password.
        RegisterTestSupport.signedInSetsPassword(login, phone, "Onekey2026");
    }

    /** A SIM number that is an account already is offered to sign in: the login page, no new account. */
    @Test
    public void takenSimNumberIsOfferedToSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1370078" + (System.nanoTime() % 9000 + 1000);
        // Makes the number an account with no user name before the page opens, so the server
        // answers that the number is taken.
        Accounts.Account taken = Accounts.create(null, phone, "Taken2026x");
        AccountLoginActivity login = openRegisterPage(app, phone);
        confirmAndText(app, login, RegisterTestSupport.current(login).requireView().findViewById(R.id.tv_onekey_regs), phone);

        // A taken number leads to this destination and a dialog offering to sign in; both
        // conditions are polled together.
        LoginTestSupport.waitFor(() -> destination(login) == R.id.fragment_show_login_goto_register
                && LoginTestSupport.latestDialogText().contains(app.getString(R.string.goto_signin_soon)));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming that dialog lands on the main login page.
        LoginTestSupport.waitFor(() -> RegisterTestSupport.current(login) instanceof AccountMainLoginFragment);
        // The store still holds the same account for the number, so nothing was registered.
        assertEquals(taken, Accounts.find(phone));
        // No default account on the phone: offering sign-in does not sign anyone in.
        assertNull(NewDBHandlerHelper.getDefaultAccount());
    }

    /**
     * The SIM number is bound to an account named otherwise: the page shows that account (its number,
     * the year it registered); registered anew, the number gets a new account and leaves the old one.
     */
    @Test
    public void numberOfAnotherAccountRegistersAnewAndLeavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1370079" + (System.nanoTime() % 9000 + 1000);
        // Gives the existing account a user name, "old" plus the number's last four digits
        // (13700793345 gives old3345), so the number is bound to an account named otherwise.
        Accounts.Account old = Accounts.create("old" + phone.substring(7), phone, "Old2026pass");
        AccountLoginActivity login = openRegisterPage(app, phone);
        confirmAndText(app, login, RegisterTestSupport.current(login).requireView().findViewById(R.id.tv_onekey_regs), phone);
        LoginTestSupport.waitFor(() -> RegisterTestSupport.current(login) instanceof UnBindMobileAccountFragment);
        View page = RegisterTestSupport.current(login).requireView();
        // The unbind page shows the number with the +86 prefix and a registration year, which is
        // the current year because the account was just created.
        assertEquals("+86 " + phone, ((TextView) page.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(java.time.Year.now() + app.getString(R.string.date_set_label_year),
                ((TextView) page.findViewById(R.id.tv_reg_time)).getText().toString());

        // Registering anew goes through the same terms screen as a new number.
        page.findViewById(R.id.btn_register).performClick();
        LoginTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult terms = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(terms.intent, Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", true));
        RegisterTestSupport.signedInSetsPassword(login, phone, "Anew2026x");
        // Reference comparison: the store now holds a different account object for the number.
        assertTrue(Accounts.find(phone) != old);
        // The old account object is left with no phone.
        assertNull("the number left the old account", old.phone);
    }

    /** The full login opened on its register page (dl_name) for a phone whose one SIM has the number. */
    private static AccountLoginActivity openRegisterPage(Application app, String phone) throws Exception {
        // Grants the permissions the one-key entry needs to read the SIM and send texts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
        // Sets the SIM subscriber id to 46000 followed by the number without its first digit, e.g.
        // 13700773345 gives 460003700773345, so the SIM the page reads is tied to this phone.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("46000" + phone.substring(1));
        // ARouter starts the login activity with dl_name pointing at the register page;
        // Robolectric records that start instead of launching it, and the recorded intent is read
        // next.
        ARouter.getInstance().build("/account/login").withString("dl_name", "/account/register/new_user_register").navigation(app);
        Intent route = shadowOf(app).getNextStartedActivity();
        assertNotNull(route);
        // Builds the activity from that intent and runs it through its lifecycle.
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, route).setup().get();
        // Waits for the register page to be the current fragment.
        LoginTestSupport.waitFor(() -> RegisterTestSupport.current(login) instanceof RegisterWithPhoneFragment);
        View entry = RegisterTestSupport.current(login).requireView().findViewById(R.id.tv_onekey_regs);
        // The entry becomes visible only after the page has looked at the SIM, so the callers can
        // click it once this returns.
        LoginTestSupport.waitFor(() -> entry.getVisibility() == View.VISIBLE);
        return login;
    }

    /** OK on the tip: the SIM texts the operator's code to the server's number, the carrier delivers it. */
    private static void confirmAndText(Application app, AccountLoginActivity login, View entry, String phone) throws Exception {
        // Drains every for-result start queued so far, which are the page's own permission
        // requests, so the later peek for the terms screen sees only starts made after the text.
        while (shadowOf(login).getNextStartedActivityForResult() != null) {
            // the register page's own permission requests: left unanswered
        }
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Clears the last send so the wait below passes only on a text sent by this confirm.
        sms.clearLastSentTextMessageParams();
        openTip(login, entry).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTestSupport.waitFor(() -> sms.getLastSentTextMessageParams() != null);
        // The text is sent from the one-key register destination, past the tip.
        assertEquals(R.id.fragment_onekey_register, destination(login));
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        // The text must go to the stub server's uplink number.
        assertEquals(RegisterEndpoints.UPLINK_NUMBER, sent.getDestinationAddress());
        // Tells the stub server that this phone texted this content to that number, as the carrier
        // would.
        RegisterEndpoints.smsReceived(phone, sent.getDestinationAddress(), sent.getText());
        // Simulates the sent report with an ordered broadcast limited to this package and an
        // initial result of OK, which the one-key step waits for before going on.
        app.sendOrderedBroadcast(new Intent("com.platform.usercenter.action.SIM_SMS_SENT").setPackage(app.getPackageName()),
                null, null, null, Activity.RESULT_OK, null, null);
    }

    /** The register page's one-key entry opens the one-key register graph on its tip (one SIM). */
    private static AlertDialog openTip(AccountLoginActivity login, View entry) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the entry's double-click guard
        entry.performClick();
        // Waits for a themed AlertDialog that is showing, since the latest dialog may be an
        // earlier one that was already dismissed.
        LoginTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The entry navigates to the tip destination, which owns the dialog.
        assertEquals(R.id.fragment_mul_onekey_register_tip, destination(login));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static int destination(AccountLoginActivity login) {
        // The primary navigation fragment is the NavHostFragment, whose controller holds the
        // current destination of the login graph.
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        return NavHostFragment.findNavController(host).getCurrentDestination().getId();
    }
}
