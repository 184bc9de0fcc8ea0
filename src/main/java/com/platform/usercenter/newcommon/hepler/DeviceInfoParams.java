/*
 * Collects device, app and network details from several helpers into a new string-keyed map on
 * each call. Nothing is cached, so each call queries every source again and stamps the current
 * time.
 */
package com.platform.usercenter.newcommon.hepler;

import android.content.Context;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.utils.DeviceContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 设备信息参数
 */
public class DeviceInfoParams {
    /**
     * 功能描述: 收集设备信息参数
     * <p>
     * model, androidVersion, networkID, osVersion, appVersion, imei,
     * appPackage, mac, serialNumber, country, timestamp
     * </p>
     */
    public static Map<String, String> buildDeviceInfo(Context context) {
        // A HashMap, so anyone iterating the result gets no fixed key order.
        Map<String, String> params = new HashMap<>();
        // DeviceContext.getInstance is fetched separately for each of the three entries that use
        // it.
        params.put("model", DeviceContext.getInstance(context).getModel());
        params.put("androidVersion", DeviceContext.getInstance(context).getOsVerRelease());
        params.put("networkID", String.valueOf(NetInfoHelper.getNetTypeId(context)));
        params.put("osVersion", DeviceContext.getInstance(context).getHTOSVersion());
        // The version code is a number, so it is stored as its decimal string.
        params.put("appVersion", String.valueOf(ApkInfoHelper.getVersionCode(context)));
        params.put("imei", DeviceUtils2.getImei(context));
        params.put("appPackage", StatisticsManager.getInstance().getAppPackage());
        params.put("mac", UCDeviceInfoUtil.getMacAddress(context));
        params.put("serialNumber", UCDeviceInfoUtil.getSerialNum());
        params.put("country", StatisticsManager.getInstance().getCountry());
        // Wall-clock milliseconds at the moment of the call, so two maps built moments apart
        // differ in this entry.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return params;
    }
}
