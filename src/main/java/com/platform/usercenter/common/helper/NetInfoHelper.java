/*
 * Reads the active network from ConnectivityManager to tell whether the device is online and which
 * network type it uses. It also resolves a url's host to an address. Each method maps every
 * missing piece (a null context, no service, no active network) to a fixed answer instead of
 * throwing.
 */
package com.platform.usercenter.common.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.net.InetAddress;

public class NetInfoHelper {

    public static boolean isConnectNet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Requires a connected network, not just an available one, so a network that is still
        // connecting counts as offline.
        return info != null && info.isConnected();
    }

    /** The type of the active network (ConnectivityManager.TYPE_*), or -1 when there is none. */
    public static int getNetTypeId(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    /** The address the url's host resolves to, or an empty string; for log lines. */
    public static String getHostAddress(String url) {
        try {
            String host = Uri.parse(url).getHost();
            // InetAddress.getByName blocks on a DNS lookup. Any failure, including an unknown
            // host, falls to the catch and gives an empty string.
            return host == null ? "" : InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }
}
