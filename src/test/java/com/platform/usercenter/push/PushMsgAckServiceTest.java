/*
 * Checks that the push acknowledgement service turns a user's action on a message into the right
 * started activity. handle builds a message entity around a rule string, starts the service from
 * an explicit intent through Robolectric's service controller, waits, and returns the next
 * activity the application recorded. The tests compare that intent with the page named in the
 * rule, or with the main screen when the rule cannot be read. The last test enters through the
 * push dispatcher activity, which forwards its parameters to a second acknowledgement service; the
 * test then runs that service by hand. setUp gives each test a fresh user and empty
 * started-service and started-activity queues, so an intent left over from an earlier test is
 * never read as this test's result.
 */
package com.platform.usercenter.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.nearme.mcs.entity.MessageEntity;
import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.user.push.OPushDispatcherActivity;
import com.platform.usercenter.vip.UCVIPMainActivity;
import com.platform.usercenter.vip.service.UCPushMsgACKService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMsgAckServiceTest {
    /**
     * The application for the current test, set again before every test.
     */
    private Application app;

    @BeforeClass
    public static void server() {
        // Runs once for the class, so every test's requests go to the server MessagesTestSupport
        // points at.
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
        // Robolectric only records started services and activities. Clearing both queues means the
        // reads in handle and the dispatcher test see only what this test started.
        shadowOf(app).clearStartedServices();
        shadowOf(app).clearNextStartedActivities();
    }

    /** The user's action on a push message (11 deleted, 12 read), handed to the service the manifest declares. */
    private Intent handle(int opType, String rule) throws Exception {
        MessageEntity message = new MessageEntity();
        // The id is made from the op type and the rule's length. For example, op 12 with a
        // 40-character rule gives "g-1240", so the delete and read calls in one test carry
        // different ids.
        message.setGlobalId("g-" + opType + rule.length());
        message.setTitle("Your new benefits");
        message.setRule(rule);
        Intent intent = new Intent().setClassName(app, UCPushMsgACKService.class.getName())
                .putExtra("extra_push_message_entity", message).putExtra("extra_push_user_op_type", opType);
        // Fails here, before the service runs, unless the manifest declares a service for this
        // explicit intent.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        // create() runs onCreate, then startCommand(0, 1) runs onStartCommand with no flags and
        // start id 1.
        Robolectric.buildService(UCPushMsgACKService.class, intent).create().startCommand(0, 1);
        if (opType == 12) {
            // Reading opens its page asynchronously, so the test polls until an activity is
            // queued. peek leaves that intent in place for the read below.
            MessagesTestSupport.await("the message's page", () -> shadowOf(app).peekNextStartedActivity() != null);
        } else {
            // A deleted message opens nothing, so there is no event to wait for. The fixed pause
            // lets the service's work finish first, so a null result is meaningful.
            Thread.sleep(300);
        }
        // getNextStartedActivity removes the intent it returns, so each handle call consumes
        // exactly one recorded start.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void readMessageOpensThePageItNames() throws Exception {
        String page = "https://uc.example.test/html/benefits.html";
        // a deleted message opens nothing
        assertNull(handle(11, "2@" + page));

        // The rule "2@" plus an address makes a read message open the in-app web activity with
        // that address as extra_url.
        Intent opened = handle(12, "2@" + page);
        assertEquals(UcLoadingWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra("extra_url"));
        assertEquals("com.usercenter.action.activity.FROM_PUSH", opened.getAction());
        // Resolving the intent proves the manifest can actually open it, not just that it was
        // built.
        assertNotNull(app.getPackageManager().resolveActivity(opened, 0));
    }

    @Test
    public void ruleThatCannotBeReadOpensTheMainScreen() throws Exception {
        // "2@a@b" holds a second separator and no usable address, so the service falls back to the
        // launcher intent.
        Intent opened = handle(12, "2@a@b");
        assertEquals(Intent.ACTION_MAIN, opened.getAction());
        // The fallback intent is matched by action and category rather than by component, so the
        // screen it reaches is found by resolving it.
        ResolveInfo screen = app.getPackageManager().resolveActivity(opened, 0);
        assertEquals(UCVIPMainActivity.class.getName(), screen.activityInfo.name);
    }

    /** The push channel opens the dispatcher the notification names, its parameters as string extras. */
    private boolean open(Intent intent) {
        // The class name makes the intent explicit for the dispatcher. The exported assertion
        // checks that an outside push channel is allowed to open it.
        intent.setClassName(app, OPushDispatcherActivity.class.getName());
        assertTrue(app.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        // Returns whether the dispatcher called finish on itself during onCreate.
        return Robolectric.buildActivity(OPushDispatcherActivity.class, intent).create().get().isFinishing();
    }

    @Test
    public void pushParametersOpenTheirPageThroughTheAckService() throws Exception {
        // a push without parameters only closes the dispatcher
        assertTrue(open(new Intent()));
        // Without parameters, no acknowledgement service is started.
        assertNull(shadowOf(app).getNextStartedService());

        String page = "https://uc.example.test/html/push-offer.html";
        assertTrue(open(new Intent().putExtra("EXTRA_PUSH_PARAMS", "2@" + page)));
        Intent ack = shadowOf(app).getNextStartedService();
        // Fully qualified because the imported UCPushMsgACKService is a different class; the
        // dispatcher starts the one in the user.push package.
        assertEquals(com.platform.usercenter.user.push.UCPushMsgACKService.class.getName(), ack.getComponent().getClassName());
        // The recorded start is only an intent, so the test drives the forwarded service itself
        // through its controller.
        Robolectric.buildService(com.platform.usercenter.user.push.UCPushMsgACKService.class, ack).create().startCommand(0, 1);
        // Opening the page is asynchronous, so the test waits for a queued activity before taking
        // it.
        MessagesTestSupport.await("the pushed page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UcLoadingWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra("extra_url"));
    }
}
