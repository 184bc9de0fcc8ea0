/*
 * Checks how MessageTaskService handles each action under Robolectric. Messages are saved straight
 * into the message database, and the service is built and started with one intent per action. The
 * test then polls the database, the sent broadcasts and shared preferences until each effect
 * shows. A start without an action leaves both rows. The delete-once action removes only the
 * once-strategy row and broadcasts a data-changed action. The white-list action fetches the list
 * from the test server and caches the allowed tag in preferences.
 */
package com.platform.usercenter.messagebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.messagebox.service.MessageTaskService;
import com.platform.usercenter.stubserver.MessagesEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MessageTaskServiceTest {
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

    /**
     * Builds a message owned by this app's package, with the tag doubling as the title. once is
     * true only when strategy equals STRATEGT_ONCE, so the empty strategy saved for BIND_PHONE
     * gives a row the delete-once action must keep.
     */
    private void save(String tag, String strategy) {
        MessageEntity entity = new MessageEntity();
        entity.tag = tag;
        entity.packageName = app.getPackageName();
        entity.title = tag;
        entity.message = "Open your account";
        entity.strategy = strategy;
        entity.once = MessageEntity.STRATEGT_ONCE.equals(strategy);
        MessageDbManager.getInstance(app).saveMessage(entity);
    }

    /** Runs the task service for an intent as the system would: created in the foreground, then handed the intent. */
    private ServiceController<MessageTaskService> run(Intent intent) {
        // create() alone must already have put the service in the foreground with notification id
        // 4096. That is asserted before startCommand(0, 1) delivers the intent with flags 0 and
        // start id 1.
        ServiceController<MessageTaskService> service = Robolectric.buildService(MessageTaskService.class, intent).create();
        assertEquals(4096, shadowOf(service.get()).getLastForegroundNotificationId());
        return service.startCommand(0, 1);
    }

    @Test
    public void tasksDropOnceMessagesAndRefreshTheWhiteList() throws Exception {
        save("ONCE_TIP", MessageEntity.STRATEGT_ONCE);
        save("BIND_PHONE", "");

        // a start without an action does nothing
        run(new Intent(app, MessageTaskService.class));
        // Read at once with no wait, since a start without an action should change nothing.
        assertEquals(2, MessageDbManager.getInstance(app).getAllMessages().size());

        run(new Intent(app, MessageTaskService.class).setAction("messagebox.action.DEL_ONCE_MESSAGE"));
        // The delete finishes later, so the count is polled. The get(0) below is only valid once
        // the count has dropped to 1.
        MessagesTestSupport.await("the once message dropped", () -> MessageDbManager.getInstance(app).getAllMessages().size() == 1);
        assertEquals("BIND_PHONE", MessageDbManager.getInstance(app).getAllMessages().get(0).tag);
        MessagesTestSupport.await("the box told of the change", () -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> "uc.action.messagebox.DATA_CHANGED".equals(sent.getAction())));

        MessagesEndpoints.allow(app.getPackageName(), "TASK_WHITE_LIST", 2);
        // The preference is checked before the update runs, so the later wait proves the update
        // wrote the tag rather than finding an earlier value.
        assertFalse(SPreferenceCommonHelper.getString(app, "key_message_white_list").contains("TASK_WHITE_LIST"));
        run(new Intent(app, MessageTaskService.class).setAction("messagebox.action.UPDATE_WHITE_LIST"));
        MessagesTestSupport.await("the white list cached", () ->
                SPreferenceCommonHelper.getString(app, "key_message_white_list").contains("TASK_WHITE_LIST"));
    }
}
