/*
 * Shows a spinning progress dialog with a title. newInstance stores the title string resource and
 * a cancelable flag in the fragment arguments, and onCreateDialog reads them back when it builds
 * the dialog.
 */
package com.platform.usercenter.verify.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

/**
 * 旋转加载中
 */
public class VerifyRotatingFragment extends DialogFragment {
    public static final String TAG = VerifyRotatingFragment.class.getSimpleName();

    /**
     * The values go in the arguments bundle rather than fields, because the framework restores
     * arguments when it recreates the fragment.
     */
    public static VerifyRotatingFragment newInstance(@StringRes int title, boolean isCancel) {
        Bundle args = new Bundle();
        VerifyRotatingFragment fragment = new VerifyRotatingFragment();
        args.putInt("title", title);
        args.putBoolean("isCancel", isCancel);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // This falls back to false when the key is absent, but requireArguments itself throws
        // IllegalStateException if no arguments were set.
        boolean isCancel = requireArguments().getBoolean("isCancel", false);
        // The callback handed to the spinner dialog dismisses this fragment, which also removes it
        // from the fragment manager.
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(requireContext(), isCancel, dialog1 -> dismiss());
        if (getArguments() != null) {
            dialog.setTitle(requireArguments().getInt("title"));
        }
        return dialog;
    }
}
