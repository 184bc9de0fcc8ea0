/*
 * Dialog button handler that keeps an SmsUserInfoFragment reference. Pressing the button writes
 * one info-level log line through UCLogUtil and does nothing else.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class GotoLoginClickListener implements DialogInterface.OnClickListener {
    final SmsUserInfoFragment fragment;
    GotoLoginClickListener(SmsUserInfoFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        UCLogUtil.i("goto登录");
    }
}
