/*
 * Handles the server's answer to removing the member shown in MemberMainActivity. On success it
 * hides the loading dialog, broadcasts MEMBER_CHANGED_ACTION with the member in the "member"
 * extra, and closes the page. On failure it runs the base handling, then sends the same action
 * with no extra, and the page stays open.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

class RemoveMemberCallback extends VolleySuccessCallBack<ObjectResp<String>> {

    final MemberMainActivity activity;

    RemoveMemberCallback(MemberMainActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ObjectResp<String> stringObjectResp) {
        activity.hideLoadingDialog();
        Intent intent = new Intent(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        intent.putExtra("member", activity.member);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
        activity.finish();
    }


    @Override
    public void onFail(String code, String message) {
        super.onFail(code, message);
        Intent intent = new Intent(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }
}
