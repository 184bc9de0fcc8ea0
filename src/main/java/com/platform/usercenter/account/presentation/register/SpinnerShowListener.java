/*
 * Runs once the one-key register spinner dialog is visible. It rewires the positive button to
 * cancel through the fragment's static handler, starts the presenter's loading state if there is a
 * presenter, and arms the fragment's timeout. Doing this in onShow ensures the dialog's buttons
 * exist when they are looked up.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

/**
 * Once the one-key register dialog shows: its cancel button ends the flow, the one-key check starts
 * and the clock begins to tick.
 */
class SpinnerShowListener implements DialogInterface.OnShowListener {
    final OneKeyLoginOperateFragment fragment;
    final NearRotatingSpinnerDialog spinnerDialog;

    SpinnerShowListener(OneKeyLoginOperateFragment fragment, NearRotatingSpinnerDialog spinnerDialog) {
        this.fragment = fragment;
        this.spinnerDialog = spinnerDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Button button = spinnerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The button is rewired only when it exists and is shown; a hidden button keeps its
        // default listener.
        if (button != null && button.getVisibility() == View.VISIBLE) {
            button.setOnClickListener(v -> OneKeyLoginOperateFragment.callHandleResult(fragment, false, true));
        }
        // A null presenter skips the loading state, but the timeout below is still sent.
        if (fragment.presenter != null) {
            fragment.presenter.showLoading();
        }
        fragment.sendTimeoutMessage();
    }
}
