/*
 * Opens the gender picker: each click on the attached view calls showGenderDialog on the
 * AccountSetFragment passed in at construction.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

class AccountSetClickListener2 implements View.OnClickListener {
    final AccountSetFragment fragment;

    AccountSetClickListener2(AccountSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showGenderDialog();
    }
}
