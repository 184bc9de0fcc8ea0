/*
 * Routes the buttons of the dialog for a required update that isn't downloaded yet (button state
 * 9). A registered event reporter gets the click; otherwise UpdateCallbackHolder's callback does,
 * with negative mapped to onUpgradeCancelled.
 */
package com.heytap.sauaar.update;

import com.heytap.sauaar.core.UpdateEventReporter;
import com.heytap.sauaar.core.UpdateSdkHelper;

final class ExitUpgradeListener
implements UpdateDialog.DialogButtonListener {
    ExitUpgradeListener() {
    }

    @Override
    public final void onDialogButtonClick(int which) {
        UpdateEventReporter reporter = UpdateSdkHelper.getEventReporter();
        switch (which) {
            case -2: {
                if (reporter != null) {
                    reporter.onExitDeclined();
                } else {
                    UpdateCallbackHolder.callback.onUpgradeCancelled();
                }
                break;
            }
            // -1 is the positive upgrade-now button. Without a reporter it ends in
            // onExitConfirmed, the same callback ExitInstallListener uses.
            case -1: {
                if (reporter != null) {
                    reporter.onExitAccepted();
                } else {
                    UpdateCallbackHolder.callback.onExitConfirmed();
                }
                break;
            }
        }
    }
}
