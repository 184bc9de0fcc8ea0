/*
 * Single instance reporting the current region through UCDeviceInfoUtil and the app's package name
 * from AppContext; country and region are the same value here.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;

/**
 * The app's package and the region it runs in, as the credit and web requests send them.
 */
public class ApkRegionInfo {
    private static final ApkRegionInfo INSTANCE = new ApkRegionInfo();

    public static ApkRegionInfo getInstance() {
        return INSTANCE;
    }

    /** The region the device is set to (the locale's country when none is set). */
    public String getRegion() {
        return UCDeviceInfoUtil.getCurRegion();
    }

    public String getCountry() {
        return getRegion();
    }

    public String getPackageName() {
        Context context = AppContext.context;
        // An empty string while AppContext.context is not yet set, rather than a crash.
        return context == null ? "" : context.getPackageName();
    }
}
