/*
 * Handles the server reply to a real-name removal request from NameAuthPresenter, writing the
 * reply's error data into the presenter's realNameErrorData and driving its AuthView. Every path
 * first hides the loading indicator. Success and the known error codes end in showResult with an
 * AuthAction ordinal or in showError with the raw code string. A reply that carries a captcha page
 * triggers view.submit(), after the data has been stored where getDeleteError returns it.
 */
package com.platform.usercenter.authentication;

import android.text.TextUtils;

import com.platform.usercenter.authentication.model.action.AuthAction;
import com.platform.usercenter.authentication.domain.protocol.AuthRealNameDeleteProtocol;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.ResponseCallback;

class AuthRealNameDeleteCallback implements ResponseCallback<AuthRealNameDeleteProtocol.AuthRealNameDeleteRes> {
    final NameAuthPresenter presenter;

    AuthRealNameDeleteCallback(NameAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AuthRealNameDeleteProtocol.AuthRealNameDeleteRes result) {
        presenter.view.hideLoading();
        // A null reply ends here, with nothing shown beyond hiding the loading indicator.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            // Clearing the stored data means getDeleteError returns null after a successful
            // removal.
            presenter.realNameErrorData = null;
            presenter.view.showResult(AuthAction.REMOVE_AUTH_INFO_SUCCESS.ordinal());
        } else {
            // 二次验证：返回errorData时，若带有验证码页面则重新提交
            UCLogUtil.d("error" + result.getError());
            // Error data takes priority over the code. If data is present but its captchaHtml is
            // empty, nothing is shown and the code branches below are skipped.
            if (result.getError().getErrorData() != null) {
                presenter.realNameErrorData = result.getError().getErrorData();
                if (!TextUtils.isEmpty(presenter.realNameErrorData.getCaptchaHtml())) {
                    presenter.view.submit();
                }
            } else if ("1112608".equals(result.getError().code)) {
                presenter.view.showError("1112608");
            } else if ("1112609".equals(result.getError().code)) {
                presenter.view.showError("1112609");
            } else if ("1112610".equals(result.getError().code)) {
                presenter.view.showResult(AuthAction.REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE.ordinal());
            } else if ("1112613".equals(result.getError().code)) {
                presenter.view.showResult(AuthAction.REMOVE_AUTH_INFO_FAIL_DEVELOPER.ordinal());
            } else {
                // Unlisted codes fall back to a toast with the server's own message text.
                CustomToast.showToast(presenter.view.getContext2(), result.getError().message);
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        presenter.view.hideLoading();
        UCLogUtil.d("error:" + errorCode);
        // The toast is chosen only from current connectivity; errorCode is only logged.
        if (!NetInfoHelper.isConnectNet(presenter.view.getContext2())) {
            CustomToast.showToast(presenter.view.getContext2(), R.string.network_status_tips_no_connect);
        } else {
            CustomToast.showToast(presenter.view.getContext2(), R.string.dialog_net_error_title);
        }
    }
}
