/*
 * Single-shot timeout. The tick interval equals the whole duration and ticks are ignored; when
 * time runs out, onFinish calls the subclass's onTimeout.
 */
package com.platform.usercenter.utils;

import android.os.CountDownTimer;

/**
 * @desc 为了超时特意写的倒计时器，过滤了onTick方法
 */

public abstract class TimeoutCountDownTimer extends CountDownTimer{

    public TimeoutCountDownTimer(long millisInFuture) {
        super(millisInFuture, millisInFuture);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        onTimeout();
    }

    protected abstract void onTimeout();
}
