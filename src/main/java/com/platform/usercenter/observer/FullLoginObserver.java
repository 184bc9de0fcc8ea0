/*
 * Switches from the one-key login to the full account login screen. When the owner is created it
 * records a start time and watches the activity-wide OneKeyViewModel's loading flag. execute,
 * reached through BaseObserver, uploads a trace and, only when showFullLogin is set, jumps to full
 * login and uploads the elapsed time since onCreate. It finishes the activity either way and
 * returns true. The constructor registers the observer on the fragment's lifecycle.
 */
package com.platform.usercenter.observer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

import java.util.Map;

class FullLoginObserver extends BaseObserver implements DefaultLifecycleObserver {

    private final OneKeyViewModel oneKeyViewModel;
    private final boolean showFullLogin;
    private final Fragment fragment;
    private long startTime;

    protected FullLoginObserver(@NonNull Fragment fragment, @NonNull ViewModelProvider.Factory factory, boolean showFullLogin) {
        super();
        this.fragment = fragment;
        // Scoped to the activity, so the view model is shared with other fragments of that
        // activity.
        this.oneKeyViewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
        this.showFullLogin = showFullLogin;
        this.fragment.getLifecycle().addObserver(this);
    }

    /**
     * 跳转到全量登录
     */
    private void jumpToLogin() {
        Bundle data = new Bundle();
        data.putBoolean("EXTRA_KEY_PARSE_PARAMS", false);
        data.putString("fromMulChooseType", "1");
        Intent mIntent = new Intent(fragment.requireActivity(), AccountLoginActivity.class);
        mIntent.putExtras(data);
        // When the caller is the system settings app, login starts in a fresh task that clears the
        // old one; otherwise CLEAR_TOP reuses the existing stack.
        if (TextUtils.equals(AccountSession.getInstance().getCaller(), "com.android.settings")) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        fragment.startActivity(mIntent);
        // The current activity is finished right after the login screen is started.
        fragment.requireActivity().finish();
    }

    @Override
    protected boolean execute() {
        Map<String, String> trace = TechnologyTrace.skipFull("is show full login" + showFullLogin, "FullLoginObserver");
        TraceManager.getInstance().upload(trace);
        if (showFullLogin) {
            jumpToLogin();
            // Subtraction happens before the string concatenation, giving elapsed milliseconds as
            // text; e.g. start 1000 and now 1750 give "750".
            String cost = System.currentTimeMillis() - startTime + "";
            Map<String, String> loginHalfTrace = LoginHalfTrace.processEnd(cost, "login_full");
            TraceManager.getInstance().upload(loginHalfTrace);
        }
        fragment.requireActivity().finish();
        return true; //无论是否跳转全量登录都直接退出
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The start time is read by execute to measure the full-login path.
        startTime = System.currentTimeMillis();
        // Only true (another way to sign in was chosen) jumps to full login; false (back from the
        // code page) stays on the one-key flow.
        oneKeyViewModel.loadingLiveData.observe(owner, isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                jumpToLogin();
            }
        });
    }

}
