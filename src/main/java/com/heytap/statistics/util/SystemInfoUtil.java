/*
 * Each getter reads one fact on its own, with no state kept between calls, from Build, from system
 * properties through SystemPropertiesReflect, or from TelephonyManager or UserManager. Getters
 * that reach a system service catch every failure, log it and return the fallback, so a missing
 * service or a denied permission never reaches the caller.
 */
package com.heytap.statistics.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.heytap.statistics.reflect.util.SystemPropertiesReflect;

import java.util.Locale;

/**
 * Device facts sent in the upload head. Values the app may not read (no permission, no SIM) come
 * back as "" (or "0" for the IMEI).
 */
public class SystemInfoUtil {
    private static final String TAG = "SystemInfoUtil";

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getPhoneBrand(Context context) {
        return Build.BRAND;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion() {
        return Build.DISPLAY;
    }

    public static String getRomVersion() {
        return Build.VERSION.INCREMENTAL;
    }

    /**
     * The region the device is set to ("persist.sys.region"), else the country of the default
     * locale, upper case.
     */
    public static String getRegion(Context context) {
        // The system property is read first; the locale's country is used only when the property
        // is empty.
        String region = SystemPropertiesReflect.get("persist.sys.region");
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        // Upper-cased with Locale.US so the result does not depend on the device's language: "cn"
        // always becomes "CN".
        return region == null ? "" : region.toUpperCase(Locale.US);
    }

    public static String getRegionMark() {
        return SystemPropertiesReflect.get("ro.build.region.mark");
    }

    /**
     * Needs READ_PHONE_STATE before Android Q; "0" without it or without telephony.
     */
    public static String getImei(Context context) {
        // From Android Q on, the IMEI is not tried at all and "0" is returned whatever permissions
        // are held. Before Q, the permission is checked first, so getDeviceId is called only when
        // it has been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "0";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A device without telephony has no TelephonyManager, and an empty id is reported the
            // same way, as "0".
            String imei = tm == null ? null : tm.getDeviceId();
            return TextUtils.isEmpty(imei) ? "0" : imei;
        } catch (Exception e) {
            LogUtil.e(TAG, "getImei: " + e);
            return "0";
        }
    }

    public static String getCarrierName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            LogUtil.e(TAG, "getCarrierName: " + e);
            return "";
        }
    }

    /**
     * MCC+MNC of the first SIM, e.g. "46000".
     */
    public static String getOperatorId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            // The numeric operator of slot 0 comes first; when it is empty, the value of
            // getSimOperator is used instead.
            String operator = TelepgonyManagerUtil.getSimOperatorNumeric(tm, 0);
            if (TextUtils.isEmpty(operator)) {
                operator = tm.getSimOperator();
            }
            return operator == null ? "" : operator;
        } catch (Exception e) {
            LogUtil.e(TAG, "getOperatorId: " + e);
            return "";
        }
    }

    /**
     * Serial number of the current user, which tells users of one device apart.
     */
    public static String getSerialNum(Context context) {
        try {
            UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
            // The serial number belongs to this process's user, so the same app running under two
            // users of one phone reports two different numbers.
            return um == null ? "0" : String.valueOf(um.getSerialNumberForUser(Process.myUserHandle()));
        } catch (Exception e) {
            LogUtil.e(TAG, "getSerialNum: " + e);
            return "0";
        }
    }
}
