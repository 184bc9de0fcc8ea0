/*
 * Checks that the local message box service, started the way the boot guide starts it, adds the
 * sign-in invite only when no account is on the phone. Setup creates a fresh user, runs the
 * launcher start-up, sets the emulated clock to the host's time plus two days, and lets real
 * services bind. Each start is taken from the started services and run through Robolectric's
 * service controller.
 */
package com.platform.usercenter.messagebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.LocalMsgBoxService;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.MessagesEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalMsgBoxServiceTest {
    private Application app;

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
        // Allows the invite tag for the app's package once for the whole class, before any test's
        // Application exists.
        MessagesEndpoints.allow(AppConstants.PACKAGE_NAME, "LOCAL_NOLOGIN_INVITE", 1);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
        LauncherStartup.ensure(app);
        // the emulated clock starts on 1 January 1970, the day a never-set trigger time falls on
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 2 * DateUtils.DAY_IN_MILLIS);
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void tearDown() {
        // Cleared so that real binding does not carry into other test classes running in the same
        // process.
        System.clearProperty("robolectric.bindRealServices");
    }

    /** Starts the service as the boot guide does, and runs the start the system would deliver. */
    private void startAsBootGuide() {
        LocalMsgBoxService.start(app, true);
        Intent started = shadowOf(app).getNextStartedService();
        // The started intent must name this service's class explicitly.
        assertEquals(LocalMsgBoxService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(LocalMsgBoxService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void signedOutPhoneGetsTheSignInInviteInItsMessageBox() throws Exception {
        // a signed-in phone gets no invite
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "invite_user";
        // The token comes from the stub server's sign-in for this name.
        account.authToken = LauncherEndpoints.signIn("invite_user");
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);
        startAsBootGuide();
        // Checked right after the start, with no wait, unlike the signed-out case below.
        assertTrue(MessageDbManager.getInstance(app).getAllMessages().isEmpty());

        NewDBHandlerHelper.delAccountByName("invite_user");
        // The same start after the account is removed; the invite is written later, so the store
        // is polled until it appears.
        startAsBootGuide();
        MessagesTestSupport.await("the invite", () -> !MessageDbManager.getInstance(app).getAllMessages().isEmpty());
        List<MessageEntity> box = MessageDbManager.getInstance(app).getAllMessages();
        // Only the first entry is checked: its tag and its title and button, which must be the
        // app's own strings.
        assertEquals("LOCAL_NOLOGIN_INVITE", box.get(0).tag);
        assertEquals(app.getString(R.string.uc_message_box_title), box.get(0).title);
        assertEquals(app.getString(R.string.uc_message_box_button), box.get(0).pBtn);
    }
}
