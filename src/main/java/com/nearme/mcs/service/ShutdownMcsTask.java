/*
 * Logs, closes the service's database, then stops the service.
 */
package com.nearme.mcs.service;

import android.content.Context;

import com.nearme.mcs.util.McsLogger;

/**
 * Ends MCS work when push is off or not allowed: closes the message database and stops the
 * service.
 */
final class ShutdownMcsTask implements Runnable {

    private final ProtectService service;
    private final Context context;

    ShutdownMcsTask(ProtectService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        McsLogger.logDebug(ProtectService.TAG, "shutdown mcs");
        // The database is closed before stopSelf, so it is released even if the service is not
        // destroyed right away.
        service.closeDatabase();
        service.stopSelf();
    }
}
