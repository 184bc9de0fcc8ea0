package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

/**
 * Passes the animator's Float value on to the text helper as its progress.
 */
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ColorBoxDrawable owner;

    ProgressUpdateListener(ColorBoxDrawable drawable) {
        owner = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        owner.textHelper.setProgress(((Float) animator.getAnimatedValue()).floatValue());
    }
}
