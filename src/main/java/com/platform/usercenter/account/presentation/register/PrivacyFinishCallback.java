/*
 * Action callback passed by PrivacyTipCallback to requestWithRationale; when its action fires, it
 * finishes the register activity held by that owner.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.support.permission.ActionCallback;

class PrivacyFinishCallback implements ActionCallback {
    final PrivacyTipCallback owner;

    PrivacyFinishCallback(PrivacyTipCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.activity.finish();
    }
}
