/*
 * Shows a loading spinner dialog for one-key login that cannot be dismissed by touching outside or
 * by a plain cancel, leaving cancel-button and back-key handling to helper listener classes.
 * onCreateDialog builds a weak handler and stores it in a static field shared by every instance.
 * sendTimeoutMessage posts a delayed message on that handler. onDestroy drops the pending messages
 * and clears the field.
 */
package com.platform.usercenter.account.presentation.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.support.dialog.AlertDialogFactory;

/**
 * 一键登录dialog
 */
public class OneKeyLoginDialogFragment extends DialogFragment {

    int retryCount = 0;

    public void sendTimeoutMessage() {
        if (handler != null) {
            // Posts message code 30000 after a 1000 ms delay; this does nothing if it is called
            // before onCreateDialog or after onDestroy, because the handler is null then.
            handler.sendEmptyMessageDelayed(30000, 1000L);
        }
    }

    /**
     * Static, so a second dialog replaces the first one's handler, and destroying either dialog
     * clears it for both.
     */
    private static WeakHandler<OneKeyLoginDialogFragment> handler;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        handler = WeakHandlerHelper.getWeakHandler(OneKeyLoginDialogFragment.this, new OneKeyCountDownHandler(OneKeyLoginDialogFragment.this));

        NearRotatingSpinnerDialog mDialog = AlertDialogFactory.createLoadingDialog(getActivity(), R.string.quick_register_dialog_loading1,
                new OneKeyCancelListener(OneKeyLoginDialogFragment.this));

        // Both flags are off, so the dialog can only close through the cancel listener, the
        // back-key listener or explicit dismissal.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel), new Message());
        mDialog.setOnShowListener(new SpinnerDialogShowListener(OneKeyLoginDialogFragment.this, mDialog));// 显示
        mDialog.setOnKeyListener(new BackKeyListener(OneKeyLoginDialogFragment.this));//点击返回键动作
        return mDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending message and callback, so no delayed message
            // reaches a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
