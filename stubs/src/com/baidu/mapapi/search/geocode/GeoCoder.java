/*
 * Stand-in for the Baidu Map SDK's geocoder (not served by any registry). There is no geocoding
 * service here: each lookup is answered, on the main thread, with a result that has no point.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final OnGetGeoCoderResultListener target = listener;
        if (target == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onGetGeoCodeResult(new GeoCodeResult(null)));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
