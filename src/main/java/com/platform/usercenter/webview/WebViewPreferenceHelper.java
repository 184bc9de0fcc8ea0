/*
 * Static accessors over shared preferences for the web view module: load timestamps for the
 * service and the store, the last sign-in alarm time, the reserve config and service problem
 * results stored as JSON, per-mark credit red dot days, and the sign reminder switch. Each setter
 * writes through the inherited helpers, and each getter reads the same key back.
 */
package com.platform.usercenter.webview;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.webview.protocol.QueryReserveConfigProtocol;
import com.platform.usercenter.webview.protocol.QueryServiceProblemsProtocol;

import java.util.Calendar;

/**
 * 问题描述： SharePreference
 *
 */
public class WebViewPreferenceHelper extends SPreferenceCommonHelper {

    private static final String KEY_LOAD_FLAGSHIP_STORE_TIME = "load_flagship_store_time";
    private static final String KEY_LOAD_SERVICE_NET_TIME = "load_service_net_time";
    /**
     * Prefix only; the credit mark is appended to it, giving one key per entry point.
     */
    private static final String KEY_IS_CREDIT_RED_DOT_CLICKED = "is_credit_red_dot_clicked_";
    private static final String KEY_QUERY_RESERVE_CONFIG = "query_reserve_config";
    /**
     * Holds the service problems result written by setServiceProblems.
     */
    private static final String KEY_LOAD_RESERVE_PROBLEMS = "load_reserve_problems";
    private static final String KEY_LAST_SIGN_ALARM_SET_TIME = "last_sign_alarm_set_time";
    /**
     * 是否开启签到通知
     */
    private static final String KEY_IS_SIGN_REMIND_ENABLE = "is_sign_remind_enable";

    public static void setServiceNetTime(Context context, long millis) {
        setLong(context, KEY_LOAD_SERVICE_NET_TIME, millis);
    }

    public static void setServiceProblems(Context context, QueryServiceProblemsProtocol.ServiceProblemsResult result) {
        // Serialized with GsonUtil.toJson2 and restored by getServiceProblems through the result
        // type's fromJson.
        setString(context, KEY_LOAD_RESERVE_PROBLEMS, GsonUtil.toJson2(result));
    }

    public static QueryServiceProblemsProtocol.ServiceProblemsResult getServiceProblems(Context context) {
        String json = getString(context, WebViewPreferenceHelper.KEY_LOAD_RESERVE_PROBLEMS);
        // An empty or never-written value returns null instead of being parsed, so callers must
        // handle null.
        return !TextUtils.isEmpty(json) ? QueryServiceProblemsProtocol.ServiceProblemsResult.fromJson(json) : null;
    }

    public static void setReserveConfig(Context context, QueryReserveConfigProtocol.ReserveConfigResult result) {
        setString(context, KEY_QUERY_RESERVE_CONFIG, GsonUtil.toJson2(result));
    }

    public static QueryReserveConfigProtocol.ReserveConfigResult getReserveConfig(Context context) {
        String json = getString(context, WebViewPreferenceHelper.KEY_QUERY_RESERVE_CONFIG);
        // As with the service problems, an empty stored value gives null rather than a parsed
        // config.
        return !TextUtils.isEmpty(json) ? QueryReserveConfigProtocol.ReserveConfigResult.fromJson(json) : null;
    }

    public static long getServiceNetTime(Context context) {
        long defValue = 0;
        // Returns 0 when no time has been stored, so an unset value reads as the epoch.
        return getLong(context, KEY_LOAD_SERVICE_NET_TIME, defValue);
    }

    public static void setFlagshipStoreTime(Context context, long millis) {
        setLong(context, KEY_LOAD_FLAGSHIP_STORE_TIME, millis);
    }

    public static long getFlagshipStoreTime(Context context) {
        long defValue = 0;
        return getLong(context, KEY_LOAD_FLAGSHIP_STORE_TIME, defValue);
    }

    /**
     * 记录 app sign 信用分入口是否点击过，
     */
    public static void markCreditRedDotClicked(final Context context, final String creditMark) {
        // Stores the day of the year, not a flag: a click on 1 February stores 32 under the key
        // for that mark, using the device's default calendar.
        setInt(context, KEY_IS_CREDIT_RED_DOT_CLICKED + creditMark,
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    public static int getCreditRedDotClicked(final Context context, final String creditMark) {
        // Reads the day stored by markCreditRedDotClicked for the same mark; the value for a
        // missing key comes from the inherited getInt.
        return getInt(context, KEY_IS_CREDIT_RED_DOT_CLICKED + creditMark);
    }

    public static void setLastSignAlarmSetTime(Context context, long time) {
        setLong(context, KEY_LAST_SIGN_ALARM_SET_TIME, time);
    }

    public static long getLastSignAlarmSetTime(Context context) {
        // Uses the inherited two-argument getLong, so the missing-key default comes from the base
        // helper, unlike getServiceNetTime, which passes 0.
        return getLong(context, KEY_LAST_SIGN_ALARM_SET_TIME);
    }

    public static boolean isSignRemindEnabled(final Context context) {
        // Passes true as the default, so the reminder counts as enabled until setSignRemindEnabled
        // stores false.
        return getBoolean(context, KEY_IS_SIGN_REMIND_ENABLE, true);
    }

    /**
     * 设置是否开启签到通知功能
     */
    public static void setSignRemindEnabled(final Context context, boolean enable) {
        setBoolean(context, KEY_IS_SIGN_REMIND_ENABLE, enable);
    }
}
