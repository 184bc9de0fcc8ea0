/*
 * A receiver bound to one service instance.
 */
package com.nearme.mcs.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the message database of {@link ProtectService} when the device shuts down.
 */
final class ShutdownReceiver extends BroadcastReceiver {

    private final ProtectService service;

    ShutdownReceiver(ProtectService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions other than shutdown are ignored, so a broader filter does no harm.
        if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
            service.closeDatabase();
        }
    }
}
