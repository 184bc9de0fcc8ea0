/*
 * On each run, checks the host through ProtectService.pingHost and, only when it is reachable,
 * triggers a dispatch with the service's application context.
 */
package com.nearme.mcs.service;

import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

/**
 * The periodic ping of {@link ProtectService}: when the check host answers, messages are pulled.
 */
final class PingTask implements Runnable {

    private final ProtectService service;

    PingTask(ProtectService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The result is logged whether or not the host answers.
        boolean reachable = ProtectService.pingHost();
        McsLogger.logDebug(ProtectService.TAG, "ping reachable:" + reachable);
        if (reachable) {
            McsUtils.dispatchOp5(service.getApplicationContext(), 1);
        }
    }
}
