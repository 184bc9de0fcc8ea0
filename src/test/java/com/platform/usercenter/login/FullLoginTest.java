/*
 * Exercises the newer login flow hosted by AccountLoginActivity, reached through the legacy
 * screen's SMS link. openFullLogin starts the legacy screen, clicks that link, builds the routed
 * activity and waits until its navigation shows the main page. current reads the page on display
 * from the nested navigation host. The password test submits a wrong password and then the right
 * one, and checks the toast, the stored account and the screen closing. The code test starts from
 * the launcher's header and reads the texted code from LoginEndpoints. After the login it resumes
 * the launcher and looks for the account name.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.login.AccountPasswordLoginFragment;
import com.platform.usercenter.ui.login.AccountVerifyCodeLoginFragment;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.vip.UCVIPMainActivity;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The full login (route /account/login, opened from the legacy login's SMS link) shows
 * its main page; "sign in with password" opens the password page, where a wrong password is refused
 * with the password error and nothing is stored, and the right one stores the account and closes the
 * screen. From the launcher's sign-in entry, a known number goes on to the code page, which
 * texts a code at once; a wrong code is refused with the code error, the texted one signs in and the
 * launcher's header shows the account.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FullLoginTest {

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void passwordLoginFromTheFullLoginPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // The tail is always five digits from 10000 to 19999; for example, a remainder of 7 gives
        // 139001310007 and a user name ending in 10007.
        String phone = "1390013" + (System.nanoTime() % 10000 + 10000);
        String userName = "dave" + phone.substring(7);
        Accounts.create(userName, phone, "Secret#2025");

        AccountLoginActivity login = openFullLogin(app);
        login.findViewById(R.id.account_login_password_tv).performClick();
        // The page switch runs through navigation, so the test polls current until the password
        // page is shown.
        LoginTestSupport.waitFor(() -> current(login) instanceof AccountPasswordLoginFragment);

        AccountUserNameEditText name = login.findViewById(R.id.account_login_username);
        name.getUsernameEdit().setText(phone);
        EditText password = login.findViewById(R.id.account_login_password_input_edit);
        password.setText("Wrong#2025");
        login.findViewById(R.id.account_login_business_btn).performClick();
        String refused = app.getString(R.string.error_login_guide_password_error);
        // A wrong password must show the password-error string as a toast, leave nothing stored
        // and keep the screen open.
        LoginTestSupport.waitFor(() -> ShadowToast.showedToast(refused));
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        assertFalse(login.isFinishing());

        password.setText("Secret#2025");
        login.findViewById(R.id.account_login_business_btn).performClick();
        LoginTestSupport.waitFor(login::isFinishing);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(userName, stored.accountName);
        // Looking the stored token up on the server checks that a live session was saved for the
        // same user.
        assertEquals(userName, Accounts.byToken(stored.authToken).userName);
    }

    @Test
    public void codeLoginFromTheLauncherShowsAccountInHeader() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        String phone = "1370013" + (System.nanoTime() % 10000 + 10000);
        String userName = "erin" + phone.substring(7);
        Accounts.create(userName, phone, "Secret#2026");

        ActivityController<UCVIPMainActivity> homeController = LoginTestSupport.launchHome(app);
        UCVIPMainActivity home = homeController.get();
        // Waiting for the login tip confirms the launcher shows its signed-out header before the
        // header is clicked.
        LoginTestSupport.waitFor(() -> LoginTestSupport.texts(home).contains(app.getString(R.string.uc_vip_login_tip)));
        home.findViewById(R.id.header_layout).performClick();
        // The header click only records the sign-in intent; openFullLogin then starts it.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertNotNull(signIn);
        AccountLoginActivity login = openFullLogin(app, signIn);

        AccountUserNameEditText name = login.findViewById(R.id.account_login_username_edit);
        name.getUsernameEdit().setText(phone);
        login.findViewById(R.id.account_login_business_btn).performClick();
        // The code page texts a code as soon as it opens, so the test waits both for the page and
        // for the code the stub server recorded for this number.
        LoginTestSupport.waitFor(() -> current(login) instanceof AccountVerifyCodeLoginFragment
                && LoginEndpoints.lastLoginCode(phone) != null);
        String texted = LoginEndpoints.lastLoginCode(phone);

        AccountVerifyCodeEditText code = current(login).requireView().findViewById(R.id.account_login_verify_code_edit);
        // Picks a code sure to differ from the texted one: 000000 unless that is the texted code,
        // in which case 111111; for example, a texted 483920 leads to 000000.
        code.setInputEditText(texted.equals("000000") ? "111111" : "000000");
        current(login).requireView().findViewById(R.id.account_login_business_btn).performClick();
        // The refusal toast is compared with literal text, not with a string resource.
        LoginTestSupport.waitFor(() -> ShadowToast.showedToast("Wrong verification code"));
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        assertFalse(login.isFinishing());

        code.setInputEditText(texted);
        current(login).requireView().findViewById(R.id.account_login_business_btn).performClick();
        LoginTestSupport.waitFor(login::isFinishing);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(userName, stored.accountName);

        // Pausing and resuming the launcher gives it an onResume after the sign-in; the header is
        // then expected to show the account name as formatted by the string resource.
        homeController.pause().resume();
        String shown = app.getString(R.string.home_area_tv_account_name, userName);
        LoginTestSupport.waitFor(() -> LoginTestSupport.texts(home).contains(shown));
    }

    /**
     * Opens the full login from the plain vip login action.
     */
    static AccountLoginActivity openFullLogin(Context app) throws Exception {
        return openFullLogin(app, new Intent("com.usercenter.action.activity.vip.login"));
    }

    /** The legacy login's SMS link routes to /account/login, whose host shows the main page. */
    static AccountLoginActivity openFullLogin(Context app, Intent signIn) throws Exception {
        // The route to the full login is taken from the legacy screen's SMS link, so that screen
        // is started first.
        UserCenterLoginActivity legacy = LoginTestSupport.start(app, signIn, UserCenterLoginActivity.class).get();
        legacy.findViewById(R.id.tv_login_sms).performClick();
        Intent route = shadowOf(legacy).getNextStartedActivity();
        assertNotNull(route);
        assertEquals(AccountLoginActivity.class.getName(), route.getComponent().getClassName());
        // Robolectric only records the routed intent, so the activity is built from it and driven
        // through setup.
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, route).setup().get();
        LoginTestSupport.waitFor(() -> current(login) instanceof AccountMainLoginFragment);
        return login;
    }

    /**
     * The activity's primary navigation fragment is the host, and the host's own primary
     * navigation child is the destination on display. The result is null while either is unset, so
     * a caller's instanceof check simply fails and polling continues.
     */
    static androidx.fragment.app.Fragment current(AccountLoginActivity login) {
        androidx.fragment.app.Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
