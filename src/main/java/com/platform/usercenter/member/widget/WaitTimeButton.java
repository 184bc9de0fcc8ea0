/*
 * Button whose label and enabled state follow integer codes sent to its Handler. A positive code
 * is the number of seconds left, formatted into the wait text with the button disabled. -1 and -2
 * show the appointment-code text, enabled and disabled respectively. Any other value restores the
 * reget text, enables the button and cancels the timer if one is set. The two text resources come
 * from XML attributes.
 */
package com.platform.usercenter.member.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.platform.usercenter.member.R;
import com.platform.usercenter.support.widget.SuitableFontButton;

import java.util.Timer;

public class WaitTimeButton extends SuitableFontButton {
    /**
     * Format string resource that receives the remaining seconds as its argument.
     */
    private int waitTextRes;
    private int regetTextRes;
    private Timer timer;

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaitTimeButton);
        if (typedArray != null) {
            // When attributes are given, missing entries fall back to the resend and timer
            // strings.
            regetTextRes = typedArray.getResourceId(R.styleable.WaitTimeButton_reget_text, R.string.activity_register_button_resend);
            waitTextRes = typedArray.getResourceId(R.styleable.WaitTimeButton_wait_text, R.string.activity_register_button_timer);
            typedArray.getInteger(R.styleable.WaitTimeButton_wait_time, 60);
            typedArray.recycle();
        }
    }

    public WaitTimeButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public WaitTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For example, what = 30 sets the text to the wait string formatted with 30 and leaves
            // the button disabled.
            if (msg.what > 0) {
                WaitTimeButton.this.setEnabled(true);
                WaitTimeButton.this.setText(getResources().getString(waitTextRes, msg.what));
                WaitTimeButton.this.setEnabled(false);
            } else if (msg.what == -2) {
                WaitTimeButton.this.setEnabled(true);
                WaitTimeButton.this.setText(getResources().getString(R.string.service_reserve_appointment_code));
                WaitTimeButton.this.setEnabled(false);
            } else if (msg.what == -1) {
                WaitTimeButton.this.setEnabled(true);
                WaitTimeButton.this.setText(getResources().getString(R.string.service_reserve_appointment_code));
            } else {
                WaitTimeButton.this.setText(regetTextRes);
                WaitTimeButton.this.setEnabled(true);
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    };
}
