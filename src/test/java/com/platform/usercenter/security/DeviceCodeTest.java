/*
 * Drives the device-code flow in Robolectric against the stub server. A signed-in account's screen
 * fetches the pending code, and the intent it starts is built by hand into the dialog activity.
 * The first test covers fetching before any device has asked and fetching after one has. The
 * second reaches the same fetch through the router's login-security home. Because the looper is
 * paused, every asynchronous step is pumped with explicit idle calls or
 * SecurityTestSupport.waitFor.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormefen.usercenter.account.userinfo.login.security.ui.LoginSecurityActivity;
import com.oppo.usercenter.R;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.user.verification.UserVerificationActivity;
import com.platform.usercenter.user.verification.UserVerificationDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The signed-in phone fetches the code another device of the account asked for
 * (EXTRA_VALEDATE_TYPE as the security page routes it, or the login-security home's own screen) and
 * shows it with the asking device.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceCodeTest {

    /**
     * Runs once per class, so the network calls of both tests go to the stub server.
     */
    @BeforeClass
    public static void pointAtServer() {
        // Points the app's requests at the stub server before any test starts.
        SecurityTestSupport.pointAtServer();
    }

    @Test
    public void codeAskedByAnotherDeviceIsFetchedAndShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each test signs in its own user and phone number, so codes the stub server holds for one
        // account cannot answer another test's fetch.
        SecurityTestSupport.signIn(app, "dora_dev", "13800000031", "pass1234");
        Intent intent = new Intent(app, UserVerificationActivity.class)
                .putExtra("EXTRA_VALEDATE_TYPE", "VALEDATE_TYPE_FETCH_ONLINE_DEVICE_CODE");
        // setup() takes the activity through create, start and resume, so its button exists and
        // can be clicked.
        UserVerificationActivity activity = Robolectric.buildActivity(UserVerificationActivity.class, intent).setup().get();

        // too early: no device has asked yet, so the dialog page opens without a code
        activity.findViewById(R.id.btn_fetch_online_device_code).performClick();
        // The fetch answers asynchronously. Peeking leaves the started intent queued, so the next
        // line can take it with getNextStartedActivity.
        SecurityTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent empty = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserVerificationDialogActivity.class.getName(), empty.getComponent().getClassName());
        // With nothing pending, the dialog page still opens, only without a code extra.
        assertNull(empty.getStringExtra("EXTRA_VALIDATECODE"));

        // The stub server returns the code it generated, and the later asserts compare it
        // verbatim.
        String code = SecurityEndpoints.requestDeviceCode("dora_dev", "Pad of Dora", "LOGIN");
        // Advances the paused main looper by one second, so main-thread work posted with a delay
        // runs before the second click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.btn_fetch_online_device_code).performClick();
        SecurityTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the first, empty intent cannot
        // be picked up here.
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(code, shown.getStringExtra("EXTRA_VALIDATECODE"));
        assertEquals("Pad of Dora", shown.getStringExtra("EXTRA_DEVICENAME"));

        // Robolectric only records started intents, so the dialog activity runs only when built
        // from the captured one.
        UserVerificationDialogActivity dialogActivity =
                Robolectric.buildActivity(UserVerificationDialogActivity.class, shown).setup().get();
        // Lets the dialog that the activity posts during setup reach the screen before
        // getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Gathers every text under the decor view, so the checks hold wherever the layout places
        // the code and the prompt. Passing the text as the assert message prints it on failure.
        String all = SecurityTestSupport.texts(dialog.getWindow().getDecorView()).toString();
        assertTrue(all, all.contains(code));
        assertTrue(all, all.contains("Pad of Dora wants to sign in"));
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) dialog)
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button's handling runs through the looper. Once that work is idled, a
        // finishing activity shows the button closes the page.
        ShadowLooper.idleMainLooper();
        assertTrue(dialogActivity.isFinishing());
    }

    /** The login-security home's own fetch-code screen (its dl_name) opens the code dialog by its route with the code. */
    @Test
    public void loginSecurityHomeFetchesTheCodeForTheDialogRoute() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "dora_home", "13800000032", "pass1234");
        // The code is requested before the home opens, so the first fetch already finds it
        // pending.
        String code = SecurityEndpoints.requestDeviceCode("dora_home", "Laptop of Dora", "LOGIN");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The dl_name string selects which screen the home shows. The navigation is only recorded
        // on the caller's shadow, so the next line builds the home from that intent.
        ARouter.getInstance().build("/login_security/home").withString("dl_name", "/heytapuc/userverification").navigation(caller);
        LoginSecurityActivity home = Robolectric.buildActivity(LoginSecurityActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Idles the looper so the home can load its fetch-code screen before the button is looked
        // up.
        ShadowLooper.idleMainLooper();

        home.findViewById(R.id.btn_fetch_online_device_code).performClick();
        SecurityTestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent shown = shadowOf(home).getNextStartedActivity();
        // From the home, the fetch leads straight to the dialog page, which the class name
        // confirms.
        assertEquals(UserVerificationDialogActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(code, shown.getStringExtra("EXTRA_VALIDATECODE"));
        assertEquals("Laptop of Dora", shown.getStringExtra("EXTRA_DEVICENAME"));
    }
}
