/*
 * Two-button choice dialog built on NearAlertDialog. A static factory stores the title, both
 * button labels and a cancel flag in the arguments, and onCreateDialog rebuilds the dialog from
 * them. The left and right buttons call back into an optional OptionCallback. The callback lives
 * only in an instance field, not in the arguments bundle, so it must be set with setListener on
 * the instance that is shown.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.account.R;

/**
 * 带标题和左右两个按钮的选择弹窗
 */
public class EitherOptionFragment extends DialogFragment {
    public static final String TAG = EitherOptionFragment.class.getSimpleName();

    private OptionCallback listener;

    public static EitherOptionFragment newInstance(String title, String leftBtnText, String rightBtnText) {
        // Shortcut that always yields a dialog the user cannot cancel.
        return newInstanceCancelable(title, leftBtnText, rightBtnText, false);
    }

    public static EitherOptionFragment newInstanceCancelable(String title, String leftBtnText, String rightBtnText, boolean isCancelable) {
        Bundle args = new Bundle();
        EitherOptionFragment fragment = new EitherOptionFragment();
        args.putString("title", title);
        args.putString("left_btn_text", leftBtnText);
        args.putString("right_btn_text", rightBtnText);
        args.putBoolean("cancelable", isCancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OptionCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String title = requireArguments().getString("title");
        String leftBtnText = requireArguments().getString("left_btn_text");
        String rightBtnText = requireArguments().getString("right_btn_text");
        boolean isCancelable = requireArguments().getBoolean("cancelable");
        ButtonAlertDialog dialog = new ButtonAlertDialog(requireContext());
        dialog.setTitle(title);
        dialog.setCancelable(isCancelable);
        // DialogFragment applies its own cancelable flag to the dialog it shows, so the fragment
        // flag must match the dialog's; otherwise the fragment value wins.
        setCancelable(isCancelable);
        // The left label maps to the negative button and the right label to the positive one. With
        // no listener set, a click calls nothing here.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, leftBtnText,
                (dialogInterface, i) -> {
                    if (null != listener) {
                        listener.onLeftClick();
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, rightBtnText,
                (dialogInterface, i) -> {
                    if (null != listener) {
                        listener.onRightClick();
                    }
                });
        return dialog;
    }

    private static class ButtonAlertDialog extends NearAlertDialog {
        private ButtonAlertDialog(Context context) {
            super(context, R.style.ColorAlertDailogStyle);
        }
    }

    public interface OptionCallback {
        void onLeftClick();

        void onRightClick();
    }
}
