/*
 * Action that runs after the rationale for a refused privacy policy. It finishes the login
 * activity held by the PrivacyPolicyCallback that created it.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.support.permission.ActionCallback;

class PrivacyAgreeCallback implements ActionCallback {
    final PrivacyPolicyCallback owner;

    PrivacyAgreeCallback(PrivacyPolicyCallback policyCallback) {
        owner = policyCallback;
    }

    @Override
    public void onAction() {
        owner.activity.finish();
    }
}
