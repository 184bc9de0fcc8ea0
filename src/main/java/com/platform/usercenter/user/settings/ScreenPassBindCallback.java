/*
 * Checks whether screen pass is bound before an action on the guide screen. If it is not bound, or
 * the reply is missing or failed, the action chosen by flag runs: primary when true, secondary
 * when false. If it is bound, the device credential prompt is tried first.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.utils.DeviceCredentialHelper;

class ScreenPassBindCallback implements ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {
    final UserSettingGuideActivity activity;
    final boolean flag;

    ScreenPassBindCallback(UserSettingGuideActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onResult(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> response) {
        // Only a successful reply whose binded field equals "binded" counts as bound.
        if (response == null || !response.isSuccess() || response.data == null
                || !"binded".equals(((CheckBindScreenPassProtocol.CheckBindScreenPassResult) response.data).binded)) {
            if (this.flag) {
                this.activity.startPrimaryAction();
            } else {
                this.activity.startSecondaryAction();
            }
        } else if (!DeviceCredentialHelper.confirmDeviceCredential(this.activity, "")) {
            if (this.flag) {
                this.activity.startPrimaryAction();
            } else {
                this.activity.startSecondaryAction();
            }
        }
    }
}
