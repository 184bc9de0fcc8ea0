/*
 * Runnable that ShareInviteSoftInputListener posts 20 ms late when the keyboard hides, returning
 * the fragment's scroll view to the top.
 */
package com.platform.usercenter.familyshare.component.fragment;

class ScrollToTopTask implements Runnable {
    final ShareInviteSoftInputListener owner;

    ScrollToTopTask(ShareInviteSoftInputListener this$0) {
        owner = this$0;
    }

    @Override
    public void run() {
        owner.fragment.scrollView.scrollTo(0, 0);  //滚到顶部
    }
}
