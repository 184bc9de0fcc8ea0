/*
 * Click handler for the password-change success screen: any click finishes the activity that hosts
 * the held success fragment.
 */
package com.platform.usercenter.account.presentation.modify;

import android.view.View;

class CloseSuccessClickListener implements View.OnClickListener {

    final ModifyUserPwdActivity.ModifySuccessFragment fragment;

    CloseSuccessClickListener(ModifyUserPwdActivity.ModifySuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
