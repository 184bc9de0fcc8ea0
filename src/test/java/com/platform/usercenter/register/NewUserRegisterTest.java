/*
 * Robolectric tests that drive the account screens end to end against stub endpoints running in
 * the same process. The class setup installs the launcher, login and register stubs and sets the
 * host property once. Each test then builds activities from the intents the router records, types
 * into their views and clicks, and checks the outcome on screen and in the stub's account store.
 * The looper is paused, so nothing runs by itself: every step is followed by
 * RegisterTestSupport.idleUntil or an explicit idle of the main looper. The account store is
 * shared by all tests, so each test makes its number unique from System.nanoTime().
 * submitOnRegisterPage is the common start on the register page, and the caller then handles the
 * terms page or the refusal dialog.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSetPwdFragment;
import com.platform.usercenter.account.presentation.logout.LogoutDialogActivity;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.login.AccountPasswordLoginFragment;
import com.platform.usercenter.ui.register.AccountRegisterSmsFragment;
import com.platform.usercenter.ui.register.RegisterPrivacyInfoActivity;
import com.platform.usercenter.ui.register.RegisterWithPhoneFragment;
import com.platform.usercenter.ui.register.RegisterWithSmsFragment;
import com.platform.usercenter.widget.AccountUserNameEditText;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The full login opened with dl_name=/account/register/new_user_register shows the register
 * page; a new number of the country picked there (Singapore) is accepted after the terms, a code other
 * than the one sent is refused, the sent one registers the number as an account of that country and
 * signs it in, and the password page sets its password (a weak one is refused); the launcher's header shows the account. Logged out, the number signs in again with that password.
 * A new number typed on the main login page registers through that page's own code step.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewUserRegisterTest {

    /**
     * Runs once before any test builds an activity. The three stubs are installed, and the value
     * returned by RegisterEndpoints.install() becomes the EnvConfig.PROPERTY_HOST system property,
     * so it is already in place when the first activity starts.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void newNumberRegistersThenSignsOutAndInWithItsPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // When nanoTime is non-negative, the remainder mod 9000 plus 1000 is a four-digit suffix
        // from 1000 to 9999. A remainder of 42, for example, gives "91581042". The shared store
        // keeps accounts across tests, so a repeated number would already be taken.
        String phone = "9158" + (System.nanoTime() % 9000 + 1000);
        AccountLoginActivity login = submitOnRegisterPage(app, phone, "Singa");
        // Submitting a fresh number starts the terms page for a result. Peeking leaves that start
        // in the queue so the next line can take it.
        RegisterTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult terms = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterPrivacyInfoActivity.class.getName(), terms.intent.getComponent().getClassName());
        // Hands the terms page back as accepted. RESULT_OK carries the boolean extra the login
        // reads as the go-ahead, and without it the code step would not open.
        shadowOf(login).receiveResult(terms.intent, Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", true));
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.current(login) instanceof RegisterWithSmsFragment);
        // The code page must have asked the stub to text a code before the test can read it back
        // by number.
        RegisterTestSupport.idleUntil(() -> RegisterEndpoints.lastSmsCode(phone) != null);
        // The "+65" prefix shows that the country chosen in the picker reached the code page, not
        // just the number.
        assertTrue(((TextView) login.findViewById(R.id.tv_telphone)).getText().toString().startsWith("+65"));
        String sent = RegisterEndpoints.lastSmsCode(phone);

        AccountVerifyCodeEditText code = RegisterTestSupport.current(login).requireView().findViewById(R.id.fragment_resend_verifycode_btn);
        // Picks a code that can never equal the sent one. If "483920" was sent, "000000" is typed;
        // only when the sent code is "000000" itself is "111111" typed instead.
        code.setInputEditText(sent.equals("000000") ? "111111" : "000000");
        RegisterTestSupport.current(login).requireView().findViewById(R.id.fu_btn_bind).performClick();
        // Any toast counts as the refusal here. The assertion below shows that the stub created no
        // account for the number.
        RegisterTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(Accounts.find(phone));

        code.setInputEditText(sent);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the button's double-click guard
        // The bind button is clicked a second time here, after the idle above.
        RegisterTestSupport.current(login).requireView().findViewById(R.id.fu_btn_bind).performClick();
        // The set-password page appears only after the right code has registered the number and
        // signed it in.
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.current(login) instanceof HalfLoginSetPwdFragment);
        // The account is created without a password. The default account stored on the device
        // carries a token the stub maps back to this same account, and its country is the "SG"
        // picked earlier.
        Accounts.Account account = Accounts.find(phone);
        assertNotNull(account);
        assertNull("no password yet", account.password);
        assertEquals(account, Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken));
        assertEquals("SG", NewDBHandlerHelper.getDefaultAccount().country);
        EditText password = RegisterTestSupport.current(login).requireView().findViewById(R.id.edit_input_content);
        password.setText("123456"); // digits only: the server wants letters too
        // The stub refuses the digits-only password with the toast awaited below. The account's
        // password stays null and the login stays open.
        RegisterTestSupport.current(login).requireView().findViewById(R.id.fu_btn_bind).performClick();
        RegisterTestSupport.idleUntil(() -> "Use 6 to 16 characters with letters and digits".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(account.password);
        assertFalse(login.isFinishing());
        password.setText("Phone2025x");
        RegisterTestSupport.current(login).requireView().findViewById(R.id.fu_btn_bind).performClick();
        // A password the stub accepts finishes the login activity, and the stub's account now
        // holds exactly that string.
        RegisterTestSupport.idleUntil(login::isFinishing);
        assertEquals("Phone2025x", account.password);
        String header = "Account: " + phone;
        // The launcher's shown texts are checked with this condition: the signed-in header names
        // the new number.
        RegisterTestSupport.launcherTexts(app, texts -> texts.contains(header));

        // log out with the new password (the logout dialog as the app's logout page opens it)
        LogoutDialogActivity logout = Robolectric.buildActivity(LogoutDialogActivity.class,
                LogoutDialogActivity.createIntent(app, phone, false)).setup().get();
        // The dialog is the themed AlertDialog, not the framework one, which is why the cast below
        // uses that class.
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_input_content)).setText("Phone2025x");
        // Confirms the logout with the account's current password typed into the dialog's field.
        // The activity then finishes and the device has no default account.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterTestSupport.idleUntil(logout::isFinishing);
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        // Once signed out, the launcher offers "Sign in" and no longer shows the account header.
        List<String> signedOut = RegisterTestSupport.launcherTexts(app, texts -> texts.contains("Sign in"));
        assertFalse(signedOut.contains(header));

        // and sign in again on the full login's password page with the number and the new password
        ARouter.getInstance().build("/account/login").navigation(app);
        AccountLoginActivity again = Robolectric.buildActivity(AccountLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The link to the password page exists only once the main login page has been inflated, so
        // the test waits before clicking it.
        RegisterTestSupport.idleUntil(() -> again.findViewById(R.id.account_login_password_tv) != null);
        again.findViewById(R.id.account_login_password_tv).performClick();
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.current(again) instanceof AccountPasswordLoginFragment);
        ((AccountUserNameEditText) again.findViewById(R.id.account_login_username)).getUsernameEdit().setText(phone);
        ((EditText) again.findViewById(R.id.account_login_password_input_edit)).setText("Phone2025x");
        again.findViewById(R.id.account_login_business_btn).performClick();
        RegisterTestSupport.idleUntil(again::isFinishing);
        // Signing in with the number and the new password yields a token the stub maps to the same
        // account that was registered.
        assertEquals(account, Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken));
        RegisterTestSupport.launcherTexts(app, texts -> texts.contains(header));
    }

    /**
     * A new number typed on the full login's main page: after the terms its code step
     * (register_sms_fragment) texts a code; a wrong code is refused, the sent one registers the number
     * and signs it in, and the password page sets its password.
     */
    @Test
    public void newNumberOnTheMainLoginRegistersWithItsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Builds a unique number from nanoTime in the same way as the first test, with a different
        // prefix so the tests do not collide in the shared store.
        String phone = "1580024" + (System.nanoTime() % 9000 + 1000);
        ARouter.getInstance().build("/account/login").navigation(app);
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.current(login) instanceof AccountMainLoginFragment);
        // Drains every activity already started for a result, such as permission requests. The
        // next peek then sees only the terms page that the submit starts.
        while (shadowOf(login).getNextStartedActivityForResult() != null) {
            // permission requests: left unanswered
        }
        ((AccountUserNameEditText) login.findViewById(R.id.account_login_username_edit)).getUsernameEdit().setText(phone);
        // On the main page, the number typed into the username field goes through the business
        // button. For an unknown number this leads to the terms page and then to
        // register_sms_fragment.
        login.findViewById(R.id.account_login_business_btn).performClick();
        RegisterTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult terms = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterPrivacyInfoActivity.class.getName(), terms.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(terms.intent, Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", true));
        // the page has the send's answer (its resend countdown runs), else that answer's toast may follow the wrong code's
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.current(login) instanceof AccountRegisterSmsFragment
                && RegisterTestSupport.current(login).getView() != null
                && ((AccountVerifyCodeEditText) RegisterTestSupport.current(login).getView().findViewById(R.id.wait_time_input_view)).isCounting());
        // The code is read only after the countdown check above, so the send has been answered and
        // the stub holds the code for this number.
        String sent = RegisterEndpoints.lastSmsCode(phone);
        // The code page repeats the number exactly as typed, without a country prefix.
        assertEquals(phone, ((TextView) RegisterTestSupport.current(login).requireView().findViewById(R.id.tv_phone_number)).getText().toString());

        AccountVerifyCodeEditText code = RegisterTestSupport.current(login).requireView().findViewById(R.id.wait_time_input_view);
        // Uses the same choice of a code that differs from the sent one, so the refusal below is
        // certain.
        code.setInputEditText(sent.equals("000000") ? "111111" : "000000");
        RegisterTestSupport.current(login).requireView().findViewById(R.id.btn_register).performClick();
        // This page's refusal has its own toast text. Waiting for that exact text keeps an earlier
        // toast from satisfying the wait.
        RegisterTestSupport.idleUntil(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Accounts.find(phone));

        code.setInputEditText(sent);
        RegisterTestSupport.current(login).requireView().findViewById(R.id.btn_register).performClick();
        // From the right code onward, the shared helper checks the sign-in and sets this password
        // on the password page.
        RegisterTestSupport.signedInSetsPassword(login, phone, "Mainreg2026");
    }

    /** A number that has an account already is refused (1113001): the page offers to sign in instead, and no code is sent. */
    @Test
    public void takenNumberOffersToSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1580022" + (System.nanoTime() % 9000 + 1000);
        // Creates the account in the stub first, with no name but with a password, so the register
        // page sees the number as taken.
        Accounts.create(null, phone, "Taken2025x");
        // Passes no country, so the picker is skipped and the number is submitted with the page's
        // default region.
        AccountLoginActivity login = submitOnRegisterPage(app, phone, null);
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.dialogShows(phone + " already has an account. Sign in?"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.current(login) instanceof AccountMainLoginFragment);
        // The stub recorded no SMS code for the number, so the refusal came before any code was
        // sent.
        assertNull(RegisterEndpoints.lastSmsCode(phone));
    }

    /**
     * The register page as the app opens it (the full login with its dl_name), the number typed and submitted; when a
     * country is given, it is first picked from a search in the page's country picker.
     */
    private static AccountLoginActivity submitOnRegisterPage(Application app, String phone, String country) throws Exception {
        // The dl_name extra makes the full login open on the register page instead of its main
        // page. The test waits below for RegisterWithPhoneFragment.
        ARouter.getInstance().build("/account/login").withString("dl_name", "/account/register/new_user_register").navigation(app);
        Intent route = shadowOf(app).getNextStartedActivity();
        assertNotNull(route);
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, route).setup().get();
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.current(login) instanceof RegisterWithPhoneFragment);
        AccountUserNameEditText number = RegisterTestSupport.current(login).requireView().findViewById(R.id.phoneInputView);
        number.getUsernameEdit().setText(phone);
        // Typing the number triggers a SIM check that asks for a permission. Taking every queued
        // start-for-result here leaves the queue empty for the country picker or the terms page.
        while (shadowOf(login).getNextStartedActivityForResult() != null) {
            // the phone-state permission request of the SIM check: left unanswered
        }
        if (country != null) {
            // Tapping the region area starts the country picker for a result. It is taken from the
            // queue right away, which is why the queue had to be drained first.
            number.findViewById(R.id.account_login_region_layout).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
            assertEquals(SelectCountryAreaCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
            // The picker is built from the requested intent as a separate activity. Its result is
            // then passed back by hand.
            SelectCountryAreaCodeActivity picker = Robolectric.buildActivity(SelectCountryAreaCodeActivity.class, asked.intent).setup().get();
            ListView list = picker.findViewById(R.id.list);
            // The country list loads asynchronously, so searching before it has rows would match
            // nothing.
            RegisterTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            // Opens the picker's search field. Each idle lets the paused looper apply the tap and
            // then the filter for the typed text, such as "Singa".
            picker.findViewById(R.id.animated_hint).performClick();
            ShadowLooper.idleMainLooper();
            ((EditText) picker.findViewById(R.id.search_src_text)).setText(country);
            ShadowLooper.idleMainLooper();
            // Takes the first row left after filtering, which the picker turns into its result
            // intent.
            list.performItemClick(null, 0, 0);
            // Feeds the picker's result back to the login as if it had finished, then idles so the
            // page applies the new country before the submit.
            shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            ShadowLooper.idleMainLooper();
        }
        // Submits the number. The caller waits for what follows: the terms page for a new number,
        // or the sign-in offer for a taken one.
        RegisterTestSupport.current(login).requireView().findViewById(R.id.fu_btn_bind).performClick();
        return login;
    }
}
