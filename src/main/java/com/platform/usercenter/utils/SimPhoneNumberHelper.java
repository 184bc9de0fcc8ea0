/*
 * Reads the phone number of SIM slot 0 through DoubleSimHelper.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.sim.DoubleSimHelper;

/**
 * @Description: 获取sim Number
 */
public class SimPhoneNumberHelper {

    /**
     * 获取sim Number
     */
    public static String getMobileNumber(Context context) {
        // The result is the number when it is non-empty, an empty string if the lookup throws, and
        // null when no number is found.
        try {
            String mobileNumber = DoubleSimHelper.getMobileNumber(context, 0);
            if (!TextUtils.isEmpty(mobileNumber)) {
                return mobileNumber;
            }
        } catch (Exception ex) {
            return "";
        }
        return null;
    }
}
