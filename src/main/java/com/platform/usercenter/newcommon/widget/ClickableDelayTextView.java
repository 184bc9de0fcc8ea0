/*
 * A TextView that ignores repeated taps for a while. It registers itself as the real click
 * listener and stores the caller's listener. On each tap it disables clicking, forwards the tap,
 * and posts a runnable after clickDelay milliseconds (1000 by default).
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ClickableDelayTextView extends TextView implements View.OnClickListener {
    private OnClickListener clickListener;
    private int clickDelay = 1000;
    /**
     * A single instance is reused for every click, so repeated posts share one runnable.
     */
    private final Runnable reenableClickRunnable = new ClickableEnableRunnable(this);

    public ClickableDelayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableDelayTextView(Context context) {
        super(context);
    }

    public ClickableDelayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        // Clicking is turned off before the caller's listener runs, so further taps are not
        // delivered until the posted runnable runs.
        setClickable(false);
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        // Posted on v, the view that was clicked. That is this view when the click arrives through
        // its own registration.
        v.postDelayed(reenableClickRunnable, (long) clickDelay);
    }

    public void setClickDelay(int delayTime) {
        clickDelay = delayTime;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Only the caller's listener is stored, and this view registers itself, so every click
        // passes through onClick above. A null listener still registers this view.
        clickListener = onClickListener;
        super.setOnClickListener(this);
    }
}
