/*
 * Copies each animated integer frame into the owning helper's active-line end position.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Theme1EditTextHelper2 owner;

    OffsetUpdateListener(Theme1EditTextHelper2 drawable) {
        owner = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        owner.activeLineEndX = (Integer) animator.getAnimatedValue();
        // Repainting on every frame is what makes the line's new end show during the animation.
        owner.editText.invalidate();
    }
}
