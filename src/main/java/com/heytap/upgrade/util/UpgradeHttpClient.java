/*
 * requestUpgrade opens one GET, reads it fully and always disconnects, returning the status,
 * message and body instead of throwing on HTTP error codes; only connection and read failures
 * surface as IOException.
 */
package com.heytap.upgrade.util;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.upgrade.util.response.UpgradeResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The upgrade SDK's HTTP calls: the check request and the connection the download reads from.
 */
public class UpgradeHttpClient {

    /**
     * Thirty seconds, used for both connect and read.
     */
    private static final int TIMEOUT = 30000;

    public static HttpURLConnection openConnection(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    /**
     * Sends the check as a GET with the device fields in the query (spaces, as in model names, are
     * escaped); the ids go in headers.
     */
    public static UpgradeResponse requestUpgrade(String url, String query, String extraInfo, String openId)
            throws IOException {
        // Only spaces are escaped, so any other special characters must arrive already encoded:
        // model=A B becomes model=A%20B.
        HttpURLConnection con = openConnection(url + "?" + query.replace(" ", "%20"));
        try {
            con.setConnectTimeout(TIMEOUT);
            con.setReadTimeout(TIMEOUT);
            con.setRequestMethod("GET");
            if (!TextUtils.isEmpty(openId)) {
                con.setRequestProperty("openId", openId);
            }
            if (!TextUtils.isEmpty(extraInfo)) {
                con.setRequestProperty("extraInfo", extraInfo);
            }
            UpgradeResponse response = new UpgradeResponse();
            response.statusCode = con.getResponseCode();
            response.message = con.getResponseMessage();
            // Codes of 400 and up are read from the error stream, since getInputStream throws for
            // them; that stream may be null, which leaves content null.
            InputStream in = response.statusCode < 400 ? con.getInputStream() : con.getErrorStream();
            if (in != null) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    // Decoded as UTF-8, whatever charset the server declares.
                    response.content = new String(out.toByteArray(), StandardCharsets.UTF_8);
                } finally {
                    in.close();
                }
            }
            return response;
        } finally {
            // Runs even when reading throws, so the connection is always released.
            con.disconnect();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as no network instead of throwing.
        return context != null && CommonUtils.isNetworkAvailable(context);
    }
}
