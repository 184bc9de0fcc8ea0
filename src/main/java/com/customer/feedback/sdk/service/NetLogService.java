/*
 * Starts a service that cannot be bound. For each non-null start intent it reads the "address"
 * string extra and runs NetworkDiagnostics.runAll on it in a new background thread, one thread per
 * start command.
 */
package com.customer.feedback.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.customer.feedback.sdk.diagnostics.NetworkDiagnostics;

/**
 * Runs network diagnostics for the address passed in the start intent on a background thread.
 */
public class NetLogService extends Service {
    private Context serviceContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read by SendLogTask on the worker thread; onCreate runs before any onStartCommand, so it
        // is set before a task exists.
        serviceContext = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which Android delivers when it restarts a sticky service, starts no work.
        if (intent != null) {
            String serializedAddress = intent.getStringExtra("address");
            Thread thread = new Thread(new SendLogTask(serializedAddress));
            thread.start();
        }
        return START_STICKY;
    }

    private class SendLogTask implements Runnable {
        private String address;

        public SendLogTask(String address) {
            this.address = address;
        }

        @Override
        public void run() {
            NetworkDiagnostics diag = new NetworkDiagnostics(serviceContext);
            diag.runAll(address);
        }
    }
}
