/*
 * Adds UI handling for failed family-share calls on top of VolleyCallback. The loading view is
 * held weakly, so a request still in flight does not keep it alive; once the view is collected,
 * failures are dropped without notice. A server error shows a toast, or, for codes that
 * ErrorTipsUtil marks special, opens sign-in and calls ISignInSuccess when sign-in reports
 * success.
 */
package com.platform.usercenter.familyshare.request.resp;

import android.os.Handler;
import android.os.Message;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.request.AccountUtil2;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.utils.ErrorTipsUtil;

import java.lang.ref.WeakReference;

public abstract class VolleySuccessCallBack<T extends CommonResp> extends VolleyCallback<T> {

    private static final String TAG = "VolleySuccessCallBack";
    
    private WeakReference<LoadingView> mContextWeakReference;
    /**
     * Stays null with the one-argument constructor, so sign-in still opens but nothing runs
     * afterwards.
     */
    private ISignInSuccess mResignHandle = null;

    public VolleySuccessCallBack(LoadingView loadingView) {
        this.mContextWeakReference = new WeakReference<>(loadingView);
    }

    public VolleySuccessCallBack(LoadingView loadingView, ISignInSuccess resignHandle) {
        this.mContextWeakReference = new WeakReference<>(loadingView);
        this.mResignHandle = resignHandle;
    }

    /**
     * Unlike the parent, this does not log; it only updates the view if it still exists.
     */
    @Override
    public void onError(Throwable error) {
        LoadingView loadingView = mContextWeakReference.get();
        if (loadingView != null) {
            loadingView.clientFailStatus(3);
            loadingView.hideLoadingDialog();
        }
    }

    @Override
    public void onFail(String errorNo, String errorMsg) {
        UCLogUtil.w(TAG, "onFail: code=" + errorNo + ", message=" + errorMsg);
        LoadingView loadingView = mContextWeakReference.get();
        if (loadingView != null) {
            loadingView.hideLoadingDialog();
            // The code is converted with String.valueOf, so a null code is checked as the text
            // null.
            if (ErrorTipsUtil.isSpecialErrorCode(String.valueOf(errorNo))) {
                ReSignInHandle handle = new ReSignInHandle(mResignHandle);
                ImagePickerUtil.openSignInInterface(BaseApp.mContext, AccountUtil2.getAccountName(), handle);
            } else {
                ErrorTipsUtil.showErrorToast(BaseApp.mContext, errorNo, errorMsg);
            }

        }
    }

    /**
     * Static, so it holds no reference to the callback. Its no-argument Handler constructor binds
     * it to the looper of the thread running onFail. Only a message whose what equals 30001001
     * triggers onSignInSuccess; all others are ignored.
     */
    private static class ReSignInHandle extends Handler {
        
        private ISignInSuccess mResignHandle = null;

        private ReSignInHandle(ISignInSuccess mResignHandle) {
            this.mResignHandle = mResignHandle;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 30001001) {
                if (mResignHandle != null) {
                    mResignHandle.onSignInSuccess();
                }
            }
        }
    }
}
