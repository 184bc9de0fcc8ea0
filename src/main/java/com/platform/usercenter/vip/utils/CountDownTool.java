/*
 * Wraps an Android CountDownTimer in a lifecycle observer. The constructor only stores the
 * duration and listener; the timer is built when the observed owner reaches onCreate, and it
 * forwards each tick and the finish to the listener. start and cancel act on that timer, so the
 * tool must be registered with a lifecycle that has reached onCreate before they are called.
 */
package com.platform.usercenter.vip.utils;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class CountDownTool implements DefaultLifecycleObserver {

    private long millisInFuture = 0;
    private CountDownTimer timer;
    private CountDownTool.CountDownListener listener;

    public interface CountDownListener {
        void onTick3(long millisUntilFinished);

        void onFinish();
    }

    public CountDownTool(long millisInFuture, CountDownTool.CountDownListener listener) {
        this.millisInFuture = millisInFuture;
        this.listener = listener;
    }

    public void cancel() {
        timer.cancel();
    }

    public void start() {
        timer.start();
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The interval is 1000 ms, so a 3000 ms duration gives about one onTick3 per second and
        // then onFinish.
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick3(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Runs when the owner is destroyed, so the listener reference is released together with
        // the timer.
        listener = null;
        timer.cancel();
    }

}
