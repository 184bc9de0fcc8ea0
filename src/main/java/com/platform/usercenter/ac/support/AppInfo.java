/*
 * Holds an app's code, secret key, package name and version, and converts it to and from a flat
 * JSON object with the keys "appCode", "secreKey", "packageName" and "appVersion". fromJson and
 * toJson are static helpers that return null instead of throwing, so callers must null-check the
 * result. A value written by toJson and read back by fromJson restores the same four values.
 */
package com.platform.usercenter.ac.support;

import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AppInfo {
    /**
     * Defaults to "" rather than null, so a JSON string without this key still yields a non-null
     * code; packageName has no default and stays null in that case.
     */
    public String appCode = "";
    public String secreKey = "";
    public String packageName;
    public int appVersion;

    public AppInfo() {
    }

    public AppInfo(String appCode, String secreKey, String packageName, int appVersion) {
        this.appCode = appCode;
        this.secreKey = secreKey;
        this.packageName = packageName;
        this.appVersion = appVersion;
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object. A key that is
     * absent or holds JSON null keeps the field default: "" for the two strings, null for
     * packageName, 0 for appVersion. Example: {"appCode":"a"} gives appCode "a", secreKey "",
     * packageName null, appVersion 0.
     */
    public static AppInfo fromJson(String appInfoJson) {
        if (TextUtils.isEmpty(appInfoJson)) {
            return null;
        }
        AppInfo appInfo = new AppInfo();
        try {
            JSONObject jsonObject = new JSONObject(appInfoJson);

            if (!jsonObject.isNull("appCode") && jsonObject.get("appCode") != JSONObject.NULL) {
                appInfo.setAppCode(jsonObject.getString("appCode"));
            }

            if (!jsonObject.isNull("secreKey") && jsonObject.get("secreKey") != JSONObject.NULL) {
                appInfo.setSecreKey(jsonObject.getString("secreKey"));
            }
            if (!jsonObject.isNull("packageName") && jsonObject.get("packageName") != JSONObject.NULL) {
                appInfo.setPackageName(jsonObject.getString("packageName"));
            }
            // getInt throws JSONException when the value cannot be read as an int, and that makes
            // the whole parse return null rather than a partial object.
            if (!jsonObject.isNull("appVersion") && jsonObject.get("appVersion") != JSONObject.NULL) {
                appInfo.setAppVersion(jsonObject.getInt("appVersion"));
            }

            return appInfo;
        } catch (JSONException exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null argument. Android's JSONObject.put drops a key whose value is null,
     * so a null packageName is left out of the output, and fromJson then reads it back as null.
     */
    public static String toJson(AppInfo appInfo) {
        if (appInfo == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("appCode", appInfo.getAppCode());
            json.put("secreKey", appInfo.getSecreKey());
            json.put("packageName", appInfo.getPackageName());
            json.put("appVersion", appInfo.getAppVersion());
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAppCode() {
        return appCode;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSecreKey() {
        return secreKey;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSecreKey(String secreKey) {
        this.secreKey = secreKey;
    }

}
