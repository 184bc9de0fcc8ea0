/*
 * Receives the invite list response for InviteListActivity. On success it replaces the activity's
 * shared invites collection with the returned data, rebuilds the list view and hides the loading
 * dialog. On failure the base callback handles the error, and the list is rebuilt from whatever
 * invites the activity already holds.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

import java.util.Arrays;

/**
 * 邀请列表网络请求的回调类
 *
 */
class InviteListCallBack extends VolleySuccessCallBack<ListResp<InviteInfo>> {
    final InviteListActivity activity;

    InviteListCallBack(InviteListActivity activity, LoadingView loadingView, ISignInSuccess signInSuccess) {
        super(loadingView, signInSuccess);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResp<InviteInfo> response) {
        UCLogUtil.d(InviteListActivity.TAG, "loadAndRefreshInviteList-onSuccess: " + Arrays.toString(response.data.toArray()));
        // Clearing before adding makes the list mirror the latest response instead of accumulating
        // entries across reloads.
        activity.invites.clear();
        activity.invites.addAll(response.data);
        activity.buildInviteList();
        activity.hideLoadingDialog();
    }

    @Override
    public void onFail(String code, String tips) {
        super.onFail(code, tips);
        // 请求失败时同样刷新列表
        activity.buildInviteList();
    }
}
