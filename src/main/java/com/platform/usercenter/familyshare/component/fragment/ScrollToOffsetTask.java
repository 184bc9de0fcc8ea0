/*
 * Runnable posted by ShareInviteSoftInputListener2 when the keyboard appears, scrolling the
 * fragment's scroll view to a fixed vertical offset of 400 pixels.
 */
package com.platform.usercenter.familyshare.component.fragment;

class ScrollToOffsetTask implements Runnable {
    final ShareInviteSoftInputListener2 owner;

    ScrollToOffsetTask(ShareInviteSoftInputListener2 this$0) {
        owner = this$0;
    }

    @Override
    public void run() {
        owner.fragment.scrollView.scrollTo(0, 400);
    }
}
