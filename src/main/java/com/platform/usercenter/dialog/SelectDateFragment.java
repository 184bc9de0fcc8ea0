/*
 * Birthday picker dialog. onCreateDialog reads the current birthday from the navigation arguments,
 * builds a DateChangeView preset to it, and wraps the view in a bottom dialog from DialogFactory.
 * Saving writes the picked date into the activity-scoped SettingUserInfoViewModel. onStart makes
 * the save button bold once the dialog is showing.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.theme1.color.support.v7.internal.widget.ColorGradientLinearLayout;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.support.dialog.DialogFactory;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;
import com.platform.usercenter.widget.DateChangeView;

/**
 * 生日选择弹窗
 *
 */
public class SelectDateFragment extends BaseUserInfoInjectDialogFragment {

    /**
     * Passed to ViewModelProviders in onCreateDialog to build the shared SettingUserInfoViewModel.
     */
    ViewModelProvider.Factory viewModelFactory;

    private SettingUserInfoViewModel viewModel;

    private DateChangeView createDateView(String oldDate) {
        DateChangeView dateChangeView = new DateChangeView(requireActivity());
        View pickerView = dateChangeView.findViewById(R.id.pickers);
        // The picker root is recolored only when it is a ColorGradientLinearLayout. Both gradient
        // stops, at positions 0 and 1, become transparent.
        if (pickerView instanceof ColorGradientLinearLayout) {
            ((ColorGradientLinearLayout) pickerView).setGradient(new int[]{Color.TRANSPARENT, Color.TRANSPARENT}, new float[]{0, 1});
        }
        // The current time is passed as the picker's maximum date.
        dateChangeView.setMaxDate(System.currentTimeMillis());
        dateChangeView.setOldDate(oldDate);
        return dateChangeView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so a birthday set here reaches anything else
        // reading the same view model from that activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        SelectDateFragmentArgs args = SelectDateFragmentArgs.fromBundle(requireArguments());
        DateChangeView dateView = createDateView(args.getBirthday());

        return DialogFactory.createDialog(requireActivity(),
                R.string.user_profile_modify_birthday_title,
                dateView,
                0, true,
                true,
                R.string.save, Gravity.BOTTOM,
                (dialog, which) -> {
                    // The dialog closes first, then the date the picker shows at save time is
                    // pushed to the view model.
                    dismiss();
                    viewModel.setBirthday(dateView.getCurDate());
                },
                R.string.cancel,
                (dialog, which) -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing is done when no dialog exists or it is not yet showing.
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        ((AlertDialog) getDialog()).setButtonIsBold(DialogInterface.BUTTON_POSITIVE, 0, 0);
    }
}
