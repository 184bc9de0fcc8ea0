/*
 * Reads the active network from ConnectivityManager and reduces it either to a yes/no answer for a
 * live connection or to a short type label. Both public methods go through getActiveNetwork, which
 * returns null for a missing service or any failure, so neither method throws and null simply
 * counts as no connection.
 */
package com.heytap.statistics.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetInfoUtil {
    private static final String TAG = "NetInfoUtil";

    private static NetworkInfo getActiveNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return null;
        }
    }

    public static boolean isConnectNet(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // isConnected is checked as well as a non-null info, because an active network can still
        // be connecting.
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "MOBILE" for another cellular type, or "UNKNOWN" when there
     * is no connection.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return "UNKNOWN";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // A connected network that is neither Wi-Fi nor mobile, such as Ethernet, also gives
        // "UNKNOWN".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        // The cellular subtype picks the generation: for example, NETWORK_TYPE_LTE gives "4G" and
        // NETWORK_TYPE_HSPAP gives "3G". Any subtype not listed, including an unknown one, falls
        // through to "MOBILE".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }
}
