/*
 * Handles the server reply to a real-name authentication request from NameAuthPresenter, storing
 * error data into the presenter's nameCardErrorData. After hiding the loading indicator it does
 * one of three things: reports AUTH_SUCCESS, asks the view to resubmit when the reply carries a
 * captcha page, or maps the error code to AUTH_FAIL, showError or a toast with the server message.
 * Unlike the removal callback, error data without a captcha page falls through to the code checks
 * below.
 */
package com.platform.usercenter.authentication;

import android.text.TextUtils;

import com.platform.usercenter.authentication.model.action.AuthAction;
import com.platform.usercenter.authentication.domain.protocol.AuthWithNameCardProtocol;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * 实名认证
 *
 */
class AuthWithNameCardCallback implements ResponseCallback<AuthWithNameCardProtocol.AuthWithNameCardRes> {
    final NameAuthPresenter presenter;

    AuthWithNameCardCallback(NameAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AuthWithNameCardProtocol.AuthWithNameCardRes result) {
        presenter.view.hideLoading();
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            presenter.nameCardErrorData = null;
            presenter.view.showResult(AuthAction.AUTH_SUCCESS.ordinal());
        } else {
            // 二次验证：返回1112604或errorData时，若带有验证码页面则重新提交
            UCLogUtil.d("error" + result.getError());
            // Code 1112604 enters this branch even without error data. In that case
            // nameCardErrorData becomes null, and getNameCardError returns null until the next
            // reply.
            if (result.getError().getErrorData() != null || "1112604".equals(result.getError().code)) {
                presenter.nameCardErrorData = result.getError().getErrorData();
                if (presenter.nameCardErrorData != null
                        && !TextUtils.isEmpty(presenter.nameCardErrorData.getCaptchaHtml())) {
                    presenter.view.submit();
                    // Returning here keeps a captcha resubmission from also showing a failure
                    // result or toast.
                    return;
                }
            }

            if ("1112611".equals(result.getError().code)) {
                // When this reply has no data, any earlier stored data is kept, so AUTH_FAIL
                // handling in the view may read data from a previous reply.
                if (result.getError().getErrorData() != null) {
                    presenter.nameCardErrorData = result.getError().getErrorData();
                }
                presenter.view.showResult(AuthAction.AUTH_FAIL.ordinal());
            } else {
                if ("2010003".equals(result.getError().code)) {
                    presenter.view.showError("2010003");
                } else if ("1112603".equals(result.getError().code)) {
                    presenter.view.showError("1112603");
                } else {
                    CustomToast.showToast(presenter.view.getContext2(), result.getError().message);
                }
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        presenter.view.hideLoading();
        UCLogUtil.d("fail code" + errorCode);
        // The network-failure toast depends only on connectivity; errorCode only goes to the log.
        if (!NetInfoHelper.isConnectNet(presenter.view.getContext2())) {
            CustomToast.showToast(presenter.view.getContext2(), R.string.network_status_tips_no_connect);
        } else {
            CustomToast.showToast(presenter.view.getContext2(), R.string.dialog_net_error_title);
        }
    }
}
