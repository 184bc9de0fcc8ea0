/*
 * Turns third-party login outcomes, posted as EventBus events, into fragment results or view model
 * updates while the fragment is resumed. The observer registers in onResume and unregisters in
 * onPause, so events posted while paused never reach it. A Bundle event is forwarded to the parent
 * fragment manager; a String event is either a JSON login result or the "progress" marker.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.viewmodel.SessionViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：第三方授权登录回调结果处理
 */
public class ThirdLoginObserver implements DefaultLifecycleObserver {

    private final SessionViewModel viewModel;
    private final Fragment fragment;

    public ThirdLoginObserver(Fragment fragment, SessionViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * EventBus routes by parameter type, so every posted Bundle arrives here and is passed
     * unchanged to the parent's "third_result" listener.
     */
    @Subscribe
    public void halfBinding(Bundle bundle) {
        fragment.getParentFragmentManager().setFragmentResult("third_result", bundle);
    }

    /**
     * With the default thread mode this runs on the poster's thread, and the LiveData setValue
     * calls below need that to be the main thread.
     */
    @Subscribe
    public void thirdSuccess(String source) {
        if (!TextUtils.isEmpty(source)) {
            // Only a string that starts with a brace and ends with a brace is parsed: it becomes a
            // UserInfo stored as a "third_party_login" bean, then logoutStateLiveData is set to
            // true.
            if (source.startsWith("{") && source.endsWith("}")) {
                try {
                    LoginResult temp = JsonUtils.fromJson(source, LoginResult.class);
                    UserInfo userInfo = viewModel.toUserInfo(temp);
                    viewModel.loginRegisterBean = new LoginRegisterBean("third_party_login", userInfo);
                    viewModel.logoutStateLiveData.setValue(true);

                } catch (Exception e) {
                    Logger2.error("ThirdLoginObserver", e.getMessage());
                } finally {
                    // Hides the loading state whether parsing succeeded or threw.
                    viewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false));
                }
            } else {
                // "progress" shows the loading state; any other non-JSON string, like an empty
                // one, is ignored.
                if (TextUtils.equals(source, "progress")) {
                    viewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, true));
                }
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
    }
}
