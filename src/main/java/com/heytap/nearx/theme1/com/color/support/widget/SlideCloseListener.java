/*
 * Extends the slide-end handling so that, only when the slide view has a collapse listener, the
 * row then collapses. It records the measured height, runs the collapse animator for 200 ms and
 * starts a hide animation.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.Animator;
import android.view.View;

class SlideCloseListener extends SlideAnimatorListener {
    final NearSlideView slideView;

    SlideCloseListener(NearSlideView view, View target, float fromX, float toX, float fromY,
            float toY) {
        super(target, fromX, toX, fromY, toY);
        slideView = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (slideView.collapseListener != null) {
            NearSlideView view = this.slideView;
            view.collapseHeight = view.getMeasuredHeight();
            slideView.collapseAnimator.setDuration(200L);
            slideView.collapseAnimator.start();
            // When this hide animation completes, SlideHideCallback clears the collapsing flag and
            // calls onCollapsed.
            SlideHideCallback hideAnimation = new SlideHideCallback(this, slideView);
            slideView.startAnimation(hideAnimation);
        }

    }
}
