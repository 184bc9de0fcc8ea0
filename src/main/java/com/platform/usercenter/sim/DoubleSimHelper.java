/*
 * Dual-SIM helpers that give a phone number, subscription id, subscriber id, SIM readiness code or
 * SMS sending for slot 0 or 1. When Version.hasQ() is true, subscriber id and SMS go through the
 * slot's subscription id and the public TelephonyManager and SmsManager; otherwise calls dispatch
 * on the platform code from SystemInfoHelper to MTKUtils or QualcommUtils. Reflection failures are
 * logged and become null, empty or 0 results rather than exceptions.
 */
package com.platform.usercenter.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.constants.UrlConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DoubleSimHelper {

    /**
     * Codes returned by initIsDoubleTelephone; 5 is also its result when the platform is neither
     * MTK nor Qualcomm.
     */
    public static final int TWO_SIM_OK = 1;
    public static final int ONLY_SIM_0_OK = 2;
    public static final int ONLY_SIM_1_OK = 3;
    public static final int TWO_SIM_NOT_OK = 4;
    public static final int IS_SINGLE_SIM = 5;

    /**
     * Builds the class named by UrlConfig.getValueF() through its first declared constructor with
     * the context, then calls getLine1NumberGemini(slot). Listed reflection exceptions leave null;
     * other runtime exceptions propagate.
     */
    public static String getMobileNumber(Context context, int whichSim) {
        Class<?> cjc;
        String phoneNo = null;
        try {
            cjc = Class.forName(UrlConfig.getValueF());
            Constructor<?>[] ctors = cjc.getDeclaredConstructors();
            Constructor<?> ctor = ctors[0];
            ctor.setAccessible(true);
            Object phone = ctor.newInstance(context);
            Method getTelecomeNo = phone.getClass().getDeclaredMethod(
                    "getLine1NumberGemini", int.class);
            phoneNo = (String) getTelecomeNo.invoke(phone, whichSim);
            UCLogUtil.e("test", "phoneNo =" + phoneNo);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return phoneNo;
    }

    public static int getPlatForm(Context context) {
        return SystemInfoHelper.getPlatForm(context);
    }

    /**
     * Builds SubscriptionManager through its first declared constructor and calls getSubId(slot),
     * taking the first id of the returned array. Any exception or a null or empty array leaves 0;
     * getSubscriberId treats 0 or below as no subscription.
     */
    public static int getSubId(Context context, int whichSim) {
        int subId = 0;
        try {
            Class<?> cjc = Class.forName("android.telephony.SubscriptionManager");
            Constructor<?>[] ctors = cjc.getDeclaredConstructors();
            Constructor<?> ctor = ctors[0];
            ctor.setAccessible(true);
            Object phone = ctor.newInstance(context);
            Method getSubscriberIdGemini = phone.getClass().getDeclaredMethod(
                    "getSubId", int.class);

            int[] subIds = (int[]) getSubscriberIdGemini.invoke(phone, whichSim);
            if (subIds != null && subIds.length > 0) {
                subId = subIds[0];
                UCLogUtil.e("test", "subId =" + subId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subId;
    }

    public static String getSubscriberId(Context context, int whichSim) {
        String imsi = "";
        // On this path the platform branch below is skipped; no subscription id leaves ''.
        if (Version.hasQ()) {
            try {
                int subId = getSubId(context, whichSim);
                if (subId > 0) {
                    // createForSubscriptionId gives a TelephonyManager bound to that subscription,
                    // so getSubscriberId reads that slot. Any Throwable, such as a
                    // SecurityException, leaves '', but a null from getSubscriberId is returned as
                    // is.
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    tm = tm.createForSubscriptionId(subId);
                    imsi = tm.getSubscriberId();
                    UCLogUtil.e("test", "imsi:" + imsi);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return imsi;
        }
        if (SystemInfoHelper.getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_MTK) {
            imsi = MTKUtils.getSubscriberIdBySDK(context, whichSim);
        } else if (SystemInfoHelper.getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_QUALCOMM) {
            imsi = QualcommUtils.getSubscriberIdBySDK(context, whichSim);
        }

        // Turns a null from either platform helper into ''.
        return TextUtils.isEmpty(imsi) ? "" : imsi;
    }

    /**
     * Any platform code other than MTK or Qualcomm keeps IS_SINGLE_SIM.
     */
    public static int initIsDoubleTelephone(Context context) {
        int dg = IS_SINGLE_SIM;
        // 检查双模双待
        if (getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_MTK) {
            dg = MTKUtils.initIsDoubleTelephoneBySDK(context);
        } else if (getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_QUALCOMM) {
            dg = QualcommUtils.isDoubleSim(context);
        }
        return dg;
    }


    /**
     * 是否为双卡双待
     *
     * @param context
     * @return
     */
    public static boolean isDoubleSimAvalable(Context context) {
        // True only for TWO_SIM_OK; the MTK branch goes through initIsDoubleTelephone, and the
        // Qualcomm branch calls the same QualcommUtils.isDoubleSim that initIsDoubleTelephone
        // would.
        if (getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_MTK) {
            if (initIsDoubleTelephone(context) == DoubleSimHelper.TWO_SIM_OK) {
                return true;
            }
        } else if (getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_QUALCOMM) {
            if (QualcommUtils.isDoubleSim(context) == DoubleSimHelper.TWO_SIM_OK) {
                return true;
            }
        }
        return false;
    }

    public static boolean isQualCommDoubleSimMobile(Context context) {
        return QualcommUtils.isQcomGeminiSupport(context);
    }

    public static void sendMessage(Context context, int whichSIM, String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        // When Version.hasQ() is true, SMS goes through the SmsManager for the slot's subscription
        // id and the method returns before the platform branch.
        if (Version.hasQ()) {
            int subId = getSubId(context, whichSIM);
            SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(subId);
            if (smsManager != null) {
                smsManager.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
            }
            return;
        }
        // Otherwise only MTK and Qualcomm platforms send; QualcommUtils takes the slot as its last
        // argument, and neither helper's result is returned.
        if (getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_MTK) {
            MTKUtils.sendTextMessageBySDK(context, whichSIM, destinationAddress, scAddress, text, sentIntent, deliveryIntent);
        } else if (getPlatForm(context) == SimManagerPreferenceUtils.STATISTICS_PLATFORM_QUALCOMM) {
            QualcommUtils.sendTextMessageBySDK(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, whichSIM);
        }
    }

}
