/*
 * Handles the response to a gender update during registration: a non-null response shows the label
 * for the gender that was sent and continues with submitNickName, so the nickname step runs only
 * after this request returns.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.R;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class GenderUpdateCallback implements ResponseCallback<CommonResponse> {

    final QuickRegSetUserInfoFragment fragment;
    final String gender;

    GenderUpdateCallback(QuickRegSetUserInfoFragment fragment, String gender) {
        this.fragment = fragment;
        this.gender = gender;
    }

    @Override
    public void onSuccess(CommonResponse response) {
        if (response != null) {
            if ("0".equals(gender)) {
                fragment.genderText.setText(fragment.getString(R.string.activity_user_profile_usertab_female));
            } else if ("1".equals(gender)) {
                fragment.genderText.setText(fragment.getString(R.string.activity_user_profile_usertab_male));
            }

            fragment.submitNickName();
        } else {
            // A null response is reported as client failure status 6, the same code other
            // callbacks here use for a missing response.
            fragment.clientFailStatus(6);
        }
    }

    @Override
    public void onError(int errorCode) {
        fragment.clientFailStatus(errorCode);
    }

}
