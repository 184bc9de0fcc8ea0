/*
 * Builds request URLs from the configured host. getHost normalises the host, then getOidUrl and
 * getUrl append a versioned path, the type and the app code as query parameters.
 */
package com.heytap.statistics.provider.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;

/**
 * Built-in URLs, all on the statistics host held by StrategyManager (set by the global
 * configuration or StrategyManager.setHostName). Types 12, 13 and 14 are the key, data and global
 * configurations; any other type is an upload of that data type. Without a host there is no URL,
 * and nothing is sent.
 */
public class UrlAdsDaoImpl implements UrlAdsDao {
    private static final String TAG = "UrlAdsDaoImpl";

    private static String getHost(Context context) {
        String host = StrategyManager.getInstance(context).getHostName();
        if (TextUtils.isEmpty(host)) {
            LogUtil.w(TAG, "no statistics host configured");
            return null;
        }
        // A host without a scheme is reached over https.
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            host = "https://" + host;
        }
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    @Override
    public String getOidUrl(Context context, int type, int reason) {
        String host = getHost(context);
        if (host == null) {
            return null;
        }
        // The app code is 0 when none is stored or found in the meta-data.
        return host + "/v1/oid/" + type + "?appId=" + ApkInfoUtil.getAppCode(context) + "&reason=" + reason;
    }

    @Override
    public String getUrl(Context context, String extra, int type, String typeCode) {
        String host = getHost(context);
        if (host == null) {
            return null;
        }
        if (type == 12 || type == 13 || type == 14) {
            return host + "/v1/config/" + type + "?appId=" + ApkInfoUtil.getAppCode(context);
        }
        // A non-empty extra replaces the app code as appId. For example, type 3 with an empty
        // extra and typeCode "x" gives host + "/v1/upload/3?appId=" + code + "&typeCode=x". Only
        // this path URL-encodes its values.
        String appId = TextUtils.isEmpty(extra) ? String.valueOf(ApkInfoUtil.getAppCode(context)) : extra;
        StringBuilder url = new StringBuilder(host).append("/v1/upload/").append(type).append("?appId=").append(Uri.encode(appId));
        if (!TextUtils.isEmpty(typeCode)) {
            url.append("&typeCode=").append(Uri.encode(typeCode));
        }
        return url.toString();
    }
}
