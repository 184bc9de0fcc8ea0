/*
 * Decides when the server configurations are fetched again and finishes records that were held
 * back until the data filter arrived. The fetch times live in PreferenceHandler, the periods and
 * the filter come from StrategyManager, fetching goes through NetExcuteHelper, and waiting records
 * are moved or deleted in StatisticsDBHandler.
 */
package com.heytap.statistics.util;

import android.content.Context;

import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.net.NetExcuteHelper;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.upload.StrategyManager;

import org.json.JSONObject;

import java.util.List;

/**
 * Keeps the three server configurations fresh: 14 global (upload host, periods), 12 secret key,
 * 13 data filter. Each is fetched again once its update period (hours) has passed since the last
 * successful fetch.
 */
public class SettingUtil {
    private static final String TAG = "SettingUtil";
    /**
     * Checked in this order on every pass. Each type's preference key is "config_update_time"
     * followed by the type, for example "config_update_time14".
     */
    private static final int[] CONFIG_TYPES = new int[]{14, 12, 13};

    /**
     * Runs on a worker thread. Nothing is fetched until the user has allowed statistics (switch on
     * and CTA passed).
     */
    public static void updateConfigIfNeeded(Context context) {
        StrategyManager strategyManager = StrategyManager.getInstance(context);
        if (!strategyManager.isSwitchOn() || !strategyManager.isCtaCheckPass()) {
            LogUtil.d(TAG, "updateConfigIfNeeded: statistics not allowed yet");
            return;
        }
        long now = System.currentTimeMillis();
        for (int type : CONFIG_TYPES) {
            long lastUpdateTime = PreferenceHandler.getLong(context, "config_update_time" + type, 0L);
            // Converts hours to milliseconds: a period of 24 gives 24 * 3,600,000 = 86,400,000 ms.
            long period = strategyManager.getConfigUpdatePeriod(type) * 60 * 60 * 1000L;
            // A stored time of 0, as left by clearLastConfigTime, fetches at once. So does a
            // stored time later than now, which happens after the clock was set back and would
            // otherwise make the type wait out the gap.
            if (now - lastUpdateTime >= period || lastUpdateTime > now) {
                NetExcuteHelper.updateServerConfig(context, type);
            }
        }
    }

    /**
     * Forgets the last fetch times, so the next record fetches every configuration again.
     */
    public static void clearLastConfigTime(Context context) {
        for (int type : CONFIG_TYPES) {
            PreferenceHandler.setLong(context, "config_update_time" + type, 0L);
        }
    }

    /**
     * Common info recorded before the data filter was known waits in the not-verify table. Once
     * the filter is in, each waiting record is moved to the common table when wanted, and dropped
     * when not.
     */
    public static void checkNotVerifyCommonInfo(Context context) {
        List<CommonBean> list = StatisticsDBHandler.listNotVerifyCommonInfo(context);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        StrategyManager strategyManager = StrategyManager.getInstance(context);
        for (CommonBean bean : list) {
            // When the body is not valid JSON, both values stay null and the record is still
            // judged, with a null tag and a null event id.
            String logTag = null;
            String eventID = null;
            try {
                JSONObject body = new JSONObject(bean.getBody());
                logTag = body.optString("logTag");
                eventID = body.optString("eventID");
            } catch (Exception e) {
                LogUtil.e(TAG, "checkNotVerifyCommonInfo: bad body " + e);
            }
            int needed = strategyManager.isDataNeeded(bean.getAppId(), 10, logTag, eventID);
            if (needed == 1) {
                StatisticsDBHandler.addCommonInfo(context, bean,
                        strategyManager.isRealTimeData(bean.getAppId(), logTag, eventID));
            }
            // Both 1 (already copied above) and 0 (not wanted) remove the waiting row; -1 leaves
            // the row for a later call.
            if (needed != -1) {
                StatisticsDBHandler.deleteNotVerifyCommonInfo(context, bean);
            }
        }
    }
}
