/*
 * Runnable posted by ShareInviteSoftInputListener when the keyboard appears, scrolling the
 * fragment's scroll view all the way down to its last content.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.view.View;

class ScrollToBottomTask implements Runnable {
    final ShareInviteSoftInputListener owner;

    ScrollToBottomTask(ShareInviteSoftInputListener this$0) {
        owner = this$0;
    }

    @Override
    public void run() {
        owner.fragment.scrollView.fullScroll(View.FOCUS_DOWN);//滚到底部
    }
}
