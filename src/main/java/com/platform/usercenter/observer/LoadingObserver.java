/*
 * Shows a loading indicator through the view model's progress LiveData, then hides it two seconds
 * later, opens the "/account/login" route with the app info and finishes the activity.
 * startLoading posts the show message at once and the hide-and-navigate message with a delay, and
 * handleMessage carries out both. onDestroy removes both messages so that a destroyed owner does
 * not navigate.
 */
package com.platform.usercenter.observer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

/**
 * loading 的显示, 显示和隐藏的时候可以使用 observer 统一处理
 */
public class LoadingObserver implements DefaultLifecycleObserver, Handler.Callback {

    private final Activity activity;
    private final String appInfo;
    private final SettingGuildViewModel viewModel;
    private final WeakHandler handler = new WeakHandler(this);

    public LoadingObserver(Activity activity, SettingGuildViewModel viewModel, String appInfo) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.appInfo = appInfo;
    }

    private Message createMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }

    public void startLoading() {
        // 立即加载
        handler.sendMessage(createMessage(0));
        // 一段时间以后消失
        handler.sendMessageDelayed(createMessage(-1), 2000);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 0:
                viewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, true));
                break;
            case -1:
                viewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false));
                ARouter.getInstance().build("/account/login")
                        .withString("extra_action_appinfo_key", appInfo)
                        .withInt("extra_request_type_key", 43690)
                        .navigation(activity);
                // The current activity finishes right after the navigation call, so the login
                // screen replaces it.
                this.activity.finish();
                break;
        }
        return false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        handler.removeMessages(0);
        // removeMessages clears every queued message with each code, even if startLoading ran more
        // than once.
        handler.removeMessages(-1);
    }
}
