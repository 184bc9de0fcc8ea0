/*
 * Robolectric tests of reply handling, against the server FeedbackScreenTest.serve sets up. The
 * app's own FeedbackHelper.initFeedback, from the utils package and not the SDK class of the same
 * name, looks up replies for this device's feedback and posts a notification with their count. A
 * client bound to QueryService then reads that stored count back.
 */
package com.customer.feedback.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.service.QueryService;
import com.customer.feedback.sdk.util.DeviceInfo;
import com.platform.usercenter.stubserver.FeedbackEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feedback reply notification, and the reply count over the QueryService binder. */
@RunWith(RobolectricTestRunner.class)
public class RepliesTest {

    @Test
    public void newRepliesOnTheServerArePostedAsANotificationThatOpensTheReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackScreenTest.serve();
        // The feedback is filed under this device's id, so the lookup for this device finds it.
        String deviceId = DeviceInfo.getDeviceId(app);
        String fid = FeedbackEndpoints.addFeedback(deviceId, "screen stays black");
        FeedbackEndpoints.reply(fid);
        // Two replies, so the notification text must contain 2.
        FeedbackEndpoints.reply(fid);

        com.platform.usercenter.utils.FeedbackHelper.initFeedback(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = FeedbackScreenTest.await(
                () -> shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0));
        assertTrue(shadowOf(notification).getContentText().toString().contains("2"));
        // The pending intent must open FeedbackActivity on the reply's detail page, with the
        // detail flag set.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("url").endsWith("index/detail?fid=" + fid));
        assertTrue(open.getBooleanExtra("intent_detail", false));
    }

    @Test
    public void boundClientReadsTheReplyCountTheNotificationStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackScreenTest.serve();
        FeedbackEndpoints.reply(FeedbackEndpoints.addFeedback(DeviceInfo.getDeviceId(app), "no sound"));
        Intent bind = new Intent(app, QueryService.class);
        IBinder binder = Robolectric.buildService(QueryService.class, bind).create().get().onBind(bind);
        // Makes Robolectric answer a bind to QueryService with the binder of the service built
        // above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, QueryService.class), binder);

        com.platform.usercenter.utils.FeedbackHelper.initFeedback(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waiting for the notification ensures the reply count was stored before the client asks
        // for it.
        FeedbackScreenTest.await(() -> shadowOf(nm).getAllNotifications().isEmpty() ? null : nm);
        FeedbackHelper helper = new FeedbackHelper(app);
        // The idle delivers the connection callback, after which the helper's bound, appCode and
        // queryService fields must be set.
        app.bindService(bind, new QueryServiceConnection(helper), Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.bound);
        assertEquals("003", helper.appCode);
        // One reply was posted, so the count for app code 003 must be 1.
        assertEquals(1, helper.queryService.getNewReplyCount(helper.appCode));
    }
}
