/*
 * Click handler that, when its view is tapped, asks the stored SmsUserInfoFragment to show its
 * date picker, passing an empty string.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class EmptyInputClickListener extends NoDoubleClickListener {
    final SmsUserInfoFragment fragment;
    EmptyInputClickListener(SmsUserInfoFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        fragment.showDatePicker("");
    }
}
