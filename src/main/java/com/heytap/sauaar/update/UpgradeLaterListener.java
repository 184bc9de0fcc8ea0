/*
 * Routes the buttons of the optional, not-yet-downloaded dialog (state 8: upgrade later / upgrade
 * now). A registered event reporter gets defer or proceed; otherwise UpdateCallbackHolder's
 * callback gets onUpgradeCancelled or onUpgradeConfirmed.
 */
package com.heytap.sauaar.update;

import com.heytap.sauaar.core.UpdateEventReporter;
import com.heytap.sauaar.core.UpdateSdkHelper;

final class UpgradeLaterListener
implements UpdateDialog.DialogButtonListener {
    UpgradeLaterListener() {
    }

    @Override
    public final void onDialogButtonClick(int which) {
        UpdateEventReporter reporter = UpdateSdkHelper.getEventReporter();
        switch (which) {
            // -2 is the negative later button; any id other than -2 or -1 is ignored.
            case -2: {
                if (reporter != null) {
                    reporter.onDeferClicked();
                } else {
                    UpdateCallbackHolder.callback.onUpgradeCancelled();
                }
                break;
            }
            case -1: {
                if (reporter != null) {
                    reporter.onProceedClicked();
                } else {
                    UpdateCallbackHolder.callback.onUpgradeConfirmed();
                }
                break;
            }
        }
    }
}
