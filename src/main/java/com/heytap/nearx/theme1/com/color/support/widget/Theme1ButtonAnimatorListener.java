/*
 * On every frame the button gets the animated colour scale and an expand offset rounded to a whole
 * pixel, then redraws. Adding 0.5 before truncation turns 2.5 into 3 and 2.4 into 2.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class Theme1ButtonAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final Theme1Button button;

    Theme1ButtonAnimatorListener(Theme1Button theme1Button) {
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
