/*
 * Collects device identifiers and facts for server requests, mostly as static reads of Build,
 * Settings, TelephonyManager and network interfaces. Each method that can fail turns the failure
 * into "" instead of throwing, so callers can put the value in a request as is. The device id
 * needs AppContext.context to be set first, and the OpenID id initialises its SDK on every call.
 * The find-phone checks both come down to whether the find-phone app is installed.
 */
package com.platform.usercenter.tools.device;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.heytap.openid.sdk.HeytapIDSDK;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.lib.utils.SystemPropertyUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Device identifiers and facts sent to the servers. An identifier the system withholds (no
 * permission, or not available on this version) is returned as "".
 */
public class DeviceUtils2 {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            // A SecurityException from a missing permission is a RuntimeException, so it lands in
            // the catch below and gives "".
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerial() {
        try {
            // Build.getSerial throws when the caller lacks permission; that also gives "".
            return Build.getSerial();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The Wi-Fi interface's hardware address, "" when it can't be read.
     */
    public static String getMacAddress(Context context) {
        try {
            // Any exception, including a failing interface enumeration, gives "" through the catch
            // below.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                // Only the first interface named wlan0 is read; when it has no hardware address
                // the search stops here instead of going on.
                if (address == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : address) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte prints as two upper-case hex digits joined by colons, so bytes
                    // 0x02 and 0x0A give "02:0A".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            return "";
        }
        // Reached when no interface is named wlan0.
        return "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    /** The maker's OS version (the brand's rom version property), "" when the system has none. */
    public static String getColorOSVersion() {
        // The property name is built from the brand in lower case: brand "Foo" reads
        // "ro.build.version.foorom", and a missing property gives "".
        return SystemPropertyUtils.get("ro.build.version." + Build.BRAND.toLowerCase(Locale.ROOT) + "rom", "");
    }

    /** The device's first IPv4 address that is not loopback, "" when it has none. */
    public static String getClientIp(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // A four-byte address is IPv4, so IPv6 addresses are skipped; the first match
                    // in enumeration order wins.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static String getRomBuildDisplay() {
        return Build.DISPLAY;
    }

    public static String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * The app-scoped Android id; "" before the application context is set.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // Without an application context the settings can't be read, so "" is returned instead of
        // a failure.
        if (AppContext.context == null) {
            return "";
        }
        String id = Settings.Secure.getString(AppContext.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The device id of the OpenID service; "" where the service is not supported.
     */
    public static String getDuid(Context context) {
        // The SDK is initialised before isSupported is asked; getDUID is called only where the
        // service is supported.
        HeytapIDSDK.init(context);
        return HeytapIDSDK.isSupported() ? HeytapIDSDK.getDUID(context) : "";
    }

    /**
     * A retail demo device (sell mode) is not upgraded.
     */
    public static boolean shouldSkipUpgrade(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // With no UserManager the device is treated as not in demo mode.
        return userManager != null && userManager.isDemoUser();
    }

    /** The device's region code (the ROM's region setting, else the locale's country). */
    public static String getRegion() {
        return UCDeviceInfoUtil.getCurRegion();
    }

    /** The cloud guide hides find-phone when the phone has no find-phone app to open it. */
    public static boolean shouldHideFindPhone(Context context) {
        // Both find-phone checks rest on this single installed-app test.
        return !com.platform.usercenter.findphone.FindPhoneLogoutControl.isFindPhoneInstalled(context);
    }

    /** A device without the find-phone app: find-phone is not offered. */
    public static boolean isRestrictedDevice(Context context) {
        return shouldHideFindPhone(context);
    }

    /** The name the user gave the phone, or its model when it has none. */
    public static String getDeviceName(Context context) {
        String name = android.provider.Settings.Global.getString(context.getContentResolver(), "device_name");
        // An empty or missing name falls back to the model, so the result is never empty while the
        // model is set.
        return android.text.TextUtils.isEmpty(name) ? Build.MODEL : name;
    }
}
