/*
 * Button whose text resources and wait time come from XML attributes, and which drives a repeating
 * countdown task. scaleColor stores the wait time and starts a new Timer that runs WaitTimeTask
 * every second after a one-second delay. startReleaseAnimation clears the handler's queue and
 * cancels the current Timer.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;

import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.widget.SuitableFontButton;

import java.util.Timer;

/**
 * 控制按钮显示
 */
public class WaitTimeButton extends SuitableFontButton {

    /**
     * 等待时间
     */
    int waitTime;
    /**
     * 初始化应是请求发送时间的总时长的定时器。
     */
    Timer timer;

    int regetTextResId;
    int waitTextResId;

    public WaitTimeButton(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public WaitTimeButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context,attributeSet);
    }

    /**
     * Without attributes, as from the one-argument constructor, waitTime and both resource ids
     * stay 0. Otherwise the defaults are 60 and the resend and timer strings.
     */
    private void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.WaitTimeButton);
        if (array != null) {
            regetTextResId = array.getResourceId(R.styleable.WaitTimeButton_reget_text,R.string.activity_register_button_resend);
            waitTextResId = array.getResourceId(R.styleable.WaitTimeButton_wait_text,R.string.activity_register_button_timer);
            waitTime = array.getInteger(R.styleable.WaitTimeButton_wait_time,60);
            array.recycle();
        }
    }

    final Handler handler = new WaitTimeHandler(this);

    /**
     * Timer tasks run on the Timer's own background thread, not the UI thread; each call replaces
     * the timer field with a new Timer.
     */
    public void scaleColor(int paramInt) {
        waitTime = paramInt;
        timer = new Timer();
        timer.schedule(new WaitTimeTask(this), 1000L, 1000L);
    }

    public void startReleaseAnimation() {
        Handler localHandler = this.handler;
        if (localHandler != null) {
            localHandler.removeCallbacksAndMessages(null);
        }
        // Only the Timer currently held in the field is cancelled, and the field is cleared for
        // the next scaleColor.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
