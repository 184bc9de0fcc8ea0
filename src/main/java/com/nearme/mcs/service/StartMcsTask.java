/*
 * Starts the ping scheduler only when the service reports a ping is due, then always forwards the
 * intent.
 */
package com.nearme.mcs.service;

import android.content.Context;
import android.content.Intent;

/**
 * Runs a signed start of {@link ProtectService}: starts the ping scheduler when a ping is due and
 * hands the intent on to {@link MCSService} with its signature.
 */
final class StartMcsTask implements Runnable {

    private final ProtectService service;
    private final Intent intent;
    private final Context context;

    StartMcsTask(ProtectService service, Intent intent, Context context) {
        this.service = service;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void run() {
        if (service.checkNeedPing()) {
            service.startPingScheduler();
        }
        // The signature is read from the same intent under MCSService.SIGNATURE_KEY. If the extra
        // is missing, null is passed.
        service.startMcsService(intent, intent.getStringExtra(MCSService.SIGNATURE_KEY));
    }
}
