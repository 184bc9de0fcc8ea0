/*
 * Runnable posted by ShareInviteSoftInputListener2 when the keyboard hides, returning the
 * fragment's scroll view to the top.
 */
package com.platform.usercenter.familyshare.component.fragment;

class ResetScrollTask implements Runnable {
    final ShareInviteSoftInputListener2 owner;

    ResetScrollTask(ShareInviteSoftInputListener2 this$0) {
        owner = this$0;
    }

    @Override
    public void run() {
        owner.fragment.scrollView.scrollTo(0, 0);  //滚到顶部
    }
}
