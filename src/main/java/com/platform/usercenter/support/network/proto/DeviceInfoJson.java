/*
 * Serializes device identifiers into a JSON string for requests. The fixed identifiers are cached
 * in a static object after the first call.
 */
package com.platform.usercenter.support.network.proto;

import android.content.Context;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.NetworkUtil;

import org.json.JSONObject;

public class DeviceInfoJson {

    public static String getDeviceInfoJson(Context context) {
        try {
            // imei, mac and serial are read only when the cache is empty. Later calls reuse the
            // object and overwrite only wifissid and deviceName.
            JSONObject jsonObject = cachedDeviceJson;
            if (jsonObject == null) {
                jsonObject = cachedDeviceJson = new JSONObject();
                jsonObject.put("imei", DeviceContext.getInstance(context).getOsImei());
                jsonObject.put("mac", DeviceContext.getInstance(context).getMac());
                jsonObject.put("serial", DeviceContext.getInstance(context).getSerNum());
            }
            jsonObject.put("wifissid", NetworkUtil.getWifiSsid(context)); // 此处是变化值，需要打入
            jsonObject.put("deviceName", UCDeviceInfoUtil.getDeviceName(context));
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception along the way yields an empty string instead of JSON.
        return "";
    }

    /**
     * 单例设备信息。
     */
    private static JSONObject cachedDeviceJson;
}
