/*
 * Opens the half-screen login the way other code does, through the router, and follows two
 * outcomes. With no SIM information set, the half login finishes and starts the full login, where
 * a wrong and then a right password are tried. With an account already signed in, it builds no
 * login page and the personal center is started instead. openHalfLogin is shared with the other
 * login tests; it captures the intent the router started and builds that activity itself, because
 * Robolectric does not run started activities.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.ui.SettingGuildActivity;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.login.AccountPasswordLoginFragment;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The half-screen login (route /account/login/half_login). On a phone without a SIM
 * the one-key dispatch has no number to offer, so it falls back to the full login (as the code
 * says), where a wrong password is refused and the right one signs in, and the app that asked for the
 * login gets its result. Signed in already, the
 * page shows no login and routes to the personal center.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HalfScreenLoginTest {

    @BeforeClass
    public static void pointAtServer() {
        // Runs once for the class so the login screens below talk to the server whose data the
        // Accounts checks read.
        LoginTestSupport.pointAtServer();
    }

    /**
     * The half-screen login as the app's callers open it, for the app of that package (its login result goes
     * to it); the route starts only a screen the manifest declares, as on a phone.
     */
    static UserCenterMulChooseLoginActivity openHalfLogin(Activity caller, String callerPackage) {
        // With checkActivities on, Robolectric refuses to start an activity the manifest does not
        // declare, so the route must resolve to a declared screen.
        shadowOf(caller.getApplication()).checkActivities(true);
        // The app-info extra is a small JSON object naming the caller package together with a
        // fixed appCode.
        ARouter.getInstance().build("/account/login/half_login")
                .withString("extra_action_appinfo_key", "{\"packageName\":\"" + callerPackage + "\",\"appCode\":\"3012\"}")
                .navigation(caller);
        Intent page = shadowOf(caller).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(UserCenterMulChooseLoginActivity.class.getName(), page.getComponent().getClassName());
        // setup runs create, start and resume, so whatever the activity does on opening has been
        // scheduled on the paused looper by the time it returns.
        return Robolectric.buildActivity(UserCenterMulChooseLoginActivity.class, page).setup().get();
    }

    @Test
    public void withoutSimTheHalfLoginFallsBackToFullLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // A remainder of 4321 gives the phone 156001314321 and the user name hana14321.
        String phone = "1560013" + (System.nanoTime() % 10000 + 10000);
        String userName = "hana" + phone.substring(7);
        Accounts.create(userName, phone, "Secret#2027");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // This test sets no subscription, so the dispatch has no number and the half login must
        // finish on its own.
        UserCenterMulChooseLoginActivity half = openHalfLogin(caller, app.getPackageName());
        LoginTestSupport.waitFor(half::isFinishing);
        Intent full = shadowOf(half).getNextStartedActivity();
        assertNotNull(full);
        assertEquals(AccountLoginActivity.class.getName(), full.getComponent().getClassName());
        // The full login is marked with fromMulChooseType "1", showing it came from the half
        // login.
        assertEquals("1", full.getStringExtra("fromMulChooseType"));

        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, full).setup().get();
        LoginTestSupport.waitFor(() -> FullLoginTest.current(login) instanceof AccountMainLoginFragment);
        // The full login opens on its main page; this switches it to the password page and waits
        // until that fragment is current.
        login.findViewById(R.id.account_login_password_tv).performClick();
        LoginTestSupport.waitFor(() -> FullLoginTest.current(login) instanceof AccountPasswordLoginFragment);
        AccountUserNameEditText name = login.findViewById(R.id.account_login_username);
        // The user-name widget wraps its own edit field, which getUsernameEdit exposes.
        name.getUsernameEdit().setText(phone);
        EditText password = login.findViewById(R.id.account_login_password_input_edit);
        password.setText("Wrong#2027");
        login.findViewById(R.id.account_login_business_btn).performClick();
        String refused = app.getString(R.string.error_login_guide_password_error);
        // The refusal is recognised by the latest toast equalling the password-error string, and
        // no account must be stored after it.
        LoginTestSupport.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(NewDBHandlerHelper.getDefaultAccount());

        password.setText("Secret#2027");
        login.findViewById(R.id.account_login_business_btn).performClick();
        // The right password finishes the login activity and stores the account under its user
        // name.
        LoginTestSupport.waitFor(login::isFinishing);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(userName, stored.accountName);
        // the app that asked for the login is told, with a token the server issued it
        UserEntity told = OneKeyLoginTest.lastResultFor((Application) app, app.getPackageName());
        assertEquals(30001001, told.getResult());
        // The caller is told with a fixed result code and a token that resolves to this user.
        assertEquals(userName, Accounts.byToken(told.getAuthToken()).userName);
    }

    @Test
    public void signedInAlreadyOpensThePersonalCenter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // Signs in before the half login opens, so the page sees an account already present.
        LoginTestSupport.signIn(app, "ivan");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The router keeps the first application of this JVM; its context-less navigation must start
        // from this test's application, as it does in the one application of a real process.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        // Started activities left from earlier steps are cleared so that only those started by the
        // half login are inspected below.
        shadowOf((Application) app).clearNextStartedActivities();

        UserCenterMulChooseLoginActivity half = openHalfLogin(caller, app.getPackageName());
        LoginTestSupport.waitFor(half::isFinishing);
        // no login page was set up: the personal center opened instead
        assertNull(half.findViewById(R.id.mul_choose_login_container));
        assertTrue(NewDBHandlerHelper.getDefaultAccount() != null);
        Intent next;
        boolean personalCenter = false;
        // Drains every intent the application started, in whatever order, and records whether any
        // of them targets SettingGuildActivity.
        while ((next = shadowOf((Application) app).getNextStartedActivity()) != null) {
            personalCenter |= next.getComponent() != null
                    && SettingGuildActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(personalCenter);
    }
}
