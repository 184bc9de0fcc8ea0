/*
 * Plain AppCompatTextView whose shorter constructors chain to the full one with null attributes
 * and style 0; its listener interface declares no methods.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GetVoiceCodeTextView extends AppCompatTextView {
    public interface CountDownStatusListener {
    }

    public GetVoiceCodeTextView(Context context) {
        this(context, null);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownStatusListener(CountDownStatusListener countDownStatusListener) {
    }
}
