/*
 * Broadcast receiver that hands every received intent to one process-wide InstallSessionManager,
 * created on first use. Static helpers reserve session ids and register result callbacks on that
 * same manager, so an install first calls createSessionId, then registerCallback with that id, and
 * the later status broadcast arrives at the same instance.
 */
package com.heytap.upgrade.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class InstallEventReceiver extends BroadcastReceiver {

    private static final Object lock = new Object();
    private static InstallSessionManager manager;

    static int registerCallback(@NonNull Context context, int sessionId, @NonNull InstallSessionManager.InstallCallback callback)
            throws InstallSessionManager.InstallException {
        return getManager().addCallback(sessionId, callback);
    }

    @NonNull
    private static InstallSessionManager getManager() {
        synchronized (lock) {
            if (manager == null) {
                manager = new InstallSessionManager();
            }
        }

        return manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        getManager().handleEvent(context, intent);
    }

    static int createSessionId() throws InstallSessionManager.InstallException {
        return getManager().newSessionId();
    }
}
