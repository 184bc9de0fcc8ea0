/*
 * Runs a CountDownTimer on the text view itself. startCountDown disables the view and starts
 * one-second ticks, each passed to the listener; the finish re-enables the view and tells the
 * listener. The timer field doubles as the counting flag, so every path that ends a count clears
 * it. release stops the timer and drops the listener when the screen goes away.
 */
package com.platform.usercenter.ac.support.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get a voice code" link of the code screens: after a voice code is asked for it counts down
 * the seconds until another may be asked, telling its listener each tick and at the end.
 */
public class GetVoiceCodeTextView extends AppCompatTextView {

    public interface VoiceCodeCountDownListener {
        void onCountDownFinished();

        void onCountDownTick(long millisUntilFinished);
    }

    /**
     * May be null; every callback checks it, so a count runs on without a listener.
     */
    private VoiceCodeCountDownListener listener;
    /**
     * Set while a count runs; cleared when the count finishes or is cancelled.
     */
    private CountDownTimer timer;

    public GetVoiceCodeTextView(Context context) {
        this(context, null);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownStatusListener(VoiceCodeCountDownListener listener) {
        this.listener = listener;
    }

    public boolean isCounting() {
        return timer != null;
    }

    /** Disabled for the given seconds; a running count starts again. */
    public void startCountDown(int seconds) {
        // A running timer is cancelled first, so two timers never tick into the same listener.
        // cancelCountDown re-enables the view, and the next line disables it again.
        cancelCountDown();
        setEnabled(false);
        // The long multiplier avoids int overflow; 60 seconds gives 60000 ms in the future,
        // ticking every 1000 ms.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onCountDownTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so isCounting already reads false inside
                // onCountDownFinished and a new count can start from there.
                timer = null;
                setEnabled(true);
                if (listener != null) {
                    listener.onCountDownFinished();
                }
            }
        }.start();
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The view is re-enabled even when no count was running.
        setEnabled(true);
    }

    /** The screen goes away: no count and no listener left. */
    public void release() {
        // Cancelling before dropping the listener stops the timer from calling into a screen that
        // is gone.
        cancelCountDown();
        listener = null;
    }
}
