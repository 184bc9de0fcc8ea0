/*
 * Copies each animated integer frame into the owning helper's active-line alpha.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Theme1EditTextHelper2 owner;

    AlphaUpdateListener(Theme1EditTextHelper2 drawable) {
        owner = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        owner.activeLineAlpha = (Integer) animator.getAnimatedValue();
        // Repainting on every frame is what makes the new alpha visible during the animation.
        owner.editText.invalidate();
    }
}
