/*
 * Keeps one process-wide instance holding the application context. Per view hash it stores an SMS
 * listener and the code length that view expects, in two SparseArrays that every register and
 * unregister updates together. The SMS receiver is registered on the first waiting hash and
 * unregistered with the last, so it runs only while someone waits. All register overloads and
 * listener interfaces funnel into registerSmsCallback by method reference and share one table
 * keyed by hash.
 */
package com.platform.usercenter.support.eventbus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.SparseArray;

import com.platform.usercenter.support.ui.BaseClientActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells web pages about device status changes. Each page registers under the hash of its web view
 * and must unregister when the view goes away. While a view or screen waits for an SMS code, each
 * incoming SMS is read and the waiting one is handed the run of digits of its code length.
 */
public class DeviceStatusDispatcher {

    /** Hears device status changes: the kind of status and its new value. */
    public interface StatusListener {
        void onStatusChanged(String status, String value);
    }

    private static DeviceStatusDispatcher instance;
    /**
     * Status listeners by view hash; unregister removes a page's entry.
     */
    private final SparseArray<StatusListener> listeners = new SparseArray<>();
    private final Context context;

    private DeviceStatusDispatcher(Context context) {
        this.context = context;
    }

    /**
     * Stores the application context so the singleton never holds an activity. The method is
     * synchronized so two first callers cannot build two instances.
     */
    public static synchronized DeviceStatusDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceStatusDispatcher(context.getApplicationContext());
        }
        return instance;
    }

    /** Hears the SMS verification code read for a view (a web page asking for it). */
    public interface SmsCodeListener {
        void onSmsCodeReceived(int viewId, String smsCode);
    }

    private final SparseArray<SmsCodeListener> smsListeners = new SparseArray<>();
    private final SparseArray<Integer> smsCodeLengths = new SparseArray<>();

    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuilder body = new StringBuilder();
            // A long SMS arrives in several parts; their bodies are joined so the code is searched
            // for in the whole text.
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                if (message != null) {
                    body.append(message.getMessageBody());
                }
            }
            SparseArray<SmsCodeListener> waiting;
            SparseArray<Integer> lengths;
            // Copies both arrays under the lock, so the matching and the callbacks run without
            // holding it.
            synchronized (DeviceStatusDispatcher.this) {
                waiting = smsListeners.clone();
                lengths = smsCodeLengths.clone();
            }
            // a listener may unregister itself (or others) when handed its code
            for (int i = 0; i < waiting.size(); i++) {
                // The lookarounds require exactly the given number of digits. With length 6, "code
                // 482913, valid 5 min" yields "482913". With length 4 the same text yields
                // nothing, because those digits sit inside a longer run.
                Matcher code = Pattern.compile("(?<!\\d)\\d{" + lengths.get(waiting.keyAt(i)) + "}(?!\\d)").matcher(body);
                if (code.find()) {
                    // Only the first matching run is handed over, with the listener's own hash as
                    // viewId.
                    waiting.valueAt(i).onSmsCodeReceived(waiting.keyAt(i), code.group());
                }
            }
        }
    };

    /** The view (by hash) waits for an SMS code of the given length. */
    public synchronized void registerSmsCallback(int hash, int codeLength, SmsCodeListener listener) {
        // Registers the receiver only for the first waiter. Registering a hash again replaces its
        // listener and length without registering the receiver a second time.
        if (smsListeners.size() == 0) {
            context.registerReceiver(smsReceiver, new IntentFilter(BaseClientActivity.INTENT_ACTIVITY_RECEIVE_SMS));
        }
        smsListeners.put(hash, listener);
        smsCodeLengths.put(hash, codeLength);
    }

    public synchronized void unregisterSmsCallback(int hash) {
        // Unregisters the receiver only when the hash is present and is the last one, so an
        // unknown hash never leads to unregisterReceiver on an unregistered receiver, which would
        // throw.
        if (smsListeners.indexOfKey(hash) >= 0 && smsListeners.size() == 1) {
            context.unregisterReceiver(smsReceiver);
        }
        smsListeners.remove(hash);
        smsCodeLengths.remove(hash);
    }

    /**
     * Drops the page's status listener and its SMS wait together.
     */
    public synchronized void unregister(int hash) {
        listeners.remove(hash);
        unregisterSmsCallback(hash);
    }

    /** Hears the SMS verification code read for a screen (the SMS register / login steps). */
    public interface SmsReceiverCallback {
        void onReceive(int hash, String smsCode);
    }

    /** Hears the SMS verification code read for a screen (the create-code step). */
    public interface OnSmsReceivedListener {
        void onSmsReceived(int hash, String smsCode);
    }

    public void register(int hash, int codeLength, SmsCodeListener listener) {
        registerSmsCallback(hash, codeLength, listener);
    }

    public void register(int hash, int codeLength, SmsReceiverCallback callback) {
        // Adapts the callback to SmsCodeListener. Every overload writes the same table, so the
        // last registration for a hash wins, whichever interface it used.
        registerSmsCallback(hash, codeLength, callback::onReceive);
    }

    public void register(int hash, int codeLength, OnSmsReceivedListener listener) {
        registerSmsCallback(hash, codeLength, listener::onSmsReceived);
    }

    public void removeListener(int hash) {
        unregisterSmsCallback(hash);
    }

    /** The screen (by hash) waits for an SMS code of the given length (the login screens' SMS reader). */
    public void registerSmsListener(int hash, int codeLength, SmsCodeListener listener) {
        registerSmsCallback(hash, codeLength, listener);
    }

    public void unregisterSmsListener(int hash) {
        unregisterSmsCallback(hash);
    }

    /** Hears the SMS verification code read for a screen (the third-party code step). */
    public interface DeviceStatusListener {
        void onSmsRCodeReceive(int requestCode, String smsCode);
    }

    public void register(int hash, int codeLength, DeviceStatusListener listener) {
        registerSmsCallback(hash, codeLength, listener::onSmsRCodeReceive);
    }

    /** Hears the SMS verification code read for a screen slot (the service booking form). */
    public interface OnDeviceStatusListener {
        void onDeviceStatus(int position, String selectedData);
    }

    /**
     * position receives the hash, and selectedData receives the SMS code.
     */
    public void register(int hash, int codeLength, OnDeviceStatusListener listener) {
        registerSmsCallback(hash, codeLength, listener::onDeviceStatus);
    }
}
