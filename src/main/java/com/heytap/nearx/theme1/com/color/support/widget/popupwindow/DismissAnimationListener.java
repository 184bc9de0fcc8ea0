/*
 * Links the end of the dismiss animation to the popup: onAnimationEnd calls dismissPopup on its
 * owner, which closes the window without starting another animation. The start and repeat
 * callbacks do nothing.
 */
package com.heytap.nearx.theme1.com.color.support.widget.popupwindow;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {

    final ColorListPopupWindow owner;

    DismissAnimationListener(ColorListPopupWindow popupWindow) {
        owner = popupWindow;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dismissPopup();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
