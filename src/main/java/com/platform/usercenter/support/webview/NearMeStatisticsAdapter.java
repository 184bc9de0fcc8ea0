/*
 * Adapts the account SDK's IStatistics interface to NearMeStatistics method for method, so SDK
 * events reach the app's statistics. Key-value events go through onKVEvent.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;

import com.heytap.service.accountsdk.IStatistics;
import com.heytap.statistics.NearMeStatistics;

import java.util.Map;

/**
 * The statistics calls of the app's pages and screens (through StatisticsDelegator), handed to the
 * statistics SDK the app starts.
 */
public class NearMeStatisticsAdapter implements IStatistics {

    /** 1 while the SDK's statistics switch is on, else 0. */
    @Override
    public int getState(Context context) {
        return NearMeStatistics.isSwitchOn(context) ? 1 : 0;
    }

    @Override
    public void onEventEnd(Context context, String event) {
        NearMeStatistics.onEventEnd(context, event);
    }

    @Override
    public void onEvent(Context context, String event, Map<String, String> map) {
        NearMeStatistics.onKVEvent(context, event, map);
    }

    /** Sends what the SDK has stored. */
    @Override
    public void flush(Context context) {
        NearMeStatistics.startUpload(context);
    }

    @Override
    public void onEventStart(Context context, String event) {
        NearMeStatistics.onEventStart(context, event);
    }

    /** A common event under its log tag, sent with what is stored. */
    @Override
    public void onStatistics(Context context, String flag, String event, Map<String, String> map, boolean asyncFlag) {
        // Uploads right after recording each common event instead of waiting for a flush.
        NearMeStatistics.onCommon(context, flag, event, map);
        NearMeStatistics.startUpload(context);
    }
}
