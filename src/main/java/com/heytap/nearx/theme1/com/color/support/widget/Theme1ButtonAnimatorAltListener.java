/*
 * Each frame copies the animated colour scale into the button and rounds the animated expand
 * offset to the nearest pixel before invalidating. Adding 0.5 and then truncating turns 3.6 into 4
 * and 3.4 into 3.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class Theme1ButtonAnimatorAltListener implements ValueAnimator.AnimatorUpdateListener {

    final Theme1Button button;

    Theme1ButtonAnimatorAltListener(Theme1Button theme1Button) {
        button = theme1Button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        button.colorScale = (Float) animation.getAnimatedValue("brightnessHolder");
        float v = (float) animation.getAnimatedValue("expandHolder");
        button.expandOffset = (int) (v + 0.5);
        button.invalidate();
    }
}
