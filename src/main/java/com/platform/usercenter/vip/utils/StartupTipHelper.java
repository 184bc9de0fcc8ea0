/*
 * Keeps the startup statement's state in preferences: the statement text version, the permission
 * prompt's agreement flag, the CTA tip's "no more" flag and the VIP home's last city JSON.
 * shouldShowStartupTipDialog combines MainConstants' own check with the agreement flag, so setting
 * the flag to true hides the dialog whatever MainConstants says.
 */
package com.platform.usercenter.vip.utils;

import android.content.Context;

import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.main.MainConstants;
import com.platform.usercenter.support.preference.AppPreferences;

/**
 * State of the startup privacy statement (CTA).
 */
public class StartupTipHelper {
    static final String KEY_CTA_VERSION = "cta_version";

    /**
     * Keeps the version of the statement text in force (from the dynamic UI description).
     */
    public static void setCtaVersion(Context context, int version) {
        // The int is widened to a long and written through PreferenceUtil, while the other values
        // here go through SPreferenceCommonHelper or AppPreferences.
        PreferenceUtil.setLong(context, KEY_CTA_VERSION, version);
    }

    static final String KEY_STATEMENT_AGREED = "statement_permission_agreed";

    /** The statement's permission prompt's choice: once allowed, statement links open without asking. */
    public static void setStatementAgreed(Context context, boolean agreed) {
        SPreferenceCommonHelper.setBoolean(context, KEY_STATEMENT_AGREED, agreed);
    }

    /** True while the startup statement is not agreed and the permission prompt was not allowed. */
    public static boolean shouldShowStartupTipDialog(Context context) {
        // Both conditions must hold; the stored flag defaults to false, so before any choice is
        // saved only MainConstants decides.
        return MainConstants.shouldShowStartupTipDialog(context)
                && !SPreferenceCommonHelper.getBoolean(context, KEY_STATEMENT_AGREED, false);
    }

    /** Agreeing to the statement also stops the CTA startup tip. */
    static final String KEY_CITY_INFO = "vip_city_info";

    /** The VIP home's last city (its JSON). */
    public static void saveCityInfo(Context context, String cityInfoJson) {
        // The JSON is stored as given; LocationCache later reads its "cityInfoXor" field and
        // XOR-decodes it.
        SPreferenceCommonHelper.setString(context, KEY_CITY_INFO, cityInfoJson);
    }

    public static String getCityInfo(Context context) {
        // null when nothing is saved, which LocationCache turns into no cached location.
        return SPreferenceCommonHelper.getString(context, KEY_CITY_INFO, null);
    }

    /**
     * The flag goes to AppPreferences.setCtaStartupTipNoMore; none of this class's keys are
     * touched.
     */
    public static void markNoMore(Context context, boolean noMore) {
        AppPreferences.setCtaStartupTipNoMore(context, noMore);
    }
}
