/*
 * Drives MessageBoxService through its AIDL interface; each call returns a JSON string, and the
 * test reads its success and msg fields. An empty entity is refused. A first insert waits for the
 * white list to be fetched, then stores the message and broadcasts a data-changed intent. A tag
 * outside the version's white list is refused. Update and delete succeed once, and a second delete
 * of the same message fails.
 */
package com.platform.usercenter.messagebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.stubserver.MessagesEndpoints;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageBoxServiceTest {
    private Application app;

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
    }

    private static JSONObject message(String tag, String packageName, String title) throws Exception {
        // Builds a cancelable message in which only the tag, package and title vary between calls.
        return new JSONObject().put("tag", tag).put("packageName", packageName).put("title", title)
                .put("message", "Add a phone number to your account").put("cancelable", true);
    }

    /**
     * Scans every stored message for the tag and returns true at the first match.
     */
    private boolean stored(String tag) {
        for (MessageEntity entity : MessageDbManager.getInstance(app).getAllMessages()) {
            if (tag.equals(entity.tag)) return true;
        }
        return false;
    }

    @Test
    public void boundBoxWaitsForTheWhiteListThenStoresAndDeletes() throws Exception {
        String pkg = app.getPackageName();
        MessagesEndpoints.allow(pkg, "BIND_PHONE", 1);
        IMessageBox box = IMessageBox.Stub.asInterface(MessagesTestSupport.bind(app, MessageBoxService.class));

        // An empty string as the entity must give success false together with the msg checked
        // below.
        JSONObject empty = new JSONObject(box.insert(""));
        assertFalse(empty.getBoolean("success"));
        assertEquals("entity is empty", empty.getString("msg"));

        // no white list on the phone yet: the box fetches it, then inserts
        String json = message("BIND_PHONE", pkg, "Bind your phone").toString();
        // The reply comes back before the message is stored, so the store is polled next.
        assertEquals("waiting for config update and insert", new JSONObject(box.insert(json)).getString("msg"));
        MessagesTestSupport.await("the message stored", () -> stored("BIND_PHONE"));
        boolean changed = false;
        // Any broadcast so far with the data-changed action counts.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            changed |= "uc.action.messagebox.DATA_CHANGED".equals(intent.getAction());
        }
        assertTrue(changed);

        // a type the white list of this version does not name is refused at once
        JSONObject refused = new JSONObject(box.insertByVersion(message("OTHER", pkg, "x").toString(), 1, true));
        assertEquals("message is not recorded in whitelist", refused.getString("msg"));
        assertFalse(stored("OTHER"));

        assertTrue(new JSONObject(box.update(message("BIND_PHONE", pkg, "Bind your phone now").toString())).getBoolean("success"));
        // The first delete removes the stored message, so a second delete with the same JSON finds
        // nothing and reports failure.
        assertTrue(new JSONObject(box.delete(json)).getBoolean("success"));
        assertFalse(new JSONObject(box.delete(json)).getBoolean("success"));
    }
}
