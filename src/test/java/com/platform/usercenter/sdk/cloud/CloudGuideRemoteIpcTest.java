/*
 * Tests both ends of the cloud guide's Messenger exchange. The remote side is built directly as
 * TestCloudOperateService, and its binder is wrapped in a Messenger. Replies are collected on the
 * main looper and read back as a parcelled ContactQuery. The app's side goes through
 * CloudGuideOperateControl with no cloud app installed, and its callbacks show that a query is
 * started and then ended with an unsuccessful result.
 */
package com.platform.usercenter.sdk.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.platform.usercenter.profile.ProfileTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud guide's Messenger protocol. The remote side (TestCloudOperateService, bound as the
 * cloud app binds it) answers a contact query with its counts; the app's side, with no cloud app on
 * the phone, reports the guide missing and ends a query with an empty result.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudGuideRemoteIpcTest {

    @Test
    public void remoteServiceRepliesToContactQuery() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The service is created and onBind is called by hand, so no ServiceConnection or binding
        // is involved.
        TestCloudOperateService service = Robolectric.buildService(TestCloudOperateService.class).create().get();
        Messenger remote = new Messenger(service.onBind(new Intent(app, TestCloudOperateService.class)));
        List<Message> replies = new ArrayList<>();
        Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copies the message because the looper recycles it once handleMessage returns.
                replies.add(Message.obtain(msg));
            }
        });

        // a message of another kind gets no reply
        Message other = Message.obtain(null, 1);
        other.replyTo = replyTo;
        // Sent before the query, so the later check that exactly one reply arrived shows this
        // message got none.
        remote.send(other);

        Message query = Message.obtain(null, CloudGuideOperateContract.MSG_WHAT_TAG_CLOUD_OPERATE);
        Bundle data = new Bundle();
        data.putString(CloudGuideOperateContract.KEY_EXTRA_OPERATE_TYPE, CloudGuideOperateContract.ContactQuery.OPERATE_TYPE_QUERY_DATA);
        query.setData(data);
        query.replyTo = replyTo;
        remote.send(query);

        ProfileTestSupport.waitFor("the query reply", () -> !replies.isEmpty());
        assertEquals(1, replies.size());
        Bundle reply = replies.get(0).getData();
        // The class loader must be set before getParcelable so the Bundle can rebuild the
        // ContactQuery.
        reply.setClassLoader(CloudGuideOperateContract.ContactQuery.class.getClassLoader());
        CloudGuideOperateContract.ContactQuery result = reply.getParcelable(CloudGuideOperateContract.ContactQuery.KEY_EXTRA_RESULT_QUERY_CONTACT_DATA);
        assertTrue(result.success);
        assertEquals(10, result.localNum);
        // 10 local and 100 cloud are the counts the test service answers with.
        assertEquals(100, result.cloudNum);
    }

    @Test
    public void withoutCloudAppTheQueryEndsEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager has no cloud app, so the guide is reported missing.
        assertFalse(CloudGuideOperateControl.checkRemoteGuideExist(app));
        List<CloudGuideOperateContract.ContactQuery> ended = new ArrayList<>();
        List<String> started = new ArrayList<>();
        CloudGuideOperateControl control = new CloudGuideOperateControl(app, new CloudGuideOperateContract.ICloudQueryInterface() {
            @Override
            public void startQuery() {
                started.add("start");
            }

            @Override
            public void endQuery(CloudGuideOperateContract.ContactQuery contactQuery) {
                ended.add(contactQuery);
            }
        });
        // Both callbacks are checked right after this call without idling a looper, so start and
        // end both happen during it.
        CloudGuideOperateControl.requestQueryContactData(app, control);
        assertEquals(1, started.size());
        assertEquals(1, ended.size());
        assertNotNull(ended.get(0));
        assertFalse(ended.get(0).success);
    }
}
