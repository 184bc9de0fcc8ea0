/*
 * Declares two URL lookups, one for oid requests and one for configuration and upload requests.
 */
package com.heytap.statistics.provider.adapter;

import android.content.Context;

/**
 * Gives the server URL of each request; null means "no URL", and URLProvider then asks the
 * built-in UrlAdsDaoImpl.
 */
public interface UrlAdsDao {
    String getOidUrl(Context context, int type, int reason);

    String getUrl(Context context, String extra, int type, String typeCode);
}
