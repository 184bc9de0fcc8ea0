/*
 * Chooses which login screen a one-key login starts with and manages loading and timing for the
 * half-screen path. dispatch sends the flow to the full-screen observer, to the SMS-up observer
 * for minors, or to the half-screen observer after scheduling a loading indicator 500 ms later.
 * Results posted under "traffic_login_register", "one_key_login_register" and "one_key_login"
 * report trace timings measured from onCreate, hide the loading and post a "half_dispatch" result
 * saying whether the new half-screen flow ran. The verifyCode that dispatch stores in the session
 * view model decides how a "one_key_login" result is treated.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.utils.EUConfigurations;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * 一键登录分发，并管理加载框的显示和隐藏
 */
public class OneKeyDispatchObserver implements DefaultLifecycleObserver, Handler.Callback {

    private static final int MSG_START_SHOW_LOADING = 0;
    /**
     * Handler codes: 0 shows the loading indicator and -1 hides it.
     */
    private static final int MSG_END_SHOW_LOADING = -1;

    /**
     * Set in onCreate; both the total half-login time and the loading duration are measured from
     * it.
     */
    private long startTime;
    private final WeakHandler handler = new WeakHandler(this);
    private final int loginType;
    private final boolean allowHalf;
    private final boolean isAccountUpgrade;
    private final Fragment fragment;
    private final SmsUpObserver smsUpObserver;
    private final FullLoginObserver fullLoginObserver;
    private final HalfScreenObserver halfScreenObserver;
    // 进入界面时的loading
    private final SessionViewModel sessionViewModel;

    public OneKeyDispatchObserver(@NonNull Fragment fragment,
                                  @NonNull ViewModelProvider.Factory factory,
                                  int loginType,
                                  boolean isHalf,
                                  boolean allowHalf,
                                  boolean isAccountUpgrade, boolean hideFull) {
        this.fragment = fragment;
        // Scoped to the activity, so this view model and its progress LiveData are shared with
        // other fragments of that activity.
        this.sessionViewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(SessionViewModel.class);
        this.loginType = loginType;
        this.allowHalf = allowHalf;
        this.isAccountUpgrade = isAccountUpgrade;
        this.fullLoginObserver = new FullLoginObserver(fragment, factory, hideFull);
        this.smsUpObserver = new SmsUpObserver(fragment, factory,loginType,  fullLoginObserver);
        // Not stored as a field; only halfScreenObserver holds it. It shares fullLoginObserver
        // with smsUpObserver.
        PhoneOrSmsUpObserver phoneOrSmsUpObserver = new PhoneOrSmsUpObserver(fragment, factory, loginType, fullLoginObserver);
        this.halfScreenObserver = new HalfScreenObserver(fragment, factory, isHalf, phoneOrSmsUpObserver);
        // Self-registration ties the result listeners and startTime to the fragment's lifecycle.
        this.fragment.getLifecycle().addObserver(this);
    }

