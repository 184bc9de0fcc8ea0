/*
 * Qualcomm dual-SIM support: reads a slot's SIM state and subscriber id, reports how many slots
 * are ready, and sends SMS from a chosen slot. Each BySDK method picks an implementation by API
 * level: exactly LOLLIPOP goes to Qualcomm5_0Utils, anything above to Qualcomm5_1Utils, and older
 * versions to the reflection methods here, which drive MSimTelephonyManager and MSimSmsManager
 * looked up by name. isDoubleSim combines the feature check with both slot states and feeds
 * DoubleSimHelper.
 */
package com.platform.usercenter.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.constants.UrlConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 高通双卡工具类
 */
class QualcommUtils {
    /**
     * Builds MSimTelephonyManager through its second declared constructor with the context and
     * invokes getSimState(slot), unboxing the Integer. Any listed reflection exception leaves -1,
     * which never equals SIM_STATE_READY.
     */
    public static int getSimState(Context context, int whichSim) {
        int iRet = -1;
        // 高通双卡操作
        Class<?> cjc;
        try {
            cjc = Class.forName("android.telephony.MSimTelephonyManager");
            Constructor<?>[] ctors = cjc.getDeclaredConstructors();
            Constructor<?> ctor = ctors[1];
            ctor.setAccessible(true);
            Object telephone = ctor.newInstance(context);
            Method isNetworkRoaming = telephone.getClass().getDeclaredMethod(
                    "getSimState", int.class);
            iRet = (Integer) isNetworkRoaming.invoke(telephone, whichSim);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());

        } catch (IllegalAccessException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (IllegalArgumentException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (InvocationTargetException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (InstantiationException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        }
        return iRet;
    }

    /**
     * API 21 exactly uses the 5.0 helper, 22 and above the 5.1 helper, and below 21 the reflection
     * path in getSimState.
     */
    private static int getSimStateBySDK(Context context, int which) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return Qualcomm5_0Utils.getSimState(context, which);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return Qualcomm5_1Utils.getSimState(context, which);
        } else {
            return getSimState(context, which);
        }
    }

    /**
     * Same reflection steps as getSimState, calling getSubscriberId(slot); null when a listed
     * exception occurs or the call returns null.
     */
    public static String getSubscriberId(Context context, int whichSim) {
        String subscriberid = null;

        Class<?> cjc = null;
        try {
            cjc = Class.forName("android.telephony.MSimTelephonyManager");
            Constructor<?>[] ctors = cjc.getDeclaredConstructors();
            Constructor<?> ctor = ctors[1];
            ctor.setAccessible(true);
            Object telephone = ctor.newInstance(context);
            Method getSubscriberId = telephone.getClass().getDeclaredMethod(
                    "getSubscriberId", int.class);
            subscriberid = (String) getSubscriberId.invoke(telephone, whichSim);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (IllegalAccessException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (IllegalArgumentException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (InvocationTargetException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (InstantiationException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        }
        return subscriberid;
    }

    /**
     * Reached from DoubleSimHelper.getSubscriberId only when Version.hasQ() is false; a null here
     * becomes '' in that caller.
     */
    public static String getSubscriberIdBySDK(Context context, int whichSim) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return Qualcomm5_0Utils.getSubscriberId(context, whichSim);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return Qualcomm5_1Utils.getSubscriberId(context, whichSim);
        } else {
            return getSubscriberId(context, whichSim);
        }
    }

    /**
     * Returns IS_SINGLE_SIM without reading slots when the feature check fails. Otherwise a slot
     * counts only in SIM_STATE_READY, so -1 from a failed read counts as not ready. Example: slot
     * 0 ready and slot 1 absent give ONLY_SIM_0_OK (2); two failed reads give TWO_SIM_NOT_OK (4).
     */
    public static int isDoubleSim(Context context) {
        if (!isQcomGeminiSupport(context)) {
            return DoubleSimHelper.IS_SINGLE_SIM;
        }
        boolean simAIsRight = getSimStateBySDK(context, 0) == TelephonyManager.SIM_STATE_READY;
        boolean simBIsRight = getSimStateBySDK(context, 1) == TelephonyManager.SIM_STATE_READY;

        if (simAIsRight && simBIsRight) {
            return DoubleSimHelper.TWO_SIM_OK;
        } else if (simAIsRight && !simBIsRight) {
            return DoubleSimHelper.ONLY_SIM_0_OK;
        } else if (!simAIsRight && simBIsRight) {
            return DoubleSimHelper.ONLY_SIM_1_OK;
        } else if (!simAIsRight && !simBIsRight) {
            return DoubleSimHelper.TWO_SIM_NOT_OK;
        } else {
            return DoubleSimHelper.IS_SINGLE_SIM;
        }
    }

    /**
     * PackageManager feature check using the feature name from UrlConfig.getValueG();
     * DoubleSimHelper.isQualCommDoubleSimMobile returns this same result.
     */
    public static boolean isQcomGeminiSupport(Context context) {
        return context.getPackageManager().hasSystemFeature(UrlConfig.getValueG());
    }

    /**
     * whichSim : 0 第一张卡 1：第二张卡
     *
     * @param destinationAddress
     * @param scAddress
     * @param text
     * @param sentIntent
     * @param deliveryIntent
     * @param whichSim
     * @return
     */
    public static boolean sendTextMessage(String destinationAddress, String scAddress, String text, PendingIntent sentIntent,
                                           PendingIntent deliveryIntent, int whichSim) {
        // Uses MSimSmsManager's first declared constructor with no arguments, then looks up
        // sendTextMessage with three Strings, two PendingIntents and an int slot; params must
        // follow the same order as paramTypes for invoke to accept them.
        Class<?> cjc;
        Class<?> pendingIntent = null;
        Class<?>[] paramTypes;
        UCLogUtil.i("test", "使用高通双卡方案发送message---");
        try {
            pendingIntent = Class.forName("android.app.PendingIntent");
            paramTypes = new Class[]{String.class, String.class, String.class, pendingIntent, pendingIntent, int.class};
            cjc = Class.forName("android.telephony.MSimSmsManager");

            Constructor<?>[] ctors = cjc.getDeclaredConstructors();
            Constructor<?> ctor = ctors[0];
            ctor.setAccessible(true);

            Object mSmsManager = ctor.newInstance();
            Method mSendTextMessage = mSmsManager.getClass().getDeclaredMethod("sendTextMessage", paramTypes);
            Object[] params = new Object[]{destinationAddress, scAddress, text, sentIntent, deliveryIntent, whichSim};
            UCLogUtil.i("test", "反射调用发送短信----");
            mSendTextMessage.invoke(mSmsManager, params);
            UCLogUtil.i("test", "使用Qualcomm双卡方案发送message---完毕");
        } catch (ClassNotFoundException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
            return false;
        } catch (NoSuchMethodException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
            return false;
        } catch (IllegalAccessException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
            return false;
        } catch (InvocationTargetException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
            return false;
        } catch (Exception e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * The slot comes last here, while DoubleSimHelper.sendMessage passes it second; the result is
     * whatever the chosen path reports.
     */
    public static boolean sendTextMessageBySDK(Context context, String destinationAddress, String scAddress, String text, PendingIntent sentIntent,
                                               PendingIntent deliveryIntent, int whichSim) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return Qualcomm5_0Utils.sendTextMessage(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, whichSim);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return Qualcomm5_1Utils.sendTextMessage(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, whichSim);
        } else {
            return sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent, whichSim);
        }
    }

}
