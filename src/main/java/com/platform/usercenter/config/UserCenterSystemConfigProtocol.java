/*
 * Sends the system-configuration request through the JSON request sender and copies three fields
 * of a successful reply into shared preferences. The static read methods consult only those stored
 * values, never the network. parseData parses the raw reply into response, and getParserResult
 * returns it to the sender.
 */
package com.platform.usercenter.config;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.Arrays;
import java.util.List;

/**
 * The system configuration from the server ("system/get-config"). The app keeps what it needs of it
 * in preferences: whether upgrades go through the app market, at home and overseas.
 */
public class UserCenterSystemConfigProtocol extends JsonRequestSender<CommonResponse<UserCenterSystemConfigProtocol.SystemConfig>> {

    private static final String KEY_UPGRADE_BY_MARKET = "system_config_upgrade_by_market";
    private static final String KEY_UPGRADE_BY_MARKET_OVERSEAS = "system_config_upgrade_by_market_overseas";
    private static final String KEY_SKIP_CLOUD_GUIDE_PKGS = "system_config_skip_cloud_guide_pkgs";

    /**
     * Set by parseData; null until a reply has been parsed.
     */
    private CommonResponse<SystemConfig> response;

    @Keep
    public static class SystemConfig {
        public boolean upgradeByMarket;
        public boolean upgradeByMarketOverseas;
        public List<String> skipCloudGuidePkgs;
    }

    public static class SystemConfigParam extends ServerParam {
        /**
         * Taken when the parameter object is made, so each request gets its own time.
         */
        private final long timestamp = System.currentTimeMillis();

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000062;
        }
    }

    /** Fetches the configuration and stores it for later reads. */
    public static void fetchSystemConfig() {
        // The first argument is the class's hash code, the same value on every call.
        new UserCenterSystemConfigProtocol().sendRequestByJson(UserCenterSystemConfigProtocol.class.hashCode(),
                new SystemConfigParam(), new ResponseCallback<CommonResponse<SystemConfig>>() {
                    @Override
                    public void onSuccess(CommonResponse<SystemConfig> result) {
                        // Only a successful reply with data overwrites the stored values;
                        // otherwise the earlier ones stay.
                        if (result != null && result.isSuccess() && result.data != null) {
                            SPreferenceCommonHelper.setBoolean(BaseApp.mContext, KEY_UPGRADE_BY_MARKET, result.data.upgradeByMarket);
                            SPreferenceCommonHelper.setBoolean(BaseApp.mContext, KEY_UPGRADE_BY_MARKET_OVERSEAS,
                                    result.data.upgradeByMarketOverseas);
                            // Stored comma-joined; a null list stores an empty string, which no
                            // non-empty package matches.
                            SPreferenceCommonHelper.setString(BaseApp.mContext, KEY_SKIP_CLOUD_GUIDE_PKGS,
                                    result.data.skipCloudGuidePkgs == null ? "" : TextUtils.join(",", result.data.skipCloudGuidePkgs));
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
    }

    /** Whether upgrades go through the app market in the given region, as last fetched. */
    public static boolean shouldUpgradeByMarket(boolean overseas) {
        return SPreferenceCommonHelper.getBoolean(BaseApp.mContext, overseas ? KEY_UPGRADE_BY_MARKET_OVERSEAS : KEY_UPGRADE_BY_MARKET);
    }

    /** Whether the calling app asked, through the last fetched configuration, to go without the cloud guide. */
    public static boolean needSkipCloudGuide2(String callbackPkg) {
        if (TextUtils.isEmpty(callbackPkg)) {
            return false;
        }
        String pkgs = SPreferenceCommonHelper.getString(BaseApp.mContext, KEY_SKIP_CLOUD_GUIDE_PKGS, "");
        // Matches whole entries only: with "a.b,c.d" stored, "c.d" matches but "c" does not.
        return Arrays.asList(pkgs.split(",")).contains(callbackPkg);
    }

    @Override
    protected CommonResponse<SystemConfig> getParserResult() {
        return response;
    }

    @Override
    protected void parseData(String result) {
        // The anonymous TypeToken subclass keeps the generic type, so data parses as SystemConfig.
        response = CommonResponse.fromJson(result, new TypeToken<CommonResponse<SystemConfig>>() {
        }.getType());
    }
}
