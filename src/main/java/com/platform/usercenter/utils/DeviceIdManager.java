/*
 * Keeps one device id in three places: an in-memory cache, shared preferences and a hidden backup
 * file on external storage. saveDeviceId writes to all three. getDeviceId reads them in that order
 * and copies a value found only in the file back into preferences, so later lookups skip the file.
 * cacheDeviceId also stores the URL-encoded form that getEncodedDeviceId returns, which keeps the
 * two cached forms in step. Empty ids are never cached, so a lookup that found nothing is tried
 * again on the next call.
 */
package com.platform.usercenter.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DeviceIdManager {

    private static String deviceIdFilePath = Environment.getExternalStorageDirectory() + "/ColorOS/.UserCenter/.backup/.DeviceId";
    private static String deviceIdSpKey = "sp_key_deviceid";

    private static String cachedDeviceId = "";
    private static String encodedDeviceId = "";

    public static void saveDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The id is cached first, so it stays available in memory even if the preference or file
        // write below throws.
        cacheDeviceId(deviceId);

        try {
            // The preference key is the hash code of deviceIdSpKey as a decimal string, the same
            // key that getDeviceId reads and rewrites.
            SPreferenceCommonHelper.setString(BaseApp.mContext, String.valueOf(deviceIdSpKey.hashCode()), deviceId);
            FileUtils.makeSureFileExist(deviceIdFilePath);
            FileUtils.saveToFile(new File(deviceIdFilePath), new ByteArrayInputStream(deviceId.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getDeviceId() {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }

        String deviceId = "";
        try {
            deviceId = SPreferenceCommonHelper.getString(BaseApp.mContext, String.valueOf(deviceIdSpKey.hashCode()), "");
            if (TextUtils.isEmpty(deviceId)) {
                if (new File(deviceIdFilePath).exists()) {
                    deviceId = FileUtils.readStringFromFile(deviceIdFilePath);
                    if (!TextUtils.isEmpty(deviceId)) {
                        SPreferenceCommonHelper.setString(BaseApp.mContext, String.valueOf(deviceIdSpKey.hashCode()), deviceId);
                    }
                }
            }
            // Newline characters are stripped from a value from either source before it is cached.
            deviceId = deviceId.replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // cacheDeviceId ignores an empty result, so the next call reads storage again.
        cacheDeviceId(deviceId);
        return deviceId;
    }

    public static String getEncodedDeviceId() {
        if (!TextUtils.isEmpty(encodedDeviceId)) {
            return encodedDeviceId;
        }

        String deviceId = getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            // When no id is stored anywhere, the result is null rather than an empty string.
            return null;
        }

        if (TextUtils.isEmpty(encodedDeviceId)) {
            try {
                encodedDeviceId = URLEncoder.encode(deviceId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                UCLogUtil.e("URLEncoder.encode device id failed = " + e.getMessage());
            }
        }

        return encodedDeviceId;
    }

    /**
     * Synchronized so that concurrent saves don't interleave their writes to the raw and encoded
     * cache fields.
     */
    private static synchronized void cacheDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        cachedDeviceId = deviceId;
        try {
            // The id is URL-encoded as UTF-8, so for example "ab/cd" becomes "ab%2Fcd".
            encodedDeviceId = URLEncoder.encode(deviceId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            UCLogUtil.e("URLEncoder.encode device id failed = " + e.getMessage());
        }
    }
}
