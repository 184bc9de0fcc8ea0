/*
 * Sign-in callback that reruns InviteListActivity.initPage() once login succeeds, so the list page
 * loads again from the start.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;

/**
 * 重新加载列表页面的登陆回调
 *
 */
class SignInRefreshListener implements ISignInSuccess {
    final InviteListActivity activity;

    SignInRefreshListener(InviteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignInSuccess() {
        // 登陆成功后，重新加载列表页面
        activity.initPage();
    }
}
