/*
 * Gathers device, app and network facts from Android services and turns them into the header map
 * of feedback requests. getHeaders reads the build fields and the app version. With identity it
 * also asks fetchDuid, which caches its value in the static duid for the life of the process.
 * getDeviceId supplies that value and falls back to a random id saved in preferences.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Device and app facts the feedback requests carry: network, app version, the device id and the
 * request headers built from them.
 */
public class DeviceInfo {
    /**
     * Process-wide cache of the duid; empty means not yet set, and the value is lost when the
     * process ends.
     */
    private static String duid = "";

    /**
     * State of the active network ("CONNECTED", "DISCONNECTED", ...), or "NONE" without one.
     */
    public static String getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Example: a connected network gives "CONNECTED", the name of its NetworkInfo.State.
        return info == null ? "NONE" : info.getState().name();
    }

    /**
     * Type name of the active network ("WIFI", "MOBILE"), or "" without one.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getTypeName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName, or a package that cannot be found, gives an empty string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * ANDROID_ID, or a random id kept in the feedback preferences where the system has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // The fallback id is written with commit, so the same id comes back on later calls and
        // after restarts. It is 32 hex characters, a UUID without its dashes.
        SharedPreferences sp = context.getSharedPreferences("feedback_sp_name", Context.MODE_PRIVATE);
        id = sp.getString("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).commit();
        }
        return id;
    }

    /**
     * Sets the id sent as "duid": kept once set unless refresh is asked; with no open id on the
     * device the device id stands for it.
     */
    public static String fetchDuid(boolean refresh, String deviceId) {
        // Example: after a first call with "a", a later call with "b" still returns "a" unless
        // refresh is true. A null deviceId stores "", so the next call sets the value again.
        if (refresh || TextUtils.isEmpty(duid)) {
            duid = deviceId == null ? "" : deviceId;
        }
        return duid;
    }

    public static Map<String, String> getHeaders(Context context) {
        return getHeaders(context, false);
    }

    /**
     * Device and app headers; withIdentity adds "duid" so the server can tell whose replies to
     * count.
     */
    public static Map<String, String> getHeaders(Context context, boolean withIdentity) {
        Map<String, String> headers = new HashMap<>();
        // Each call builds a new map.
        headers.put("model", Build.MODEL);
        headers.put("osVersion", Build.VERSION.RELEASE);
        headers.put("romVersion", String.valueOf(SystemUtils.getRomVersion()));
        headers.put("pkgName", context.getPackageName());
        headers.put("appVersion", getAppVersion(context));
        if (withIdentity) {
            // refresh false keeps an earlier duid, but getDeviceId still runs on every call.
            headers.put("duid", fetchDuid(false, getDeviceId(context)));
        }
        return headers;
    }
}
