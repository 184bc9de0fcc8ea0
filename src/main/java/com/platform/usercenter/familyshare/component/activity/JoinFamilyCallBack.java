/*
 * Handles the result of accepting one invite for InviteListActivity. On success it broadcasts
 * INVITE_CHANGED_ACTION through the app-local LocalBroadcastManager so screens listening for it
 * can update. It then hides the loading dialog, reloads invites, opens JoinFamilySuccessActivity
 * for the accepted invite and finishes the list screen. On failure it hides the dialog and sends
 * special error codes to the login page and other codes to a message dialog with the server tips.
 * It then reloads the list.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.component.view.ShareAlertDialogs;
import com.platform.usercenter.familyshare.request.AccountUtil2;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * 接收邀请网络请求的回调类
 *
 */
class JoinFamilyCallBack extends VolleySuccessCallBack<ObjectResp<String>> {
    final InviteListActivity activity;
    /**
     * The accepted invite, kept so the success screen can be launched with it.
     */
    final InviteInfo info;

    JoinFamilyCallBack(InviteListActivity activity, LoadingView loadingView, ISignInSuccess listener, InviteInfo info) {
        super(loadingView, listener);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(ObjectResp<String> response) {
        // 发送邀请有更新广播，通知界面发生变化
        Intent intent = new Intent(FamilyShareConstants.INVITE_CHANGED_ACTION);
        // The application context is used so the broadcast manager is not bound to this activity,
        // which finishes right after.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);

        // 接受邀请后，跳转至接受邀请成功界面
        activity.hideLoadingDialog();
        activity.reloadInvites();
        // Launched from the list activity before finish(), while the activity is still a valid
        // starting context.
        JoinFamilySuccessActivity.launchFromInvite(activity.getSelfActivity(), info);

        // 关闭当前界面
        activity.finish();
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

        // 接受失败也要刷新列表
        activity.reloadInvites();
    }
}
