/*
 * Shows a permission-consent dialog that can only be closed through its two buttons, and reports
 * the user's choice to the parent fragment manager. Either button first records the choice with
 * ACLogger.setPermissionAllowed, then publishes a bundle holding a boolean under
 * "PERMISSION_RESULT" as the fragment result "PERMISSION_KEY", and finally dismisses the dialog.
 * Taps outside the dialog and the back key are ignored.
 */
package com.platform.usercenter.statement.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearSecurityAlertDialog;
import com.platform.usercenter.ac.utils.ACLogger;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.R;

@Deprecated
public class VerifyPermissionFragment extends DialogFragment {
    public static final String TAG = VerifyPermissionFragment.class.getSimpleName();

    public static VerifyPermissionFragment newInstance() {
        return new VerifyPermissionFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The message is the permission_agreement_message format string with the app_name_space
        // string filled in as its argument.
        String startStr = getString(R.string.permission_agreement_message, getString(R.string.app_name_space));
        // create() yields the builder's wrapper, and getMAlertDialog() takes the plain Dialog out
        // of it, because onCreateDialog must return a Dialog.
        Dialog mAlertDialog = new NearSecurityAlertDialog.Builder(requireActivity())
                .setMessage(startStr)
                .setChecked(true)
                .setShowStatementText(false)
                .setTitle(R.string.net_dialog_title)
                .setPositiveString(R.string.need_perssion_dialog_allow)
                .setNegativeString(R.string.init_bg_net_dialog_cancel)
                .setOnSelectedListener((dialog, whichButton, isChecked) -> {
                    // The checkbox state isChecked is only logged here and is not stored or passed
                    // on.
                    Logger2.i(TAG, "whichButton = " + whichButton + ", ischeck = " + isChecked);
                    // Any other button value falls through both branches, which leaves the dialog
                    // open with nothing recorded.
                    if (whichButton == Dialog.BUTTON_POSITIVE) {
                        ACLogger.setPermissionAllowed(requireActivity(), true);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("PERMISSION_RESULT", true);
                        // Listeners registered on the parent manager under "PERMISSION_KEY"
                        // receive this bundle, and it is set before dismiss().
                        getParentFragmentManager().setFragmentResult("PERMISSION_KEY", bundle);
                        dismiss();
                    } else if (whichButton == Dialog.BUTTON_NEGATIVE) {
                        ACLogger.setPermissionAllowed(requireActivity(), false);

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("PERMISSION_RESULT", false);
                        getParentFragmentManager().setFragmentResult("PERMISSION_KEY", bundle);
                        dismiss();
                    }
                }).create().getMAlertDialog();
        mAlertDialog.setCanceledOnTouchOutside(false);

        // Consume the back key so the dialog can only be closed through its buttons
        mAlertDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return mAlertDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
