/*
 * Drives the login and security page end to end against the stub server. The test signs a user in,
 * gives the server-side account an e-mail and a country, and opens the page with a hand-built
 * profile extra. It then checks the masked phone and e-mail, the country stored in the account DB,
 * and the two activities the page's entries start. The phone and password checks have to wait,
 * because the server's replies come back off the main thread.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.brivozo.preference.NearJumpPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.user.security.LoginStatus.ManageLoginInfoActivity;
import com.platform.usercenter.user.settings.UserSettingSecurityActivity;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The login and security page, opened with the profile the settings page hands it
 * (EXTRA_USER_SETTING_BASEINFO), shows the account's bound phone and e-mail (masked) from the server,
 * stores the account's country, and leads to the
 * login records and, after the server's screen-pass check, to the password change page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityPageTest {

    /**
     * Must run before Robolectric builds the Application, so that the app reads the stub server's
     * host when it starts.
     */
    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
    }

    @Test
    public void pageShowsAccountAndOpensItsEntries() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The phone number here is the same one the masked status text is checked against below.
        SecurityTestSupport.signIn(app, "hana_sec", "13800000071", "pass1234");
        // Edits the server's account after sign-in but before the page opens, so the page's server
        // query is what returns the e-mail and country.
        Accounts.find("hana_sec").email = "hana.sec@example.com";
        Accounts.find("hana_sec").fields.put("country", "SG");
        UserProfileInfo profile = new UserProfileInfo();
        profile.userName = "hana_sec";
        profile.status = "NORMAL";
        // The page is given a latest login-record stamp of now, so it has a recent login to go on.
        profile.latestLoginRecordStamp = System.currentTimeMillis();
        Intent intent = new Intent(app, UserSettingSecurityActivity.class).putExtra("EXTRA_USER_SETTING_BASEINFO", profile);
        // setup() runs create, start and resume. The server queries are only started here, not
        // answered.
        UserSettingSecurityActivity page = Robolectric.buildActivity(UserSettingSecurityActivity.class, intent).setup().get();

        NearJumpPreference phone = (NearJumpPreference) page.findPreference(page.getString(R.string.user_setting_bind_phone));
        // Only the first three and last four digits of the phone stay visible. The e-mail check
        // below skips waiting, since it relies on the same reply that filled the phone.
        SecurityTestSupport.waitFor(() -> "138****0071".equals(String.valueOf(phone.getStatusText())));
        NearJumpPreference email = (NearJumpPreference) page.findPreference(page.getString(R.string.user_setting_bind_email));
        assertEquals("h***@example.com", String.valueOf(email.getStatusText()));
        // The country set on the server account has been written into the phone's default account
        // row by now.
        assertEquals("SG", NewDBHandlerHelper.getDefaultAccount().country);

        Preference records = page.findPreference(page.getString(R.string.user_setting_login_status_manager));
        // Calls the click listener directly, which is the same code path as a tap on the
        // preference.
        records.getOnPreferenceClickListener().onPreferenceClick(records);
        // getNextStartedActivity also removes the intent, so the password check below sees only
        // its own start.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ManageLoginInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing, so it checks that the page
        // sets it to false.
        assertFalse(opened.getBooleanExtra("EXTRA_IS_NEED_SET_PSW", true));

        Preference password = page.findPreference(page.getString(R.string.user_setting_psw_modify));
        password.getOnPreferenceClickListener().onPreferenceClick(password);
        // The password page only opens after the screen-pass reply from the server, so peek (which
        // does not consume) is polled until the start appears.
        SecurityTestSupport.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent modify = shadowOf(page).getNextStartedActivity();
        assertEquals(ModifyUserPwdActivity.class.getName(), modify.getComponent().getClassName());
        // The user name handed over is the profile's userName from the intent extra.
        assertEquals("hana_sec", modify.getStringExtra("activity_extra_key_username"));
    }
}
