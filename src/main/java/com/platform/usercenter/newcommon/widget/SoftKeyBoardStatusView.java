/*
 * Layout that reports soft keyboard opening and closing, judged from changes in its own height, to
 * the listener set through setSoftKeyBoardListener.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 监听虚拟键盘状态View
 */
public class SoftKeyBoardStatusView extends LinearLayout {

    /** 键盘状态变化的临界值. */
    private final int keyboardThreshold = 100;

    public SoftKeyBoardStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first layout, with old sizes of zero, is skipped. Each later change reaches
     * onSizeChanged2; a drop of more than 100 px counts as opened and a rise of more than 100 px
     * as closed. For example, going from 1800 to 1000 reports opened with 800, and a change of
     * exactly 100 reports neither.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw != 0 && oldh != 0 && keyBoardListener != null) {
            keyBoardListener.onSizeChanged2(w, h, oldw, oldh);
            if (oldh != 0 && (h - oldh) < -keyboardThreshold) {
                keyBoardListener.onKeyboardOpened(Math.abs(h - oldh));
            }
            if (oldh != 0 && (h - oldh) > keyboardThreshold) {
                keyBoardListener.onKeyboardClosed(Math.abs(h - oldh));
            }
        }
    }

    /**
     * 监听虚拟按键显示/隐藏状态监听器
     */
    public interface OnSoftKeyBoardListener {
        /**
         * 键盘打开状态
         */
        void onKeyboardOpened(int offset_y);

        /**
         * 键盘隐藏状态
         */
        void onKeyboardClosed(int offset_y);

        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }

    /**
     * 监听虚拟按键显示/隐藏状态监听器
     */
    private OnSoftKeyBoardListener keyBoardListener;

    /**
     * 设置 {@link OnSoftKeyBoardListener}.
     */
    public void setSoftKeyBoardListener(OnSoftKeyBoardListener mOnSoftKeyBoardListener) {
        this.keyBoardListener = mOnSoftKeyBoardListener;
    }

}
