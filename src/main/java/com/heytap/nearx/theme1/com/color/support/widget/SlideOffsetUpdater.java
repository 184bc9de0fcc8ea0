/*
 * Stores each animated integer frame as the slide view's offset. This listener triggers no redraw
 * itself.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class SlideOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    final NearSlideView slideView;

    SlideOffsetUpdater(NearSlideView view) {
        slideView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.slideView.slideOffset = (Integer) animation.getAnimatedValue();
    }
}
