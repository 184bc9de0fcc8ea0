/*
 * Process-wide holder of statistics context: the calling package, the business region, the app
 * code and the StatsProxy implementation. getFromPkgName and getAppCode fill their field from this
 * app's package info on the first read that finds it empty. getStatistics creates a NoopStatistics
 * when no implementation is set, so it never returns null, even after setStatistics(null).
 * setStatistics may swap the implementation at any time, and later getStatistics calls return the
 * new one.
 */
package com.platform.usercenter.support.webview;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config2.RegionConfig;

public class StatisticsManager {

    private String appCode;
    private String fromPkgName;
    private String buzRegion;
    private StatsProxy statisticsImpl;
    private static StatisticsManager instance;

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                instance = new StatisticsManager();
            }
        }
        return instance;
    }

    public String getBuzRegion() {
        return buzRegion;
    }

    public void setFromPkgName(String fromPkgName) {
        UCLogUtil.d("statistics set fromPkgName -> " + fromPkgName);
        this.fromPkgName = fromPkgName;
    }

    public StatsProxy createNoopStatistics() {
        return new NoopStatistics(this);
    }
    
    public String getFromPkgName() {
        if (TextUtils.isEmpty(fromPkgName)) {
            UCLogUtil.d("statistics get fromPkgName -> null");
            // The filled-in package name is cached in the field. Setting an empty name only clears
            // it until the next read refills it.
            fromPkgName = ApkInfoHelper.getPackageName(BaseApp.mContext);
        }
        return fromPkgName;
    }

    public String getAppCode() {
        if (TextUtils.isEmpty(appCode)) {
            try {
                // Reads this app's own meta-data, not that of the calling package in fromPkgName.
                ApplicationInfo appInfo = BaseApp.mContext.getPackageManager().getApplicationInfo(ApkInfoHelper.getPackageName(BaseApp.mContext), PackageManager.GET_META_DATA);

                Bundle metaData = appInfo.metaData;
                // Bundle.getInt returns 0 for a missing key, so without an AppCode entry the
                // cached code becomes "0" rather than the fallback below.
                appCode =  String.valueOf(metaData.getInt("AppCode"));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                //默认的编码值为 3012
                appCode = "3012";
            }
        }
        return appCode;
    }
    
    /** This app's package, which the credit pages are shown by. */
    public String getAppPackage() {
        return ApkInfoHelper.getPackageName(BaseApp.mContext);
    }

    /** The business region set for statistics, or the phone's region when none was set. */
    public String getCountry() {
        // With buzRegion null or "", each call asks RegionConfig again and caches nothing; once
        // setBuzRegion gives a non-empty value, that value wins.
        return TextUtils.isEmpty(buzRegion) ? RegionConfig.getRegionCode() : buzRegion;
    }

    public void setBuzRegion(String buzRegion) {
        UCLogUtil.d("statistics set buzRegion -> " + buzRegion);
        this.buzRegion = buzRegion;
    }

    public StatsProxy getStatistics() {
        if (statisticsImpl == null) {
            // Created lazily and kept, so later calls return the same instance until setStatistics
            // replaces it.
            statisticsImpl = createNoopStatistics();
        }
        return statisticsImpl;
    }

    public void setStatistics(StatsProxy statistics) {
        statisticsImpl = statistics;
    }
}
