/*
 * Shows the one-key register loading dialog and acts as the view that a OneKeyRegisterPresenter
 * reports to. Register results are passed straight to the host activity's
 * RegisterContract.Callback2. A static weak handler, created in onCreateDialog, carries a delayed
 * message that cancelTimeout or onDestroy can withdraw. Helper classes reach the private
 * handleResult through callHandleResult, which can close the dialog, destroy the presenter and
 * always posts an OnekeyFailEvent on the default EventBus.
 */
package com.platform.usercenter.account.presentation.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.account.presentation.event.OnekeyFailEvent;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.support.dialog.AlertDialogFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 一键注册超时
 */
public class OneKeyLoginOperateFragment extends DialogFragment implements RegisterView2 {

    int loadingCount = 0;
    /**
     * Set from the host activity in onAttach; every register callback is forwarded to it.
     */
    private RegisterContract.Callback2 viewCallback;
    RegisterLoadingView presenter;

    public static OneKeyLoginOperateFragment newInstance() {
        return new OneKeyLoginOperateFragment();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public void sendTimeoutMessage() {
        if (handler != null){
            handler.sendEmptyMessageDelayed(30000, 1000L);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement RegisterContract.Callback2, otherwise this cast throws
        // ClassCastException.
        viewCallback = (RegisterContract.Callback2) activity;
        // The presenter is built with this view; the presenter field is filled only when
        // setPresenter is called.
        new OneKeyRegisterPresenter(this);
    }

    private static WeakHandler<OneKeyLoginOperateFragment> handler;

    @SuppressLint("HandlerLeak")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stored in a static field, so it is shared by all instances of this fragment.
        handler = new OneKeyLoginHandler(this, OneKeyLoginOperateFragment.this);

        NearRotatingSpinnerDialog mDialog = AlertDialogFactory.createLoadingDialog(getActivity(), R.string.quick_register_dialog_loading1,
                new OneKeyLoginCancelListener(OneKeyLoginOperateFragment.this));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel), new Message());
        mDialog.setOnShowListener(new SpinnerShowListener(OneKeyLoginOperateFragment.this, mDialog));// 显示
        mDialog.setOnKeyListener(new OneKeyLoginKeyListener(OneKeyLoginOperateFragment.this));//点击返回键动作

        return mDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public int getLoadingCount() {
        return loadingCount;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the fragment transaction is only printed, so showing the
        // dialog at that moment silently does nothing.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onDestroy, this keeps the handler, so sendTimeoutMessage can still post later.
     */
    public void cancelTimeout() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onRegisterFailed(int errorTimes, String message) {
        viewCallback.onRegisterFailed(errorTimes, message);
    }

    @Override
    public void onRegisterSuccess(String userId, String token) {
        viewCallback.onRegisterSuccess(userId, token);
    }

    @Override
    public void onRegisterComplete(String userId, String token, RegisterEntity registerEntity) {
        viewCallback.onRegisterComplete(userId,token,registerEntity);
    }

    @Override
    public void setPresenter(RegisterLoadingView presenter) {
        this.presenter = presenter;
    }

    /**
     * Static entry point for helper listener classes that hold a fragment reference and need the
     * private handleResult.
     */
    static void callHandleResult(OneKeyLoginOperateFragment fragment, boolean showToast, boolean dismiss) {
        fragment.handleResult(showToast, dismiss);
    }

    /**
     * If dismiss is true, the timeout is cancelled, the dialog closed and the presenter destroyed.
     * Otherwise, showToast true only hides the loading state, and both false does nothing locally.
     * presenter must already be set through setPresenter.
     */
    private void handleResult(boolean showToast, boolean dismiss) {
        if (dismiss) {
            cancelTimeout();
            dismissAllowingStateLoss();
            presenter.onDestroy();
        } else {
            if (showToast) {
                presenter.hideLoading();
            }
        }
        // Posted in every case, carrying both flags, so subscribers see the same result whichever
        // branch ran.
        EventBus.getDefault().post(new OnekeyFailEvent(showToast, dismiss));
    }
}
