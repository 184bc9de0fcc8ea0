package com.platform.usercenter.vip.utils;

import android.content.Context;

import com.platform.usercenter.base.prefs.PreferenceUtil;

/**
 * State of the startup privacy statement (CTA).
 */
public class StartupTipHelper {
    static final String KEY_CTA_VERSION = "cta_version";

    /**
     * Keeps the version of the statement text in force (from the dynamic UI description).
     */
    public static void setCtaVersion(Context context, int version) {
        PreferenceUtil.setLong(context, KEY_CTA_VERSION, version);
    }
}
