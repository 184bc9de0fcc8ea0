package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.newcommon.widget.SoftKeyBoardStatusView;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * Listens for soft keyboard open/close events and adjusts the form scroll position.
 */
class KeyboardStatusListener implements SoftKeyBoardStatusView.OnSoftKeyBoardListener{
    /**
     * The activity has to extend BaseCommonActivity, since its handler is reached through a cast.
     */
    final ServiceReserveFillInActivity activity;

    KeyboardStatusListener(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    /**
     * Posting delays the work until after the current layout pass, so field positions reflect the
     * resized window.
     */
    @Override
    public void onKeyboardOpened(int keyboardHeight) {
        // Post scroll-to-focused to handler after keyboard push-up
        ((BaseCommonActivity) activity).mHandler.post(new ScrollToFocusRunnable(this, keyboardHeight));
    }

    /**
     * Posted as well, so it runs after any pending scroll-to-focus from an earlier open.
     */
    @Override
    public void onKeyboardClosed(int keyboardHeight) {
        // Reset padding and scroll position
        ((BaseCommonActivity) activity).mHandler.post(new ResetScrollRunnable(this));
    }

    @Override
    public void onSizeChanged2(int w, int h, int oldw, int oldh) {
        // No-op
    }
}
