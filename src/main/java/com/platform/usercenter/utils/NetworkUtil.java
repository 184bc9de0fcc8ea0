/*
 * Classifies the device's connectivity into integer status codes and turns those codes into
 * user-facing tips. State comes from system services: the airplane mode setting,
 * ConnectivityManager, WifiManager, and a reflective SIM check. On wifi, getNetworkStatus also
 * probes URLs over HttpURLConnection, while getNetworkStatusByCode maps an HTTP code supplied by
 * the caller instead. The codes are -1 connected, 0 airplane mode without wifi, 1 SIM present but
 * mobile data off, 2 login needed, 3 not connected and 5 server error; 4 appears only in
 * getNetworkStatusTip. Probing does blocking network I/O with two-second timeouts per request, so
 * it cannot run on the Android main thread.
 */
package com.platform.usercenter.utils;

import com.platform.usercenter.data.R;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.constants.UrlConfig;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {
    /**
     * Both probe URLs are read once from UrlConfig when the class initializes.
     */
    public static final String probeUrl = UrlConfig.getProbeUrl();
    public static final String backupProbeUrl = UrlConfig.getBackupProbeUrl();


    /**
     * Reads the gateway from the current DHCP lease and renders it as dotted text;
     * isNetworkOkByUri compares response bodies against it.
     */
    public static String getGatewayIp(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = wifiManager.getDhcpInfo();
        String gatewayIp = intToIp(info.gateway);
        UCLogUtil.i("NoNetworkUtil", "gatewayIpS = " + gatewayIp);
        return gatewayIp;
    }

    /**
     * The value stores the first octet in its lowest byte, so bytes are read from low to high.
     * Example: 0x0101A8C0 yields 192.168.1.1.
     */
    public static String intToIp(long address) {
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int) (address & 0xff))).append('.')
                .append(String.valueOf((int) (address >> 8 & 0xff))).append('.')
                .append(String.valueOf((int) (address >> 16 & 0xff))).append('.')
                .append(String.valueOf((int) (address >> 24 & 0xff)));
        return sb.toString();
    }

    public static boolean isNetworkOkByUri(Context context, String urlString) {
        HttpURLConnection httpURLConnection = null;
        int httpResponseCode = -1;
        String result = "";
        try {
            URL url = new URL(urlString);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // Redirects are not followed, so a redirecting response is judged by its own status
            // and body.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setConnectTimeout(2000); // The first 2 seconds timeout parameter is the connection timeout
            httpURLConnection.setReadTimeout(2000); // The first 2 seconds timeout parameter is the response timeout
            httpURLConnection.setUseCaches(false);
            httpResponseCode = httpURLConnection.getResponseCode();
            // For a 4xx or 5xx status this throws IOException, which the catch turns into false.
            InputStream inputStream = httpURLConnection.getInputStream();
            result = NetworkUtil.readStream(inputStream);
            String gatewayText = NetworkUtil.getGatewayIp(context);
            String ip = NetworkUtil.getIpAddress(context);

            UCLogUtil.i("NoNetworkUtil", "isNetworkOKByURI httpResponseCode =" + httpResponseCode);
            if(!TextUtils.isEmpty(result)) {
                // A body that contains the local gateway or the device address counts as not OK,
                // whatever the status code.
                if(result != null && (result.contains(gatewayText) || result.contains(ip))) {
                    return false;
                } else if(httpResponseCode == 200) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (IOException e) {
            UCLogUtil.i("NoNetworkUtil", "Probably not a portal: exception " + e);
            return false;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        // Reached only when the body is empty, so an empty response counts as OK only with a 200
        // or 204 status code.
        return httpResponseCode == 200 || httpResponseCode == 204;
    }

    public static String getIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = wifiManager.getDhcpInfo();
        String ipAddressS = intToIp(info.ipAddress);
        UCLogUtil.i("NoNetworkUtil", "ipAddressS = " + ipAddressS);
        return ipAddressS;
    }

    /**
     * Collects the stream line by line, adding a newline after each, so any non-empty body yields
     * a non-empty string. A read error is printed and the text read so far is returned; the passed
     * stream is closed either way.
     */
    public static String readStream(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(new BufferedInputStream(in))));
        StringBuffer buffer = new StringBuffer();
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                buffer.append(line).append("\n");
            }
        } catch (IOException e) {
                e.printStackTrace();
        } finally {
            if (null != in) {
                in.close();
            }
        }
        return buffer.toString();
    }

    /**
     * Whether a card is inserted in the given slot
     *
     * @param slotId 0 card slot 1,1 card slot 2
     */
    public static boolean hasSimCard(Context context, int slotId) {
        // Starts false, so a failed lookup or invocation reports no card.
        boolean result = false;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class clazz = telephonyManager.getClass();
            // hasIccCard(int) is looked up by reflection; any failure, including the method being
            // absent, falls into the catch and leaves the result false.
            Method method = clazz.getMethod("hasIccCard", int.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(telephonyManager, slotId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Whether either of the two card slots holds a card
     *
     * @return true, at least one of the slots is inserted to the card, false two card slots without card
     */
    private static boolean hasAnySimCard(Context context) {
        try {
            // Checks slot 0 first and stops there when it holds a card.
            return hasSimCard(context, 0) || hasSimCard(context, 1);
        } catch (Exception e) {
        }
        return false;
    }


    public static String getWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        // Quotes around the SSID are stripped, so "\"Home\"" becomes Home. The length check keeps
        // a lone quote character from producing substring(1, 0).
        if (!TextUtils.isEmpty(ssid) && ssid.length()> 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }


    /**
     * Judgment of whether the airplane mode is opened
     */
    public static Boolean isAirplaneModeOn(Context context) {

        boolean isOpen = false;
        try {
        	// From API 17 the setting is read from Settings.Global; older releases read
        	// Settings.System with the same key. Any exception is logged and leaves false.
        	if (Version.hasJellyBeanMR1()) {
                int intValue = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
                isOpen = intValue != 0;
            } else {
                isOpen = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
            }
		} catch (Exception e) {
			UCLogUtil.e("isAirplaneMode error = " + e.getMessage());
		}
        return isOpen;
    }

    /**
     * Mobile data network is connected
     */
    public static boolean isMobileDataConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A missing NetworkInfo for mobile counts as not connected.
        return mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * wifi network is connected
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    public static String getNetworkStatusTip(Context context, int networkStatus) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        // Unknown codes, including -1, fall through to the generic network error title.
        if (networkStatus == 0) {
            return context.getString(R.string.network_status_tips_air_plane);
        } else if (1 == networkStatus) {
            return context.getString(R.string.network_status_tips_open_connect);
        } else if (2 == networkStatus) {
            return context.getString(R.string.network_status_tips_need_login);
        } else if (3 == networkStatus) {
            return context.getString(R.string.network_status_tips_no_connect);
        } else if (5 == networkStatus) {
            return context.getString(R.string.network_status_tips_server_error);
        } else if (4 == networkStatus) {
            return context.getString(R.string.network_status_ssl_date_invalid);
        }
        return context.getString(R.string.dialog_net_error_title);
    }

    /**
     * Probes the network: -1 connected, 2 login needed, 3 not connected
     */
    private static int getNetworkStatusByUrl(Context context, String urlToCheck) {
        // Tries the caller's URL first, then the primary probe, then the backup. A probe returning
        // 204 means connected, and any other status from 200 to 399 means a login is needed.
        // Example: the caller's URL fails and the primary probe returns 302, giving 2 without
        // trying the backup. A failed probe keeps 599, which is outside both ranges, so the next
        // step runs and the chain ends in 3.
        if(isNetworkOkByUri(context, urlToCheck)) {
            return -1;
        }
        int probeStatus = NetworkUtil.probeHttpStatus(probeUrl);
        if(probeStatus == 204) {
            return -1;
        }
        if(probeStatus >= 200 && probeStatus <= 399) {
            return 2;
        }
        int backupStatus = NetworkUtil.probeHttpStatus(backupProbeUrl);
        if(backupStatus == 204) {
            return -1;
        }
        if(backupStatus >= 200 && backupStatus <= 399) {
            return 2;
        }
        return 3;
    }

    public static int getNetworkStatus(Context context, String url) {
        int result;
        // Airplane mode alone is not enough: with wifi connected, control goes to the probing
        // branch.
        if (isAirplaneModeOn(context) && !NetworkUtil.isWifiConnected(context)) {
            //Airplane mode is opened while the wifi of the airplane mode is not open
            result = 0;
        } else if (NetworkUtil.isWifiConnected(context)) {
            //Wifi is connected: probe the network, which takes time
            result = getNetworkStatusByUrl(context, url);
        } else {
            if (NetworkUtil.hasAnySimCard(context)) {
                //If there is a card insertion
                if (NetworkUtil.isMobileDataConnected(context)) {
                    // Returns directly when mobile data is connected, so nothing is probed off
                    // wifi.
                    return -1;
                } else {
                    //Mobile data is not connected
                    result = 1;
                }
            } else {
                //No card inserted
                result = 3;
            }
        }
        return result;
    }

    /**
     * Only checks the connection state, without probing
     */
    public static int getConnectStatus(Context context) {
        int result;
        // No URL is probed here; NetInfoHelper's answer decides -1 before airplane mode and mobile
        // data are examined.
        if(NetInfoHelper.isConnectNet(context)) {
            result = -1;
        } else if (NetworkUtil.isAirplaneModeOn(context) && !NetworkUtil.isWifiConnected(context)) {
            result = 0;
        } else if (NetworkUtil.isMobileDataConnected(context)) {
            result = 3;
        } else {
            //Mobile data is not connected
            result = 1;
        }
        return result;
    }

    /**
     * @return 0 airplane mode without wifi, 1 card inserted but mobile data not connected, 3 no card inserted,
     * -1 mobile data connected; on wifi the status mapped from the HTTP code
     */
    public static int getNetworkStatusByCode(Context context, int statusCode) {
        int result;
        if (NetworkUtil.isAirplaneModeOn(context) && !NetworkUtil.isWifiConnected(context)) {
            //Airplane mode is opened while the wifi of the airplane mode is not open
            result = 0;
        } else if (NetworkUtil.isWifiConnected(context)) {
            // Same decision tree as getNetworkStatus, except that on wifi the given HTTP code is
            // mapped instead of probed, so no network I/O happens here.
            result = mapHttpCode(statusCode);

        } else {
            if (NetworkUtil.hasAnySimCard(context)) {
                //If there is a card insertion
                if (NetworkUtil.isMobileDataConnected(context)) {
                    return -1;
                } else {
                    //Mobile data is not connected
                    result = 1;
                }
            } else {
                //No card inserted
                result = 3;
            }
        }
        return result;
    }

    private static int mapHttpCode(int httpCode) {
        // Example mappings: 204 gives -1, 302 gives 2, 404 gives 3 and 503 gives 5; codes below
        // 200 also give 3.
        if(httpCode == 200) {
            return -1;
        }
        if (httpCode == 204) {
            return -1;
        } else if ((httpCode >= HttpURLConnection.HTTP_OK) && (httpCode <= 399)) {
            return 2;
        } else if ((httpCode >= HttpURLConnection.HTTP_INTERNAL_ERROR)) {
            return 5;
        } else {
            return 3;
        }
    }

    protected static int probeHttpStatus(String mUrl) {
        HttpURLConnection urlConnection = null;
        // 599 stays as the result when the connection or read fails. This includes 4xx and 5xx
        // statuses, where getInputStream throws before getResponseCode is reached.
        int httpResponseCode = 599;
        try {
            URL url = new URL(mUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setConnectTimeout(2000); // The first 2 seconds timeout parameter is the connection timeout
            urlConnection.setReadTimeout(2000); // The first 2 seconds timeout parameter is the response timeout
            urlConnection.setUseCaches(false);
            // Opening the stream sends the request; the body itself is never read.
            urlConnection.getInputStream();
            httpResponseCode = urlConnection.getResponseCode();
            // A 200 with no body, or a 200 with a Keep-Alive Connection header, is reported as 204
            // so that callers treat it as connected.
            if (httpResponseCode == 200 && urlConnection.getContentLength() == 0) {
                UCLogUtil.d("NoNetworkUtil", "Empty 200 response interpreted as 204 response.");
                httpResponseCode = 204;
            }
            if(httpResponseCode == 200 && urlConnection.getHeaderField("Connection")!= null && (urlConnection.getHeaderField("Connection")).equals("Keep-Alive")) {
                UCLogUtil.d("NoNetworkUtil", "response 200 Connection - Alive.");
                httpResponseCode = 204;
            }
        } catch (IOException e) {
            UCLogUtil.d("NoNetworkUtil","Probably not a portal 1: exception "+ e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return httpResponseCode;
    }

    /**
     * Opens the official website in a browser
     */
    public static void openOfficialWebsite(Context context) {
        // Does nothing without a context. The NEW_TASK flag lets a non-activity context start the
        // browser, and failures such as no activity to handle the link are only logged.
        if (context == null) {
            return;
        }
        try {

            Uri uri = Uri.parse("http://www.vendor.example/cn/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            UCLogUtil.e("onClickLoginBtn error = " + e.getMessage());
        }

    }

}
