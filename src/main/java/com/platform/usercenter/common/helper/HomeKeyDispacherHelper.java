/*
 * Registers one dynamic receiver for the close-system-dialogs broadcast. The listener is called
 * only when the broadcast's reason extra is the home-key or recent-apps value. Register and
 * unregister are paired through the receiver field. Registering twice does nothing, and
 * unregistering clears the field so the helper can be registered again. Receivers are held per
 * context, so unregistering needs the same context that registered.
 */
package com.platform.usercenter.common.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a screen when the user presses the home key (or opens recent apps), through the system's
 * close-system-dialogs broadcast.
 */
public class HomeKeyDispacherHelper {

    /**
     * These reason values arrive in the broadcast's extra. Any other reason, such as an ordinary
     * dialog closing, is ignored.
     */
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    public interface HomeKeyDispatcherListener {
        void onHomeKeyPress();
    }

    private final HomeKeyDispatcherListener listener;
    private BroadcastReceiver receiver;

    public HomeKeyDispacherHelper(HomeKeyDispatcherListener listener) {
        this.listener = listener;
    }

    public void registerHomeKeyPress(Context context) {
        // Without this guard, a second call would register a second receiver and fire the listener
        // twice.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    return;
                }
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if ((SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) || SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason))
                        && listener != null) {
                    listener.onHomeKeyPress();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void unRegisterHomeKeyPress(Context context) {
        if (receiver != null) {
            try {
                // An IllegalArgumentException here is swallowed so teardown can carry on.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // not registered any more
            }
            // Cleared even when unregistering failed, so a later register starts fresh.
            receiver = null;
        }
    }
}
