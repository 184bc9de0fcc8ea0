/*
 * Talks to ServiceForSettings over a Messenger the way the settings app would. Each request is a
 * Message whose what selects the query, and replyTo points at a Messenger whose main-looper
 * handler collects replies. ask sends one request and waits for the next reply, so requests go one
 * at a time. Between requests the test stores a message through the bound IMessageBox and adds a
 * signed-in account. The same queries then return a count and title, and after that a full
 * profile.
 */
package com.platform.usercenter.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.oppo.usercenter.R;
import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.MessagesEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceForSettingsTest {
    private Application app;
    /**
     * Replies in arrival order; ask reads the entry at the index it noted before sending.
     */
    private final List<Message> replies = new ArrayList<>();
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The Message passed to handleMessage is recycled once the handler returns, so a copy
            // is stored instead of the original.
            Message copy = Message.obtain(msg);
            replies.add(copy);
        }
    });

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
        LauncherStartup.ensure(app);
    }

    private Bundle ask(Messenger settings, int what) throws Exception {
        // Noting the size before sending makes the reply the first entry added after this request.
        // The what check below confirms it answers this request.
        int before = replies.size();
        Message msg = Message.obtain(null, what);
        msg.replyTo = replyTo;
        settings.send(msg);
        MessagesTestSupport.await("reply " + what, () -> replies.size() > before);
        Message reply = replies.get(before);
        assertEquals(what, reply.what);
        return reply.getData();
    }

    @Test
    public void settingsGetTheMessageCountAndTheSignedInProfile() throws Exception {
        Messenger settings = new Messenger(MessagesTestSupport.bind(app, ServiceForSettings.class));

        // nobody signed in yet: no profile
        Bundle profile = ask(settings, 2);
        assertFalse(profile.getBoolean("EXTRA_HAS_ACCOUNT_LOGIN"));
        // freshUser cleared the message database, so the count starts at 0.
        assertEquals(0, ask(settings, 1).getInt("msg_count"));

        String pkg = app.getPackageName();
        // The server must allow the tag for this package before the insert, or the message box may
        // not store it. The row appears later, hence the wait.
        MessagesEndpoints.allow(pkg, "CLOUD_SPACE", 1);
        IMessageBox box = IMessageBox.Stub.asInterface(MessagesTestSupport.bind(app, MessageBoxService.class));
        box.insert(new JSONObject().put("tag", "CLOUD_SPACE").put("packageName", pkg).put("title", "Cloud space is full").toString());
        MessagesTestSupport.await("the message stored", () -> !MessageDbManager.getInstance(app).getAllMessages().isEmpty());
        Bundle count = ask(settings, 1);
        assertEquals(1, count.getInt("msg_count"));
        // The count reply also carries the stored message's title.
        assertEquals("Cloud space is full", count.getString("msg_title"));

        String token = LauncherEndpoints.signIn("settings_user");
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "settings_user";
        account.authToken = token;
        account.ssoid = "0";
        // Adding the account to the local account database is what makes the next profile request
        // report a login.
        NewDBHandlerHelper.addAccount(account);
        profile = ask(settings, 3);
        assertTrue(profile.getBoolean("EXTRA_HAS_ACCOUNT_LOGIN"));
        // The new account has no nickname, so the full name falls back to the
        // user_setting_nickname_unset2 string, and no avatar URI is set.
        assertEquals(app.getString(R.string.user_setting_nickname_unset2), profile.getString("USER_PROFILE_FULLNAME"));
        assertNull(profile.getString("USER_PROFILE_AVATAR_FILE_URI"));
        assertEquals("settings_user", new JSONObject(profile.getString("USER_PROFILE_JSON")).getString("userName"));
        // 3 also refreshes the profile from the server and tells the settings app to update
        MessagesTestSupport.await("the update broadcast", () -> {
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if ("oppo.intent.action.settings.UPDATE_MESSAGE_BOX".equals(intent.getAction())) return true;
            }
            return false;
        });
    }
}
