/*
 * Handles the answer to the SIM availability request that the presenter's getPageType sends. On
 * success it stores the result on the presenter, records in the statistics event from getPageType
 * how many usable SIMs the server reported, and passes the result to handleSimResult, which starts
 * the SMS step. Each other outcome commits the same statistics event with a reason string and
 * reports a failure to the listener. The statistics builder is committed exactly once on every
 * path.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.interactor.register.OnekeyRegCheckSimAvailProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;
import com.platform.usercenter.utils.ErrorTipsUtil;

class CheckSimCallback implements ResponseCallback<CommonResponse<OnekeyRegCheckSimAvailProtocol.CheckSimResult>> {
    final OneKeyRegisterPresenter presenter;
    final StatisticsEventBuilder statBuilder;

    CheckSimCallback(OneKeyRegisterPresenter presenter, StatisticsEventBuilder statBuilder) {
        this.presenter = presenter;
        this.statBuilder = statBuilder;
    }

    @Override
    public void onSuccess(CommonResponse<OnekeyRegCheckSimAvailProtocol.CheckSimResult> response) {
        String typeStr;
        String errCode;
        if (response != null) {
            if (response.isSuccess()) {
                // Stored on the presenter first so that handleSimResult and later steps read the
                // same object; it is null if the success response carries no data.
                presenter.checkSimResult = response.data;
                // Both slots usable gives "two", either one gives "one", and a null result or no
                // usable slot gives "none"; e.g. imsi1Avail false and imsi2Avail true yields
                // "one".
                if (presenter.checkSimResult != null && presenter.checkSimResult.imsi1Avail()
                        && presenter.checkSimResult.imsi2Avail()) {
                    typeStr = "two";
                } else {
                    if (presenter.checkSimResult != null && (presenter.checkSimResult.imsi2Avail()
                            || presenter.checkSimResult.imsi1Avail())) {
                        typeStr = "one";
                    } else {
                        typeStr = "none";
                    }
                }
                statBuilder.putInfo(StatisticsHelper.KEY_RESULT, typeStr);
                statBuilder.setEndTime();
                statBuilder.commit();
                StatisticsHelper.traceSuccess("31207");
                // Called even when the result is null or has no usable slot; handleSimResult then
                // reports failure 615.
                presenter.handleSimResult(presenter.checkSimResult);
            } else {
                CommonResponse.ErrorResp error = response.error;
                if (error != null) {
                    // The toast is shown only when the server sent an error body.
                    ErrorTipsUtil.showErrorToast(presenter.context, error.code, error.message);
                }
                // The server's error code serves both as the statistics result and as the detail
                // sent with failure 227; without an error body a fixed text takes its place.
                errCode = error == null ? "response error data is null" : error.code;
                statBuilder.putInfo(StatisticsHelper.KEY_RESULT, errCode);
                statBuilder.setEndTime();
                statBuilder.commit();
                if (presenter.listener != null) {
                    presenter.listener.onRegisterFailed(227, errCode);
                }
            }
        } else {
            statBuilder.putInfo(StatisticsHelper.KEY_RESULT, "none response");
            statBuilder.setEndTime();
            statBuilder.commit();
            if (presenter.listener != null) {
                presenter.listener.onRegisterFailed(624, null);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        // The transport error code is kept only in statistics; the listener gets the generic 624.
        statBuilder.putInfo(StatisticsHelper.KEY_RESULT,
                new StringBuilder("check sim task fail code = ").append(errCode).toString());
        statBuilder.setEndTime();
        statBuilder.commit();
        if (presenter.listener != null) {
            presenter.listener.onRegisterFailed(624, null);
        }
    }
}
