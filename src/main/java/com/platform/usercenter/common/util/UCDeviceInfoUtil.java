/*
 * Static getters of device facts, read fresh from Build, Settings, system services, system
 * properties and DeviceUtils2 on each call, with no state kept. Values the system withholds or
 * lacks come back as "" or 0 instead of null or an exception, except where a delegate decides
 * otherwise. The region and brand checks compare system values with strings taken from UrlConfig
 * and StringLookup.
 */
package com.platform.usercenter.common.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.platform.usercenter.common.lib.utils.SystemPropertyUtils;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.constants.UrlConfig;
import com.platform.usercenter.tools.device.DeviceUtils2;

import java.util.Locale;

/**
 * Facts about the device sent with requests and reports: model, system and ROM versions, screen,
 * memory, region and identifiers (empty where the system does not give them out).
 */
public class UCDeviceInfoUtil {

    public static String getModel() {
        return DeviceUtils2.getModel();
    }

    /** The name the user gave the device in the system settings, else its model. */
    public static String getDeviceName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        // DEVICE_NAME is read from global settings; an empty or missing name falls back to the
        // model.
        return TextUtils.isEmpty(name) ? getModel() : name;
    }

    public static String getSerialNum() {
        return DeviceUtils2.getSerial();
    }

    public static String getMacAddress(Context context) {
        return DeviceUtils2.getMacAddress(context);
    }

    public static String getRomBuildDisplay() {
        return DeviceUtils2.getRomBuildDisplay();
    }

    public static String getLanguageTag() {
        return DeviceUtils2.getLanguageTag();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDisplay() {
        return Build.DISPLAY;
    }

    public static String getFingerPrint() {
        return Build.FINGERPRINT;
    }

    public static String getOsVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersionSDK() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** The device's preferred ABI, e.g. "arm64-v8a". */
    public static String getCPU_ABI() {
        // SUPPORTED_ABIS lists ABIs in preference order, so the first entry is the preferred one;
        // an empty list gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getCPUInfo() {
        return Build.HARDWARE;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings gives null when no Android ID is set; it is returned as "" so callers need not
        // check.
        return id == null ? "" : id;
    }

    /** The IMEI, or empty when the app may not read it. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getOSIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei throws SecurityException when the app may not read it; the catch turns that
            // into "" and a debug log.
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            UCLogUtil.d("no access to the IMEI: " + e);
            return "";
        }
    }

    public static int getDPI(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /** The screen size in pixels, as "width*height". */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, "1080*2400".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /** Total RAM in bytes. */
    public static long getRamMemoryTotalSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am == null) {
            // With no activity service the result is 0 instead of a size.
            return 0;
        }
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    /** Total internal storage in bytes. */
    public static long getRomMemoryTotalSize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Block count times block size, both long: 30,000,000 blocks of 4096 bytes give
        // 122,880,000,000 bytes without int overflow.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    /** The region the system is set to, or the locale's country when none is set. */
    public static String getCurRegion() {
        String region = SystemPropertyUtils.get(UrlConfig.getRegionPropertyKey(), "");
        // An unset or empty property falls back to the default locale's country code, e.g. "US";
        // getRegionMark returns the property without this fallback.
        return TextUtils.isEmpty(region) ? Locale.getDefault().getCountry() : region;
    }

    public static String getRegionMark() {
        return SystemPropertyUtils.get(UrlConfig.getRegionPropertyKey(), "");
    }

    /** Whether the device is of the brand with the orange region code. */
    public static boolean isOrange() {
        String brand = StringLookup.getBrandPrefix();
        // Case is ignored when matching the device brand; an empty prefix from StringLookup gives
        // false.
        return !TextUtils.isEmpty(brand) && brand.equalsIgnoreCase(Build.BRAND);
    }

    /** Whether the device is of the brand with the red region code. */
    public static boolean isRed(Context context) {
        String manufacturer = StringLookup.getValueB();
        // This is matched against the manufacturer, not the brand, and the context is not used.
        return !TextUtils.isEmpty(manufacturer) && manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Whether the device runs as a shop demo ("sell mode"). */
    public static boolean isSellmode(Context context) {
        // An absent setting reads as 0, which gives false.
        return Settings.Global.getInt(context.getContentResolver(), "sell_mode", 0) == 1;
    }
}
