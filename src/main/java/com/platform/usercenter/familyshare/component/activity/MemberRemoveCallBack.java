/*
 * Handles the remove-member result for MemberMainActivity. Success records statistics event 104004
 * under category 104 with the account id and hides the loading dialog. It then broadcasts
 * MEMBER_CHANGED_ACTION carrying the removed member as the "member" extra and finishes the detail
 * screen. Failure lets the base callback handle the error and still broadcasts
 * MEMBER_CHANGED_ACTION, without the member extra, so listeners can refresh.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * 移除成员事件回调类
 *
 */
class MemberRemoveCallBack extends VolleySuccessCallBack<ObjectResp<String>> {
    final MemberMainActivity activity;

    MemberRemoveCallBack(MemberMainActivity activity, LoadingView loadingView) {
        // Only a loading view is passed here; the invite callbacks also pass a sign-in listener.
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ObjectResp<String> response) {
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategoryId("104");
        builder.setEventId("104004");
        builder.addParam(StatisticsHelper.KEY_SSOID, StatisticsHelper.getAccountId());
        builder.send();
        UCLogUtil.d("statistics 104004");

        activity.hideLoadingDialog();
        // 成员移除成功后，发送成员变更通知
        Intent intent = new Intent(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        // activity.member is read before finish(), so receivers get the member that was just
        // removed.
        intent.putExtra("member", activity.member);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
        // 移除成功后，关闭当前界面
        activity.finish();
    }

    @Override
    public void onFail(String code, String tips) {
        super.onFail(code, tips);
        // 失败后发送成员变更通知
        Intent intent = new Intent(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        // This failure broadcast uses the same action as success; only the missing "member" extra
        // tells the two apart.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }
}
