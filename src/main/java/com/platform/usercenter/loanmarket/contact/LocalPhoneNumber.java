/*
 * Reads the device's own line number from the telephony service. It gives an empty string when the
 * service is unavailable, and otherwise whatever getLine1Number returns, which may be null.
 */
package com.platform.usercenter.loanmarket.contact;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 获取本地手机的手机号码
 *
 */

public class LocalPhoneNumber {

    public static String getPhoneNumber(Context context){
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String number = "";
        if(telephonyManager != null) {
            number = telephonyManager.getLine1Number();
        }
        return number;
    }
}
