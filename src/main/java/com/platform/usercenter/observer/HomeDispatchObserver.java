/*
 * Reacts to a Home key press while the fragment is resumed. It hides the keyboard, then either
 * posts a "home_result" fragment result or reports a cancel and finishes the activity. The
 * helper's listener is registered in onResume and unregistered in onPause, so presses are handled
 * only while the fragment is in the foreground.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.tools.ui.KeyboardUtils;

/**
 * 监听 home 键
 */
public class HomeDispatchObserver implements DefaultLifecycleObserver {

    private HomeKeyDispacherHelper mHomeKeyHelper;
    private final Fragment fragment;
    /**
     * Chooses the Home action: true hands the event to the parent fragment manager, false cancels
     * the whole flow.
     */
    private boolean returnResult = false;

    public HomeDispatchObserver(Fragment fragment, boolean returnResult) {
        // The delegated constructor builds the callback first. The callback reads returnResult
        // only when a press happens, so setting the field afterwards still takes effect.
        this(fragment);
        this.returnResult = returnResult;
    }

    public HomeDispatchObserver(Fragment fragment) {
        this.fragment = fragment;
        mHomeKeyHelper = new HomeKeyDispacherHelper(() -> {
            KeyboardUtils.hideKeyboard(this.fragment.requireActivity());
            if (returnResult) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("home_result", true);
                this.fragment.getParentFragmentManager().setFragmentResult("home_result", bundle);
            } else {
                ReportUtils.reportResult(fragment.requireContext(), AccountSession.getInstance().getCaller(), AccountConstants.REQ_CANCLE, "cancel");
                this.fragment.requireActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Released here because onPause has already unregistered it.
        mHomeKeyHelper = null;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mHomeKeyHelper.unRegisterHomeKeyPress(fragment.requireContext());
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mHomeKeyHelper.registerHomeKeyPress(fragment.requireContext());
    }
}
