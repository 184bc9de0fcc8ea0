/*
 * Runs the newer password dialog for cloud logout against the test server and checks the server's
 * account and the phone's account table after each click. The UI tests share one recipe: create an
 * account under a unique name, sign it in, put this app's package into the singleton session, show
 * the fragment on a bare activity, then type passwords and click. The looper is paused, so every
 * step that waits on a request or a transaction goes through LoginTestSupport.waitFor. The last
 * test calls the ticket logout's signature check directly, with no UI.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.data.LogoutAfterVerifyPwdBean;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.register.FindPhoneLogoutTest;
import com.platform.usercenter.register.FindPhoneLogoutTest.FindPhoneService;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.ui.logout.VerifyLogoutFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;


/**
 * The cloud logout's password dialog of the newer version (VerifyLogoutFragment; nothing in the app
 * opens it, so the test shows it over a screen of the app's own sign-out): the server refuses a wrong
 * password and the dialog stays; the right one logs the account out on the server and on the phone,
 * and the screen closes with OK for this app. With find-phone on, the password buys a ticket that the
 * find-phone app must accept before the ticket logs out.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VerifyLogoutTest {

    /**
     * Runs once for the class, before any test, so that every request the dialog makes goes to the
     * test server's handlers.
     */
    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
        RegisterEndpoints.install();
    }

    /**
     * AccountSession is a singleton, so without this the app info one test sets would carry into
     * the next test.
     */
    @After
    public void endSession() {
        AccountSession.getInstance().clear();
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneLogsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The remainder of dividing by 100000 gives a suffix from 0 to 99999, so runs against the
        // same server rarely reuse a name; a nanoTime ending in 123456789 gives "ivo56789".
        String name = "ivo" + System.nanoTime() % 100000;
        Accounts.create(name, null, "Leave#2024");
        String token = LoginTestSupport.signIn(app, name);
        // The session's app info carries this app's package name, which is the caller the dialog's
        // result is reported to.
        AccountSession.getInstance().setAppInfo(new AppInfo("", "", app.getPackageName(), 0));

        // setup() takes the host through create, start and resume, so its fragment manager can
        // show a dialog.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The third argument is false here and true in the find-phone test; that is the only
        // difference between the two setups.
        VerifyLogoutFragment verify = VerifyLogoutFragment.newInstance(name, false, false);
        verify.show(screen.getSupportFragmentManager(), "verify_logout");
        // show() only queues a fragment transaction while the looper is paused, and
        // requireDialog() throws until the dialog exists, so the test waits until it is showing.
        LoginTestSupport.waitFor(() -> verify.getDialog() != null && verify.getDialog().isShowing());
        Dialog dialog = verify.requireDialog();
        EditText password = dialog.findViewById(R.id.edit_input_content);

        password.setText("Stay#2024");
        dialog.findViewById(R.id.logout_btn).performClick();
        LoginTestSupport.waitFor(() -> "wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refusal has to leave everything as it was: the button can be used again, the host
        // stays open, the server still knows the token and the local account row is still there.
        assertTrue("asked again", dialog.findViewById(R.id.logout_btn).isEnabled());
        assertFalse(screen.isFinishing());
        assertNotNull(Accounts.byToken(token));
        assertNotNull(NewDBHandlerHelper.findByName(name));

        password.setText("Leave#2024");
        dialog.findViewById(R.id.logout_btn).performClick();
        // The correct password finishes the host with RESULT_OK, revokes the token on the server
        // and removes the local row, all within one click.
        LoginTestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertNull("token revoked", Accounts.byToken(token));
        assertNull(NewDBHandlerHelper.findByName(name));
        assertEquals("Logged out", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void findPhoneOnTakesATicketThatFindPhoneMustAccept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test reads the returned service's tickets list and sets its allowClose flag to
        // decide whether find-phone accepts a ticket.
        FindPhoneService findPhone = FindPhoneLogoutTest.installFindPhone(app);
        String name = "jana" + System.nanoTime() % 100000;
        Accounts.create(name, null, "Leave#2025");
        String token = LoginTestSupport.signIn(app, name);
        AccountSession.getInstance().setAppInfo(new AppInfo("", "", app.getPackageName(), 0));

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VerifyLogoutFragment verify = VerifyLogoutFragment.newInstance(name, false, true);
        verify.show(screen.getSupportFragmentManager(), "verify_logout");
        LoginTestSupport.waitFor(() -> verify.getDialog() != null && verify.getDialog().isShowing());
        Dialog dialog = verify.requireDialog();
        EditText password = dialog.findViewById(R.id.edit_input_content);

        // a wrong password buys no ticket
        password.setText("Stay#2025");
        dialog.findViewById(R.id.logout_btn).performClick();
        LoginTestSupport.waitFor(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server rejected the password, so no ticket reached find-phone.
        assertTrue(findPhone.tickets.isEmpty());

        // the right one buys a ticket, but find-phone refuses to close: still signed in
        password.setText("Leave#2025");
        dialog.findViewById(R.id.logout_btn).performClick();
        // The expected toast is the app's own string resource, looked up here rather than written
        // out.
        String refused = app.getString(R.string.dialog_logout_fail_of_findphone_error);
        LoginTestSupport.waitFor(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Exactly one ticket was delivered, yet the token and the local row remain, because
        // find-phone refused to close.
        assertEquals(1, findPhone.tickets.size());
        assertNotNull(Accounts.byToken(token));
        assertNotNull(NewDBHandlerHelper.findByName(name));

        // The password field still holds the correct password. After this click the ticket count
        // is 2, so each click buys a new ticket and does not reuse the first one.
        findPhone.allowClose = true;
        dialog.findViewById(R.id.logout_btn).performClick();
        LoginTestSupport.waitFor(screen::isFinishing);
        assertEquals(2, findPhone.tickets.size());
        assertNull("token revoked", Accounts.byToken(token));
        assertNull(NewDBHandlerHelper.findByName(name));
    }

    @Test
    public void theTicketLogoutsAnswerIsCheckedAgainstItsHmac() {
        // The request's sign field is the HMAC key, and timestamp + ticketNo + appPackage, joined
        // in that order, is the message; an answer signed this way has to pass
        // checkResultValidate.
        LogoutAfterVerifyPwdBean.Request request = new LogoutAfterVerifyPwdBean.Request("TK_1", 0);
        LogoutAfterVerifyPwdBean.Response answer = new LogoutAfterVerifyPwdBean.Response();
        answer.sign = HmacHelper.hmacSign(request.timestamp + request.ticketNo + request.appPackage, request.sign);
        assertTrue(answer.checkResultValidate(request));
        // Any other value in the answer's sign, here simply the package name, has to fail the
        // check.
        answer.sign = request.appPackage;
        assertFalse(answer.checkResultValidate(request));
    }
}
