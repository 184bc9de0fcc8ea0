/*
 * Connects the send-invite account field to its fragment. A tap on the region part calls the
 * fragment's pickCountry; clear taps and text changes get no response here.
 */
package com.platform.usercenter.family.ui;

import com.platform.usercenter.widget.AccountUserNameEditText;

/** The send-invite screen's account input: tapping the calling code opens the country picker. */
class InviteOperatorCallback implements AccountUserNameEditText.OperatorCallback {
    private final FamilyShareSendInviteFragment fragment;

    InviteOperatorCallback(FamilyShareSendInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionClick() {
        fragment.pickCountry();
    }

    @Override
    public void onClearClick() {
    }

    @Override
    public void onTextChanged(String type, int length) {
    }
}
