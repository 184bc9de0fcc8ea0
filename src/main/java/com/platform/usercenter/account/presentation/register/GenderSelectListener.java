/*
 * Handles a choice in the registration gender dialog: item 0 stores "1" and shows the male label,
 * item 1 stores "0" and shows the female label, then the done button is re-checked and the dialog
 * dismissed.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.platform.usercenter.account.R;

class GenderSelectListener implements DialogInterface.OnClickListener {

    final QuickRegSetUserInfoFragment fragment;

    GenderSelectListener(QuickRegSetUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        // Any other position leaves fragment.sex, and so the label, unchanged.
        if (position == 0) {
            fragment.sex = "1";
        } else if (position == 1) {
            fragment.sex = "0";
        }

        if ("0".equals(fragment.sex)) {
            fragment.genderText.setText(fragment.getString(R.string.activity_user_profile_usertab_female));
        } else if ("1".equals(fragment.sex)) {
            fragment.genderText.setText(fragment.getString(R.string.activity_user_profile_usertab_male));
        }

        // Enabled only when the trimmed nickname has at least 2 characters and a gender is set;
        // for example, "Al" with sex "1" enables it.
        boolean isNickBtnEnable = (fragment.nickNameEdit.getText().toString().trim().length() < 2) ? false: TextUtils.isEmpty(fragment.sex) ? false : true;
        fragment.doneView.setEnabled(isNickBtnEnable);
        fragment.sexDialog.dismiss();
    }

}
