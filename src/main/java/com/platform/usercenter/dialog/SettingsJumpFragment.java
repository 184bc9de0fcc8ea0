/*
 * Shows a dialog that the user cannot cancel, with a title and message taken from string resource
 * ids passed through newInstance. The positive button dismisses and opens the permission settings
 * via AccountResultHelper; the negative button only dismisses.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.newcommon.util.AccountResultHelper;
import com.platform.usercenter.account.userinfo.R;

/**
 * 跳转设置页的弹窗
 */
public class SettingsJumpFragment extends DialogFragment {

    public static final String TAG = SettingsJumpFragment.class.getSimpleName();

    /**
     * Stores the two resource ids in the arguments so the dialog can be rebuilt after recreation;
     * requireArguments() in onCreateDialog throws if the fragment was created any other way.
     */
    public static SettingsJumpFragment newInstance(@StringRes int title, @StringRes int message) {
        SettingsJumpFragment gotoSettingFragment = new SettingsJumpFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", message);
        gotoSettingFragment.setArguments(args);
        return gotoSettingFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int title = requireArguments().getInt("title");
        String message = getString(requireArguments().getInt("message"));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.color_runtime_warning_dialog_ok, (dialog, which) -> {
                    dialog.dismiss();
                    AccountResultHelper.openPermissionSettings(requireActivity(), -1);
                });
        // DialogFragment applies its own cancelable flag to the dialog it shows, so the
        // fragment-level setCancelable(false) is what stops back presses and outside taps from
        // closing it.
        builder.setCancelable(false);
        setCancelable(false);
        return builder.create();
    }
}
