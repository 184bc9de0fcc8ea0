/*
 * Click handler that, through onNoDoubleClick, starts GoogleBindPhoneActivity from the
 * GoogleResumeBindPhoneActivity it holds.
 */
package com.platform.usercenter.account.presentation.telephone;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class GoBindPhoneClickListener extends NoDoubleClickListener {

    final GoogleResumeBindPhoneActivity activity;

    GoBindPhoneClickListener(final GoogleResumeBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity, GoogleBindPhoneActivity.class);
        // With CLEAR_TOP, if the bind screen is already in the task, the activities above it are
        // cleared instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
