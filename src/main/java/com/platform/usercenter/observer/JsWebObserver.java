/*
 * Buffers the latest JSFinishEvent posted on EventBus and hands it to a callback when the owner
 * resumes. The instance registers itself with EventBus in onCreate and unregisters in onDestroy.
 * Events are therefore received, on the main thread, for the owner's whole created lifetime.
 */
package com.platform.usercenter.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.support.eventbus.JSFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * eventBus的监听，注册的是对象而不是类，所以可以用observer 监听层处理
 */
public class JsWebObserver implements DefaultLifecycleObserver {

    private EventCallback<JSFinishEvent> jsFinishEventEventCallback;
    private JSFinishEvent mJSFinishEvent;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsFinishEvent(JSFinishEvent event) {
        // Only the most recent event is kept; a newer one overwrites one that was not yet
        // delivered.
        mJSFinishEvent = event;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (mJSFinishEvent != null && jsFinishEventEventCallback != null) {
            Logger2.debug("VerifyWebObserver", "mJSFinishEvent");
            // jsFinishEventEventCallback is never assigned in this class, so a buffered event is
            // only delivered when a callback is present.
            jsFinishEventEventCallback.onResult(mJSFinishEvent);
            // Cleared after delivery so the same event is not replayed on the next resume.
            mJSFinishEvent = null;
        }
    }
}
