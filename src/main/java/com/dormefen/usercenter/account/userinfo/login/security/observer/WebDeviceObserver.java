/*
 * Bridges EventBus events into LoginSecurityViewModel.eventLiveData, then reacts to them for as
 * long as the activity lives. A ModifyPasswordEventBus checks whether a screen pass is bound, may
 * show the keyguard prompt, and then opens the screen-pass verify page with any pending token and
 * passkey. A LogoutEventBus removes a device, by IMEI for watches and by encrypted token
 * otherwise, and reports progress. The host must add this observer to its lifecycle so that
 * onCreate and onDestroy register and unregister it with EventBus. It must also forward activity
 * results to handleResetPasswordResult.
 */
package com.dormefen.usercenter.account.userinfo.login.security.observer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.LoginSecurityViewModel;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.OnlineDeviceViewModel;
import com.platform.usercenter.utils.KeyguardUtils;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.bus.LogoutEventBus;
import com.platform.usercenter.data.bus.ModifyPasswordEventBus;
import com.platform.usercenter.service.navigation.ScreenPassNavigator;
import com.platform.usercenter.trace.core.manager.TraceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：Web版设备类型专用观察者（生命周期跟随 activity）
 */
public class WebDeviceObserver implements DefaultLifecycleObserver {
    /**
     * Set only when the keyguard prompt was shown for a bound screen pass, cleared when
     * verification fails, and read by launchScreenPassVerify; it may still be empty when
     * navigation happens.
     */
    private String pendingProcessToken = "";
    private String pendingPasskey = "";
    private FragmentActivity activity;//通知用这个上下文
    private final LoginSecurityViewModel loginSecurityViewModel;
    private final OnlineDeviceViewModel onlineDeviceViewModel;
    /**
     * Set in onDestroy so that a late activity result no longer triggers navigation; reset to
     * false in onCreate.
     */
    private boolean destroyed = false;

    public WebDeviceObserver(FragmentActivity activity, LoginSecurityViewModel loginSecurityViewModel, OnlineDeviceViewModel onlineDeviceViewModel) {
        this.activity = activity;
        this.loginSecurityViewModel = loginSecurityViewModel;
        this.onlineDeviceViewModel = onlineDeviceViewModel;
    }

    /**
     * ThreadMode.MAIN is required because LiveData.setValue must run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifyScreenPassIfNeeded(ModifyPasswordEventBus bus) {

        //转发eventbus事件
        loginSecurityViewModel.eventLiveData.setValue(bus);
    }

    /**
     * Goes into the same LiveData as the password event; the observer in onCreate tells the two
     * apart by their type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutDevice(LogoutEventBus bus) {
        //发给订阅者
        loginSecurityViewModel.eventLiveData.setValue(bus);
    }

    /**
     * A loading status shows the progress dialog. Success hides it and posts TRUE to
     * resultLiveData. Any other status only hides the dialog, so listeners of resultLiveData hear
     * nothing on failure.
     */
    private void handleKickOutResult(Resource<Boolean> it) {
        if (Resource.isSuccess(it.status)) {
            loginSecurityViewModel.progressData.setValue(
                    ProgressBean.create(R.string.user_login_status_manager_start_kicking, false));
            this.onlineDeviceViewModel.resultLiveData.setValue(Boolean.TRUE);
        }
        else if (Resource.isLoading(it.status)) {//加载Loading
            loginSecurityViewModel.progressData.setValue(
                    ProgressBean.create(R.string.user_login_status_manager_start_kicking, true));
        }
        else {//失败
            loginSecurityViewModel.progressData.setValue(
                    ProgressBean.create(R.string.user_login_status_manager_start_kicking, false));
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Each event starts a new request LiveData with its own observer tied to owner, so two
        // quick events lead to two requests.
        loginSecurityViewModel.eventLiveData.observe(activity, event -> {
            if (event instanceof ModifyPasswordEventBus) {
                loginSecurityViewModel.checkBindScreenPass("RESET_PASSWD")
                        .observe(owner, screenPassObserver);
            }
            else if (event instanceof LogoutEventBus) {
                final LogoutEventBus logoutBus = (LogoutEventBus) event;
                //手表按 IMEI 下线，其他设备按加密 token 下线
                if (TextUtils.equals("WATCH", logoutBus.getDeviceType())) {
                    this.onlineDeviceViewModel.checkOnlineStatus(logoutBus.getImei())
                            .observe(owner, this::handleKickOutResult);
                }
                else {
                    this.onlineDeviceViewModel.removeDevice(logoutBus.getEncryptToken())
                            .observe(owner, this::handleKickOutResult);
                }
            }
        });
        destroyed = false;
        // Pairs with the unregister call in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so onCreate must not run again without an onDestroy in between.
        EventBus.getDefault().register(this);
    }

    /**
     * Request code 2 matches the one passed to KeyguardUtils.verifyScreenPass. The verify screen is
     * launched on both outcomes; only failure clears the pending credentials first.
     */
    public void handleResetPasswordResult(int requestCode, int resultCode, @Nullable Intent data) {
        //2 为屏幕密码验证的请求码
        if (requestCode == 2 && !destroyed) {
            //验证失败时清空凭据，之后都继续跳转
            if (resultCode == Activity.RESULT_OK) {
                // On success the pending token and passkey are kept, so the verify page receives
                // the values saved when the prompt was shown.
                TraceManager.getInstance()
                        .report(TechnologyTrace.webDeviceObserverOnActivityResult("success", "RESET_PASSWORD_LOGIN"));
            }
            else {
                pendingProcessToken = "";
                pendingPasskey = "";
                TraceManager.getInstance()
                        .report(TechnologyTrace.webDeviceObserverOnActivityResult("fail", "RESET_PASSWORD_LOGIN"));
            }
            // After a failure this navigates with empty strings.
            launchScreenPassVerify();
        }
    }

    /**
     * Ignores loading states. Only a successful result whose binded value is "binded" tries the
     * keyguard prompt with request code 2. If the prompt shows, the credentials are saved and
     * navigation waits for handleResetPasswordResult. In every other case (not bound, error, null
     * data, or prompt not shown) it navigates at once. Example: success, "binded", show = true, so
     * launchVerify = false and nothing navigates yet.
     */
    private final Observer<Resource<CheckBindScreenPassBean>> screenPassObserver = it -> {
        if (Resource.isLoading(it.status)) {
            return;
        }
        boolean launchVerify = true;
        if (Resource.isSuccess(it.status)) {
            if (it.data != null && TextUtils.equals("binded", it.data.getBinded())) {
                String message = activity
                        .getString(R.string.uc_verify_screen_pass_tips2);
                final boolean show = KeyguardUtils.verifyScreenPass(activity, message,
                        2);
                // When the prompt cannot be shown, show is false, launchVerify stays true, and the
                // pending fields keep their earlier values.
                launchVerify = !show;
                if (show) {
                    pendingProcessToken = it.data.getProcessToken();
                    this.pendingPasskey = it.data.getPasskey();
                }
            }
        }
        if (launchVerify) {
            launchScreenPassVerify();
        }
    };

    /**
     * Always reads the current pending fields, so callers must set or clear them before calling
     * this.
     */
    private void launchScreenPassVerify() {
        ScreenPassNavigator.navigate(activity, pendingProcessToken, pendingPasskey);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        //destroyed变量的意思是销毁设备调整密码页面的后续操作
        this.destroyed = true;
        /*下句必须执行，否则activity一直无法回收*/
        EventBus.getDefault().unregister(this);

    }
}
