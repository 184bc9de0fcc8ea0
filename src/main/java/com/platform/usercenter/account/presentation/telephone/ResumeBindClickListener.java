/*
 * Click handler that sends the phone bind again with isSkip set to true, reading the process token
 * from shared preferences and the validate code from the activity.
 */
package com.platform.usercenter.account.presentation.telephone;

import android.view.View;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class ResumeBindClickListener extends NoDoubleClickListener {

    final GoogleResumeBindPhoneActivity activity;

    ResumeBindClickListener(final GoogleResumeBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String processToken =
                SPreferenceCommonHelper.getString(activity, "processToken");
        // Reads activity.presenter when the click happens, so the presenter must be set before
        // this listener can fire.
        activity.presenter.bindGooglePhone(activity.hashCode(), processToken,
                activity.validateCode, true);
    }
}
