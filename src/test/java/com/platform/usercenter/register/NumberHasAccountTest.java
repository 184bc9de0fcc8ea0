/*
 * One Robolectric test for one-key registration of a number already bound to an older account in
 * the stub store. RegisterTestSupport.startOneKeyRegister opens the SMS login screen for the
 * number. On that screen, the sign-in choice starts the login activity, and the register choice
 * leads to a password field whose submit creates a new account. The test then compares the two
 * account objects from the shared stub store: the new one holds the number and password, and the
 * old one has lost its number.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The number a user registers with one key is bound to an old account: the screen shows that
 * account and offers to sign in to it (the login screen) or to register the number anew, which sets a
 * password, creates the new account with the number and takes the number off the old one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NumberHasAccountTest {

    /**
     * Installs the stubs once and sets the host property from the register stub before the screen
     * is started.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void oldAccountOfTheNumberCanBeSignedIntoOrLeftForANewOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1330013" + (System.nanoTime() % 9000 + 1000);
        // Names the old account after the number's last four digits: a phone of "13301331042"
        // gives "old1042". This lets the screen's nickname field be matched exactly.
        String oldName = "old" + phone.substring(7);
        Accounts.Account old = Accounts.create(oldName, phone, "Old2024pass");

        SmsLoginActivity screen = RegisterTestSupport.startOneKeyRegister(app, phone);
        // The screen offers registration only after it has looked up the number's existing
        // account, whose name it shows.
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.btn_register) != null);
        assertEquals(oldName, ((TextView) screen.findViewById(R.id.tv_nick_name)).getText().toString());

        // signing in to the old account opens the login screen
        screen.findViewById(R.id.btn_login).performClick();
        // The sign-in choice only starts UserCenterLoginActivity, which Robolectric records
        // without launching, so the same screen stays usable for the next click.
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(UserCenterLoginActivity.class.getName(), login.getComponent().getClassName());

        // registering the number anew
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.findViewById(R.id.btn_register).performClick();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.fragment_register_nextstep_btn) != null);
        ((EditText) screen.findViewById(R.id.edit_input_content)).setText("Fresh2024x");
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // A stored default account means the new registration has signed in on the device.
        RegisterTestSupport.idleUntil(() -> NewDBHandlerHelper.getDefaultAccount() != null);

        Accounts.Account fresh = Accounts.find(phone);
        assertNotNull(fresh);
        // The stub returns a different object for the number than the old account, so the number
        // now belongs to a new account.
        assertTrue(fresh != old);
        assertEquals("Fresh2024x", fresh.password);
        // The old account still exists in the stub store, but its phone field was cleared when the
        // number moved to the new one.
        assertNull("the number left the old account", old.phone);
        assertEquals(phone, NewDBHandlerHelper.getDefaultAccount().accountName);
    }
}
