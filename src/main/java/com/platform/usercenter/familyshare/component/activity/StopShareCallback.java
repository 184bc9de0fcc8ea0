/*
 * Handles a successful dissolve-family reply. It hides the main screen's loading dialog, sends
 * FAMILY_CHANGED_ACTION over the app-local broadcast manager, then finishes the main screen.
 * StartShareActivity's receiver listens for the same action.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

/**
 * The manager ended the family share: the other screens are told that the family changed and the main screen closes.
 */
class StopShareCallback extends VolleySuccessCallBack<ObjectResp<String>> {
    final FamilyShareMainActivity activity;

    StopShareCallback(FamilyShareMainActivity activity, LoadingView loadingView, ISignInSuccess signInSuccess) {
        super(loadingView, signInSuccess);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ObjectResp<String> response) {
        activity.hideLoadingDialog();
        // The broadcast is local, so only receivers registered in this app's process hear it.
        LocalBroadcastManager.getInstance(activity.getApplicationContext())
                .sendBroadcast(new Intent(FamilyShareConstants.FAMILY_CHANGED_ACTION));
        // The broadcast goes out before finish, so it is sent while the main screen still exists.
        activity.finish();
    }
}
