/*
 * Spinner-style progress dialog hosted in a DialogFragment. newInstance packs a title id and a
 * cancel flag into the arguments, and onCreateDialog reads them back to build the spinner.
 * onDismiss tells an optional DismissListener when the dialog closes.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

/**
 * 加载中的旋转进度弹窗，按键抬起时关闭
 */
public class AccountDialogFragment extends DialogFragment {
    public static final String TAG = AccountDialogFragment.class.getSimpleName();
    public DismissListener dismissListener;

    public static AccountDialogFragment newInstance(int title, boolean isCancelable) {
        Bundle args = new Bundle();
        AccountDialogFragment fragment = new AccountDialogFragment();
        args.putInt("title", title);
        args.putBoolean("isCancel", isCancelable);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // If the key is missing, this falls back to false, so the spinner is not cancelable unless
        // the caller asked for it.
        boolean isCancelable = requireArguments().getBoolean("isCancel", false);
        // The callback passed third dismisses this whole fragment, not just the dialog window.
        Dialog dialog = new NearRotatingSpinnerDialog(requireContext(), isCancelable, dialog1 -> dismiss());
        if (getArguments() != null) {
            ((NearRotatingSpinnerDialog) dialog).setTitle(requireArguments().getInt("title"));
        }
        ((NearRotatingSpinnerDialog) dialog).setOnKeyListener((dialog1, keyCode, event) -> {
            // Any key release closes the dialog, even when it was built as non-cancelable.
            // Returning false leaves the event unconsumed.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dialog1.dismiss();
            }
            return false;
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, and only when a listener was assigned through setListener or
        // the public field.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public void setListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void dismiss();
    }
}
