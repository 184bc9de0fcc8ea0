/*
 * Gathers three pieces of local information into one bean: the config MD5 kept by
 * PreferenceHandler, the package name and the app version name. Unlike the cursor-backed beans, it
 * is built directly from a Context by getNativeInfo, and no row id is set on it here. getDataType
 * reports 6.
 */
package com.heytap.statistics.data;

import android.content.Context;

import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.ApkInfoUtil;

/**
 * 基本信息，configMd5值，appPackage值，版本号
 */
@Deprecated
public class NativeInfoBean extends StatisticBean {
    private String mAppPackage;
    private String mConfigMd5;
    private String mAppVersion;

    /**
     * All three fields start as empty strings rather than null.
     */
    public NativeInfoBean() {
        this.mAppPackage = "";
        this.mConfigMd5 = "";
        this.mAppVersion = "";
    }

    /**
     * Reads each value fresh on every call. The context must be non-null, because getPackageName
     * is called on it directly.
     */
    public static NativeInfoBean getNativeInfo(Context context) {
        NativeInfoBean bean = new NativeInfoBean();
        String configMd5 = PreferenceHandler.getConfigMd5(context);
        String appPackage = context.getPackageName();
        String appVersion = ApkInfoUtil.getVersionName(context);

        bean.setConfigMd5(configMd5);
        bean.setAppPackage(appPackage);
        bean.setAppVersion(appVersion);

        return bean;
    }

    public String getAppPackage() {
        return mAppPackage;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getConfigMd5() {
        return mConfigMd5;
    }

    public void setAppPackage(String appPackage) {
        this.mAppPackage = appPackage;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public void setConfigMd5(String configMd5) {
        this.mConfigMd5 = configMd5;
    }

    @Override
    public int getDataType() {
        return 6;
    }
}
