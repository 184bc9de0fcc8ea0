package com.platform.usercenter.support.webview;

import android.content.Context;

/**
 * Statistics backend that records nothing; getStatus always returns 0.
 */
class NoopStatistics implements StatsProxy {

    final StatisticsManager manager;

    NoopStatistics(StatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public int getStatus(Context context) {
        return 0;
    }

    @Override
    public void onEvent(Context ctx, String contentId, String nickName) {

    }

    @Override
    public void onEventWithValue(Context ctx, String contentId, String nickName, String value) {

    }

    @Override
    public void onEventWithCallback(Context ctx, String contentId, String nickName, String value, StatsCallback statsCallback) {
    }

    @Override
    public void onStart(Context ctx) {

    }

    @Override
    public void onStop(Context ctx) {

    }

    @Override
    public void setLastCreditRedDotClickedDay(Context ctx) {
        com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper.setString(ctx, "last_credit_red_dot_click_day",
                new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()));
    }

    @Override
    public String getLastCreditRedDotClickDay(Context ctx) {
        return com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper.getString(ctx, "last_credit_red_dot_click_day", "");
    }
}
