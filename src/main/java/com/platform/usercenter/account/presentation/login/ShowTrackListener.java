/*
 * Commits a statistics event under category 101 each time the dialog is shown, so repeated
 * showings produce repeated events; the dialog itself is not touched.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;

class ShowTrackListener implements DialogInterface.OnShowListener {
    final MulChooseLoginFragment fragment;

    ShowTrackListener(MulChooseLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        StatisticsHelper.StatisticsEventBuilder webTracker = new StatisticsHelper.StatisticsEventBuilder();
        webTracker.category("101");
        webTracker.eventId("10106000709");
        webTracker.commit();
    }
}
