/*
 * Keyboard listener for ShareInviteFragment2: on show it scrolls the form to a fixed 400-pixel
 * offset, and on hide it scrolls back to the top. Neither step runs at once; the hide step is
 * posted on confirmButton 20 ms late, and the show step goes through the fragment's shared
 * handler.
 */
package com.platform.usercenter.familyshare.component.fragment;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.SoftKeyboardObserver;

class ShareInviteSoftInputListener2 implements SoftKeyboardObserver.OnSoftKeyBoardChangeListener {
    final ShareInviteFragment2 fragment;

    ShareInviteSoftInputListener2(ShareInviteFragment2 this$0) {
        fragment = this$0;
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        UCLogUtil.d("soft input hide");
        fragment.confirmButton.postDelayed(new ResetScrollTask(this), 20);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        UCLogUtil.d("soft input show, height is: " + keyboardHeight + ",thread:" + Thread.currentThread().getName());
        fragment.handler.post(new ScrollToOffsetTask(this));
    }
}
