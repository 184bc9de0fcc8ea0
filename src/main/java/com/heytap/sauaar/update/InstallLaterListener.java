/*
 * Routes the buttons of the optional, already-downloaded dialog (state 6: install later / install
 * now). Reporter events are defer and proceed; fallback callbacks are onInstallCancelled and
 * onUpgradeConfirmed.
 */
package com.heytap.sauaar.update;

import com.heytap.sauaar.core.UpdateEventReporter;
import com.heytap.sauaar.core.UpdateSdkHelper;

final class InstallLaterListener
implements UpdateDialog.DialogButtonListener {
    InstallLaterListener() {
    }

    @Override
    public final void onDialogButtonClick(int which) {
        UpdateEventReporter reporter = UpdateSdkHelper.getEventReporter();
        switch (which) {
            case -2: {
                if (reporter != null) {
                    reporter.onDeferClicked();
                    // Breaking inside the if works like an else, so the reporter and the callback
                    // are never both called.
                    break;
                }
                UpdateCallbackHolder.callback.onInstallCancelled();
                break;
            }
            case -1: {
                if (reporter != null) {
                    reporter.onProceedClicked();
                    break;
                }
                UpdateCallbackHolder.callback.onUpgradeConfirmed();
                break;
            }
        }
    }
}
