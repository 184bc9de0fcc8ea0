/*
 * Drives the family-invite delete path end to end. An invite is inserted through the bound message
 * box service, then a cleanup for another tag is started and run, then the family-invite delete.
 * Each MessageBoxHelper call starts a service intent, which runStartedService picks out of the
 * started services and runs as a real service. stored then checks the system message store for the
 * result.
 */
package com.platform.usercenter.messagebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.stubserver.MessagesEndpoints;
import com.platform.usercenter.utils.MessageBoxHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The delete request the app starts removes the family invite messages from the message box. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareMessageBoxDeleteServiceTest {
    private Application app;

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
    }

    /** The message's entry in the system message store (where the box keeps it on Android 10 and later). */
    private boolean stored(String tag) {
        // Entries are keyed by package name, a slash and the tag; mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("settingslib_message_entries", 0).contains(app.getPackageName() + "/" + tag);
    }

    /** Runs the service the started intent resolves to, as the system would. */
    private void runStartedService() {
        Intent started = shadowOf(app).getNextStartedService();
        // Skips earlier started intents until one carries the delete action.
        while (!"uc.action.messagebox.operate.delete".equals(started.getAction())) {
            started = shadowOf(app).getNextStartedService();
        }
        ResolveInfo resolved = app.getPackageManager().resolveService(started, 0);
        // Confirms that the manifest routes the action to this service before the service is built
        // and run directly.
        assertEquals(FamilyShareMessageBoxDeleteService.class.getName(), resolved.serviceInfo.name);
        // Set before the service is built and cleared in unbindReal after each test, so it does
        // not carry into other tests in the same process.
        System.setProperty("robolectric.bindRealServices", "true");
        Robolectric.buildService(FamilyShareMessageBoxDeleteService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void familyInviteMessagesDeleted() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
        String pkg = app.getPackageName();
        // Puts FAMILY_INVITE for this package on the stub server's white list, so the insert below
        // is accepted.
        MessagesEndpoints.allow(pkg, "FAMILY_INVITE", 1);
        IMessageBox box = IMessageBox.Stub.asInterface(MessagesTestSupport.bind(app, MessageBoxService.class));
        box.insert(new JSONObject().put("tag", "FAMILY_INVITE").put("packageName", pkg).put("title", "Join my family")
                .put("message", "fam9host invites you").put("cancelable", true).toString());
        MessagesTestSupport.await("the invite stored", () -> stored("FAMILY_INVITE"));

        // another tag's cleanup first: the invite stays
        MessageBoxHelper.deleteLogoutMessage(app);
        runStartedService();
        // The condition is always true, so this step adds only what await does before its first
        // check.
        MessagesTestSupport.await("the logout cleanup", () -> true);
        assertTrue(stored("FAMILY_INVITE"));

        // Same path as the cleanup above, now for the family invite, and this time the stored
        // entry must disappear.
        MessageBoxHelper.deleteFamilyInviteMessages(app);
        runStartedService();
        MessagesTestSupport.await("the invite deleted", () -> !stored("FAMILY_INVITE"));
        assertFalse(stored("FAMILY_INVITE"));
    }

    @After
    public void unbindReal() {
        System.clearProperty("robolectric.bindRealServices");
    }
}
