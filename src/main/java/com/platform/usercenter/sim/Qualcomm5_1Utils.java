/*
 * Reaches a SIM slot through its active subscription: subscription looks it up by slot index, and
 * the other methods derive the slot's state, subscriber id or SMS sender from it. A slot without a
 * subscription, or a lookup refused for lack of phone permission, gives absent, null or false.
 */
package com.platform.usercenter.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * A SIM slot through the public subscription API (Android 5.1 and later): the slot's subscription
 * gives its state, subscriber id and SMS manager.
 */
class Qualcomm5_1Utils {

    /** The subscription in the slot, or null when the slot is empty or the phone won't tell. */
    static SubscriptionInfo subscription(Context context, int whichSim) {
        try {
            SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // A missing subscription service is treated like an empty slot.
            return manager == null ? null : manager.getActiveSubscriptionInfoForSimSlotIndex(whichSim);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static int getSimState(Context context, int whichSim) {
        SubscriptionInfo info = subscription(context, whichSim);
        // Only presence is checked: any active subscription counts as READY, and none counts as
        // ABSENT.
        return info == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY;
    }

    public static String getSubscriberId(Context context, int whichSim) {
        SubscriptionInfo info = subscription(context, whichSim);
        // createForSubscriptionId exists only from Android 7.0, so earlier versions get null even
        // with a SIM in the slot.
        if (info == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A TelephonyManager bound to this slot's subscription, so the id read is that slot's,
            // not the default SIM's.
            return tm.createForSubscriptionId(info.getSubscriptionId()).getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static boolean sendTextMessage(Context context, String destinationAddress, String scAddress, String text,
                                          PendingIntent sentIntent, PendingIntent deliveryIntent, int whichSim) {
        SubscriptionInfo info = subscription(context, whichSim);
        if (info == null) {
            return false;
        }
        // True means only that the text was handed to this slot's SmsManager; the send result
        // arrives later through sentIntent.
        SmsManager.getSmsManagerForSubscriptionId(info.getSubscriptionId())
                .sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
        return true;
    }
}
