/*
 * Forwards any click to the fragment's static callSubmit, passing both the fragment and the
 * clicked view.
 */
package com.platform.usercenter.account.presentation.register;

import android.view.View;

class QuickRegPickerClickListener implements View.OnClickListener {

    final QuickRegSetUserInfoFragment fragment;

    QuickRegPickerClickListener(QuickRegSetUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuickRegSetUserInfoFragment.callSubmit(fragment, view);
    }
}
