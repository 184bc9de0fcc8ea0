/*
 * Routes the two buttons of the dialog that UpdateChecker shows for a downloaded update that can't
 * be skipped (button state 7). A registered event reporter gets the click; otherwise the static
 * callback in UpdateCallbackHolder does.
 */
package com.heytap.sauaar.update;

import com.heytap.sauaar.core.UpdateEventReporter;
import com.heytap.sauaar.core.UpdateSdkHelper;

final class ExitInstallListener
implements UpdateDialog.DialogButtonListener {
    ExitInstallListener() {
    }

    @Override
    public final void onDialogButtonClick(int which) {
        UpdateEventReporter reporter = UpdateSdkHelper.getEventReporter();
        switch (which) {
            // -2 is the negative button, which state 7 labels exit. -1 is the positive install-now
            // button.
            case -2: {
                if (reporter != null) {
                    reporter.onExitDeclined();
                } else {
                    UpdateCallbackHolder.callback.onInstallCancelled();
                }
                break;
            }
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
