/*
 * Sorts connectivity into integer states by combining airplane mode, Wi-Fi, mobile and SIM checks
 * with live HTTP probes. checkNetworkStatus is the entry point: it picks a branch from the device
 * state and, when a network is up, calls isNetworkOkByUri and, on Wi-Fi, falls back to
 * probeHostStatusCode against two brand-derived hosts. A probe body that contains the Wi-Fi
 * gateway or phone IP, read through getGatewayIp and getWifiIpAddress, is treated as a portal
 * page. The two HttpURLConnection fields are static and are reassigned by each probe call.
 * openPortalLoginPage separately launches a browser on one of two fixed URLs chosen by the network
 * operator code.
 */
package com.customer.feedback.sdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {
    /**
     * Both probe hosts are built once, at class load, from SystemUtils.getBrand().
     * probeNetworkStatus tries the first host, then the second.
     */
    private final static String probeHost1 = "conn1." + SystemUtils.getBrand() + "mobile.com";
    private final static String probeHost2 = "conn2." + SystemUtils.getBrand() + "mobile.com";
    /**
     * Static, so each probe call reassigns it; the finally block disconnects whatever connection
     * the current call opened.
     */
    private static HttpURLConnection probeConnection = null;
    private static HttpURLConnection portalConnection = null;

    public static boolean hasSimCardInSlot(Context context, int slotId) {
        boolean result;

        // Returns the TelephonyManager's hasIccCard answer, or false if the service lookup or the
        // call throws.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.hasIccCard();
        } catch (Exception e) {
            result = false;
            return result;
        }
    }

    /**
     * True when the URI answers without looking like a portal. An empty body counts as online (on
     * Wi-Fi only with a 200 or 204 code); a body that contains the Wi-Fi gateway or phone IP is
     * taken as a portal page.
     */
    public static boolean isNetworkOkByUri(Context context, String strUri) {
        boolean connectionResult = false;

        try {
            portalConnection = (HttpURLConnection) (new URL(strUri)).openConnection();
            // Redirects are not followed, so a 302 reaches the mobile-data check below as a 302.
            // Connect and read each get a 2-second timeout.
            portalConnection.setInstanceFollowRedirects(false);
            portalConnection.setConnectTimeout(2000);
            portalConnection.setReadTimeout(2000);
            portalConnection.setUseCaches(false);
            // getInputStream throws an IOException for error codes such as 404 or 500, so those
            // responses end in the catch and return false.
            int responseCode = portalConnection.getResponseCode();
            InputStream inputStream = portalConnection.getInputStream();
            String readStr = null;
            readStr = readStreamAsString(inputStream);
            // Both addresses come from the Wi-Fi DHCP info and are compared as dotted text against
            // the body.
            String ipAddressS = getGatewayIp(context);
            String phoneIpAddress = getWifiIpAddress(context);

            Logger.debug("NoNetworkUtil", "isNetworkOKByURI httpResponseCode =" + responseCode);
            if (TextUtils.isEmpty(readStr)) {
                connectionResult = responseCode == 200 || responseCode == 204 || !isWifiConnected(context);
            } else if (readStr != null && (!readStr.contains(ipAddressS) && !readStr.contains(phoneIpAddress))) {
                if (responseCode == 200) {
                    connectionResult = true;
                } else if (!isWifiConnected(context) && hasAnySimCard(context)) {
                    if (isMobileConnected(context) && responseCode == 302) {
                        connectionResult = true;
                    }
                }
            }
        } catch (IOException e) {
            Logger.debug("NoNetworkUtil", "Probably not a portal: exception " + e);
        } finally {
            if (portalConnection != null) {
                portalConnection.disconnect();
            }

        }

        return connectionResult;
    }

    /**
     * Reads the global setting with default 0, so an absent value counts as off; the result is
     * boxed.
     */
    public static Boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return NetworkInfo.State.CONNECTED == mobNetInfo.getState();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return NetworkInfo.State.CONNECTED == netInfo.getState();
    }

    public static void openPortalLoginPage(Context context) {

        boolean isForeignOperator = isForeignOperator(context);
        String uriString;
        // The operator code decides the URL: isForeignOperator true picks the generate_204 URL,
        // otherwise the other fixed URL.
        if (isForeignOperator) {
            uriString = "http://connectivitycheck.gstatic.com/generate_204";
        } else {
            uriString = "http://www.baidu.com";
        }

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as
        // an application context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        // These flags control how the browser activity is launched.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Targets one browser package; falls back to any handler if that package is absent.
        intent.setPackage("com.android.browser");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }

    /**
     * Checks slot 0 and then slot 1, stopping at the first true; any exception is logged and gives
     * false.
     */
    private static boolean hasAnySimCard(Context context) {
        boolean hasSim = false;

        try {
            hasSim = NetworkUtil.hasSimCardInSlot(context, 0) || NetworkUtil.hasSimCardInSlot(context, 1);
        } catch (Exception e) {
            Logger.error("NoNetworkUtil", e.toString());
        }
        return hasSim;
    }

    /**
     * An empty operator code, or one starting with 460, returns false; any other non-empty code
     * returns true.
     */
    private static boolean isForeignOperator(Context context) {
        String foreignOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        if (TextUtils.isEmpty(foreignOperator) || foreignOperator.startsWith("460")) {
            return false;
        } else {
            Logger.debug("NoNetworkUtil", "isNotChineseOperator:not Chinese operator!");
            return true;
        }
    }

    /**
     * Maps probe outcomes to states: -1 when the URI check passes or a probe host answers 204, 2
     * when a host answers 200 to 399 otherwise, and 3 when both hosts fail. For example, host 1
     * answering 302 gives 2, while host 1 failing with 599 and host 2 answering 204 gives -1.
     */
    private static int probeNetworkStatus(Context context, String uri) {
        int connectionResult;
        if (isNetworkOkByUri(context, uri)) {
            connectionResult = -1;
        } else {
            connectionResult = probeHostStatusCode(NetworkUtil.probeHost1);
            if (connectionResult == 204) {
                connectionResult = -1;
            } else if (connectionResult >= 200 && connectionResult <= 399) {
                connectionResult = 2;
            } else {
                connectionResult = probeHostStatusCode(NetworkUtil.probeHost2);
                if (connectionResult == 204) {
                    connectionResult = -1;
                } else if (connectionResult >= 200 && connectionResult <= 399) {
                    connectionResult = 2;
                } else {
                    connectionResult = 3;
                }
            }

        }
        return connectionResult;
    }

    protected static int probeHostStatusCode(String host) {
        // 599 stays as the result when connecting or reading throws, and probeNetworkStatus treats
        // it as outside 200 to 399.
        int connectionResult = 599;
        try {
            probeConnection = (HttpURLConnection) (new URL("http", host, "/generate_204")).openConnection();
            probeConnection.setInstanceFollowRedirects(false);
            probeConnection.setConnectTimeout(2000);
            probeConnection.setReadTimeout(2000);
            probeConnection.setUseCaches(false);
            // Opening the input stream sends the request. It throws for error codes, so a 404 also
            // leaves 599.
            probeConnection.getInputStream();
            connectionResult = probeConnection.getResponseCode();
            // A 200 with a zero Content-Length and a 200 whose Connection header is Keep-Alive are
            // both reported as 204, which probeNetworkStatus maps to -1.
            if (connectionResult == HttpURLConnection.HTTP_OK && probeConnection.getContentLength() == 0) {
                Logger.debug("NoNetworkUtil", "Empty 200 response interpreted as 204 response.");
                connectionResult = HttpURLConnection.HTTP_NO_CONTENT;
            }
            if (connectionResult == HttpURLConnection.HTTP_OK && probeConnection.getHeaderField("Connection") != null && probeConnection.getHeaderField("Connection").equals("Keep-Alive")) {
                connectionResult = HttpURLConnection.HTTP_NO_CONTENT;
                Logger.debug("NoNetworkUtil", "response 200 Connection - Alive.");
            }
        } catch (IOException e) {
            Logger.debug("NoNetworkUtil", "Probably not a portal: exception " + e);
        } finally {
            if (probeConnection != null) {
                probeConnection.disconnect();
            }
        }
        return connectionResult;
    }

    /**
     * Returns 0 for airplane mode without Wi-Fi, the probeNetworkStatus result on Wi-Fi, 1 for a
     * SIM with mobile data disconnected, and -1 or 3 from the URI check on mobile data. It returns
     * 3 with no SIM, or whenever any Exception or Error is thrown. Airplane mode is tested first
     * but only wins without Wi-Fi, since Wi-Fi can stay on in airplane mode.
     */
    public static int checkNetworkStatus(Context context, String uri) {
        int connect_state = 3;
        try {
            if (NetworkUtil.isAirplaneModeOn(context) && !NetworkUtil.isWifiConnected(context)) {
                connect_state = 0;

            } else if (NetworkUtil.isWifiConnected(context)) {
                connect_state = NetworkUtil.probeNetworkStatus(context, uri);

            } else if (hasAnySimCard(context)) {
                if (!NetworkUtil.isMobileConnected(context)) {
                    connect_state = 1;
                } else {
                    connect_state = NetworkUtil.isNetworkOkByUri(context, uri) ? -1 : 3;
                }
            } else {
                connect_state = 3;
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
        return connect_state;
    }

    public static String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // The int address widens to long with sign extension, and ipToString's byte masks discard
        // the extra bits.
        long ipAddress = dhcpInfo.ipAddress;
        String ipText = ipToString(ipAddress);
        Logger.debug("NoNetworkUtil", "ipAddressS = " + ipText);
        return ipText;
    }

    /**
     * Joins all lines with a newline after each, so a one-line body "ok" becomes "ok" plus a
     * newline, and an empty stream gives an empty string. A read error is printed and the text
     * read so far is returned. The stream is closed here, and an IOException from close
     * propagates.
     */
    public static String readStreamAsString(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                new BufferedInputStream(new BufferedInputStream(inputStream))));
        StringBuffer result = new StringBuffer();
        try {
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    result.append(line);
                    result.append("\n");
                } else {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return result.toString();
    }

    /**
     * Takes the lowest byte as the first octet: 0x0101A8C0 gives 192.168.1.1.
     */
    public static String ipToString(long ip) {
        long o1 = ip & 255L;
        long o2 = ip >> 8 & 255L;
        long o3 = ip >> 16 & 255L;
        long o4 = ip >> 24 & 255L;
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(String.valueOf((int) o1)).append('.');
        strBuf.append(String.valueOf((int) o2)).append('.');
        strBuf.append(String.valueOf((int) o3)).append('.');
        strBuf.append(String.valueOf((int) o4));
        return strBuf.toString();
    }

    /**
     * Same DhcpInfo read as getWifiIpAddress, but for the gateway field.
     */
    public static String getGatewayIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        long ipGatewayAddress = dhcpInfo.gateway;
        String gatewayIpS = ipToString(ipGatewayAddress);
        Logger.debug("NoNetworkUtil", "gatewayIpS = " + gatewayIpS);
        return gatewayIpS;
    }
}
