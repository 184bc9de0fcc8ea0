/*
 * Link handler that gates opening the mode menu. While AppPreferences says the startup tip should
 * show, it first shows the background-network dialog and defers the start to a CtaContinueCallback
 * that carries the same action. Otherwise it starts the mode menu at once.
 */
package com.platform.usercenter.utils;

import android.app.Activity;

import com.platform.usercenter.support.preference.AppPreferences;

final class CtaPrivacyCallback extends CTALogicControl.LinkClickListener {

    final Activity activity;

    CtaPrivacyCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int action) {
        if (AppPreferences.shouldShowCtaStartupTip(activity)) {
            CTALogicControl.showBackgroundNetDialog(activity, new CtaContinueCallback(this, action));
        } else {
            CTALogicControl.startModeMenuActivity(action, activity);
        }
    }
}
