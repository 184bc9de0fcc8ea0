/*
 * Reports connectivity as JSON, built anew on each call from the active network only. No active
 * network, or no connectivity service, gives isConnected false and networkType "NONE".
 */
package com.platform.usercenter.support.webview.handler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.platform.usercenter.uws.init.IUwsNetworkHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The active network for UWS pages: whether it is connected and its type (WIFI, MOBILE, ... or
 * NONE).
 */
public class UwsNetworkHandler implements IUwsNetworkHandler {

    @Override
    public JSONObject getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        JSONObject result = new JSONObject();
        try {
            result.put("isConnected", info != null && info.isConnected());
            // Example: a connected Wi-Fi network gives "WIFI" with isConnected true. The type name
            // is upper-cased so pages can compare it exactly.
            result.put("networkType", info != null ? info.getTypeName().toUpperCase() : "NONE");
        } catch (JSONException e) {
            // keys are constant strings, so put never fails here
        }
        return result;
    }
}
