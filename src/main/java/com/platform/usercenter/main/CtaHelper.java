/*
 * Registers a listener on the default shared preferences that marks the CTA check passed for
 * WebCtaManager and NearMeStatistics. It acts the moment the agreement key turns true. start does
 * nothing when the user has already agreed.
 */
package com.platform.usercenter.main;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.heytap.statistics.NearMeStatistics;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.webview.WebCtaManager;

/**
 * Watches for the user's agreement to the startup privacy statement (CTA): once it is given, web
 * pages and statistics count the check as passed, without waiting for the next start.
 */
class CtaHelper {
    private static SharedPreferences.OnSharedPreferenceChangeListener listener;

    static synchronized void start() {
        // Already agreed: no listener is needed, because the check counts as passed from the
        // start.
        if (!MainConstants.shouldShowStartupTipDialog(AppContext.context)) {
            return;
        }
        listener = (prefs, key) -> {
            // Fires on every change to the default preferences. Only a write of the agreement key
            // with true counts; another key or a false value is ignored.
            if (MainConstants.KEY_STARTUP_TIP_NO_MORE.equals(key) && prefs.getBoolean(key, false)) {
                Logger2.debug("cta passed");
                WebCtaManager.getInstance().setCtaPass(true);
                NearMeStatistics.setCtaCheckPass(AppContext.context, true);
            }
        };
        // the preferences keep listeners weakly; the static field holds this one
        PreferenceManager.getDefaultSharedPreferences(AppContext.context).registerOnSharedPreferenceChangeListener(listener);
    }
}
