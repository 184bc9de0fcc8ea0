/*
 * Reads the active network from ConnectivityManager and reduces it to two flags, "connected" and
 * "connected over Wi-Fi". The result is a SimpleNetworkInfo, which NetworkMonitor also hands out.
 */
package com.heytap.store.util.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the device's network state. */
public class ConnectivityManagerProxy {

    /** Whether a network is up, and whether it is Wi-Fi. */
    public static class SimpleNetworkInfo {
        private final boolean available;
        private final boolean wifi;

        /**
         * Assumes a network that is not Wi-Fi.
         */
        public SimpleNetworkInfo(boolean available) {
            this(available, false);
        }

        public SimpleNetworkInfo(boolean available, boolean wifi) {
            this.available = available;
            this.wifi = wifi;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isWifi() {
            return wifi;
        }
    }

    public static boolean hasAvailableNet(Context context) {
        return read(context).isAvailable();
    }

    public static SimpleNetworkInfo read(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like no active network, so the result says nothing is
        // available.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Wi-Fi is reported only for a connected network. For example, a connected mobile network
        // gives (true, false), and no network gives (false, false).
        return new SimpleNetworkInfo(info != null && info.isConnected(), info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI);
    }
}
