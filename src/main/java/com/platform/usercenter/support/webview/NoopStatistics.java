/*
 * Stands in for a statistics backend when none is set. getStatus returns 0, and the event, start,
 * stop and report calls do nothing. The credits red-dot day is still stored in shared preferences,
 * and URLs are still opened with a plain view intent. StatisticsManager creates it and passes
 * itself in.
 */
package com.platform.usercenter.support.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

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
    public void report(Context ctx) {

    }

    @Override
    public void setLastCreditRedDotClickedDay(Context ctx) {
        // The date is stored as eight digits, year then month then day. The US locale keeps those
        // digits ASCII whatever the device language is.
        com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper.setString(ctx, "last_credit_red_dot_click_day",
                new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()));
    }

    @Override
    public String getLastCreditRedDotClickDay(Context ctx) {
        // Returns the empty string when no day has been stored yet.
        return com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper.getString(ctx, "last_credit_red_dot_click_day", "");
    }

    /** With no statistics backend, the url goes to whatever on the phone views it. */
    @Override
    public void openUrl(Context ctx, String appName, String url, String appCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity has no task to start into, and without NEW_TASK
        // startActivity would throw there.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can view the URL, the failure is only logged and the caller sees
            // nothing.
            UCLogUtil.e("no viewer for " + url);
        }
    }
}
