/*
 * Gathers app and device details for UWS pages. getClientInfo builds a new string map on each
 * call, and getHeaderInfo bundles the four Ext-* header values from UCHeaderHelper into one JSON
 * object. Only the application context is kept, so the service doesn't hold on to the activity it
 * was created with.
 */
package com.platform.usercenter.support.webview.handler;

import android.content.Context;

import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.network.header.UCHeaderHelper;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.uws.service.api.IUwsBasicInfoService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The client and header information UWS pages may read: the app and device fields (device
 * identifiers only for pages scoring at least {@link #DEVICE_ID_SCORE}) and the Ext-* headers the
 * app sends to its servers.
 */
public class UwsBasicInfoService implements IUwsBasicInfoService {
    /**
     * A score of 59 gets no imei, serial or mac; 60 and above get all three.
     */
    static final int DEVICE_ID_SCORE = 60;

    private final Context context;

    public UwsBasicInfoService(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Map<String, String> getClientInfo(int score) {
        Map<String, String> info = new HashMap<>();
        info.put("packagename", context.getPackageName());
        info.put("appVersion", PackageUtils.getVersionName(context));
        info.put("model", DeviceUtils2.getModel());
        info.put("romBuildDisplay", DeviceUtils2.getRomBuildDisplay());
        // The bare language code, such as "en"; languageTag comes from DeviceUtils2.
        info.put("language", Locale.getDefault().getLanguage());
        info.put("languageTag", DeviceUtils2.getLanguageTag());
        if (score >= DEVICE_ID_SCORE) {
            info.put("imei", DeviceUtils2.getImei(context));
            info.put("serial", DeviceUtils2.getSerial());
            info.put("mac", DeviceUtils2.getMacAddress(context));
        }
        return info;
    }

    @Override
    public JSONObject getHeaderInfo() {
        try {
            return new JSONObject()
                    .put("Ext-System", UCHeaderHelper.createExtSystem(context, false))
                    .put("Ext-App", UCHeaderHelper.createExtApp(context))
                    .put("Ext-USER", UCHeaderHelper.createExtUser(context, false))
                    .put("Ext-Mobile", UCHeaderHelper.createExtMobile(context, false));
        } catch (JSONException e) {
            // On a JSON failure the caller gets null, never a partial object.
            return null;
        }
    }
}
