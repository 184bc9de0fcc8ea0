/*
 * Handles a choice in the gender dialog. It stores the choice in the fragment's genderValue, shows
 * the matching male or female label, updates whether the done button is enabled, and dismisses the
 * dialog.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.platform.usercenter.account.R;

class GenderSelectListener implements DialogInterface.OnClickListener {
    final AccountSetFragment fragment;

    GenderSelectListener(AccountSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 0 stores "1", which is then shown as male; item 1 stores "0", shown as female. Any
        // other index keeps the previous value.
        if (which == 0) {
            fragment.genderValue = "1";
        } else if (which == 1) {
            fragment.genderValue = "0";
        }
        if ("0".equals(fragment.genderValue)) {
            fragment.genderText.setText(fragment.getString(R.string.activity_user_profile_usertab_female));
        } else if ("1".equals(fragment.genderValue)) {
            fragment.genderText.setText(fragment.getString(R.string.activity_user_profile_usertab_male));
        }
        // The done button needs both a trimmed nickname of at least two characters and a gender;
        // for example, " ab " trims to "ab" (length 2) and enables the button once a gender is
        // set.
        fragment.doneView.setEnabled(
                fragment.nickNameEdit.getText().toString().trim().length() >= 2
                        && !TextUtils.isEmpty(fragment.genderValue));
        fragment.genderDialog.dismiss();
    }
}
