/*
 * Opens an in-app browser page and reports verification outcomes to the callback. EventBus
 * registration lasts from onCreate to onDestroy, so a verify event arriving while paused is stored
 * in pendingEvent and delivered on the next onResume. A later event before that resume replaces
 * the earlier one. A close signal from the loading web activity is reported at once as an event
 * with operate type "operate_type_close".
 */
package com.platform.usercenter.observer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.common.log.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：验证
 */
public class VerifyWebObserver implements DefaultLifecycleObserver {

    private final EventCallback<UserLoginVerityEvent> callback;
    /**
     * The latest verify event not yet passed to the callback; null when none is waiting.
     */
    private UserLoginVerityEvent pendingEvent;

    public VerifyWebObserver(EventCallback<UserLoginVerityEvent> callback) {
        this.callback = callback;
    }

    /**
     * Navigates to the inner browser route and passes the page address as the "extra_url" extra.
     */
    public void openInnerBrowser(Context context, String url) {
        ARouter.getInstance().build("/webloading/innerbrowser")
                .withString("extra_url", url)
                .navigation(context);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
        // Observing with the owner stops delivery once the owner is destroyed. Only a true value
        // produces a close event, and only when a callback exists.
        UcLoadingWebActivity.closeLiveData.observe(owner, aBoolean -> {
            if (aBoolean) {
                if (callback != null) {
                    UserLoginVerityEvent event = new UserLoginVerityEvent();
                    event.verifyOperateType = "operate_type_close";
                    callback.onResult(event);
                }
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode stores the event on the main thread, where onResume also reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserLoginVerityEvent event) {
        pendingEvent = event;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (pendingEvent != null) {
            Logger2.info("VerifyWebObserver", "onUserVerifyEvent");
            callback.onResult(pendingEvent);
            // Cleared so later resumes do not report the same event again.
            pendingEvent = null;
        }
    }
}
