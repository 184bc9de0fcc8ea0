/*
 * Handles the cloud notice dialog's buttons. Each recognised button first adds its result to the
 * shared statistics event and commits it. Save then reports onResult(false), delete reports
 * onResult(true), and either cancel button dismisses the dialog and signals onCancel.
 */
package com.platform.usercenter.user.settings;

import android.view.View;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;

class CloudDialogClickListener implements View.OnClickListener {
    final StatisticsHelper.StatisticsEventBuilder statEvent;
    final CloudNoticeDialog owner;

    CloudDialogClickListener(CloudNoticeDialog owner, StatisticsHelper.StatisticsEventBuilder statEvent) {
        this.owner = owner;
        this.statEvent = statEvent;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view fall through without reporting anything.
        int id = v.getId();
        if (id == R.id.cloud_save) {
            statEvent.putExtra(StatisticsHelper.resultKey, "retain");
            statEvent.commit();
            // Unlike cancel, save and delete do not dismiss the dialog here.
            owner.notifyCallback(false);
        } else if (id == R.id.cloud_delete) {
            statEvent.putExtra(StatisticsHelper.resultKey, "delect");
            statEvent.commit();
            owner.notifyCallback(true);
        } else if (id == R.id.cancel || id == R.id.toolbar_cancel) {
            statEvent.putExtra(StatisticsHelper.resultKey, "cancel");
            statEvent.commit();
            owner.dialog.dismiss();
            if (owner.callback != null) {
                owner.callback.onCancel();
            }
        }
    }
}
