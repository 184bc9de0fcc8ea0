/*
 * On each animation frame, copies the animated circle radius and brightness into the progress view
 * and invalidates it so it redraws. The animator must supply an Integer and a Float holder under
 * these names, or the casts fail.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class InstallProgressCircleAltListener implements ValueAnimator.AnimatorUpdateListener {
    final NearInstallLoadProgress progress;

    InstallProgressCircleAltListener(NearInstallLoadProgress loadProgress) {
        progress = loadProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress.circleRadius = (Integer) animation.getAnimatedValue("circleRadiusHolder");
        progress.brightness = (Float) animation.getAnimatedValue("circleBrightnessHolder");
        progress.invalidate();
    }
}
