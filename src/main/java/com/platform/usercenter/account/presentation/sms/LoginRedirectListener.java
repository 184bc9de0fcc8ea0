/*
 * Opens the regular login activity from the SMS login fragment when a dialog button is clicked.
 * The reported button id is ignored.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.content.Intent;

import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;

/**
 * Login redirect listener for sms login fragment
 */
class LoginRedirectListener implements DialogInterface.OnClickListener {

    final SmsLoginFragment fragment;

    LoginRedirectListener(final SmsLoginFragment smsLoginFragment) {
        this.fragment = smsLoginFragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Intent intent = new Intent(fragment.activity, UserCenterLoginActivity.class);
        // Passes false for EXTRA_KEY_PARSE_PARAMS, which is the only difference from the foreign
        // fragment's redirect.
        intent.putExtra("EXTRA_KEY_PARSE_PARAMS", false);
        fragment.startActivity(intent);
    }
}
