package com.platform.usercenter.uws.init;

import android.content.Context;

import org.json.JSONObject;

/**
 * Describes the network the device is on, for UWS pages.
 */
public interface IUwsNetworkHandler {
    /**
     * At least "isConnected" and "networkType".
     */
    JSONObject getNetworkInfo(Context context);
}
