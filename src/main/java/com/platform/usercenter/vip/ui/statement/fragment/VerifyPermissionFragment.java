/*
 * Shows a permission-confirmation dialog and records the answer through StartupTipHelper. Allow
 * stores true and calls the listener's onProtocolAgreed with "permission_protocol"; cancel stores
 * false and calls onProtocolRefused. Either button then dismisses the dialog. The listener must be
 * set with setListener before show, and it is dropped in onDestroy.
 */
package com.platform.usercenter.vip.ui.statement.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearSecurityAlertDialog;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.ui.statement.StatementCallback;
import com.platform.usercenter.vip.utils.StartupTipHelper;

public class VerifyPermissionFragment extends DialogFragment {
    public static final String TAG = VerifyPermissionFragment.class.getSimpleName();
    /**
     * A plain field that is not saved in the fragment's state, so a re-created instance has a null
     * listener and only the StartupTipHelper value records the answer.
     */
    private StatementCallback listener;

    public static VerifyPermissionFragment newInstance() {
        return new VerifyPermissionFragment();
    }

    public void setListener(StatementCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The permission message is formatted with the app name string as its argument.
        String permissionMessage = getString(R.string.permission_agreement_message, getString(R.string.app_name_space));
        NearSecurityAlertDialog.Builder builder = new NearSecurityAlertDialog.Builder(requireActivity())
                .setMessage(permissionMessage)
                .setChecked(true)
                .setShowStatementText(false)
                .setTitle(R.string.net_dialog_title)
                .setPositiveString(R.string.need_perssion_dialog_allow)
                .setNegativeString(R.string.init_bg_net_dialog_cancel)
                .setOnSelectedListener((dialog, whichButton, ischeck) -> {
                    Logger2.i(TAG, "whichButton = " + whichButton + ", ischeck = " + ischeck);
                    // Only the positive and negative buttons are handled; any other whichButton
                    // value leaves the dialog open.
                    if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                        StartupTipHelper.setStatementAgreed(requireActivity(), true);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("PERMISSION_RESULT", true);
                        if (listener != null) {
                            listener.onProtocolAgreed("permission_protocol");
                        }
                        dismiss();
                    } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                        // Storing false here can reset an agreement stored earlier by either
                        // dialog.
                        StartupTipHelper.setStatementAgreed(requireActivity(), false);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("PERMISSION_RESULT", false);
                        if (listener != null) {
                            listener.onProtocolRefused("permission_protocol");
                        }
                        dismiss();
                    }
                });
        // The builder wraps an alert dialog, and the inner Dialog is returned so the fragment
        // manages that dialog's lifecycle.
        Dialog dialog = builder.create().getMAlertDialog();
        dialog.setCanceledOnTouchOutside(false);
        // swallow the back key so the dialog can only be closed by its buttons
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the callback, which in SimpleStatementFragment is an anonymous class holding a
        // reference to that fragment.
        listener = null;
    }
}
