/*
 * Ties a platform countdown timer to a lifecycle owner. The timer is built in onCreate from the
 * stored duration with a one-second interval, start() runs it, and onDestroy drops the listener
 * and cancels the timer. Each tick and the finish are forwarded to the listener. start() therefore
 * has to follow onCreate, because the timer field is null until then.
 */
package com.platform.usercenter.credits.util;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 倒计计时辅助工具  <br>
 */
public class CountDownTool implements DefaultLifecycleObserver {

    private CountDownTimer timer;

    /**
     * Total countdown length in milliseconds, read once when the timer is built.
     */
    private long millisRemaining;

    /**
     * Set to null in onDestroy so the tool no longer holds the caller after destruction.
     */
    private CountDownListener listener;

    public interface CountDownListener {
        void onTick2(long millisUntilFinished);
        void onFinish();
    }

    public CountDownTool(long millisRemaining, CountDownListener listener) {
        this.millisRemaining = millisRemaining;
        this.listener = listener;
    }

    public void start() {
        timer.start();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Ticks every 1000 ms. The timer is only built here and is started by start().
        timer = new CountDownTimer(millisRemaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick2(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        //解除持有的引用
        listener = null;
        // Cancelling stops pending callbacks, which would otherwise run after the listener above
        // was cleared.
        timer.cancel();
    }

}
