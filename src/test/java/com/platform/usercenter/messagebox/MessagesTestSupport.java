/*
 * Shared setup for the message tests. pointAtServer sets a system property once per class, and
 * freshUser runs before each test. bind connects to a real service and returns its binder. await
 * drives the main looper until a condition holds, failing after ten seconds.
 */
package com.platform.usercenter.messagebox;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.MessagesEndpoints;
import com.platform.usercenter.support.preference.AppPreferences;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the message tests share: the server stand-in, a user who agreed to the first-start statement,
 * a bound service, waiting for the app's background work, and the message database opened anew for
 * each test's Application.
 */
public final class MessagesTestSupport {
    private MessagesTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    public static void pointAtServer() {
        System.setProperty(EnvConfig.PROPERTY_HOST, MessagesEndpoints.install());
    }

    /** For @Before: the statement agreed to, and no message database of an earlier test's Application. */
    public static void freshUser(Application app) throws Exception {
        AppPreferences.setCtaStartupTipNoMore(app, true);
        // Clearing the static instance field of both classes by reflection makes the next
        // getInstance open the database against the current Application. Otherwise the singleton
        // built for an earlier test's Application would be reused.
        for (String type : new String[] {"MessageDbManager", "MessageDbFactory"}) {
            Field field = Class.forName("com.platform.usercenter.messagebox.db." + type).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Binds a service of the app as another app would, and returns its binder. */
    public static IBinder bind(Application app, Class<?> service) {
        // A one-element array lets the anonymous connection hand the binder back. It stays null if
        // no connection arrives during the idle below.
        IBinder[] bound = new IBinder[1];
        // The property is set only around this bind and cleared in finally, so a throwing bind
        // cannot leave it on for later binds.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            app.bindService(new Intent().setClassName(app, service.getName()), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    bound[0] = binder;
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
            // Idling the main looper delivers onServiceConnected before the binder is read.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
        return bound[0];
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Each round asserts the ten-second deadline has not passed, idles the main looper so
        // posted callbacks run, then sleeps 20 ms so other threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
