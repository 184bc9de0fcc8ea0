/*
 * Posted by KeyboardStatusListener when the keyboard opens, it gives formScroll a bottom padding
 * equal to the bottom button height and smooth-scrolls so the focused one of peopleEdit,
 * mobileEdit or verifyCodeEdit sits above the keyboard.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.vip.R;

/**
 * Scrolls the form to show the focused EditText above the keyboard.
 */
class ScrollToFocusRunnable implements Runnable {
    final KeyboardStatusListener owner;
    final int keyboardHeight;

    ScrollToFocusRunnable(KeyboardStatusListener owner, int keyboardHeight) {
        this.owner = owner;
        this.keyboardHeight = keyboardHeight;
    }

    @Override
    public void run() {
        int bottomButtonHeight = owner.activity.getResources()
                .getDimensionPixelSize(R.dimen.heytap_bottom_button_height);
        owner.activity.formScroll.setPadding(
                owner.activity.formScroll.getPaddingLeft(),
                owner.activity.formScroll.getPaddingTop(),
                owner.activity.formScroll.getPaddingRight(),
                bottomButtonHeight);
        int screenHeight = owner.activity.getWindowManager()
                .getDefaultDisplay().getHeight();
        // Screen height minus the form's measured height, e.g. 2400 − 1800 = 600 px.
        int viewportHeight = screenHeight - owner.activity.formLayout.getMeasuredHeight();
        int[] location = new int[2];
        // If none of the three fields has focus, location stays {0, 0} and the target depends only
        // on the heights.
        if (owner.activity.peopleEdit.isFocused()) {
            owner.activity.peopleEdit.getLocationOnScreen(location);
        } else if (owner.activity.mobileEdit.isFocused()) {
            owner.activity.mobileEdit.getLocationOnScreen(location);
        } else if (owner.activity.verifyCodeEdit.isFocused()) {
            owner.activity.verifyCodeEdit.getLocationOnScreen(location);
        }
        // Example: keyboard 900, field top 1500, viewport 600, button 150 gives 900 + 1500 − 600 −
        // 150 = 1650.
        int targetY = keyboardHeight + location[1] - viewportHeight - bottomButtonHeight;
        owner.activity.formScroll.smoothScrollTo(0, targetY);
    }
}
