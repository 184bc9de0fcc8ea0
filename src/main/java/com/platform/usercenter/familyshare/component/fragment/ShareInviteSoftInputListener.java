/*
 * Keyboard listener for ShareInviteFragment: when the keyboard appears it scrolls the form fully
 * down, and when it hides it scrolls back to the top. The hide task is posted on confirmButton
 * with a 20 ms delay. The show task goes through a Handler created on the callback's thread, which
 * therefore needs a Looper.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.os.Handler;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.SoftKeyboardObserver;

class ShareInviteSoftInputListener implements SoftKeyboardObserver.OnSoftKeyBoardChangeListener {
    final ShareInviteFragment fragment;

    ShareInviteSoftInputListener(ShareInviteFragment this$0) {
        fragment = this$0;
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        UCLogUtil.d("soft input hide");
        fragment.confirmButton.postDelayed(new ScrollToTopTask(this), 20);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        UCLogUtil.d("soft input show, height is: " + keyboardHeight);
        //来一次滚动
        new Handler().post(new ScrollToBottomTask(this));
    }
}
