/*
 * Calls hideDialog when an animation ends. SignCalendarDialog attaches it to the exit animation,
 * so the mask disappears only after the panel finishes sliding out. Start and repeat events are
 * ignored.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final SignCalendarDialog owner;

    AnimationEndListener(SignCalendarDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.hideDialog();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
