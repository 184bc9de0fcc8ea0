/*
 * Handles the result of an invite action request for InviteListActivity. Success only reloads the
 * invite list. Failure first hides the activity's loading dialog, then either opens the login page
 * for codes that ErrorTipsUtil marks as special or shows the server's tips in a message dialog.
 * The list is reloaded in both cases, so it reflects the server's current state.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.component.view.ShareAlertDialogs;
import com.platform.usercenter.familyshare.request.AccountUtil2;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * 拒绝邀请请求的网络请求回调类
 *
 */
class InviteActionCallBack extends VolleySuccessCallBack<ObjectResp<String>> {
    final InviteListActivity activity;

    InviteActionCallBack(InviteListActivity activity, LoadingView loadingView, ISignInSuccess signInSuccess) {
        // The loading view and sign-in listener go to the base callback; this class only keeps the
        // activity it updates.
        super(loadingView, signInSuccess);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ObjectResp<String> response) {
        activity.reloadInvites();
    }

    @Override
    public void onFail(String code, String tips) {
        activity.hideLoadingDialog();

        // 特殊错误码时打开登录页面，否则弹出错误提示
        if (ErrorTipsUtil.isSpecialErrorCode(code)) {
            ImagePickerUtil.openLoginPage(activity.getSelfActivity(), AccountUtil2.getAccountName());
        } else {
            ShareAlertDialogs.showMessageDialog(activity.getSelfActivity(), tips).show();
        }

        // 失败也进行列表刷新
        activity.reloadInvites();
    }
}
