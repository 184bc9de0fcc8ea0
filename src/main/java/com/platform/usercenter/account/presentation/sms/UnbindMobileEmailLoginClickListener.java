/*
 * Starts UserCenterLoginActivity from the fragment's activity whenever onNoDoubleClick fires.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class UnbindMobileEmailLoginClickListener extends NoDoubleClickListener {
    final UnbindMobileEmailFragment fragment;

    UnbindMobileEmailLoginClickListener(UnbindMobileEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent(fragment.activity, UserCenterLoginActivity.class);
        // setFlags replaces any flags already on the intent. CLEAR_TOP means that, if a login
        // activity is already in the task, the activities above it are finished and that instance
        // is brought forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
