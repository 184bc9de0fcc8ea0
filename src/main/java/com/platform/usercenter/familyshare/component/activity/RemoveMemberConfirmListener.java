/*
 * Dialog listener that, on a button click, shows the removing_member loading dialog and sends
 * FamilyShareApi.removeMember for the activity's current member ssoid. The response goes to the
 * callback given at construction.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.DialogInterface;

import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;

/**
 * 用户选择确认移除的事件监听类
 *
 */
class RemoveMemberConfirmListener implements DialogInterface.OnClickListener {
    final MemberMainActivity activity;
    /**
     * Raw VolleySuccessCallBack supplied by the caller, so result handling lives outside this
     * listener.
     */
    final VolleySuccessCallBack callBack;

    RemoveMemberConfirmListener(MemberMainActivity activity, VolleySuccessCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 发送网络请求，移除当前成员，并进行回调处理
        activity.showLoadingDialog(false, R.string.removing_member);
        // The ssoid is read at click time, so if a role-change broadcast has replaced member in
        // the meantime, the replaced member is the one removed.
        FamilyShareApi.removeMember(activity.member.memberSsoid, callBack);
    }
}
