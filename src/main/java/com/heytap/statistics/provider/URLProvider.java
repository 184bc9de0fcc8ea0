/*
 * Resolves the upload and oid request URLs: each lookup first asks the DAO installed through
 * setUrlAdsDao, then falls back to the built-in UrlAdsDaoImpl when none is installed or it returns
 * null.
 */
package com.heytap.statistics.provider;

import android.content.Context;

import com.heytap.statistics.provider.adapter.UrlAdsDao;
import com.heytap.statistics.provider.adapter.UrlAdsDaoImpl;
import com.heytap.statistics.util.LogUtil;

public class URLProvider {
    /**
     * Fallback DAO, created once with the class and consulted for every lookup the custom DAO does
     * not answer.
     */
    private static final UrlAdsDao DEFAULT_URL_ADS_DAO = new UrlAdsDaoImpl();
    private static final String TAG = "URLProvider";
    /**
     * Shared static override; it stays null until setUrlAdsDao runs, and passing null restores
     * default-only lookups.
     */
    private static UrlAdsDao sUrlAdsDao;

    public static void setUrlAdsDao(UrlAdsDao urlAdsDao) {
        URLProvider.sUrlAdsDao = urlAdsDao;
    }

    public static String getOidUrl(Context context, int appCode, int reason) {
        LogUtil.d(TAG, "getOidUrl type: "+appCode+", reason: "+reason);
        String urlString = null;
        if (sUrlAdsDao != null) {
            urlString = sUrlAdsDao.getOidUrl(context, appCode, reason);
        }
        // Only a null result triggers the fallback, so any non-null string from the custom DAO is
        // returned as is.
        if (urlString == null) {
            urlString = DEFAULT_URL_ADS_DAO.getOidUrl(context, appCode, reason);
        }
        return urlString;
    }

    public static String getUrl(Context context, String extra, int appCode, String type) {
        LogUtil.d(TAG, "getUrl id: "+appCode+", type: "+ type);
        String urlString = null;
        if (sUrlAdsDao != null) {
            urlString = sUrlAdsDao.getUrl(context, extra, appCode, type);
        }
        if (urlString == null) {
            urlString = DEFAULT_URL_ADS_DAO.getUrl(context, extra, appCode, type);
        }
        return urlString;
    }
}
