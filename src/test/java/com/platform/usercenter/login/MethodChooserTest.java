/*
 * Exercises the sign-in chooser that another app reaches through the open interface when the phone
 * holds no account. open resolves the interface action to the container screen and builds the
 * chooser from the intent the container starts, and choose then clicks one option in the chooser's
 * choices dialog fragment. oneKeyChosen adds a SIM, waits for the chooser's text to go out, hands
 * it to the test server as if delivered from that number, and reports the send as successful.
 * Overseas tests flip the static RegionConfig and AndroidVersion flags and always reset them in
 * finally, since they outlive a single test.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.account.presentation.login.MulChooseLoginActivity;
import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.open.UserCenterContainerActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.HalfLoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.stragety.SignInServiceStandIn;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;
import com.platform.usercenter.ui.onkey.login.ChooseLoginFragment;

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

/**
 * The legacy sign-in chooser another app gets when no account is on the phone. Its one-key
 * choice texts the SIM's code to the server's number; the number's account is signed in and goes to the
 * app that asked. A number with no account is offered to register on the SMS screen, which shows the
 * account terms. Overseas, the Google choice signs in the account bound to the Google account, a
 * refused permission is explained before the chooser closes, and the register config the chooser
 * saves brings a minors' region to the choose-login page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MethodChooserTest {
    /**
     * This package goes into the AppInfo sent with the request, and OneKeyLoginTest.lastResultFor
     * uses it to find the result meant for this caller.
     */
    private static final String CALLER = "com.example.notes";

    @BeforeClass
    public static void pointAtServer() {
        HalfLoginEndpoints.install();
        RegisterEndpoints.install();
        // Pointing at the server comes last here; the half-login and register routes are installed
        // before it.
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void oneKeySignsTheSimNumbersAccountInForTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // For a non-negative nanoTime the suffix is 1000 to 9999, so 1234 gives the 11-digit
        // number 13900411234.
        String phone = "1390041" + (System.nanoTime() % 9000 + 1000);
        Accounts.Account account = Accounts.create("nora" + phone.substring(7), phone, "Secret#2041");

        MulChooseLoginActivity chooser = oneKeyChosen(app, phone);
        LoginTestSupport.waitFor(chooser::isFinishing);
        // assertSame relies on the test server handing back its own account object for a token:
        // the phone's stored account and the caller's token must both map to that object.
        assertSame(account, Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken));
        assertSame(account, Accounts.byToken(OneKeyLoginTest.lastResultFor(app, CALLER).getAuthToken()));
    }

    @Test
    public void aNumberWithNoAccountIsOfferedToRegister() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1390042" + (System.nanoTime() % 9000 + 1000);

        MulChooseLoginActivity chooser = oneKeyChosen(app, phone);
        // With no account for the number, the chooser shows a dialog offering registration instead
        // of signing in.
        LoginTestSupport.waitFor(() -> LoginTestSupport.latestDialogText().contains(app.getString(R.string.onekey_goto_regs)));
        // Nothing is stored on the phone while the offer is pending.
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent register = shadowOf(chooser).getNextStartedActivity();
        assertEquals(SmsLoginActivity.class.getName(), register.getComponent().getClassName());
        // The register intent must carry step value 19, the SIM's number and the out-call flag,
        // which the SMS screen then opens with.
        assertEquals(19, register.getIntExtra("switchStep", 0));
        assertEquals(phone, register.getStringExtra("mobile"));
        assertTrue(register.getBooleanExtra("from_out_call", false));
        // the SMS screen opens on the account terms, read from the app's server
        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class, register).setup().get();
        // The terms web view is looked up by polling because it may appear only after the screen's
        // own setup work has run.
        LoginTestSupport.waitFor(() -> sms.findViewById(R.id.register_term_web) != null);
        String terms = shadowOf((WebView) sms.findViewById(R.id.register_term_web)).getLastLoadedUrl();
        // The last loaded URL must be on the configured host and be an account statement page.
        assertTrue(terms, terms.startsWith(EnvConfig.get().HOST()) && terms.contains("/accountStatement_"));
    }

    /** Overseas, a permission the chooser needs is refused: the user is told why, and the chooser closes. */
    @Test
    public void overseasARefusedPermissionIsExplainedThenTheChooserCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // Only the camera permission is denied; the others stay as statementsAccepted granted
        // them.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // A static flag: left true it would carry over to later tests, hence the reset in finally.
        RegionConfig.isOverseas = true;
        try {
            MulChooseLoginActivity chooser = open(app);
            // The chooser asks for the camera permission on its own while opening; the test reads
            // that request back.
            ShadowActivity.PermissionsRequest asked = shadowOf(chooser).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
            // Robolectric does not answer permission requests, so the test calls the callback with
            // the same code and a denial.
            chooser.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED});
            LoginTestSupport.waitFor(() -> LoginTestSupport.latestDialogText().contains(app.getString(R.string.color_runtime_camera)));
            // The chooser must stay open while the explanation is showing.
            assertFalse(chooser.isFinishing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(chooser.isFinishing());
        } finally {
            RegionConfig.isOverseas = false;
        }
    }

    @Test
    public void googleSignsTheBoundAccountInForTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account has no phone number, so only the third-party binding can lead to it.
        Accounts.Account account = Accounts.create("gina" + System.nanoTime() % 100000, null, "Secret#2043");
        String googleId = "g" + System.nanoTime();
        // The binding is a field on the server's account of the form "GOOGLE:" followed by the id
        // the sign-in answers with.
        account.fields.put("thirdParty.id", "GOOGLE:" + googleId);
        // The next sign-in request of this kind is answered with this id and token, which the test
        // server matches to the account above.
        SignInServiceStandIn.answerNext(AuthState.GOOGLE, new AuthorizedBean(googleId, "google-token", null));
        LoginTestSupport.statementsAccepted(app);
        RegionConfig.isOverseas = true;
        try {
            MulChooseLoginActivity chooser = choose(app, R.id.tvGoogleLogin);
            LoginTestSupport.waitFor(chooser::isFinishing);
            assertSame(account, Accounts.byToken(OneKeyLoginTest.lastResultFor(app, CALLER).getAuthToken()));
        } finally {
            RegionConfig.isOverseas = false;
        }
    }

    /**
     * Overseas, the chooser saves the server's register config; in a region with a minor age (the phone's:
     * US) the half login then takes the SIM check to the choose-login page instead of its own pages.
     */
    @Test
    public void overseasRegisterConfigSendsAMinorsRegionToTheChooseLoginPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // Gives the phone a SIM with a subscriber id for the half login's SIM check.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("4600013900431234");
        RegionConfig.isOverseas = true;
        // Also static and reset in finally.
        AndroidVersion.isSupported = true;
        try {
            open(app);
            // The chooser saving the register config is the precondition; the half login is opened
            // only once it is non-empty.
            LoginTestSupport.waitFor(() -> !TextUtils.isEmpty(AppPreferences.getRegisterConfig(app)));
            // The half login is opened from a plain activity on behalf of this app's own package.
            UserCenterMulChooseLoginActivity half = HalfScreenLoginTest.openHalfLogin(Robolectric.buildActivity(Activity.class).setup().get(), app.getPackageName());
            // Reaching the choose-login fragment is the expected outcome, rather than the half
            // login's own pages.
            HalfLoginStepsTest.waitFor(() -> HalfLoginStepsTest.shown(half, ChooseLoginFragment.class) != null);
        } finally {
            RegionConfig.isOverseas = false;
            AndroidVersion.isSupported = false;
        }
    }

    /** An app asks the open interface for a token with no account on the phone; the user picks a way in the chooser. */
    private static MulChooseLoginActivity choose(Application app, int choice) throws Exception {
        MulChooseLoginActivity chooser = open(app);
        // The choices fragment is added after the chooser's own setup, so it is polled for by its
        // tag.
        LoginTestSupport.waitFor(() -> chooser.getSupportFragmentManager().findFragmentByTag("MulChooseLoginFragment") != null);
        DialogFragment choices = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("MulChooseLoginFragment");
        // The option lives inside the fragment's dialog, so the click goes through that dialog's
        // views.
        choices.getDialog().findViewById(choice).performClick();
        return chooser;
    }

    /** An app asks the open interface for a token with no account on the phone: the chooser opens. */
    private static MulChooseLoginActivity open(Application app) throws Exception {
        // This action must resolve through the manifest to the container screen, as start asserts.
        Intent ask = new Intent("com.usercenter.action.activity.open.interface")
                .putExtra("extra_action_appinfo_key", AppInfo.toJson(new AppInfo("5001", "", CALLER, 1)))
                .putExtra("extra_request_type_key", 43690);
        UserCenterContainerActivity container = LoginTestSupport.start(app, ask, UserCenterContainerActivity.class).get();
        // The container only starts the chooser; the test builds the chooser from that recorded
        // intent.
        return Robolectric.buildActivity(MulChooseLoginActivity.class,
                shadowOf(container).getNextStartedActivity()).setup().get();
    }

    /**
     * A phone whose one SIM has the given number: an app asks the open interface for a token, gets the
     * chooser, and the user picks one-key; the SIM's text reaches the server.
     */
    private static MulChooseLoginActivity oneKeyChosen(Application app, String phone) throws Exception {
        LoginTestSupport.statementsAccepted(app);
        // The subscriber id is "46000" followed by the number without its first digit: 13900411234
        // gives 460003900411234.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("46000" + phone.substring(1));
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Clearing the last sent text makes the wait below see only the text this chooser sends.
        sms.clearLastSentTextMessageParams();

        MulChooseLoginActivity chooser = choose(app, R.id.tvOnekeyLogin);

        LoginTestSupport.waitFor(() -> sms.getLastSentTextMessageParams() != null);
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        // The test server records the text as arriving from this number at the address it was sent
        // to.
        RegisterEndpoints.smsReceived(phone, sent.getDestinationAddress(), sent.getText());
        // Sent as an ordered broadcast with RESULT_OK as its initial result code, so the chooser's
        // receiver reads the send as successful; the action spelling is used as the chooser
        // expects it.
        app.sendOrderedBroadcast(new Intent("SMS_SEND_ACTIOIN"), null, null, null, Activity.RESULT_OK, null, null);
        return chooser;
    }
}
