/*
 * Exercises the message box screen opened from an entrance intent. A message whose positive button
 * opens an activity intent is inserted through the bound service. The test then builds the
 * activity that the entrance action resolves to and uses its single list row. Tapping the button
 * starts the target, tapping ignore removes the message and shows the empty view, and going back
 * starts a delete-once service task and finishes the screen.
 */
package com.platform.usercenter.messagebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.stubserver.MessagesEndpoints;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageBoxActivityTest {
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

    @Test
    public void entranceListsTheBoxAndItsButtonsOpenOrIgnore() throws Exception {
        String pkg = app.getPackageName();
        MessagesEndpoints.allow(pkg, "VERIFY_EMAIL", 1);
        IMessageBox box = IMessageBox.Stub.asInterface(MessagesTestSupport.bind(app, MessageBoxService.class));
        // Serialized with URI_INTENT_SCHEME into the string that pOperate carries.
        Intent target = new Intent("com.usercenter.action.activity.vip.main").setPackage(pkg);
        JSONObject message = new JSONObject().put("tag", "VERIFY_EMAIL").put("packageName", pkg)
                .put("title", "Verify your e-mail").put("message", "Tap to verify")
                .put("pBtn", "Verify").put("pOperate", target.toUri(Intent.URI_INTENT_SCHEME)).put("cancelable", true);
        box.insert(message.toString());
        MessagesTestSupport.await("the message stored", () -> !MessageDbManager.getInstance(app).getAllMessages().isEmpty());

        Intent entrance = new Intent("com.usercenter.action.activity.messagebox.ENTRANCE").setPackage(pkg);
        // Resolving the action proves the manifest declares it; the resolved class is then loaded
        // and built, so any subclass of MessageBoxActivity is accepted.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(entrance, 0);
        assertNotNull(resolved);
        MessageBoxActivity activity = (MessageBoxActivity) Robolectric
                .buildActivity(Class.forName(resolved.activityInfo.name).asSubclass(MessageBoxActivity.class), entrance)
                .setup().get();
        ListView list = activity.findViewById(R.id.lv_messages);
        // The adapter may be missing at first, so the list is polled until it exists and holds
        // exactly one row.
        MessagesTestSupport.await("the list loaded", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_content).getVisibility());
        // The row is built straight from the adapter with no convert view, not taken from the
        // laid-out list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Verify your e-mail", ((TextView) row.findViewById(R.id.tv_msg_title)).getText().toString());

        // The first click area carries the positive button; its click must start the stored intent
        // from the activity.
        row.findViewById(R.id.tv_click_area0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.usercenter.action.activity.vip.main", opened.getAction());

        TextView ignore = row.findViewById(R.id.tv_click_area1);
        // The second click area must show the app's ignore string.
        assertEquals(app.getString(R.string.ignore), ignore.getText().toString());
        ignore.performClick();
        MessagesTestSupport.await("the message ignored", () -> MessageDbManager.getInstance(app).getAllMessages().isEmpty());
        // Once the last message is gone, the no-content view must become visible again.
        MessagesTestSupport.await("the empty view", () -> activity.findViewById(R.id.tv_no_content).getVisibility() == View.VISIBLE);

        activity.onBackPressed();
        // Every started service is drained because earlier tasks may sit in front; a single one
        // with the delete-once action is enough.
        boolean clearOnce = false;
        for (Intent task; (task = shadowOf(app).getNextStartedService()) != null; ) {
            clearOnce |= "messagebox.action.DEL_ONCE_MESSAGE".equals(task.getAction());
        }
        assertTrue(clearOnce);
        assertTrue(activity.isFinishing());
    }
}
