/*
 * Draws a switch as a stroked rounded track, a filled rounded thumb, and a loading drawable spun
 * and faded over the thumb. Every size, colour and animated value comes from an AnimationConfig.
 * setVisibleAnimated and setVisibleAnimatedDelayed only write the target thumb position and
 * colours into the config, which drawAnimated later reads. The animator sets drive the invoker's
 * loadingScale, loadingAlpha and loadingRotation properties by name, so the view needs matching
 * setters. reset must run before drawing because it creates the paints, and attachView must run
 * before enter or exit because it builds the animators.
 */
package app.theme.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.drawable.AnimationConfig;
import app.drawable.AnimationController;
import com.brivozo.R;

public class SwitchStyle implements AnimationController {

	/**
	 * Key 0 maps to a style resource, and compute returns the caller's default for other keys.
	 */
	private static SparseIntArray themeAttrs = new SparseIntArray();

	static {
		themeAttrs.put(0, R.style.SwitchStyleTheme2);
	}

	/**
	 * Thumb rectangle shared by drawThumb and drawLoading; computeThumbBounds refreshes it at the
	 * start of every drawAnimated call.
	 */
	private RectF bounds = new RectF();
	private Paint strokePaint;
	private Paint fillPaint;

	private AnimatorSet showAnimator;
	private AnimatorSet hideAnimator;

	private <T extends View> void buildShowAnimator(T invoker) {

		// Both sets ease with the same cubic curve, whose control points are (0.3, 0) and (0.1,
		// 1).
		Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0f, 0.1f, 1f);

		showAnimator = new AnimatorSet();

		ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(invoker, "loadingScale", 0.5f, 1f);
		scaleAnimator.setInterpolator(interpolator);
		scaleAnimator.setDuration(550);

		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(invoker, "loadingAlpha", 0f, 1f);
		alphaAnimator.setInterpolator(interpolator);
		alphaAnimator.setDuration(550);

		// Rotation repeats without end at one turn per 800 ms, so the show set never finishes by
		// itself; exit cancels it.
		ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(invoker, "loadingRotation", 0, 360f);
		rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
		rotationAnimator.setDuration(800);
		rotationAnimator.setInterpolator(new LinearInterpolator());

