/*
 * Watches an activity's decor view for keyboard show and hide. The constructor registers a
 * KeyboardLayoutListener, which reads and updates this object's package-private fields and
 * forwards events to the current listener. The static helpers set or clear that listener; clearing
 * stops events but leaves the layout listener registered.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.view.View;

public class SoftKeyboardObserver {
    public interface OnSoftKeyBoardChangeListener {

        public abstract void onKeyboardHidden(int keyboardHeight);

        public abstract void onKeyboardShown(int keyboardHeight);
    }

    View decorView;
    OnSoftKeyBoardChangeListener listener;
    /**
     * Last visible frame height in pixels; zero means no layout has been seen yet.
     */
    int lastVisibleHeight;

    public SoftKeyboardObserver(Activity activity)
    {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    public static void releaseListener(SoftKeyboardObserver observer)
    {
        observer.clearListener();
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener changeListener)
    {
        listener = changeListener;
    }

    public static void attachListener(Activity activity,OnSoftKeyBoardChangeListener changeListener)
    {
        SoftKeyboardObserver observer = new SoftKeyboardObserver(activity);
        observer.setOnSoftKeyBoardChangeListener(changeListener);
    }

    public static void setListener(SoftKeyboardObserver observer,OnSoftKeyBoardChangeListener changeListener)
    {
        observer.setOnSoftKeyBoardChangeListener(changeListener);
    }

    private void clearListener()
    {
        listener = null;
    }
}
