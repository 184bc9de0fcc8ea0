package com.platform.usercenter.support.webview;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Statistics backend behind StatisticsManager; NoopStatistics is the do-nothing default.
 */
public interface StatsProxy {

    int getStatus(Context context);

    void onEvent(Context ctx, @NonNull String contentId, String nickName);

    void onEventWithValue(Context ctx, @NonNull String contentId, String nickName, String value);

    void onEventWithCallback(Context ctx, String contentId, String nickName, String value, StatsCallback statsCallback);

    void onStart(Context ctx);

    void onStop(Context ctx);

    /** Hands the collected statistics on (the open account provider calls it on each query). */
    void report(Context ctx);

    /** Remembers today as the day the credits red dot was last clicked. */
    void setLastCreditRedDotClickedDay(Context ctx);

    /** The day the credits red dot was last clicked (yyyyMMdd), or "". */
    String getLastCreditRedDotClickDay(Context ctx);

    /** Opens a page's url for the app that opened the credit pages (its name and app code). */
    void openUrl(Context ctx, String appName, String url, String appCode);
}
