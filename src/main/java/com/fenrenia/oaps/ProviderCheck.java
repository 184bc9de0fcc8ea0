/*
 * Checks whether the host app's content provider for a request is installed, by resolving its
 * authority through the PackageManager. isReady polls for the game center's provider until a
 * deadline.
 */
package com.fenrenia.oaps;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

public class ProviderCheck {

    /**
     * The host app answers requests through a provider whose authority is scheme_host, e.g.
     * "oaps_gc"; the request can go through the provider only when one is installed.
     */
    public static boolean isProviderAvailable(Context context, Map<String, Object> params) {
        OapsWrapper wrapper = OapsWrapper.wrapper(params);
        // An empty or missing scheme or host gives false without asking the PackageManager.
        if (TextUtils.isEmpty(wrapper.getScheme()) || TextUtils.isEmpty(wrapper.getHost())) {
            return false;
        }
        return isAuthorityAvailable(context, wrapper.getScheme() + "_" + wrapper.getHost());
    }

    /**
     * A provider answer is passed on only when the provider serves the request; otherwise the
     * caller falls back to launching the page directly.
     */
    public static boolean isSupported(Context context, Map<String, Object> params) {
        return isProviderAvailable(context, params);
    }

    /**
     * Waits up to timeout milliseconds for the game center's provider to be available.
     */
    public static boolean isReady(Context context, long timeout) {
        // Uses uptime, which does not count deep sleep. For example, timeout 250 checks at about
        // 0, 100, 200 and 300 ms and returns false after the last check; timeout 0 checks once.
        long end = SystemClock.uptimeMillis() + timeout;
        while (!isAuthorityAvailable(context, "oaps_gc")) {
            if (SystemClock.uptimeMillis() >= end) {
                return false;
            }
            // Blocks the calling thread between checks, and SystemClock.sleep does not stop on an
            // interrupt.
            SystemClock.sleep(100);
        }
        return true;
    }

    private static boolean isAuthorityAvailable(Context context, String authority) {
        try {
            // Any exception from the lookup counts as not available.
            return context.getPackageManager().resolveContentProvider(authority, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
