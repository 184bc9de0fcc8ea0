/*
 * Sends one SMS and reports the outcome through SmsCallback. sendMessage registers receivers for
 * the sent and delivered broadcasts, builds matching PendingIntents, posts a 60-second TimeoutTask
 * and sends through SmsManager or, for dual SIM, through DoubleSimHelper. A listed result sets
 * completed, and the completed and registered flags block later listed results from reaching the
 * callback again. release unregisters the receivers, cancels pending timeouts and drops the
 * callback and context.
 */
package com.platform.usercenter.support;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.data.R;
import com.platform.usercenter.sim.DoubleSimHelper;

import java.util.List;

public class SmsSender {
    /**
     * These action strings are used both by the registered filters and by the PendingIntents, so
     * results arrive only while the two match.
     */
    private static String sendAction = "SMS_SEND_ACTIOIN";
    private static String deliveredAction = "SMS_DELIVERED_ACTION";

    private Context context;

    private SmsResultReceiver sendReceiver = null;
    private SmsResultReceiver deliveredReceiver = null;
    private boolean completed = false;
    private boolean sending = false;
    private boolean registered = false;

    /**
     * The handler is bound to the thread that constructs the sender, so that thread needs a
     * Looper, and the timeout runs on it.
     */
    final Handler handler = new Handler();
    /**
     * TimeoutTask reads handler, timeoutTask and callback from this object, which is why those
     * fields are package-private.
     */
    final Runnable timeoutTask = new TimeoutTask(this);
    SmsCallback callback;

    public SmsSender(Context context, SmsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * With no context, the caller gets onFailure(5001) and nothing is registered; otherwise
     * earlier receivers are removed first so repeated sends do not leave duplicate registrations.
     */
    private void registerReceivers() {
        if (context == null) {
            if (callback != null) {
                callback.onFailure(5001);
            }
            return;
        }
        unregisterReceivers();

        sending = true;

        IntentFilter filter = new IntentFilter(sendAction);
        sendReceiver = new SmsResultReceiver();
        context.registerReceiver(sendReceiver, filter);
        IntentFilter filter2 = new IntentFilter(deliveredAction);
        deliveredReceiver = new SmsResultReceiver();
        context.registerReceiver(deliveredReceiver, filter2);

        registered = true;
        // Resetting completed lets this send report its result; the old timeout is cancelled
        // before sendMessage posts a new one.
        completed = false;
        handler.removeCallbacks(timeoutTask);
    }

    public void release() {
        unregisterReceivers();

        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(timeoutTask);
        callback = null;
        context = null;
    }

    /**
     * The unregister calls run only while registered is true, any exception from them is
     * swallowed, and both flags are cleared either way.
     */
    public void unregisterReceivers() {
        try {
            if (sendReceiver != null && registered) {
                context.unregisterReceiver(sendReceiver);
            }
            if (deliveredReceiver != null && registered) {
                context.unregisterReceiver(deliveredReceiver);
            }
        } catch (Exception e) {
        }

        registered = false;
        sending = false;
    }

    public void sendMessage(final boolean dualSIM, final int sim, final String address, final String content) {
        if (context == null) {
            UCLogUtil.e("sendSMSMessage", "context is null");
            return;
        }
        // An empty address or empty content shows a toast and sends nothing, with no callback.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(content)) {
            CustomToast.showToast(context, "参数异常");
            return;
        }

        registerReceivers();
        Intent sentIntent = new Intent(sendAction);
        Intent deliveryIntent = new Intent(deliveredAction);
        // Request code 0 with equal intents gives the same PendingIntent on every call, so every
        // part of a split message reports through the same two broadcasts.
        PendingIntent sendPI = PendingIntent.getBroadcast(BaseApp.mContext, 0, sentIntent, 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(BaseApp.mContext, 0, deliveryIntent, 0);

        // Posted before sending, so a send that never yields a result ends in onFailure(-1) after
        // 60000 ms.
        handler.postDelayed(timeoutTask, 60000l);
        if (!dualSIM) {
            sendSms(address, content, sendPI, deliveredPI);
        } else {
            DoubleSimHelper.sendMessage(context, sim, address, null, content, sendPI, deliveredPI);
        }
    }

    private void sendSms(String address, String content, PendingIntent sendPI, PendingIntent deliveredPI) {
        SmsManager smsManager = SmsManager.getDefault();
        if (smsManager != null && !TextUtils.isEmpty(content)) {
            // Content longer than 70 characters is split by divideMessage, and each non-empty part
            // is sent with the same PendingIntents; for example, 71 characters are split, while 70
            // go out as a single message.
            if (content.length() > 70) {
                List<String> messageList = smsManager.divideMessage(content);
                for (String text : messageList) {
                    if (!TextUtils.isEmpty(text)) {
                        smsManager.sendTextMessage(address, null, text, sendPI, deliveredPI);
                    }
                }
            } else {
                smsManager.sendTextMessage(address, null, content, sendPI, deliveredPI);
            }
        }
    }

    /**
     * onFailure gets 5001 when there is no context, -1 on timeout, and otherwise the result code
     * of the sent or delivered broadcast.
     */
    public interface SmsCallback {
        void onSuccess();

        void onFailure(int errorCode);
    }

    /**
     * Handles both the sent and delivered results. Only the first result of a send reaches the
     * callback.
     */
    private class SmsResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            UCLogUtil.i("SMSSendReceiver", "action = " + action + ",getResultCode() = " + getResultCode());
            // The sent result arrives once the radio has handled the message.
            if (sendAction.equals(action)) {
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        UCLogUtil.i("SMSSendReceiver", "短信发送成功");
                        handler.removeCallbacks(timeoutTask);
                        // Calls back only if no earlier listed result has completed this send and
                        // the receivers are still registered.
                        if (callback != null && !completed && registered) {
                            completed = true;
                            callback.onSuccess();
                        }
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        handler.removeCallbacks(timeoutTask);
                        if (callback != null && !completed && registered) {
                            completed = true;
                            callback.onFailure(getResultCode());
                            UCLogUtil.i(sendAction);
                        }
                        break;
                    // Any other code also cancels the timeout and reports failure, but without the
                    // completed and registered checks, so it can follow an earlier result.
                    default:
                        handler.removeCallbacks(timeoutTask);
                        callback.onFailure(getResultCode());
                        break;
                }
            } else if (deliveredAction.equals(action)) {
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        UCLogUtil.i("SMSSendReceiver", "短信发送成功");
                        handler.removeCallbacks(timeoutTask);
                        if (callback != null && !completed && registered) {
                            completed = true;
                            callback.onSuccess();
                        }
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        handler.removeCallbacks(timeoutTask);
                        if (callback != null && !completed && registered) {
                            completed = true;
                            callback.onFailure(getResultCode());
                            UCLogUtil.i(deliveredAction);
                            // Only a delivery failure shows this toast, and it uses the sender's
                            // context rather than the receiving one.
                            Toast.makeText(SmsSender.this.context, R.string.one_key_reg_error_sendsms_fail, Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }
    }
}
