/*
 * Opens the regular login activity from the foreign SMS login fragment when a dialog button is
 * clicked. The button id is not checked, so any button this listener is attached to triggers the
 * redirect.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.content.Intent;

import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;

/**
 * Login redirect listener for foreign sms login fragment
 */
class ForeignLoginRedirectListener implements DialogInterface.OnClickListener {

    final SmsLoginForeignFragment fragment;

    ForeignLoginRedirectListener(final SmsLoginForeignFragment smsLoginForeignFragment) {
        this.fragment = smsLoginForeignFragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Intent intent = new Intent(fragment.activity, UserCenterLoginActivity.class);
        // Started from the fragment; the current screen is not finished here.
        fragment.startActivity(intent);
    }
}
