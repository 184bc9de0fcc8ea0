/*
 * Feeds push payloads to HTMyPushService the way the push channel does. It resolves the service
 * from the manifest, builds it with Robolectric and starts it with a type 4103 intent. The body's
 * pushType picks the branch: NOTIFY posts a notification, and MESSAGEBOX stores a message-box
 * entry for a business the messages endpoint allows. Each test starts from
 * MessagesTestSupport.freshUser, and real service binding is on only while a test runs.
 */
package com.platform.usercenter.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.platform.usercenter.HTMyPushService;
import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.stubserver.MessagesEndpoints;

import org.json.JSONObject;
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
public class HTMyPushServiceTest {
    /**
     * The action the manifest must declare for HTMyPushService; push() fails if no service or
     * another service answers it.
     */
    private static final String ACTION = "com.heytap.mcs.action.RECEIVE_MCS_MESSAGE";
    private Application app;

    @BeforeClass
    public static void server() {
        // Runs once per class, before the first test.
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
        // Set in setUp and cleared in tearDown, so bindService calls reach real services during
        // the test and later classes in the same JVM keep the default.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /** The push channel hands a data message (type 4103) to the service the manifest names for its action. */
    private void push(String messageId, JSONObject body) {
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(ACTION).setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(HTMyPushService.class.getName(), services.get(0).serviceInfo.name);
        Intent intent = new Intent(ACTION).setClassName(app, services.get(0).serviceInfo.name)
                .putExtra("type", 4103).putExtra("messageID", messageId).putExtra("content", body.toString());
        // startCommand(0, 1) passes no flags and start id 1. The main looper is then idled so work
        // the service posted runs before the assertions.
        Robolectric.buildService(HTMyPushService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> shown() {
        // Every notification posted so far, so the counts below add up across the pushes in one
        // test.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushedMessagesShowANotificationAndAMessageBoxEntry() throws Exception {
        // a notification without a title is dropped
        JSONObject untitled = new JSONObject().put("content", "Your points expire soon");
        push("m1", new JSONObject().put("pushType", "NOTIFY").put("loginStatus", "ALL")
                .put("pushContent", untitled.toString()));
        // pushContent is itself a JSON string nested inside the body; without a title the NOTIFY
        // branch posts nothing.
        assertTrue(shown().isEmpty());

        JSONObject notice = new JSONObject().put("title", "Points").put("content", "Your points expire soon");
        push("m2", new JSONObject().put("pushType", "NOTIFY").put("loginStatus", "ALL")
                .put("pushContent", notice.toString()));
        assertEquals(1, shown().size());
        assertEquals("Points", shown().get(0).extras.getString(Notification.EXTRA_TITLE));

        String pkg = app.getPackageName();
        // Allows the PUSH_NOTICE business for this package on the messages endpoint before the
        // MESSAGEBOX push names it.
        MessagesEndpoints.allow(pkg, "PUSH_NOTICE", 1);
        JSONObject entry = new JSONObject().put("canIgnore", true).put("businessPackage", pkg)
                .put("businessType", "PUSH_NOTICE").put("title", "Verify your email")
                .put("content", "Add an email to your account").put("configVersion", 0);
        push("m3", new JSONObject().put("pushType", "MESSAGEBOX").put("loginStatus", "ALL")
                .put("pushContent", entry.toString()));
        // The entry is stored asynchronously, so the test polls until a row appears.
        MessagesTestSupport.await("the pushed message stored",
                () -> !MessageDbManager.getInstance(app).getAllMessages().isEmpty());
        MessageEntity stored = MessageDbManager.getInstance(app).getAllMessages().get(0);
        // The entry's businessType becomes the stored tag.
        assertEquals("PUSH_NOTICE", stored.tag);
        assertEquals("Verify your email", stored.title);
    }
}
