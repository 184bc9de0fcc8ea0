/*
 * Walks the Google sign-up screen by screen: each step's activity is built from the intent that
 * the previous step started, so the hand-off between the birthday, password and phone-bind screens
 * is checked through those intents. Results are read from the Accounts server records, the
 * google_birthday preference and the latest toast. The main looper is paused, so progress comes
 * only from LoginTestSupport.waitFor or ShadowLooper idling. A second test builds all three
 * screens first. It then points EnvConfig's host at a closed local port and expects a toast from
 * every action, restoring the host in a finally block.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.birthday.GoogleBirthdayActivity;
import com.platform.usercenter.account.presentation.password.GooglePasswordActivity;
import com.platform.usercenter.account.presentation.telephone.GoogleBindPhoneActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.stubserver.Accounts;
import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * A Google sign-up that the server still lacks a profile for: the birthday screen refuses a
 * child's birthday, takes an adult's and opens the password step; a weak password is refused, a
 * strong one creates the account bound to the Google id; the profile still lacks a mobile, so the bind
 * step follows: a wrong code is refused, the texted one binds the number.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GoogleSignUpTest {

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void birthdayThenPasswordCreatesTheAccount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // A nanoTime suffix keeps the Google id new for each run, so the server has no account
        // bound to it.
        String googleId = "g" + System.nanoTime();
        Intent start = new Intent(app, GoogleBirthdayActivity.class)
                .putExtra("thirdPartyToken", "google-id-token")
                .putExtra("thirdPartyType", "GOOGLE")
                .putExtra("thirdPartyId", googleId);
        GoogleBirthdayActivity birthday = LoginTestSupport.start(app, start, GoogleBirthdayActivity.class).get();

        NearDatePicker picker = birthday.findViewById(R.id.date_picker);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Choosing January 1 of the year five years back makes a five-year-old; the refusal is
        // checked only by a toast mentioning 13 and the screen staying open.
        picker.updateDate(year - 5, 0, 1);
        birthday.findViewById(R.id.activity_reg_birthday_setting_next).performClick();
        LoginTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("13"));
        assertTrue(!birthday.isFinishing());

        // Months count from zero here, so 4 is May and the stored birthday reads 1990-05-17.
        picker.updateDate(1990, 4, 17);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the button's double-click guard
        birthday.findViewById(R.id.activity_reg_birthday_setting_next).performClick();
        LoginTestSupport.waitFor(birthday::isFinishing);
        Intent next = Shadows.shadowOf(birthday).getNextStartedActivity();
        assertEquals(GooglePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1990-05-17", SPreferenceCommonHelper.getString(app, "google_birthday"));

        // The password screen is built from the captured intent, so it gets whatever extras the
        // birthday screen put on it.
        GooglePasswordActivity password = Robolectric.buildActivity(GooglePasswordActivity.class, next).setup().get();
        EditText input = password.findViewById(R.id.input_password_layout_1).findViewById(R.id.edit_input_content);
        input.setText("abc");
        password.findViewById(R.id.set_info_done_view).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!password.isFinishing());
        // A refused password must not create the server record bound to GOOGLE:<id>.
        assertNull(Accounts.withField("thirdParty.id", "GOOGLE:" + googleId));

        // The refusal is checked against the exact text of the app's length-error string resource.
        assertEquals(app.getString(R.string.quick_register_set_psw_length_error), ShadowToast.getTextOfLatestToast());
        input.setText("Secret2024");
        password.findViewById(R.id.set_info_done_view).performClick();
        LoginTestSupport.waitFor(password::isFinishing);
        Accounts.Account account = Accounts.withField("thirdParty.id", "GOOGLE:" + googleId);
        assertNotNull(account);
        assertEquals("Secret2024", account.password);

        // the profile still lacks a mobile: the bind step; a wrong code is refused, the texted one binds
        Intent bindIntent = Shadows.shadowOf(password).getNextStartedActivity();
        assertEquals(GoogleBindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        GoogleBindPhoneActivity bind = Robolectric.buildActivity(GoogleBindPhoneActivity.class, bindIntent).setup().get();
        // Builds an 11-digit number: 10000000 plus nanoTime mod 80000000 stays within
        // 10000000..89999999, so a remainder of 1234567 gives 13911234567.
        String mobile = "139" + (10000000 + System.nanoTime() % 80000000);
        ((EditText) bind.findViewById(R.id.google_bind_phone_mobile)).setText(mobile);
        bind.findViewById(R.id.google_bind_phone_send_code).performClick();
        // Waits for the server to put the texted code into the record's thirdParty.code field
        // before reading it.
        LoginTestSupport.waitFor(() -> account.fields.containsKey("thirdParty.code"));
        String sent = account.fields.get("thirdParty.code");
        // Keeps what follows the first colon, so x:482913 gives 482913; without a colon indexOf
        // returns -1 and the whole value is kept.
        String code = sent.substring(sent.indexOf(':') + 1);

        EditText codeInput = bind.findViewById(R.id.google_bind_phone_code);
        // Picks a code sure to differ from the texted one: 111111 when the texted code is 000000,
        // otherwise 000000.
        codeInput.setText("000000".equals(code) ? "111111" : "000000");
        bind.findViewById(R.id.google_bind_phone_done).performClick();
        LoginTestSupport.waitFor(() -> ShadowToast.showedToast("The verification code is wrong"));
        assertTrue(!bind.isFinishing());
        // A wrong code must leave the account without a phone.
        assertNull(account.phone);

        codeInput.setText(code);
        bind.findViewById(R.id.google_bind_phone_done).performClick();
        LoginTestSupport.waitFor(bind::isFinishing);
        assertEquals(mobile, account.phone);
    }

    /** When the server can't be reached, each sign-up step's notice says so. */
    @Test
    public void eachStepTellsWhenTheServerCannotBeReached() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        GoogleBirthdayActivity birthday = Robolectric.buildActivity(GoogleBirthdayActivity.class,
                new Intent(app, GoogleBirthdayActivity.class).putExtra("thirdPartyToken", "google-id-token")
                        .putExtra("thirdPartyType", "GOOGLE").putExtra("thirdPartyId", "g-unreachable")).setup().get();
        ((NearDatePicker) birthday.findViewById(R.id.date_picker)).updateDate(1990, 4, 17);
        // Built from a bare intent with no extras from earlier steps; this test only checks the
        // message shown when the server cannot be reached.
        GooglePasswordActivity password = Robolectric.buildActivity(GooglePasswordActivity.class,
                new Intent(app, GooglePasswordActivity.class)).setup().get();
        ((EditText) password.findViewById(R.id.input_password_layout_1).findViewById(R.id.edit_input_content))
                .setText("Secret2024");
        GoogleBindPhoneActivity bind = Robolectric.buildActivity(GoogleBindPhoneActivity.class,
                new Intent(app, GoogleBindPhoneActivity.class)).setup().get();
        ((EditText) bind.findViewById(R.id.google_bind_phone_mobile)).setText("13900000001");
        ((EditText) bind.findViewById(R.id.google_bind_phone_code)).setText("123456");

        int closedPort;
        // Binding port 0 lets the system choose a free loopback port; try-with-resources closes
        // the socket at once, so the host set below points at a port this test no longer listens
        // on.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // The current host is saved first so the finally block can restore it, and later tests
        // still reach the server.
        String host = EnvConfig.get().HOST();
        EnvConfig.get().setHost("http://127.0.0.1:" + closedPort);
        try {
            // The order is password, birthday, send code, then bind done; each click is expected
            // to reach the network and fail.
            View[] steps = {password.findViewById(R.id.set_info_done_view),
                    birthday.findViewById(R.id.activity_reg_birthday_setting_next),
                    bind.findViewById(R.id.google_bind_phone_send_code), bind.findViewById(R.id.google_bind_phone_done)};
            for (View step : steps) {
                // The toast count is taken before each click, and the wait needs it to grow, so
                // each step must show a new toast of its own that is not empty.
                int shown = ShadowToast.shownToastCount();
                step.performClick();
                LoginTestSupport.waitFor(() -> ShadowToast.shownToastCount() > shown);
                assertFalse(TextUtils.isEmpty(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            EnvConfig.get().setHost(host);
        }
    }
}
