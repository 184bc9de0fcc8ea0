/*
 * Asks the user to confirm unbinding an email or a mobile number, chosen by the navigation "type"
 * argument. Confirming posts an UnBindBean holding the type and an action string to unBindLiveData
 * on the activity-scoped SettingGuildViewModel, then closes. Cancelling only closes.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

/**
 * 解绑弹窗
 */
public class UnbindFragment extends BaseUserInfoInjectDialogFragment {

    private SettingGuildViewModel guildViewModel;

    ViewModelProvider.Factory viewModelFactory;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        guildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        String type = UnbindFragmentArgs.fromBundle(requireArguments()).getType();
        // The defaults are the mobile texts, and only an exact "EMAIL" switches the message and
        // the action, so "email" or "MOBILE" both take the mobile branch. The title is the same in
        // both cases.
        int titleRes = R.string.string_safe_tips;
        int messageRes = R.string.string_unbind_mobile_tips;
        String actionType;
        if (TextUtils.equals(type, "EMAIL")) {
            titleRes = R.string.string_safe_tips;
            messageRes = R.string.string_unbind_email_tips;
            actionType = "emailPassiveUnbind";
        } else {
            actionType = "mobilePassiveUnbind";
        }

        return new AlertDialog.Builder(requireContext())
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss())
                .setPositiveButton(R.string.string_to_bind, (dialog, which) -> {
                    // type and actionType are captured from onCreateDialog, so the bean carries
                    // the values chosen when the dialog was built.
                    UnBindBean unBindBean = new UnBindBean(type, actionType);
                    guildViewModel.unBindLiveData.setValue(unBindBean);
                    dismiss();
                }).create();
    }
}
