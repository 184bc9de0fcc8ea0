/*
 * Turns each animator fraction into a rotation in degrees on the circular drawable and invalidates
 * it. For example, a fraction of 0.25 gives 90 degrees.
 */
package com.brivozo.android.widget;

import android.animation.ValueAnimator;

class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CircularLoadingDrawable drawable;

    RotationUpdateListener(CircularLoadingDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        drawable.rotation = fraction * 360.0f;
        drawable.invalidateSelf();
    }
}
