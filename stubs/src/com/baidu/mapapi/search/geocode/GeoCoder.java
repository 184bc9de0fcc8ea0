/*
 * Stand-in for the Baidu Map SDK's geocoder (not served by any registry). The geocoding service is
 * the server stand-in at the app's host setting (GET geocode?address=&city=); its answer, or a
 * result with no point when it has none, reaches the listener on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            LatLng point = null;
            try {
                String host = com.platform.usercenter.base.env.EnvConfig.get().HOST();
                String url = (host.endsWith("/") ? host : host + "/") + "geocode?address=" + Uri.encode(String.valueOf(option.address))
                        + "&city=" + Uri.encode(String.valueOf(option.city));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    JSONObject data = reply.optBoolean("success") ? reply.optJSONObject("data") : null;
                    if (data != null) {
                        // A failed lookup shows only as a null location. This result has no error
                        // field, unlike the SDK's GeoCodeResult, which extends SearchResult.
                        point = new LatLng(data.getDouble("latitude"), data.getDouble("longitude"));
                    }
                }
            } catch (Exception e) {
                point = null;
            }
            LatLng result = point;
            main.post(() -> target.onGetGeoCodeResult(new GeoCodeResult(result)));
        }, "geocode").start();
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
