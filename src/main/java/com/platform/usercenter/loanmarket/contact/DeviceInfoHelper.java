/*
 * Stateless static lookups, each keyed on a Context. getMac and getSsid share wifi(), while
 * manufacturer, model, OS version, network type and app version are returned without a null check.
 */
package com.platform.usercenter.loanmarket.contact;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.webview.NetworkTypeUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The device facts a loan-market page asks for (getDeviceInfo); what the phone can't tell is "". */
public final class DeviceInfoHelper {

    /**
     * Private so the class is used only through its static methods.
     */
    private DeviceInfoHelper() {
    }

    /**
     * Returns null when WIFI_SERVICE yields no manager or reading the connection throws
     * SecurityException, so callers need only one null test before reading a field.
     */
    private static WifiInfo wifi(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            return manager == null ? null : manager.getConnectionInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getMac(Context context) {
        WifiInfo info = wifi(context);
        // A null WifiInfo and a null address both give "".
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    public static String getImei(Context context) {
        String imei = DeviceContext.getInstance(context).getImei1();
        return imei == null ? "" : imei;
    }

    /** The first IPv4 address of a network interface that is up and not loopback. */
    public static String getIp(Context context) {
        try {
            // Collections.list copies each Enumeration into a list; a null enumeration makes it
            // throw, and the catch below turns that into "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, so an interface with only IPv6 contributes
                    // nothing and the search moves on to the next interface.
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interface can be read: no address
        }
        return "";
    }

    public static String getOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null || telephony.getNetworkOperatorName() == null ? "" : telephony.getNetworkOperatorName();
    }

    public static String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    public static String getNetworkType(Context context) {
        return NetworkTypeUtil.getNetworkType(context);
    }

    public static String getAppVersion(Context context) {
        // String.valueOf turns whatever ApkInfoHelper reports as the version code into text.
        return String.valueOf(ApkInfoHelper.getVersionCode(context));
    }

    /** Width x height in pixels, e.g. "1080*2400". */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSsid(Context context) {
        WifiInfo info = wifi(context);
        // getSSID() is returned as read, so any double quotes the platform puts around the network
        // name stay in the string.
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }
}
