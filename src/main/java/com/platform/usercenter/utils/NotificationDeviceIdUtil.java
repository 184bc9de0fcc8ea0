/*
 * Resolves a device identifier through three layers: a static in-memory copy, then a
 * SharedPreferences entry, then a file on external storage. saveDeviceId writes new values back
 * through the same layers. getDeviceId fills the memory copy and its URL-encoded form via
 * syncMemoryDeviceId, which getDeviceIdByUrlEncode then reuses. An empty identifier is never
 * cached, so lookups repeat until one is found or saved.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.platform.usercenter.tools.file.FileUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.preference.PreferenceUtil;
import com.platform.usercenter.AppContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 获取设备ID,先从内存中获取，然后从SharedPreference读取，最后从SD卡自定义文件DeviceId中获取和保存
 */
public class NotificationDeviceIdUtil {
    private static String DEVICE_ID_CONFIG_FILE_PATH = Environment.getExternalStorageDirectory()
            + "/ColorOS/.UserCenter/.backup/.DeviceId";
    private static String SP_KEY_DEVICEID = "sp_key_deviceid";
    /**
     * 内存中存储一份，尽可能保证只读取一次，用于提升性能
     */
    private static String sDeviceId = "";
    private static String sDeviceIdByUrlEncode = "";

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        // 从SP读取
        String id = "";
        try {
            // The preference key is the decimal text of SP_KEY_DEVICEID.hashCode(), not the string
            // itself, and saveDeviceId builds the key the same way so both sides meet.
            id = PreferenceUtil.getString(AppContext.context, String.valueOf(SP_KEY_DEVICEID.hashCode()), "");
            // 在从SD卡读取
            if (TextUtils.isEmpty(id) && new File(DEVICE_ID_CONFIG_FILE_PATH).exists()) {
                id = FileUtils2.readFile(DEVICE_ID_CONFIG_FILE_PATH);
            }
            // Writes back whatever was found, including a value just read from preferences, so an
            // id recovered from the file is copied into preferences. This happens before trimming,
            // so the stored copy keeps any surrounding whitespace or newlines.
            if (!TextUtils.isEmpty(id)) {
                PreferenceUtil.setString(AppContext.context, String.valueOf(SP_KEY_DEVICEID.hashCode()), id);
            }
            // If anything above throws, id keeps whatever was assigned before the failure,
            // possibly an empty string or an untrimmed file value, and is returned as is.
            id = id.trim().replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("getDeviceId device id failed = " + e.getMessage());
        }
        Logger2.info("getDeviceId device id = " + id);
        // An empty id is ignored there, so a failed lookup returns an empty string rather than
        // null and leaves the cache empty.
        syncMemoryDeviceId(id);
        return id;
    }

    /**
     * 获取URLEncode过的设备ID
     *
     * @return URLEncode过的设备ID
     */
    public static String getDeviceIdByUrlEncode() {
        if (!TextUtils.isEmpty(sDeviceIdByUrlEncode)) {
            return sDeviceIdByUrlEncode;
        }
        String id = getDeviceId();
        // Unlike getDeviceId, this reports a missing id as null.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        // Normally getDeviceId has already filled the encoded value through syncMemoryDeviceId;
        // this branch encodes again only when that left it empty.
        if (TextUtils.isEmpty(sDeviceIdByUrlEncode)) {
            try {
                sDeviceIdByUrlEncode = URLEncoder.encode(id, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger2.error("URLEncoder.encode device id failed = " + e.getMessage());
            }
        }
        return sDeviceIdByUrlEncode;
    }

    /**
     * 把deviceId保存至SharedPreference以及SDCard中
     *
     * @param deviceId 设备ID
     */
    public static void saveDeviceId(Context mContext, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Logger2.info("DeviceIdUtil saveDeviceId:" + deviceId);

        // 首先保存的是内存
        syncMemoryDeviceId(deviceId);

        // 其次保存的是SP
        PreferenceUtil.setString(mContext, String.valueOf(SP_KEY_DEVICEID.hashCode()), deviceId);

        // 最后保存的才是SD卡
        saveDeviceId2SDCard(deviceId);
    }

    /**
     * 存储DeviceId至SDCard
     *
     * @param deviceId 设备ID
     */
    private static void saveDeviceId2SDCard(String deviceId) {
        try {
            // Nothing is written when ensureFile reports false. getBytes uses the platform default
            // charset, and readers only trim the text they read back.
            if (FileUtils2.ensureFile(DEVICE_ID_CONFIG_FILE_PATH)) {
                FileUtils2.writeFile(new File(DEVICE_ID_CONFIG_FILE_PATH),
                        new ByteArrayInputStream(deviceId.getBytes()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("DeviceIdUtil saveDeviceId2SDCard exception:" + e.getMessage());
        }
    }

    /**
     * Synchronized so that writers set the plain and encoded copies one thread at a time. If
     * encoding fails, the encoded copy keeps its previous value while sDeviceId changes.
     */
    private synchronized static void syncMemoryDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        sDeviceId = deviceId;

        try {
            sDeviceIdByUrlEncode = URLEncoder.encode(sDeviceId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger2.error("URLEncoder.encode device id failed = " + e.getMessage());
        }
    }
}
