/*
 * Continuation used after the background-network dialog. On grant it opens the mode menu with the
 * stored action and the owning CtaPrivacyCallback's activity; on denial it does nothing.
 */
package com.platform.usercenter.utils;

import com.platform.usercenter.support.permission.DialogResultCallback;

class CtaContinueCallback extends DialogResultCallback {

    final int action;
    final CtaPrivacyCallback owner;

    CtaContinueCallback(CtaPrivacyCallback owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onGranted() {
        CTALogicControl.startModeMenuActivity(action, owner.activity);
    }

    @Override
    public void onDenied(String reason) {

    }
}
