/*
 * Per-frame bridge from the ring animator. It reads the current value from 0 to 1, updates the
 * colour and then the trim and rotation through the drawable, and requests a redraw.
 */
package com.brivozo.android.widget;

import android.animation.ValueAnimator;

class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MaterialProgressDrawable drawable;
    final MaterialProgressDrawable.RingState state;

    RingUpdateListener(
            MaterialProgressDrawable materialProgressDrawable, MaterialProgressDrawable.RingState ringState) {
        drawable = materialProgressDrawable;
        state = ringState;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float interpolatedTime = (float) animation.getAnimatedValue();
        // Colour is set before the frame maths. During a collapse pass, applyAnimationFrame calls
        // applyEndTrim again with the same value.
        drawable.applyEndTrim(interpolatedTime, state);
        drawable.applyAnimationFrame(interpolatedTime, state, false);
        drawable.invalidateSelf();
    }


}
