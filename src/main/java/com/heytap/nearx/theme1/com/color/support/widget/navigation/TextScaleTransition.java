/*
 * Animates a TextView's horizontal scale from one scene state to another as an android Transition.
 * Both capture callbacks store the view's current scaleX under one shared key. createAnimator
 * reads the start and end values, falls back to 1.0 for a missing one, and returns a ValueAnimator
 * between them. The animator's updates go to a TextScaleUpdateListener, which is built with this
 * transition and the end TextView. No animator is returned when either side is absent, when either
 * view is not a TextView, or when the two scales are equal.
 */
package com.heytap.nearx.theme1.com.color.support.widget.navigation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public class TextScaleTransition extends Transition {

    private void captureTextScale(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Only scaleX is recorded, as a single Float, and scaleY is not captured. A view that
            // is not a TextView gets no entry under this key.
            transitionValues.values.put("android:textscale:scale", textView.getScaleX());
        }
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        this.captureTextScale(transitionValues);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        this.captureTextScale(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ValueAnimator animator = null;
        if (startValues != null && endValues != null && startValues.view instanceof TextView) {
            View endView = endValues.view;
            if (endView instanceof TextView) {
                TextView textView = (TextView) endView;
                Map<String, Object> startMap = startValues.values;
                Map<String, Object> endMap = endValues.values;
                float startScale;
                // A missing entry falls back to 1.0, the unscaled size. For example, a start of
                // 0.8 with no end entry animates from 0.8 to 1.0.
                if (startMap.get("android:textscale:scale") != null) {
                    startScale = (Float) startMap.get("android:textscale:scale");
                } else {
                    startScale = 1.0F;
                }

                float endScale;
                if (endMap.get("android:textscale:scale") != null) {
                    endScale = (Float) endMap.get("android:textscale:scale");
                } else {
                    endScale = 1.0F;
                }

                // This is an exact float comparison. Equal scales leave nothing to animate, and
                // returning null tells the transition framework to skip this view.
                if (startScale == endScale) {
                    return null;
                }
                animator = ValueAnimator.ofFloat(startScale, endScale);
                animator.addUpdateListener(new TextScaleUpdateListener(this, textView));
            }
        }

        return animator;
    }
}
