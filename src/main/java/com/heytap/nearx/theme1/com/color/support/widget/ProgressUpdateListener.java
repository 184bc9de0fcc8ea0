/*
 * Passes each animated frame to the owning helper's text helper as its expansion fraction. The
 * cast means the animator must produce Float values, and no invalidate is called here.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Theme1EditTextHelper2 owner;

    ProgressUpdateListener(Theme1EditTextHelper2 drawable) {
        owner = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        owner.textHelper.setExpansionFraction(((Float) animator.getAnimatedValue()).floatValue());
    }
}
