/*
 * Each create method gathers a fixed set of values and passes them to join. join writes them
 * slash-separated, with nulls written as empty text, so each value keeps its position even when
 * missing. The caller chooses whether to URL-encode, except for createExtApp, which never encodes.
 */
package com.platform.usercenter.network.header;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.platform.usercenter.tools.device.DeviceUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds the Ext-* header values that describe the system, the app, the user's settings and the
 * handset to the servers. Each value is a slash-separated list; with needEncode it is URL-encoded
 * so it can travel in a header or a query.
 */
public class UCHeaderHelper {

    /**
     * model/Android release/API level/ROM build
     */
    public static String createExtSystem(Context context, boolean needEncode) {
        return join(needEncode, Build.MODEL, Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT),
                DeviceUtils2.getRomBuildDisplay());
    }

    /**
     * package/version name/version code
     */
    public static String createExtApp(Context context) {
        String versionName = "";
        long versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null, so it falls back to empty text.
            versionName = info.versionName == null ? "" : info.versionName;
            // The int versionCode is widened to the long.
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // the package always knows itself; empty values otherwise
        }
        // Never encoded, unlike the other three values.
        return join(false, context.getPackageName(), versionName, String.valueOf(versionCode));
    }

    /**
     * language tag/country/time zone
     */
    public static String createExtUser(Context context, boolean needEncode) {
        Locale locale = Locale.getDefault();
        // For example, locale en-US in zone UTC gives "en-US/US/UTC".
        return join(needEncode, locale.toLanguageTag(), locale.getCountry(), TimeZone.getDefault().getID());
    }

    /**
     * IMEI/serial/device id, each "" when the system withholds it
     */
    public static String createExtMobile(Context context, boolean needEncode) {
        return join(needEncode, DeviceUtils2.getImei(context), DeviceUtils2.getSerial(), DeviceUtils2.getDeviceId());
    }

    private static String join(boolean needEncode, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append('/');
            }
            // A null part is written as empty text, so "null" never appears in a header.
            sb.append(part == null ? "" : part);
        }
        if (!needEncode) {
            return sb.toString();
        }
        try {
            // Encoding turns each slash into %2F and each space into +, so "Pixel 7/14" becomes
            // "Pixel+7%2F14".
            return URLEncoder.encode(sb.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch only returns the unencoded text.
            return sb.toString();
        }
    }
}
