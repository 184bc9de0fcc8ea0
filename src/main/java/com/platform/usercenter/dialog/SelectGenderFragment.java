/*
 * Gender picker dialog. It maps the incoming gender text to a list position, shows a two-item
 * bottom list, and tracks the tapped item as a string resource id. On save it passes that id to
 * the activity-scoped SettingUserInfoViewModel. The view model is fetched in onCreate, so it
 * exists before onCreateDialog builds the buttons that use it.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * 性别选择弹窗
 *
 */
public class SelectGenderFragment extends BaseUserInfoInjectDialogFragment {
    ViewModelProvider.Factory viewModelFactory;

    private SettingUserInfoViewModel viewModel;
    /**
     * 当前选中性别对应的文案资源id
     */
    private int selectedGenderRes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SelectGenderFragmentArgs args = SelectGenderFragmentArgs.fromBundle(requireArguments());
        String initSex = args.getGender();
        int selected = 0;
        String male = getString(R.string.activity_user_profile_usertab_male);
        String female = getString(R.string.activity_user_profile_usertab_female);
        // initSex cannot be null, because the args class rejects null. Only an exact match with
        // the localized female label starts on female, index 1; any other text starts on male,
        // index 0.
        if (initSex.equals(female)) {
            selectedGenderRes = R.string.activity_user_profile_usertab_female;
            selected = 1;
        } else {
            selectedGenderRes = R.string.activity_user_profile_usertab_male;
            selected = 0;
        }

        return new NearAlertDialog.Builder(requireContext())
                .setDeleteDialogOption(6)
                .setTitle(R.string.activity_show_user_profile_usertab_sex)
                .setWindowGravity(Gravity.BOTTOM)
                .setPosition(selected)
                .setItems(new CharSequence[]{male, female}, (dialog, which) -> {
                    if (which == 0) {
                        selectedGenderRes = R.string.activity_user_profile_usertab_male;
                    } else if (which == 1) {
                        selectedGenderRes = R.string.activity_user_profile_usertab_female;
                    }
                })
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    // Save closes the dialog and then commits the last tapped choice, or the
                    // initial one when nothing was tapped.
                    dismiss();
                    viewModel.setGender(selectedGenderRes);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing is done when no dialog exists or it is not yet showing; otherwise the positive
        // button is set bold, as in the birthday picker.
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        ((AlertDialog) getDialog()).setButtonIsBold(DialogInterface.BUTTON_POSITIVE, 0, 0);
    }
}
