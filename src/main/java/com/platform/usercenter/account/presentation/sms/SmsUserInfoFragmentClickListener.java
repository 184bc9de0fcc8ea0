/*
 * Sends clicks, through the NoDoubleClickListener base, to the user-info fragment's onSubmit.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class SmsUserInfoFragmentClickListener extends NoDoubleClickListener {
    final SmsUserInfoFragment fragment;

    SmsUserInfoFragmentClickListener(
            SmsUserInfoFragment presentation) {
        fragment = presentation;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.onSubmit();
    }
}
