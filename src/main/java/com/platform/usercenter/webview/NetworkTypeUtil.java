/*
 * Classifies the active connection into a short label: wifi, 2g, 3g or unavailable. getNetworkType
 * asks ConnectivityManager for the active network and maps its type and mobile subtype onto a
 * NetworkType constant. It stores an extra detail and the operator name on that constant, then
 * returns only the constant's name.
 */
package com.platform.usercenter.webview;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 获取网络类型
 *
 */
public class NetworkTypeUtil {

  public static String getNetworkType(Context context) {
    NetworkType networkType = null;
    android.net.NetworkInfo info = null;
    try {
      android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      info = cm.getActiveNetworkInfo();
      // A roaming network counts even when it is not connected. Any other state, a null info, or a
      // type other than Wi-Fi or mobile leaves networkType null, so the result is unavailable.
      if (info != null && (info.isConnectedOrConnecting() || info.isRoaming())) {
        if (info.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
          networkType = NetworkType.WIFI;
        }

        if (info.getType() == android.net.ConnectivityManager.TYPE_MOBILE) {
          // Mobile subtypes at or below the CDMA constant, such as GPRS or EDGE, count as 2G, with
          // the WAP form when the APN text contains "wap". Higher subtypes such as EVDO_0 are
          // reported as 3g.
          if (info.getSubtype() <= TelephonyManager.NETWORK_TYPE_CDMA) {
            if (isWapApn(info.getExtraInfo())) {
              networkType = NetworkType.NET_2G_WAP;
            } else {
              networkType = NetworkType.NET_2G;
            }
          } else {
            networkType = NetworkType.NET_3G;
          }
        }
      }
    } catch (Exception ex) {
      // Any failure, for example a null ConnectivityManager, is swallowed here, and the method
      // falls through to unavailable.
      ex.printStackTrace();
    }

    if (networkType == null) {
      networkType = NetworkType.UNAVAILABLE;
    }

    if (networkType == NetworkType.WIFI) {
      networkType.setExtra("wifi");
    } else if (info != null) {
      networkType.setExtra(getNetworkSubtypeName(info));
    }

    TelephonyManager telManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String operator = telManager.getNetworkOperatorName();
    if (operator == null || operator.length() == 0) {
      networkType.setOperator("unknown");
    } else {
      networkType.setOperator(operator);
    }

    return networkType.getName();
  }

  private static String getNetworkSubtypeName(android.net.NetworkInfo info) {
    // Prefers the network's extra info and falls back to the subtype name when that is null.
    String subTypeName;
    if ((subTypeName = info.getExtraInfo()) != null) {
      return subTypeName;
    } else {
      return info.getSubtypeName();
    }
  }

  public static boolean isWapApn(String apn) {
    return apn != null && apn.contains("wap");
  }

  private enum NetworkType {
    WIFI("wifi"), // WiFi网络
    NET_2G("2g"), // 2G网络
    NET_2G_WAP("2g"), // 2G，WAP模式
    NET_3G("3g"), NET_4G("4g"), // 4G网络
    UNAVAILABLE("unavailable"); // 网络状况不可用

    private String name;
    private String extra;
    private String operator;

    NetworkType(String typeName) {
      name = typeName;
    }

    public String getExtra() {
      return extra;
    }

    public String getName() {
      return name;
    }

    public String getOperator() {
      return operator;
    }

    public void setExtra(String extra) {
      this.extra = extra;
    }

    public void setOperator(String operator) {
      this.operator = operator;
    }
  }

}
