/*
 * Bridges the URL loader's progress and error reports back to the controller's activity, reached
 * through the click listener that created this callback.
 */
package com.platform.usercenter.account.presentation.login;

import android.text.TextUtils;

import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.utils.ErrorTipsUtil;

class FindPasswordCallback implements BusinessUrlLauncher.UrlLoadListener {
    final FindPasswordClickListener host;

    FindPasswordCallback(FindPasswordClickListener hostController) {
        this.host = hostController;
    }

    @Override
    public void hideLoading() {
        host.host.activity.hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        host.host.activity.showLoadingDialog(false);
    }

    @Override
    public void onErrorCode(int code) {
        host.host.activity.clientFailStatus(code);
    }

    @Override
    public void onError(String statusCode, String infoMsg) {
        // A message from the server is shown as a toast together with its status code; with an
        // empty or null message it falls back to the activity's generic failure status with code
        // 6.
        if (!TextUtils.isEmpty(infoMsg)) {
            ErrorTipsUtil.showErrorToast(host.host.activity, statusCode, infoMsg);
        } else {
            host.host.activity.clientFailStatus(6);
        }
    }
}
