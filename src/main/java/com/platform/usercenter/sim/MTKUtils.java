/*
 * Gives the MediaTek path the same SIM operations as the other platforms by handing each one to
 * Qualcomm5_1Utils, with slot index 0 or 1.
 */
package com.platform.usercenter.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.TelephonyManager;

/** The SIM slots of a MediaTek phone, through the public subscription API. */
class MTKUtils {

    static String getSubscriberIdBySDK(Context context, int whichSim) {
        return Qualcomm5_1Utils.getSubscriberId(context, whichSim);
    }

    /** Which of the two slots hold a ready SIM, as {@link DoubleSimHelper}'s constants. */
    static int initIsDoubleTelephoneBySDK(Context context) {
        // Example: slot 0 with an active subscription and slot 1 empty give first true and second
        // false, so ONLY_SIM_0_OK; a slot counts as ready whenever it has an active subscription.
        boolean first = Qualcomm5_1Utils.getSimState(context, 0) == TelephonyManager.SIM_STATE_READY;
        boolean second = Qualcomm5_1Utils.getSimState(context, 1) == TelephonyManager.SIM_STATE_READY;
        if (first && second) {
            return DoubleSimHelper.TWO_SIM_OK;
        } else if (first) {
            return DoubleSimHelper.ONLY_SIM_0_OK;
        } else if (second) {
            return DoubleSimHelper.ONLY_SIM_1_OK;
        }
        return DoubleSimHelper.TWO_SIM_NOT_OK;
    }

    static void sendTextMessageBySDK(Context context, int whichSim, String destinationAddress, String scAddress,
                                     String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        // Qualcomm5_1Utils takes the slot index as its last argument, so whichSim moves from
        // second place to the end.
        Qualcomm5_1Utils.sendTextMessage(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, whichSim);
    }
}
