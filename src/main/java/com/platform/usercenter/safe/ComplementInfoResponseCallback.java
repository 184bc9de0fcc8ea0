/*
 * Handles the server reply to a complement-info submission. A successful reply with data passes
 * the new process token up to the activity callback. Code 12501 reports a failure to the activity
 * with the server message. Any other failure shows an error toast and clears the input for another
 * try, and a null reply shows a network error toast. Every path ends by dismissing the loading
 * dialog.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.utils.ErrorTipsUtil;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.safe.parser.SafeValidateComplementInfoProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

class ComplementInfoResponseCallback
        implements ResultCallback<
                        CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult>> {
    final FragmentSafeComplementInfo complementInfo;

    ComplementInfoResponseCallback(FragmentSafeComplementInfo info) {
        complementInfo = info;
    }

    @Override
    public void onResult(CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult> response) {

        if (response != null) {
            if (response.isSuccess() && response.data != null) {
                complementInfo.activityCallback.onResult(
                        true, response.data.processToken, "Succeed");
            } else {
                // Code 12501 ends the flow through the activity callback instead of clearing the
                // input for a retry.
                if ("12501".equals(response.getCode())) {
                    complementInfo.activityCallback.onResult(false, "", response.getMessage());
                } else {
                    ErrorTipsUtil.showErrorToast(BaseApp.mContext, response.getCode(), response.getMessage());
                    complementInfo.inputEdit.setText("");
                }
            }
        } else {
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
        }

        complementInfo.activityCallback.dismissLoading();
    }
}
