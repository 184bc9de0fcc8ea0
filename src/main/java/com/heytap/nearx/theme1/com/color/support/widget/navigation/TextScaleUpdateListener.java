/*
 * Called on every animation frame, it reads the animator's current value and writes it to both
 * scale axes of the one TextView it holds, so the text grows or shrinks evenly.
 */
package com.heytap.nearx.theme1.com.color.support.widget.navigation;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Applies a TextScaleTransition's animated value to the end scene's TextView (both axes).
 */
class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TextScaleTransition transition;
    final TextView textView;

    TextScaleUpdateListener(TextScaleTransition transition, TextView textView) {
        this.transition = transition;
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; any
        // other value type throws ClassCastException.
        float scale = (Float) animation.getAnimatedValue();
        textView.setScaleX(scale);
        textView.setScaleY(scale);
    }
}
