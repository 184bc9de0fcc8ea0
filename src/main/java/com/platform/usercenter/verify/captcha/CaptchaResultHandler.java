/*
 * Delivers captcha results on the main thread to a replaceable callback: senders post to
 * getHandler, and handleMessage passes each message to whatever callback is set when it runs.
 */
package com.platform.usercenter.verify.captcha;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler the captcha dialog sends its result to: messages go to the callback on the main thread
 * while it is set ({@link #setCallback}(null) when the page is gone).
 */
public final class CaptchaResultHandler {
    private volatile Handler.Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The field is read once into a local, so the check and the call see the same
            // callback; with none set, the message is dropped.
            Handler.Callback current = callback;
            if (current != null) {
                current.handleMessage(msg);
            }
        }
    };

    public CaptchaResultHandler(Handler.Callback callback) {
        this.callback = callback;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }
}
