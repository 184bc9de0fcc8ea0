/*
 * Confirm button of the clear dialog. It reads the fields again, then either sends the clear
 * request through submitAuthWithCaptcha or, when the last delete error carries captcha HTML,
 * starts a captcha first. After a captcha, CaptchaResultHandler sends the request on the
 * submitAuthWithCaptcha path, because clear mode set useDefaultSubmit to false.
 */
package com.platform.usercenter.authentication;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;

class ClearConfirmClickListener implements DialogInterface.OnClickListener {
    final AuthenticationFragment fragment;

    ClearConfirmClickListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.realName = fragment.nameEdit.getText().toString();
        fragment.idCard = fragment.idCardEdit.getText().toString();
        // Only an empty ID card stops here; the full check already ran in
        // ShowClearDialogClickListener before the dialog opened.
        if(TextUtils.isEmpty(fragment.idCard)){
            return;
        }
        // Clearing sends the delete request, so the null check and the HTML both use the delete
        // error, which must be non-null to reach the captcha branch.
        if ((fragment.presenter.getDeleteError() == null)
                || TextUtils.isEmpty(fragment.presenter.getDeleteError().getCaptchaHtml())) {
            // Sends with an empty captcha page and an empty captcha result.
            fragment.presenter.submitAuthWithCaptcha("", fragment.realName, fragment.idCard, "",
                    fragment.getRealNameToken());
        } else {
            CaptchaPageResponse response = CaptchaPageResponse
                    .parserJson(fragment.presenter.getDeleteError().getCaptchaHtml());
            CaptchaPageResponse.DialogSize size = new CaptchaPageResponse.DialogSize();
            size.dialogWidth = com.platform.usercenter.utils.DialogSizeUtils.getDialogWidth(fragment.getActivity());
            size.dialogHeight = com.platform.usercenter.utils.DialogSizeUtils.getDialogHeight(fragment.getActivity());
            // The captcha reply is delivered to the fragment's handler.
            UCVerifyCaptcha.getVerifyCaptcha()
                    .startCaptchaDialogActivity(fragment.getActivity(), fragment.handler, response.dialogSize,
                            response.html, true);
        }

    }
}
