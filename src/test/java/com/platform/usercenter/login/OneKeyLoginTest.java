/*
 * Exercises the one-key page of the half-screen login, opened through the router path for a given
 * caller package with optional extras. openOneKeyPage prepares one active SIM whose number the
 * phone does not report, then waits for the half-login fragment. signInByOneKey clicks one-key,
 * waits for the outgoing text, and deliver hands it to the test server and reports the send to the
 * phone. The tests then check the stored account, the result broadcast found by lastResultFor, or
 * the next screen the login starts, including the full login when the send is reported as failed.
 */
package com.platform.usercenter.login;

import static com.platform.usercenter.login.HalfLoginStepsTest.shown;
import static com.platform.usercenter.login.HalfLoginStepsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.Base64Helper;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.HalfLoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.UrlConfig;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.SettingGuildActivity;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The one-key login of the half-screen login. The phone's SIM belongs to a served
 * operator but the phone doesn't know its number, so the server offers the one-key page: the phone
 * texts a random code to the server's number from that SIM, and the number the carrier delivers it
 * from signs in; a text that does not go out ends in the full login. Then the login result
 * goes to the app that asked for the login, asked from the system settings the personal center opens,
 * and from the boot guide the guide goes on to its next step.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneKeyLoginTest {
    /** The phone's report that a text was sent (SimSmsSender's sent intent). */
    private static final String SMS_SENT = "com.platform.usercenter.action.SIM_SMS_SENT";

    @BeforeClass
    public static void pointAtServer() {
        HalfLoginEndpoints.install();
        RegisterEndpoints.install();
        // Pointing at the server comes last, after the half-login and register routes.
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void simTextsItsCodeAndTheCallerGetsItsToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // For a non-negative nanoTime the suffix is 10000 to 19999, so 12345 gives the 12-digit
        // number 139002712345.
        String phone = "1390027" + (System.nanoTime() % 10000 + 10000);
        String userName = "kira" + phone.substring(7);
        Accounts.Account account = Accounts.create(userName, phone, "Secret#2029");
        // Here the app that asks for the login is this app itself, so its own result broadcasts
        // are the ones searched.
        String callerApp = app.getPackageName();

        // the first time the user closes the page: nobody is signed in, the app is told of the cancel
        UserCenterMulChooseLoginActivity half = openOneKeyPage(app, phone, callerApp, new Bundle());
        // The close button sits in the half-login fragment's dialog, not in the activity's view
        // tree.
        shown(half, HalfLoginFragment.class).requireDialog().findViewById(R.id.iBtnClose).performClick();
        waitFor(half::isFinishing);
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        // The result sent for the closed page must carry the code 30001004.
        assertEquals(30001004, lastResultFor(app, callerApp).getResult());

        // again: the SIM texts the operator's code to the server's number, the carrier delivers it
        half = openOneKeyPage(app, phone, callerApp, new Bundle());
        signInByOneKey(app, half, phone);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(userName, stored.accountName);

        // the app that asked for the login is told, with a token the server issued it
        UserEntity told = lastResultFor(app, callerApp);
        // The success result must carry the code 30001001.
        assertEquals(30001001, told.getResult());
        // The token sent to the caller must map back to the same server account object.
        assertSame(account, Accounts.byToken(told.getAuthToken()));
    }

    @Test
    public void aTextThatDoesNotGoOutFallsBackToTheFullLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1390029" + (System.nanoTime() % 10000 + 10000);
        Accounts.create("mila" + phone.substring(7), phone, "Secret#2031");
        UserCenterMulChooseLoginActivity half = openOneKeyPage(app, phone, app.getPackageName(), new Bundle());
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        sms.clearLastSentTextMessageParams();

        clickOneKey(half);
        waitFor(() -> sms.getLastSentTextMessageParams() != null);
        phoneReportsSent(app, SmsManager.RESULT_ERROR_NO_SERVICE);
        waitFor(half::isFinishing);
        assertEquals(app.getString(R.string.ac_account_resign, app.getString(R.string.login_fail)),
                ShadowToast.getTextOfLatestToast());
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        Intent full = shadowOf(half).getNextStartedActivity();
        assertNotNull(full);
        assertEquals(AccountLoginActivity.class.getName(), full.getComponent().getClassName());
    }

    /** The last login result the app sent to the given package. */
    static UserEntity lastResultFor(Application app, String callerPackage) {
        // Loops over every broadcast and keeps overwriting, so the last matching one wins; none at
        // all fails the assertNotNull below.
        UserEntity told = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Both the action and the target package must match, so results meant for other
            // packages are ignored.
            if (UrlConfig.ACTION_LOGIN_RESULT.equals(sent.getAction()) && callerPackage.equals(sent.getPackage())) {
                // The extra holds Base64 text that decodes to the user entity's JSON.
                told = UserEntity.fromGson(Base64Helper.base64Decode(sent.getStringExtra("extra_broadcast_action_userentity_key")));
            }
        }
        assertNotNull(told);
        return told;
    }

    @Test
    public void askedFromTheSystemSettingsTheLoginOpensThePersonalCenter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1390028" + (System.nanoTime() % 10000 + 10000);
        Accounts.create("lena" + phone.substring(7), phone, "Secret#2030");
        // the personal center is opened by the router without a context: from this test's application
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        // The caller package is the system settings one, the case in which the login goes on to
        // the personal center.
        UserCenterMulChooseLoginActivity half = openOneKeyPage(app, phone, "com.android.settings", new Bundle());

        signInByOneKey(app, half, phone);
        boolean personalCenter = false;
        Intent next;
        // Drains every activity the application started; |= keeps the flag once set, while the
        // loop still empties the queue.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            personalCenter |= next.getComponent() != null
                    && SettingGuildActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(personalCenter);
    }

    @Test
    public void fromTheBootGuideTheLoginGoesOnToTheGuidesNextStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1390031" + (System.nanoTime() % 10000 + 10000);
        Accounts.create("olga" + phone.substring(7), phone, "Secret#2033");
        Bundle guide = new Bundle();
        // The guide flag and the next-page action are passed as extras through the router to the
        // half login.
        guide.putBoolean("extra_activity_from_guide_key", true);
        guide.putString("extra_action_bootguide_next_page_key", "com.usercenter.action.bootreg.WifiPage");
        UserCenterMulChooseLoginActivity half = openOneKeyPage(app, phone, app.getPackageName(), guide);

        signInByOneKey(app, half, phone);
        Intent next = shadowOf(half).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.usercenter.action.bootreg.WifiPage", next.getAction());
        // The next page must go to this package with activityfrom set to 0; -1 is only the default
        // that a missing extra would give.
        assertEquals("com.coloros.bootreg", next.getPackage());
        assertEquals(0, next.getIntExtra("activityfrom", -1));
    }

    /** One-key: the page texts the operator's code, the carrier delivers it, the login ends. */
    private static void signInByOneKey(Application app, UserCenterMulChooseLoginActivity half, String phone)
            throws Exception {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Cleared so the wait below sees only the text this click sends.
        sms.clearLastSentTextMessageParams();
        clickOneKey(half);
        waitFor(() -> sms.getLastSentTextMessageParams() != null);
        deliver(app, sms, phone);
        waitFor(half::isFinishing);
        // The page finishing alone is not enough; an account must also be stored on the phone.
        assertNotNull(NewDBHandlerHelper.getDefaultAccount());
    }

    /**
     * A returning user's phone whose SIM (a served operator's, number unknown to the phone) is the only
     * one; the half-screen login opened for the given app, up to its one-key page.
     */
    private static UserCenterMulChooseLoginActivity openOneKeyPage(Application app, String phone, String callerPackage,
            Bundle extras) throws Exception {
        LoginTestSupport.statementsAccepted(app);
        // One active subscription with id 1 in slot 0 and mcc 460.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(SubscriptionInfoBuilder
                .newBuilder().setId(1).setSimSlotIndex(0).setMcc("460").setCarrierName("CMCC").buildSubscriptionInfo());
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Subscriber id "46002" followed by the number without its first digit: 139002712345 gives
        // 4600239002712345.
        shadowOf(telephony).setSubscriberId("46002" + phone.substring(1));
        // Lookups for subscription 1 are served by the same manager, so they see the subscriber id
        // set above.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony);
        // A plain activity acts as the caller so the router's navigation is recorded on it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Emptied so later drains of the application's started activities see only what this login
        // starts.
        shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build("/account/login/half_login")
                .with(extras)
                .withString("extra_action_appinfo_key", "{\"packageName\":\"" + callerPackage + "\",\"appCode\":\"3012\"}")
                .navigation(caller);
        // The router only records the start on the caller; the test builds the half-login activity
        // from that intent.
        Intent page = shadowOf(caller).getNextStartedActivity();
        assertNotNull(page);
        UserCenterMulChooseLoginActivity half = Robolectric.buildActivity(UserCenterMulChooseLoginActivity.class, page).setup().get();
        // The fragment is added after setup, so it is polled for rather than read at once.
        waitFor(() -> shown(half, HalfLoginFragment.class) != null);
        return half;
    }

    private static void clickOneKey(UserCenterMulChooseLoginActivity half) {
        shown(half, HalfLoginFragment.class).requireDialog().findViewById(R.id.btnOneClickLogin).performClick();
    }

    /** The carrier delivers the text to the server's number, and the phone learns that it was sent. */
    private static void deliver(Application app, ShadowSmsManager sms, String phone) {
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        // The text must go to the test server's uplink number; anything else fails here before
        // delivery.
        assertEquals(RegisterEndpoints.UPLINK_NUMBER, sent.getDestinationAddress());
        // The test server records the text as coming from the given number, which is how it learns
        // which account signs in.
        RegisterEndpoints.smsReceived(phone, sent.getDestinationAddress(), sent.getText());
        phoneReportsSent(app, Activity.RESULT_OK);
    }

    private static void phoneReportsSent(Context app, int resultCode) {
        // An ordered broadcast with the given result code, limited to this app, so its receiver
        // reads that code as the send result.
        app.sendOrderedBroadcast(new Intent(SMS_SENT).setPackage(app.getPackageName()), null, null, null,
                resultCode, null, null);
    }
}
