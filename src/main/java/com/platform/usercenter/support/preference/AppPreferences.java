/*
 * Keeps user-center settings in shared preferences through the static get and set helpers
 * inherited from SPreferenceCommonHelper, each method pairing one fixed key with one value. A few
 * methods carry extra logic: the last login accounts are stored as JSON passed through
 * StringTransformer, and favourite countries are read, updated and written back as JSON.
 * Login-record stamps use a key built from the user name. Getters that pass a default return it
 * when the key is unset; those without one return whatever the helper gives.
 */
package com.platform.usercenter.support.preference;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.utils.StringTransformer;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.model.FavoriteCountryList;
import com.platform.usercenter.utils.GsonUtil;

import java.util.List;

/**
 * 配置
 */
public class AppPreferences extends SPreferenceCommonHelper {


    public static void setClientId(Context context, String clientId) {
        setString(context, "key_client_id", clientId);
    }

    public static String getClientId(Context context) {
        // Returns "pms_denied" until a client id has been stored.
        return getString(context, "key_client_id", "pms_denied");
    }

    public static void setDeviceId(Context context, String deviceId) {
        // This class has no getter for this key.
        setString(context, "key_usercenter_device_id", deviceId);
    }

    public static void setFirstLogin(Context context, boolean isFirstLogin) {
        setBoolean(context, "key_first_login", isFirstLogin);
    }

    public static boolean isFirstLogin(Context context) {
        // Defaults to true, so a fresh install counts as a first login until false is stored.
        return getBoolean(context, "key_first_login", true);
    }

    public static void setRegisterConfig(Context context, String json) {
        setString(context, "key_register_config", json);
    }

    public static String getRegisterConfig(Context context) {
        return getString(context, "key_register_config");
    }

    public static void setCtaStartupTipNoMore(Context context, boolean flag) {
        setBoolean(context, "cta_startup_tip_nomore", flag);
    }


    public static boolean isCtaStartupTipNoMore(Context context) {
        return getBoolean(context, "cta_startup_tip_nomore", false);
    }

    public static boolean shouldShowCtaStartupTip(Context context) {
        // Inverse of isCtaStartupTipNoMore, so the tip shows when the flag was never set.
        return isCtaStartupTipNoMore(context) == false;
    }


    public static void setRenameGuideShown(Context context, boolean show) {
        setBoolean(context, "key_usercenter_rename_guide", show);
    }

    public static boolean isRenameGuideShown(Context context) {
        return getBoolean(context, "key_usercenter_rename_guide", false);
    }

    /**
     * 最近一次选择的地区
     */
    public static void setLastSelectedRegion(Context context, String lastRegion) {
        setString(context, "key_last_selected_region", lastRegion);
    }

    /**
     * 最近一次选择的地区
     */
    public static String getLastSelectedRegion(Context context) {
        return getString(context, "key_last_selected_region");
    }

    /**
     * 以账号为单位设置最近登录记录
     */
    public static void setMemoryLoginAccount(Context context, AccountList loginLastAccount) {
        // The list is turned into JSON with GsonUtil.toJson2 and then passed through
        // StringTransformer.transform with argument 8 before storing, so the stored text is not
        // the plain JSON.
        setString(context, "key_memory_login_account", StringTransformer.transform(GsonUtil.toJson2(loginLastAccount), 8));
    }

    public static AccountList getMemoryLoginAccount(Context context) {
        String jsonStr = getString(context, "key_memory_login_account");
        AccountList loginLastAccount = new AccountList();
        // Reading applies the same transform call, with 8, to the stored text before
        // AccountList.fromJson; an unset or empty value yields a new empty AccountList rather than
        // null.
        return !TextUtils.isEmpty(jsonStr) ? AccountList.fromJson(StringTransformer.transform(jsonStr, 8)) : loginLastAccount;
    }

    /**
     * 返回常用国家列表
     */
    public static List<String> getFavoriteCountries(Context context) {
        String json = getString(context, "key_favor_select_country_callingcode");
        FavoriteCountryList addressList = new FavoriteCountryList();
        // Favourites are stored as plain JSON with no transform; an unset or empty value gives an
        // empty FavoriteCountryList whose list is returned.
        addressList = TextUtils.isEmpty(json) ? addressList : FavoriteCountryList.fromJson(json);
        return addressList.getFavoriteList();
    }

