/*
 * Forwards each frame's fraction, 0 to 1 over a cycle, to the view's setPointsAlpha, then
 * invalidates the view so onDraw repaints with the new alphas.
 */
package com.customer.feedback.sdk.widget;

import android.animation.ValueAnimator;

class LoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FeedbackLoadingView view;

    LoadingAnimatorListener(FeedbackLoadingView feedbackLoadingView) {
        view = feedbackLoadingView;
    }


    public void onAnimationUpdate(ValueAnimator animation) {
        float percent = animation.getAnimatedFraction();
        view.setPointsAlpha(percent);
        view.invalidate();
    }


}
