/*
 * Action for the overseas denied-permission dialog that PrivacyGuideCallback shows; it reaches the
 * guide activity through that callback and closes it.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.dialog.ActionCallback;

class FinishCallback implements ActionCallback {
    final PrivacyGuideCallback host;

    FinishCallback(PrivacyGuideCallback dialogResultCallback) {
        this.host = dialogResultCallback;
    }

    @Override
    public void onAction() {
        this.host.activity.finish();
    }
}
