/*
 * On every animation frame, copies the animated width, height and brightness into the progress
 * view, then invalidates it to redraw. The width and height holders must yield Integers and the
 * brightness holder a Float, or the casts fail.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class InstallProgressSizeListener implements ValueAnimator.AnimatorUpdateListener {
    final NearInstallLoadProgress progress;

    InstallProgressSizeListener(NearInstallLoadProgress loadProgress) {
        progress = loadProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress.currentWidth = (Integer) animation.getAnimatedValue("widthHolder");
        progress.currentHeight = (Integer) animation.getAnimatedValue("heightHolder");
        progress.brightness = (Float) animation.getAnimatedValue("brightnessHolder");
        progress.invalidate();
    }
}
