/*
 * Uses the same harness as HTMyPushServiceTest for MyPushService under its own action, checking
 * the red dot count and the message box. MESSAGE_CENTER pushes with loginStatus LOGIN raise the
 * count only when relatedSsoid matches the signed-in account. MESSAGE_WITHDRAW brings the count
 * back down, and MESSAGEBOX pushes are stored for an allowed business. The pushes run in order
 * within one test, so each count assertion depends on the pushes before it.
 */
package com.platform.usercenter.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.MessagesEndpoints;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.utils.RedDotUtil;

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
public class MyPushServiceTest {
    /**
     * The action whose manifest entry must resolve to MyPushService and nothing else.
     */
    private static final String ACTION = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";
    private Application app;

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void tearDown() {
        // Cleared so test classes run later in the same JVM do not bind real services.
        System.clearProperty("robolectric.bindRealServices");
    }

    /** The system push channel hands a data message (type 4103) to the service the manifest names for its action. */
    private void push(String messageId, JSONObject body) {
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(ACTION).setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(MyPushService.class.getName(), services.get(0).serviceInfo.name);
        Intent intent = new Intent(ACTION).setClassName(app, services.get(0).serviceInfo.name)
                .putExtra("type", 4103).putExtra("messageID", messageId).putExtra("content", body.toString());
        Robolectric.buildService(MyPushService.class, intent).create().startCommand(0, 1);
        // Idling runs what the service posted to the main looper before the red dot or database is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushesRaiseAndRecallTheRedDotAndAddAMessageBoxEntry() throws Exception {
        // The account row whose ssoid the MESSAGE_CENTER pushes are matched against.
        DBAccountEntity account = ProfileTestSupport.signIn(app, "push_user_7");
        // a message-center push meant for another account is dropped
        push("s1", new JSONObject().put("pushType", "MESSAGE_CENTER").put("loginStatus", "LOGIN")
                .put("relatedSsoid", account.ssoid + "9").put("pushContent", "{}"));
        // Appending 9 yields an ssoid that differs from the account's, so the count stays 0.
        assertEquals(0, RedDotUtil.getCount(app));

        push("s2", new JSONObject().put("pushType", "MESSAGE_CENTER").put("loginStatus", "LOGIN")
                .put("relatedSsoid", account.ssoid).put("pushContent", "{}"));
        // With the matching ssoid the count goes from 0 to 1.
        assertEquals(1, RedDotUtil.getCount(app));
        // The withdraw push carries no relatedSsoid and still brings the count back from 1 to 0.
        push("s3", new JSONObject().put("pushType", "MESSAGE_WITHDRAW").put("loginStatus", "LOGIN")
                .put("pushContent", "{}"));
        assertEquals(0, RedDotUtil.getCount(app));

        String pkg = app.getPackageName();
        // SYS_PUSH is allowed for this package so the MESSAGEBOX push below names an allowed
        // business.
        MessagesEndpoints.allow(pkg, "SYS_PUSH", 1);
        JSONObject entry = new JSONObject().put("canIgnore", true).put("businessPackage", pkg)
                .put("businessType", "SYS_PUSH").put("title", "New device")
                .put("content", "A new device signed in").put("configVersion", 0);
        push("s4", new JSONObject().put("pushType", "MESSAGEBOX").put("loginStatus", "ALL")
                .put("pushContent", entry.toString()));
        // Storage is asynchronous, so the test polls until the row appears.
        MessagesTestSupport.await("the pushed message stored",
                () -> !MessageDbManager.getInstance(app).getAllMessages().isEmpty());
        MessageEntity stored = MessageDbManager.getInstance(app).getAllMessages().get(0);
        // The stored tag is the entry's businessType.
        assertEquals("SYS_PUSH", stored.tag);
        assertEquals("New device", stored.title);
    }
}
