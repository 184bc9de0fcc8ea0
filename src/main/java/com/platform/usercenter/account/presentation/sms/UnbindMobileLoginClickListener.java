/*
 * Opens UserCenterLoginActivity from the fragment's activity on each onNoDoubleClick.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class UnbindMobileLoginClickListener extends NoDoubleClickListener {
    final UnbindMobileFragment fragment;

    UnbindMobileLoginClickListener(UnbindMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent(fragment.activity, UserCenterLoginActivity.class);
        // setFlags overwrites any existing flags. CLEAR_TOP finishes the activities above an
        // existing login activity in the task instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
