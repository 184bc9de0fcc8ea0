/*
 * Reads the VIP level text from the common shared preferences, using the application context held
 * in AppContext.sContext.
 */
package com.platform.usercenter.vip.utils;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;

/**
 * VIP values kept on the phone.
 */
public final class VipUtils {
    static final String KEY_VIP_LEVEL_TEXT = "vip_level_text";

    private VipUtils() {
    }

    /** The stored VIP level text, or "" when none is stored. */
    public static String getVipLevelText() {
        // The default is "" rather than null, so callers can use the result without a null check.
        return SPreferenceCommonHelper.getString(AppContext.sContext, KEY_VIP_LEVEL_TEXT, "");
    }
}
