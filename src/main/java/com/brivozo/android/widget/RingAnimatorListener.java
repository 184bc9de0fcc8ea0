/*
 * Handles cycle boundaries of the progress ring's animator. On each repeat it lands the final
 * frame, snapshots the ring and moves to the next colour. It then either ends a pending collapse
 * pass or counts one more cycle.
 */
package com.brivozo.android.widget;

import android.animation.Animator;

class RingAnimatorListener implements Animator.AnimatorListener {

    final MaterialProgressDrawable drawable;
    final MaterialProgressDrawable.RingState state;

    RingAnimatorListener(
            MaterialProgressDrawable materialProgressDrawable, MaterialProgressDrawable.RingState ringState) {
        drawable = materialProgressDrawable;
        state = ringState;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // The flag forces the f = 1.0 frame, which applyAnimationFrame skips when the flag is not
        // set. The snapshot taken next is where the following cycle starts.
        drawable.applyAnimationFrame(1.0f,state,true);
        state.storePrevious();
        state.advanceColor();
        if (drawable.restartPending) {
            drawable.restartPending = false;
            // Restarting with the longer duration switches from the collapse pass to normal
            // cycles. onAnimationStart then zeroes groupRotation.
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
        } else {
            drawable.groupRotation = drawable.groupRotation + 1.0f;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        drawable.groupRotation = 0.0f;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
