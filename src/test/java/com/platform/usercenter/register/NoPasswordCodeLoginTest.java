/*
 * A single Robolectric test that signs in by SMS code on the full login, for an account created in
 * the stub store with no password. It goes through the set-password page, checks that the password
 * is refused or accepted, and then signs in again by password. Setup installs the same three stubs
 * and host property as the other register tests. Every wait uses RegisterTestSupport.idleUntil
 * with the private current() helper, which finds the page shown inside the login's navigation
 * host. The token kept from the first sign-in is compared with the token from the password
 * sign-in.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oppo.usercenter.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.login.AccountPasswordLoginFragment;
import com.platform.usercenter.ui.login.AccountVerifyCodeLoginFragment;
import com.platform.usercenter.ui.register.AccountSetPasswordFragment;
import com.platform.usercenter.widget.AccountUserNameEditText;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * A number whose account has no password signs in by code on the full login
 * (/account/login): a wrong code is refused, the texted one leads to the set-password page (1112006),
 * where a password without digits is refused and a good one becomes the account's and signs it in; the
 * launcher's header shows the account, and the password page then signs in with that password.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoPasswordCodeLoginTest {

    /**
     * Installs the stubs once per class and sets the host property to the register stub's returned
     * value before any activity is built.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void accountWithoutPasswordSetsOneAfterItsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the number a four-digit nanoTime suffix when nanoTime is non-negative, so it is
        // new to the shared account store.
        String phone = "1580023" + (System.nanoTime() % 9000 + 1000);
        // Creates the account with a null password, so a code sign-in for this number is routed to
        // the set-password page instead of finishing.
        Accounts.Account account = Accounts.create(null, phone, null);

        AccountLoginActivity login = openFullLogin(app);
        ((AccountUserNameEditText) login.findViewById(R.id.account_login_username_edit)).getUsernameEdit().setText(phone);
        login.findViewById(R.id.account_login_business_btn).performClick();
        // the page has the send's answer (its resend countdown runs), else that answer's toast may follow the wrong code's
        RegisterTestSupport.idleUntil(() -> current(login) instanceof AccountVerifyCodeLoginFragment && current(login).getView() != null
                && ((AccountVerifyCodeEditText) current(login).getView().findViewById(R.id.account_login_verify_code_edit)).isCounting());
        // The stub keeps the last login code per number, so the exact texted code can be typed
        // later.
        String texted = LoginEndpoints.lastLoginCode(phone);

        AccountVerifyCodeEditText code = current(login).requireView().findViewById(R.id.account_login_verify_code_edit);
        // Types "000000", or "111111" if that was the texted code, so the attempt is always wrong.
        code.setInputEditText(texted.equals("000000") ? "111111" : "000000");
        current(login).requireView().findViewById(R.id.account_login_business_btn).performClick();
        RegisterTestSupport.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the code page stays, and no set-password page opens.
        assertFalse(current(login) instanceof AccountSetPasswordFragment);

        code.setInputEditText(texted);
        current(login).requireView().findViewById(R.id.account_login_business_btn).performClick();
        RegisterTestSupport.idleUntil(() -> current(login) instanceof AccountSetPasswordFragment);
        // Reaching the set-password page does not yet sign in: the device has no default account
        // until a password is accepted.
        assertNull(NewDBHandlerHelper.getDefaultAccount());

        EditText password = current(login).requireView().findViewById(R.id.edit_input_content);
        password.setText("nodigitshere");
        current(login).requireView().findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // The refusal text is read from resources, so the wait matches whatever the current locale
        // gives.
        String refused = app.getString(R.string.quick_register_set_psw_error);
        RegisterTestSupport.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(account.password);
        assertFalse(login.isFinishing());

        password.setText("Coded2025x");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the button's double-click guard
        current(login).requireView().findViewById(R.id.fragment_register_nextstep_btn).performClick();
        RegisterTestSupport.idleUntil(login::isFinishing);
        assertEquals("Coded2025x", account.password);
        // Keeps the token from this code sign-in for comparison with the token the later password
        // sign-in gets.
        String token = NewDBHandlerHelper.getDefaultAccount().authToken;
        assertEquals(account, Accounts.byToken(token));
        String header = "Account: " + phone;
        RegisterTestSupport.launcherTexts(app, texts -> texts.contains(header));

        // the password page now signs the number in with that password
        AccountLoginActivity again = openFullLogin(app);
        again.findViewById(R.id.account_login_password_tv).performClick();
        RegisterTestSupport.idleUntil(() -> current(again) instanceof AccountPasswordLoginFragment);
        ((AccountUserNameEditText) again.findViewById(R.id.account_login_username)).getUsernameEdit().setText(phone);
        ((EditText) again.findViewById(R.id.account_login_password_input_edit)).setText("Coded2025x");
        again.findViewById(R.id.account_login_business_btn).performClick();
        RegisterTestSupport.idleUntil(again::isFinishing);
        String signedIn = NewDBHandlerHelper.getDefaultAccount().authToken;
        // The password sign-in gets a new token, different from the one above, and the stub maps
        // it to the same account.
        assertNotEquals(token, signedIn);
        assertEquals(account, Accounts.byToken(signedIn));
    }

    /**
     * Routes to /account/login, builds the activity from the intent Robolectric recorded, and
     * returns only once the main login page is shown.
     */
    private static AccountLoginActivity openFullLogin(Application app) throws Exception {
        ARouter.getInstance().build("/account/login").navigation(app);
        Intent route = shadowOf(app).getNextStartedActivity();
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, route).setup().get();
        RegisterTestSupport.idleUntil(() -> current(login) instanceof AccountMainLoginFragment);
        return login;
    }

    /**
     * The activity's primary navigation fragment is the navigation host, and the host's own
     * primary child is the page on screen. This returns null while the host is not yet attached,
     * so instanceof waits stay false until the page exists.
     */
    private static Fragment current(AccountLoginActivity login) {
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
