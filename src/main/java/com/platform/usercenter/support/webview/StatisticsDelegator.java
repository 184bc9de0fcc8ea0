/*
 * Forwards every statistics call to one process-wide IStatistics implementation, so callers can
 * report without checking whether one is installed. getInstance returns the single instance, which
 * a holder class creates on first use. setDelegate installs or replaces the target, and each
 * method checks for null before forwarding. Until a delegate is set, calls do nothing and getState
 * returns 0.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;

import com.heytap.service.accountsdk.IStatistics;

import java.util.Map;

public class StatisticsDelegator implements IStatistics {
    private IStatistics delegate;

    private static class DelegatorHolder {
        private static StatisticsDelegator INSTANCE = new StatisticsDelegator();
    }

    public static StatisticsDelegator getInstance() {
        return DelegatorHolder.INSTANCE;
    }

    /**
     * Passing null switches forwarding off again, so every later call becomes a no-op.
     */
    public void setDelegate(IStatistics delegate) {
        this.delegate = delegate;
    }

    public boolean isDelegateNull() {
        return null == delegate;
    }

    /**
     * Same as onEvent; both end in the delegate's onEvent with the same arguments.
     */
    public void reportEventDelegate(Context context, String event,
                                    Map<String, String> map) {
        if (isDelegateNull()) {
            return;
        }
        delegate.onEvent(context, event, map);
    }

    @Override
    public int getState(Context context) {
        if (isDelegateNull()) {
            // 0 is what callers get when no delegate is set, whatever a delegate would report.
            return 0;
        }
        return delegate.getState(context);
    }

    @Override
    public void onEventEnd(Context context, String event) {
        if (isDelegateNull()) {
            return;
        }
        delegate.onEventEnd(context, event);
    }

    @Override
    public void onEvent(Context context, String event,
                  Map<String, String> map) {
        if (isDelegateNull()) {
            return;
        }
        delegate.onEvent(context, event, map);
    }

    @Override
    public void flush(Context context) {
        if (isDelegateNull()) {
            return;
        }
        delegate.flush(context);
    }

    @Override
    public void onEventStart(Context context, String event) {
        if (isDelegateNull()) {
            return;
        }
        delegate.onEventStart(context, event);
    }

    @Override
    public void onStatistics(Context context, String flag, String event,
                  Map<String, String> map, boolean asyncFlag) {
        if (isDelegateNull()) {
            return;
        }
        delegate.onStatistics(context, flag, event, map, asyncFlag);
    }

}
