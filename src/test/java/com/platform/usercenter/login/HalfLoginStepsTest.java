package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SubscriptionManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.register.RegisterTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.HalfLoginEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.UrlConfig;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginFragment;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginInputCodFragment;
import com.platform.usercenter.ui.register.RegisterPrivacyInfoActivity;
import com.platform.usercenter.vip.UCVIPMainActivity;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The half-screen login on a phone whose SIM knows its number. The dispatch asks the server
 * which page the SIM gets; the phone-number page shows the SIM's number, "sign in with this number"
 * texts a code and opens the code page; a wrong code is refused, the texted one signs in: the account
 * is stored, the page closes, the app that asked for the login (another app on the phone) gets its token,
 * and the launcher's header shows the account. A SIM number with no account registers (after the terms) with its texted code,
 * is signed in and goes on to the optional password step.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HalfLoginStepsTest {

    @BeforeClass
    public static void pointAtServer() {
        HalfLoginEndpoints.install();
        RegisterEndpoints.install();
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void simNumberSignsInWithTheTextedCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        String phone = "1550013" + (System.nanoTime() % 10000 + 10000);
        String userName = "jade" + phone.substring(7);
        Accounts.create(userName, phone, "Secret#2028");
        // another app on the phone, which listens for the login result, asks for the login
        String callerApp = "com.example.bookreader";
        ComponentName listener = new ComponentName(callerApp, callerApp + ".LoginReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(listener);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(listener, new IntentFilter(UrlConfig.ACTION_LOGIN_RESULT));

        UserCenterMulChooseLoginActivity half = oneKeyLoginWithSim(app, phone, callerApp);
        waitFor(() -> shown(half, HalfLoginInputCodFragment.class) != null && LoginEndpoints.lastLoginCode(phone) != null);
        String texted = LoginEndpoints.lastLoginCode(phone);

        DialogFragment codePage = shown(half, HalfLoginInputCodFragment.class);
        AccountVerifyCodeEditText code = codePage.requireDialog().findViewById(R.id.waitTimeView);
        code.setInputEditText(texted.equals("000000") ? "111111" : "000000");
        codePage.requireDialog().findViewById(R.id.tvOnekeyLogin).performClick();
        waitFor(() -> ShadowToast.showedToast("Wrong verification code"));
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        assertFalse(half.isFinishing());

        code.setInputEditText(texted);
        codePage.requireDialog().findViewById(R.id.tvOnekeyLogin).performClick();
        waitFor(half::isFinishing);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(userName, stored.accountName);
        // the app that asked for the login is told, with a token the server issued it
        UserEntity told = OneKeyLoginTest.lastResultFor((Application) app, callerApp);
        assertEquals(30001001, told.getResult());
        assertNotNull(told.getAuthToken());
        assertEquals(userName, Accounts.byToken(told.getAuthToken()).userName);

        ActivityController<UCVIPMainActivity> home = LoginTestSupport.launchHome(app);
        String shownName = app.getString(R.string.home_area_tv_account_name, userName);
        waitFor(() -> LoginTestSupport.texts(home.get()).contains(shownName));
    }

    @Test
    public void simNumberWithoutAccountRegistersThenSetsItsPassword() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        String phone = "1350014" + (System.nanoTime() % 10000 + 10000);

        UserCenterMulChooseLoginActivity half = oneKeyLoginWithSim(app, phone, app.getPackageName());
        // the number is new: after the terms its code is texted
        waitFor(() -> shadowOf(half).peekNextStartedActivityForResult() != null && RegisterPrivacyInfoActivity.class.getName()
                .equals(shadowOf(half).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult terms = shadowOf(half).getNextStartedActivityForResult();
        shadowOf(half).receiveResult(terms.intent, Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", true));
        waitFor(() -> shown(half, HalfLoginInputCodFragment.class) != null && RegisterEndpoints.lastSmsCode(phone) != null);
        DialogFragment codePage = shown(half, HalfLoginInputCodFragment.class);
        ((AccountVerifyCodeEditText) codePage.requireDialog().findViewById(R.id.waitTimeView))
                .setInputEditText(RegisterEndpoints.lastSmsCode(phone));
        codePage.requireDialog().findViewById(R.id.tvOnekeyLogin).performClick();

        // registered and signed in, the optional password step follows; the app that asked is told
        RegisterTestSupport.signedInSetsPassword(half, phone, "Half2024pass");
        UserEntity told = OneKeyLoginTest.lastResultFor((Application) app, app.getPackageName());
        assertEquals(30001001, told.getResult());
        assertEquals(Accounts.find(phone), Accounts.byToken(told.getAuthToken()));
    }

    @Test
    public void backOnTheCodePageReturnsToTheHalfLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        String phone = "1550015" + (System.nanoTime() % 10000 + 10000);
        Accounts.create("opal" + phone.substring(7), phone, "Secret#2029");

        UserCenterMulChooseLoginActivity half = oneKeyLoginWithSim(app, phone, app.getPackageName());
        waitFor(() -> shown(half, HalfLoginInputCodFragment.class) != null);
        shown(half, HalfLoginInputCodFragment.class).requireDialog().findViewById(R.id.ivBack).performClick();

        // the phone-number page is back; the full login does not open
        waitFor(() -> shown(half, HalfLoginFragment.class) != null);
        assertFalse(half.isFinishing());
        assertNull(shadowOf(half).getNextStartedActivity());
    }

    /** With a SIM of that number, the half login that the caller's app asks for, its one-key button tapped. */
    private static UserCenterMulChooseLoginActivity oneKeyLoginWithSim(Context app, String phone, String callerApp) throws Exception {
        SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
        shadowOf(subscriptions).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder()
                .setId(1).setSimSlotIndex(0).setMcc("460").setNumber(phone).buildSubscriptionInfo());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UserCenterMulChooseLoginActivity half = HalfScreenLoginTest.openHalfLogin(caller, callerApp);
        waitFor(() -> shown(half, HalfLoginFragment.class) != null);
        shown(half, HalfLoginFragment.class).requireDialog().findViewById(R.id.btnOneClickLogin).performClick();
        return half;
    }

    /** The half-login page of that class that the graph shows now (null when none). */
    static <T extends DialogFragment> T shown(UserCenterMulChooseLoginActivity half, Class<T> type) {
        Fragment host = half.getSupportFragmentManager().findFragmentById(R.id.mul_choose_login_container);
        if (host == null) return null;
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Runs the main looper (its clock too: the code page opens 3 s after the code is sent). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(15);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
