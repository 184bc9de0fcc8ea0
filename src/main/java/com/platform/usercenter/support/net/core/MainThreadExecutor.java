/*
 * Executor that posts each command to the given Handler, so the commands run later, in order, on
 * that Handler's looper thread.
 */
package com.platform.usercenter.support.net.core;

import android.os.Handler;

import java.util.concurrent.Executor;

class MainThreadExecutor implements Executor {
    final ResponseDelivery delivery;
    final Handler handler;

    MainThreadExecutor(ResponseDelivery delivery, Handler handler) {
        this.delivery = delivery;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
