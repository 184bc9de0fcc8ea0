/*
 * Passes the find-password URL request's loading and error callbacks to the hosting activity of
 * the owning ResignInController. Loading show and hide map directly onto the activity's loading
 * dialog.
 */
package com.platform.usercenter.open;

import android.text.TextUtils;

import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.utils.ErrorTipsUtil;

class FindPasswordCallback2 implements BusinessUrlLauncher.UrlLoadListener {

    final FindPasswordClickListener outer;

    FindPasswordCallback2(FindPasswordClickListener findPasswordClickListener) {
            this.outer = findPasswordClickListener;
    }

    @Override
    public void hideLoading() {
        outer.owner.activity.hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        outer.owner.activity.showLoadingDialog(false);
    }

    @Override
    public void onErrorCode(int code) {
        outer.owner.activity.clientFailStatus(code);
    }

    /**
     * The server's code and message are toasted only when a message exists. With no message, the
     * generic client failure status 6 is used instead, so the user still gets a prompt.
     */
    @Override
    public void onError(String code, String message) {
        //处理错误码并提示
        if (!TextUtils.isEmpty(message)) {
            ErrorTipsUtil.showErrorToast(outer.owner.activity, code, message);
        } else {
            outer.owner.activity.clientFailStatus(6);
        }
    }
}
