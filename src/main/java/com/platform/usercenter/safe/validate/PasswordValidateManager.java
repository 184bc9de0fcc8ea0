/*
 * Decides whether a verification status can be handled by the password dialog alone, and shows
 * that dialog. One instance is kept for the manager's lifetime.
 */
package com.platform.usercenter.safe.validate;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.VerifyActionNames;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.support.ui.BaseCommonActivity;

public class PasswordValidateManager {
    private PasswordValidateDialog validateDialog;

    public PasswordValidateManager() {
    }

    /**
     * True only when there is exactly one auth entry holding exactly one detail whose operate type
     * is the password action. Null or empty lists at either level, or two entries, give false. The
     * assignments inside the condition fetch each element right after its size check.
     */
    public boolean hasSinglePasswordOperation(SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult result) {
        SafeGetVerificationStatusProtocol.Auth auth;
        SafeGetVerificationStatusProtocol.Detail detail;
        if (result == null || Utilities.isNullOrEmpty(result.authList) || result.authList.size() != 1 || (auth = result.authList.get(0)) == null || Utilities.isNullOrEmpty(auth.detailList) || auth.detailList.size() != 1 || (detail = auth.detailList.get(0)) == null || !isPasswordOperateType(detail.operateType)) {
            return false;
        }
        return true;
    }

    private boolean isPasswordOperateType(String operateType) {
        return VerifyActionNames.validatePasswordAction.equals(operateType);
    }

    public void show(BaseCommonActivity activity, SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult result) {
        if (validateDialog == null) {
            validateDialog = new PasswordValidateDialog(activity);
        }
        validateDialog.show(activity, result);
    }

    /**
     * Clears pending captcha results on the dialog, if one was ever created.
     */
    public void dismiss() {
        PasswordValidateDialog passwordValidateDialog = validateDialog;
        if (passwordValidateDialog != null) {
            passwordValidateDialog.clearPending();
        }
    }
}