    private Message createMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        return msg;
    }

    /**
     * 完成一键登录
     */
    private void finishHalfLogin(String uiType) {
        TraceManager.getInstance().report(ProphetTrace.uploadProphet("LoginEventStart", "HalfLogin",
                "HalfLogin", "HalfLogin", System.currentTimeMillis() + ""));
        // Example: created at t=1000 ms and finished at t=3500 ms gives a processTime of 2500.
        long processTime = System.currentTimeMillis() - startTime;
        //打印成功总耗时
        TraceManager.getInstance().report(LoginHalfTrace.processEnd(processTime + "", uiType));
        // Removes a pending delayed show first, so a flow that finishes within 500 ms never shows
        // the indicator, although the hide message is still posted.
        hideLoading();
        Bundle bd = new Bundle();
        bd.putBoolean("is_new_half", true);
        bd.putString("ui_type", uiType);
        fragment.getParentFragmentManager().setFragmentResult("half_dispatch", bd);
    }

    /**
     * 跳过新半屏流程
     */
    private void skipHalfLogin() {
        TraceManager.getInstance().report(ProphetTrace.uploadProphet("LoginEventStart", "HalfLogin",
                "HalfLogin", "HalfLogin", System.currentTimeMillis() + ""));
        Bundle bd = new Bundle();
        bd.putBoolean("is_new_half", false);
        // Unlike finishHalfLogin, this leaves the loading messages alone and adds no ui_type.
        fragment.getParentFragmentManager().setFragmentResult("half_dispatch", bd);
    }

    private void hideLoading() {
        handler.removeMessages(MSG_START_SHOW_LOADING);
        handler.sendMessage(createMessage(MSG_END_SHOW_LOADING));
    }

    // 开始分发
    public void dispatch() {
        boolean isOpMvnoAccountUpgrade = ConfigManager.getInstance().getValue("opAccountUpgradeHalfEnable", false, Boolean.class);
        // Example: loginType 4 selects full login even with allowHalf false, and any other type
        // with allowHalf true does too.
        boolean isFullLogin = loginType == 4 || allowHalf;
        // A half-screen path is possible when this is not an account upgrade, or when the
        // "opAccountUpgradeHalfEnable" config, which defaults to false, is on.
        boolean isHalfUpgrade = !isAccountUpgrade || isOpMvnoAccountUpgrade;

        // 全屏登录，或账号升级不支持半屏时，走全屏
        if (isFullLogin || (!isHalfUpgrade)) {
            Logger2.debug("OneKeyDispatchObserver", "full login");
            fullLoginObserver.process();
            return;
        }

        // 未成年，走去模拟验证码流程直接走注册
        if (EUConfigurations.isMinorRestriction()) {
            sessionViewModel.verifyCode = "half_register";
            smsUpObserver.process();
            return;
        }
        // 延迟显示loading
        handler.sendMessageDelayed(createMessage(MSG_START_SHOW_LOADING), 500);
        sessionViewModel.verifyCode = "HALF_SCREEN";
        halfScreenObserver.process();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_START_SHOW_LOADING:
                TraceManager.getInstance()
                        .report(TechnologyTrace.oneKeyDispatch(OneKeyDispatchObserver.class.getSimpleName()));
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.load_more_footer_doing_update, true));
                break;

            case MSG_END_SHOW_LOADING:
                // Example: with startTime 1000 and the current time 1800, this reports "800ms".
                String showLoadingCostTime = (System.currentTimeMillis() - startTime) + "ms";
                TraceManager.getInstance()
                        .report(TechnologyTrace.oneKeyDispatch("show loading is " + showLoadingCostTime, OneKeyDispatchObserver.class.getSimpleName()));
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.load_more_footer_doing_update, false));
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        this.fragment.getParentFragmentManager().setFragmentResultListener("traffic_login_register", owner, (requestKey, result) -> {
            finishHalfLogin("traffic_login_register");
        });
        this.fragment.getParentFragmentManager().setFragmentResultListener("one_key_login_register", owner, (requestKey, result) -> {
            finishHalfLogin("one_key_login_register");
        });
        this.fragment.getParentFragmentManager().setFragmentResultListener("one_key_login", owner, (requestKey, result) -> {
            // Only the half-screen path sets verifyCode to "HALF_SCREEN". Any other value means
            // the result came from another path, and the new half flow is reported as skipped.
            if (TextUtils.equals(sessionViewModel.verifyCode, "HALF_SCREEN")) {
                finishHalfLogin("one_key_login");
            } else {
                skipHalfLogin();
            }
        });
        startTime = System.currentTimeMillis();
        // 一键半屏开始
        TraceManager.getInstance().report(LoginHalfTrace.processStart());
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Dropping pending messages stops a late show or hide from reaching the view model after
        // destruction.
        handler.removeMessages(MSG_START_SHOW_LOADING);
        handler.removeMessages(MSG_END_SHOW_LOADING);
    }
}