    /**
     * 默认选择辅助国家区号
     */
    public static void setDefaultCountries(Context context, String countryCallingCodes) {
        setString(context, "DEFAULT_COUNTRIES", countryCallingCodes);
    }

    /**
     * 默认选择辅助国家区号
     */
    public static String getDefaultCountries(Context context) {
        // Returns null when nothing has been stored.
        return getString(context, "DEFAULT_COUNTRIES", null);
    }

    public static void addFavoriteCountry(Context context, final String favoriteCountry) {
        String json = getString(context, "key_favor_select_country_callingcode");
        FavoriteCountryList favoriteCountryList = new FavoriteCountryList();
        // Read, change, write: the stored list is loaded or started empty, the country is put
        // first with add2First, and the whole list is written back under the same key that
        // getFavoriteCountries reads.
        favoriteCountryList = TextUtils.isEmpty(json) ? favoriteCountryList : FavoriteCountryList.fromJson(json);

        favoriteCountryList.add2First(favoriteCountry);

        setString(context, "key_favor_select_country_callingcode", GsonUtil.toJson2(favoriteCountryList));
    }

    public static void setStatisticsTimes(Context context, int count) {
        // Paired with getStatisticsTimes; that getter and the statistics and trigger time getters
        // pass no default, so unset values come from the helper.
        setInt(context, "KEY_STATISTICS_TIMES", count);
    }

    public static void setLastStatisticsTime(Context context, long time) {
        setLong(context, "KEY_LAST_STATISTICS_TIME", time);
    }

    public static int getStatisticsTimes(Context context) {
        return getInt(context, "KEY_STATISTICS_TIMES");
    }

    public static long getLastStatisticsTime(Context context) {
        return getLong(context, "KEY_LAST_STATISTICS_TIME");
    }

    /**
     * 最后一次触发的时间
     */
    public static long getLastTriggerTime(Context context) {
        return getLong(context, "KEY_LAST_TRIGGER_TIME");
    }

    public static void setLastTriggerTime(Context context, long time) {
        setLong(context, "KEY_LAST_TRIGGER_TIME", time);
    }

    /**
     * 数据库恢复标志
     */
    public static void setDbRestoreFlag(Context context, int flag) {
        setInt(context, "key_usercenter_db_restore", flag);
    }

    public static int getDbRestoreFlag(Context context) {
        // Defaults to 0 when no restore flag has been stored.
        return getInt(context, "key_usercenter_db_restore", 0);
    }

    public static void setPrivacyStatementShown(Context context, boolean isShown) {
        setBoolean(context, "has_shown_credit_market_privacy_statement2", isShown);
    }

    public static boolean isPrivacyStatementShown(Context context) {
        return getBoolean(context, "has_shown_credit_market_privacy_statement2");
    }

    public static void setUnbindContact(Context context, String info) {
        setString(context, "key_unbind_contact", info);
    }

    public static String getUnbindContact(Context context) {
        return getString(context, "key_unbind_contact");
    }

    public static void setLastLocationTime(Context context, long time) {
        setLong(context, "last_location_time", time);
    }


    public static long getLastLocationTime(Context context) {
        // Returns 0 when no location time has been stored.
        return getLong(context, "last_location_time", 0L);
    }

    public static void setLastLocationInfo(Context context, String info) {
        setString(context, "last_location_info", info);
    }


    public static String getLastLocationInfo(Context context) {
        return getString(context, "last_location_info");
    }


    public static void setCreditLocatePermissionGranted(Context context, boolean isGranted) {
        setBoolean(context, "credit_market_locate_permission_granted", isGranted);
    }


    public static boolean isCreditLocatePermissionGranted(Context context) {
        return getBoolean(context, "credit_market_locate_permission_granted");
    }

    public static void setLatestLoginRecordStamp(Context context, long stamp, String userName) {
        // The user name is appended to the key, so each user gets a separate stamp; for example
        // user name u1 uses key key_latest_login_record_stampu1, and a null name gives a key
        // ending in null.
        setLong(context, "key_latest_login_record_stamp" + userName, stamp);
    }

    public static long getLatestLoginRecordStamp(Context context, String userName) {
        // Returns 0 for a user name that has no stamp stored yet.
        return getLong(context, "key_latest_login_record_stamp" + userName, 0L);
    }

    /** When the user last ignored a message in the message box. */
    public static void setMessageIgnoreTime(Context context, long time) {
        // Stored as a long under one fixed key; this class has no getter for it.
        setLong(context, "key_message_ignore_time", time);
    }
}
