/*
 * Follows one sign-in from the launcher's home screen to the login screen and back. The home
 * screen is waited on until it shows the login tip, which confirms no account is signed in. Its
 * header then starts the login screen. A wrong password must raise the error dialog and store
 * nothing. The right one finishes the login, stores the account and has the header show it once
 * the home screen resumes.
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
import com.platform.usercenter.vip.UCVIPMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * A new user signs in with a password from the launcher's sign-in entry (the header): the
 * login screen opens, a wrong password is refused and nothing is stored, the right one leaves the
 * account in the app's account database, and the launcher's header then shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherPasswordLoginTest {

    @BeforeClass
    public static void pointAtServer() {
        // Runs once for the class so the login screen talks to the server whose data the Accounts
        // checks read.
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void headerSignInWithPasswordShowsAccountInHeader() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // A remainder of 4321 gives the phone 138001314321 and the user name carol14321.
        String phone = "1380013" + (System.nanoTime() % 10000 + 10000);
        String userName = "carol" + phone.substring(7);
        Accounts.create(userName, phone, "Secret#2024");

        ActivityController<UCVIPMainActivity> homeController = LoginTestSupport.launchHome(app);
        UCVIPMainActivity home = homeController.get();
        // The login tip in the header only appears while no account is signed in, which is the
        // state the header click relies on.
        LoginTestSupport.waitFor(() -> LoginTestSupport.texts(home).contains(app.getString(R.string.uc_vip_login_tip)));
        home.findViewById(R.id.header_layout).performClick();
        // The header click only records an intent in Robolectric; the login screen is built from
        // it on the next line.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertNotNull(signIn);
        ActivityController<UserCenterLoginActivity> controller =
                LoginTestSupport.start(app, signIn, UserCenterLoginActivity.class);
        UserCenterLoginActivity login = controller.get();

        // a wrong password first: refused, nothing stored, the screen stays
        type(login, R.id.multi_autocomple_text, phone);
        type(login, R.id.edit_input_content, "Wrong#2024");
        login.findViewById(R.id.btn_login).performClick();
        // This screen reports the wrong password in a dialog, not a toast, so the check reads the
        // latest dialog's text.
        LoginTestSupport.waitFor(() -> LoginTestSupport.latestDialogText().contains(
                app.getString(R.string.error_login_guide_password_error)));
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        assertFalse(login.isFinishing());

        // The error dialog is closed before the second attempt.
        LoginTestSupport.dismissDialogs();
        type(login, R.id.edit_input_content, "Secret#2024");
        login.findViewById(R.id.btn_login).performClick();
        LoginTestSupport.waitFor(login::isFinishing);

        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(userName, stored.accountName);
        // The stored token must resolve in Accounts to the same user as the stored name.
        assertEquals(userName, Accounts.byToken(stored.authToken).userName);

        // back on the launcher: the header shows the account
        controller.pause().stop().destroy();
        homeController.pause().resume();
        String shown = app.getString(R.string.home_area_tv_account_name, userName);
        LoginTestSupport.waitFor(() -> LoginTestSupport.texts(home).contains(shown));
        // The failure message carries the home screen's texts so a failing run shows what the
        // header held.
        assertFalse(LoginTestSupport.texts(home).toString(),
                LoginTestSupport.texts(home).contains(app.getString(R.string.uc_vip_login_tip)));
    }

    /**
     * Sets a field's text by id; findViewById returns the first matching view in the activity's
     * hierarchy.
     */
    private static void type(UserCenterLoginActivity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
    }
}