		// Alpha from 0 to 1, scale from 0.5 to 1, and the rotation all start together. The first
		// two last 550 ms.
		showAnimator.play(alphaAnimator).with(scaleAnimator).with(rotationAnimator);
	}

	private <T extends View> void buildHideAnimator(T invoker) {

		Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0f, 0.1f, 1f);

		hideAnimator = new AnimatorSet();

		// Fades the loading drawable out over 100 ms. Scale and rotation are not animated here.
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(invoker, "loadingAlpha", 1, 0);
		alphaAnimator.setInterpolator(interpolator);
		alphaAnimator.setDuration(100);

		hideAnimator.play(alphaAnimator);

	}

	@Override
	public int compute(int key, int def) {
		return themeAttrs.get(key, def);
	}

	@Override
	public void reset() {
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(8);

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	public <T extends View> void attachView(T invoker) {
		buildShowAnimator(invoker);
		buildHideAnimator(invoker);
	}

	@Override
	public AnimatorSet getEnterAnimator() {
		return null;
	}

	@Override
	public AnimatorSet getExitAnimator() {
		return null;
	}

	@Override
	public void setVisibleAnimated(boolean checked, AnimationConfig config) {
		// Sets the end state directly, with no animation. Checked puts the thumb at
		// maxThumbPosition with the checked colours; unchecked puts it at 0.
		config.thumbPosition = checked ? config.maxThumbPosition : 0;
		config.trackColor = checked ? config.checkedTrackColor : config.uncheckedTrackColor;
		config.thumbColor = checked ? config.checkedThumbColor : config.uncheckedThumbColor;
	}

	@Override
	public <T extends View> void attachViewAnimated(T invoker, boolean willBeChecked, boolean oldCheckedState,
	                                                AnimationConfig config) {

	}

	@Override
	public void drawAnimated(Canvas canvas, boolean checked, boolean enabled, boolean hasBlinked, AnimationConfig config) {

		// Bounds come first because both the thumb and the loading drawable are placed on them.
		// The track is drawn before the thumb so the thumb covers it.
		computeThumbBounds(checked, hasBlinked, config);
		// draw track
		drawTrack(canvas, checked, enabled, config);

		// draw thumb
		drawThumb(canvas, checked, enabled, config);

		// draw loading
		drawLoading(canvas, config);
	}

	private void drawTrack(Canvas canvas, boolean checked, boolean enable, AnimationConfig config) {

		canvas.save();

		strokePaint.setColor(config.trackColor);

		if (!enable) {
			strokePaint.setColor(checked ? config.disabledCheckedTrackColor : config.disabledUncheckedTrackColor);
		}

		// The track is centred vertically against the taller thumb. For example, thumbHeight 24
		// and trackHeight 16 give padding 4, so with outerPadding 2 the track spans y 6 to 22 with
		// corner radius 8.
		float radius = config.trackHeight / 2f;

		float padding = (config.thumbHeight - config.trackHeight) / 2f;

		// The float-coordinate overload of drawRoundRect needs API 21; older versions draw through
		// a RectF.
		if (Build.VERSION.SDK_INT >= 21) {

			canvas.drawRoundRect(padding + config.outerPadding,
					padding + config.outerPadding,
					padding + config.outerPadding + config.trackWidth,
					padding + config.outerPadding + config.trackHeight,
					radius, radius, strokePaint);
		} else {
			RectF trackBounds = new RectF(padding + config.outerPadding,
					padding + config.outerPadding,
					config.outerPadding + padding + config.trackWidth,
					+padding + config.outerPadding + config.trackHeight);
			canvas.drawRoundRect(trackBounds, radius, radius, strokePaint);
		}

		canvas.restore();

	}

	/**
	 * The horizontal position depends on checked alone. When checked, the right edge is trackWidth
	 * - thumbInset + outerPadding + 4, so 50 - 2 + 2 + 4 = 54; a width of
	 * thumbHeight*thumbWidthRatio = 24*1.5 = 36 then gives left 18. When unchecked, left is 4. The
	 * top is always 0.
	 */
	private void computeThumbBounds(boolean checked, boolean hasBlinked, AnimationConfig config) {

		float left;
		float right;
		float bottom;
		if(checked){
			right = config.trackWidth -config.thumbInset +config.outerPadding + 4;
			left = right - config.thumbHeight * config.thumbWidthRatio;

		}else{
			left = 4 ;
			right = left + config.thumbHeight * config.thumbWidthRatio;
		}

		bottom = config.thumbHeight + 0;

		bounds.set(left, 0, right, bottom);
	}

	private void drawThumb(Canvas canvas, boolean checked, boolean enable, AnimationConfig config) {
		canvas.save();
		float s = config.thumbScale ;
		// Scaling about the thumb's centre keeps the thumb in place as thumbScale changes.
		canvas.scale(s, s, bounds.centerX(), bounds.centerY());

		fillPaint.setColor(config.thumbColor);

		if (!enable) {
			// Disabled colours replace thumbColor, chosen by checked.
			fillPaint.setColor(checked ? config.disabledCheckedThumbColor : config.disabledUncheckedThumbColor);
		}
		float radius = config.thumbHeight / 2f;
		canvas.drawRoundRect(bounds, radius, radius, fillPaint);

		canvas.restore();
	}

	private void drawLoading(Canvas canvas, AnimationConfig config) {

		canvas.save();

		// The drawable is scaled and rotated about the thumb's centre and fills the thumb's
		// bounds. The 0..1 alpha is mapped to 0..255, so 0.5 gives 127.
		float s = config.loadingScale * 1;
		canvas.scale(s, s, bounds.centerX(), bounds.centerY());

		canvas.rotate(config.loadingRotation,bounds.centerX(),bounds.centerY());

		if (config.loadingDrawable != null) {

			config.loadingDrawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
			config.loadingDrawable.setAlpha((int) (255 * config.loadingAlpha));
			config.loadingDrawable.draw(canvas);
		}

		canvas.restore();
	}

	@Override
	public void setVisibleAnimatedDelayed(boolean checked, boolean hasBlinked, AnimationConfig config) {
		// After a blink, the thumb goes to the opposite end from the new checked state; for
		// example, checked gives 0. Without a blink it matches setVisibleAnimated. Colours always
		// follow checked.
		if (hasBlinked) {
			config.thumbPosition = checked ? 0 : config.maxThumbPosition;
		} else {
			config.thumbPosition = checked ? config.maxThumbPosition : 0;
		}

		config.trackColor = checked ? config.checkedTrackColor : config.uncheckedTrackColor;
		config.thumbColor = checked ? config.checkedThumbColor : config.uncheckedThumbColor;
	}

	@Override
	public void enter(AnimationConfig config) {
		// showAnimator is null until attachView has built it.
		showAnimator.start();
	}

	@Override
	public void exit(AnimationConfig config) {
		// The endless show set is cancelled before the fade-out starts.
		showAnimator.cancel();
		hideAnimator.start();

	}
}
