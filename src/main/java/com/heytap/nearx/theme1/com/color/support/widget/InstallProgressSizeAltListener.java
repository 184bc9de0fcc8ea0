/*
 * Each frame writes the animated width, height and brightness into the progress view and
 * invalidates it so it redraws at the new size. The animator needs Integer width and height
 * holders and a Float brightness holder under exactly these names.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;

class InstallProgressSizeAltListener implements ValueAnimator.AnimatorUpdateListener {

    final NearInstallLoadProgress progress;

    InstallProgressSizeAltListener(NearInstallLoadProgress loadProgress) {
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
