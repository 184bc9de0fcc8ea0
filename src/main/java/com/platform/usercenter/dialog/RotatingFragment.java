/*
 * Minimal loading spinner in a DialogFragment. newInstance stores a title id and a cancel flag as
 * arguments, and onCreateDialog builds a NearRotatingSpinnerDialog from them.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

/**
 * 加载中的旋转进度弹窗
 */
public class RotatingFragment extends DialogFragment {
    public static final String TAG = RotatingFragment.class.getSimpleName();

    public static RotatingFragment newInstance(int title, boolean isCancelable) {
        Bundle args = new Bundle();
        RotatingFragment fragment = new RotatingFragment();
        args.putInt("title", title);
        args.putBoolean("isCancel", isCancelable);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When the key is absent, the spinner defaults to not cancelable.
        boolean isCancelable = requireArguments().getBoolean("isCancel", false);
        // The callback given here dismisses the whole fragment, not only the dialog window.
        Dialog dialog = new NearRotatingSpinnerDialog(requireContext(), isCancelable, dialog1 -> dismiss());
        if (getArguments() != null) {
            ((NearRotatingSpinnerDialog) dialog).setTitle(requireArguments().getInt("title"));
        }
        return dialog;
    }
}
