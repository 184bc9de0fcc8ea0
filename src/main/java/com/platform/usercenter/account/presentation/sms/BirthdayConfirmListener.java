/*
 * Copies the date chosen in the birthday picker into SmsUserInfoFragment's shared fields when the
 * confirm button is pressed. It then refreshes the shown date and re-checks whether the submit
 * button may be enabled.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

class BirthdayConfirmListener implements DialogInterface.OnClickListener {
    final SmsUserInfoFragment fragment;

    BirthdayConfirmListener(SmsUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.year = fragment.dateChangeView.getYear();
        fragment.month = fragment.dateChangeView.getMonth();
        fragment.day = fragment.dateChangeView.getDayOfMonth();
        fragment.birthday = fragment.dateChangeView.getCurDate();
        fragment.setBirthdayText(fragment.birthday);
        fragment.submitButton.setEnabled(fragment.isInputComplete());
    }
}
