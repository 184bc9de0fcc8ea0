/*
 * Each animation frame writes the animated circle radius and brightness into the progress view,
 * then invalidates it to redraw. The named holders must exist and yield an Integer and a Float, or
 * the casts fail.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class InstallProgressCircleListener implements ValueAnimator.AnimatorUpdateListener {

    final NearInstallLoadProgress progress;

    InstallProgressCircleListener(NearInstallLoadProgress loadProgress) {
        progress = loadProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress.circleRadius = (Integer) animation.getAnimatedValue("circleRadiusHolder");
        progress.brightness = (Float) animation.getAnimatedValue("circleBrightnessHolder");
        progress.invalidate();
    }
}
