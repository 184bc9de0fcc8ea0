/*
 * Posted by KeyboardStatusListener when the keyboard closes, it undoes ScrollToFocusRunnable: only
 * formScroll's bottom padding goes back to 0, the other sides are kept, and the view scrolls to
 * the top.
 */
package com.platform.usercenter.vip.service.reserve;

/**
 * Resets the scroll position and padding when the keyboard is closed.
 */
class ResetScrollRunnable implements Runnable {
    final KeyboardStatusListener owner;

    ResetScrollRunnable(KeyboardStatusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.formScroll.setPadding(
                owner.activity.formScroll.getPaddingLeft(),
                owner.activity.formScroll.getPaddingTop(),
                owner.activity.formScroll.getPaddingRight(), 0);
        owner.activity.formScroll.scrollTo(0, 0);
    }
}
