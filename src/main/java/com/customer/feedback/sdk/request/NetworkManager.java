/*
 * Performs one blocking HTTPS request per call and adds the device headers from DeviceInfo. It
 * returns the response body as a single string, or null on any failure. Because the I/O blocks,
 * Android requires this to run off the main thread.
 */
package com.customer.feedback.sdk.request;

import android.content.Context;

import com.customer.feedback.sdk.util.DeviceInfo;
import com.customer.feedback.sdk.util.LogUtil;

import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 网络数据请求
 */
public class NetworkManager {

    private static final String TAG = NetworkManager.class.getName();

    Context mContext;

    private int connectTimeout = 30000;
    private int readTimeout = 30000;

    public NetworkManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public String SendAndWaitResponse(String urlStr) {
        HttpsURLConnection conn = null;
        String returnInfo = null;
        try {

            // The cast fails for a non-HTTPS URL, and that exception is caught like any other,
            // giving null.
            conn = (HttpsURLConnection) (new URL(urlStr).openConnection());
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoOutput(true);
            conn.addRequestProperty("Content-type", "application/json");

            // 添加header信息
            Map<String, String> header = DeviceInfo.getHeaders(mContext,true);
            if (header != null) {
                for (String key : header.keySet()) {
                    conn.addRequestProperty(key, header.get(key));
                }
            }

            conn.connect();

            // getInputStream throws for error status codes, so only successful responses yield a
            // body, and the connection is disconnected in every case.
            returnInfo = BaseHelper.convertStreamToString(conn.getInputStream());


        } catch (Exception e) {
            LogUtil.e(TAG, "SendAndWaitResponse IOException:" + e);
        } finally {
            if (conn != null) conn.disconnect();
        }
        return returnInfo;
    }
}
