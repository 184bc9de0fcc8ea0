/*
 * Contract for an animated element that attaches to a View, draws on a Canvas, shows or hides
 * itself and exposes enter and exit AnimatorSets. Each animated step takes an AnimationConfig, and
 * the interface also inherits the two-int compute method.
 */
package app.drawable;

import android.animation.AnimatorSet;
import android.graphics.Canvas;
import android.view.View;

import app.math.IntBinaryOperation;

public interface AnimationController extends IntBinaryOperation {
    void reset();

    void enter(AnimationConfig config);

    void drawAnimated(Canvas canvas, boolean first, boolean second, boolean third, AnimationConfig config);

    <T extends View> void attachView(T view);

    <T extends View> void attachViewAnimated(T view, boolean first, boolean second, AnimationConfig config);

    void setVisibleAnimated(boolean visible, AnimationConfig config);

    void setVisibleAnimatedDelayed(boolean visible, boolean delayed, AnimationConfig config);

    AnimatorSet getEnterAnimator();

    void exit(AnimationConfig config);

    AnimatorSet getExitAnimator();
}
