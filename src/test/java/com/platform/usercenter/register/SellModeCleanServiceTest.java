/*
 * Binds the real SellModeCleanService in Robolectric and talks to it over a Messenger. A phone is
 * signed in, and in the first test a system feature marks it as a sell-mode device. Each message
 * carries a reply Messenger whose Handler runs on its own HandlerThread and pushes every reply's
 * what code into a blocking queue, so the test can wait for an answer with a timeout or prove that
 * none came. The account table, the recorded broadcasts and a local close receiver then show what
 * the service did.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.open.sellmode.SellModeCleanService;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A demo (sell-mode) device asks the bound service to clean up; the account is logged out. */
@RunWith(RobolectricTestRunner.class)
public class SellModeCleanServiceTest {

    @Test
    public void sellModeDeviceIsLoggedOutOnMessage596() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegisterTestSupport.signedInOnPhone(app, "demo-user", "TOKEN_demo");
        // This feature flag is the only setup that differs from the ordinary-phone test below,
        // where the same message 596 gets no answer and the account stays.
        shadowOf(app.getPackageManager()).setSystemFeature("oppo.specialversion.exp.sellmode", true);
        // A one-element array lets the anonymous receiver set a flag that the test method reads;
        // the receiver runs when the main looper is idled in the loop further down.
        boolean[] closed = new boolean[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                closed[0] = true;
            }
        }, new IntentFilter("com.oppo.usercenter.intent.close"));

        // Replies are handled on a separate looper thread because Robolectric runs the main looper
        // on the test thread, so a Handler there could never add to the queue while poll blocks.
        HandlerThread replies = new HandlerThread("replies");
        replies.start();
        BlockingQueue<Integer> answers = new LinkedBlockingQueue<>();
        Messenger replyTo = new Messenger(new Handler(replies.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answers.add(msg.what);
            }
        });
        // Binding happens only after the feature and the receiver are in place.
        Messenger service = bind(app);

        // another message code is ignored: no answer, the account stays
        Message other = Message.obtain(null, 595);
        other.replyTo = replyTo;
        service.send(other);
        // A one-second poll that returns null is the proof that no reply came.
        assertNull(answers.poll(1, TimeUnit.SECONDS));
        assertFalse(NewDBHandlerHelper.queryAccount().isEmpty());

        Message clean = Message.obtain(null, 596);
        clean.replyTo = replyTo;
        service.send(clean);
        // Waits up to five seconds and expects reply code 291 for message 596.
        assertEquals(Integer.valueOf(291), answers.poll(5, TimeUnit.SECONDS));
        // the close broadcast follows the answer on the service's thread
        for (int i = 0; i < 50 && !closed[0]; i++) {
            // Up to 50 rounds of 20 ms, about one second, give the service's thread time to post
            // the broadcast; each idle delivers it to the receiver, and the loop ends as soon as
            // the flag is set.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(NewDBHandlerHelper.queryAccount().isEmpty());
        // RegisterTestSupport records the broadcast actions, and the logout action must be among
        // them.
        assertTrue(RegisterTestSupport.broadcastActions().contains(RegisterTestSupport.LOGOUT_ACTION));
        assertTrue("app close broadcast", closed[0]);
        // Ends the reply thread so it does not outlive the test.
        replies.quitSafely();
    }

    /**
     * Binds with BIND_AUTO_CREATE while robolectric.bindRealServices is set, then idles the main
     * looper so onServiceConnected runs and stores the binder. It clears the property afterwards
     * so later binds in the same JVM are not affected, and the returned Messenger wraps whatever
     * binder the callback stored.
     */
    private static Messenger bind(Application app) {
        IBinder[] bound = new IBinder[1];
        System.setProperty("robolectric.bindRealServices", "true");
        app.bindService(new Intent().setClassName(app, SellModeCleanService.class.getName()), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound[0] = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("robolectric.bindRealServices");
        return new Messenger(bound[0]);
    }

    /** An ordinary phone (no sell-mode feature) ignores the request: no answer, the account stays. */
    @Test
    public void ordinaryPhoneKeepsItsAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegisterTestSupport.signedInOnPhone(app, "owner", "TOKEN_owner");
        HandlerThread replies = new HandlerThread("replies");
        replies.start();
        BlockingQueue<Integer> answers = new LinkedBlockingQueue<>();
        Messenger replyTo = new Messenger(new Handler(replies.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answers.add(msg.what);
            }
        });
        Message clean = Message.obtain(null, 596);
        clean.replyTo = replyTo;
        // No sell-mode feature is set in this test, so the same code 596 is sent to a service
        // running on an ordinary phone.
        bind(app).send(clean);
        assertNull(answers.poll(1, TimeUnit.SECONDS));
        assertFalse(NewDBHandlerHelper.queryAccount().isEmpty());
        replies.quitSafely();
    }
}
