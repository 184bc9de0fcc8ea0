/*
 * Sends one text and reports the phone's send result through the callback. send first registers a
 * receiver for a private sent action, then sends with a pending intent that fires that action, so
 * the report cannot arrive before a receiver is listening. The receiver is the shared state: it
 * stays registered after a result until the next send, stopListen or release, and every broadcast
 * it gets goes to the callback.
 */
package com.platform.usercenter.support;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;

import com.platform.usercenter.sim.DoubleSimHelper;

/**
 * Sends a text from the chosen SIM (the upward SMS of the one-key login) and tells the callback
 * whether the phone sent it.
 */
public class SimSmsSender {
    private static final String ACTION_SENT = "com.platform.usercenter.action.SIM_SMS_SENT";

    public interface SmsCallback {
        void onFail(int errorCode);

        void onSuccess();
    }

    private final Context context;
    private final SmsCallback callback;
    private BroadcastReceiver sentReceiver;

    public SimSmsSender(Context context, SmsCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /** Sends the text to the number, from the SIM at the index on a dual-SIM phone. */
    public void send(boolean dualSim, int simIndex, String number, String text) {
        listen();
        // setPackage keeps the sent broadcast inside this app.
        Intent sent = new Intent(ACTION_SENT).setPackage(context.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for every send; from
        // Android 12 a pending intent must state its mutability.
        PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0, sent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            // On a single-SIM phone simIndex is ignored and the default SmsManager sends.
            if (dualSim) {
                DoubleSimHelper.sendMessage(context, simIndex, number, null, text, sentIntent, null);
            } else {
                SmsManager.getDefault().sendTextMessage(number, null, text, sentIntent, null);
            }
        } catch (RuntimeException e) {
            // A send that throws never broadcasts, so the receiver is removed and the failure
            // reported as RESULT_ERROR_GENERIC_FAILURE.
            stopListen();
            callback.onFail(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        }
    }

    private void listen() {
        // Removes any receiver left from an earlier send, so only one is registered at a time.
        stopListen();
        sentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The system sets the result code on the broadcast: RESULT_OK means the phone sent
                // the text, and any other value, such as an SmsManager error code, goes to onFail
                // unchanged.
                if (getResultCode() == Activity.RESULT_OK) {
                    callback.onSuccess();
                } else {
                    callback.onFail(getResultCode());
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_SENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a runtime receiver can be marked as not exported, which keeps other
            // apps from delivering this action to it.
            context.registerReceiver(sentReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(sentReceiver, filter);
        }
    }

    /** Stops waiting for the sent report. */
    public void stopListen() {
        // The null check lets stopListen run twice without unregistering a receiver that is
        // already gone, which would throw.
        if (sentReceiver != null) {
            context.unregisterReceiver(sentReceiver);
            sentReceiver = null;
        }
    }

    public void release() {
        stopListen();
    }
}
