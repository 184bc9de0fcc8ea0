/*
 * Draws and drives a discrete seek bar whose thumb moves between max + 1 evenly spaced stops. When
 * the brand config is not "BP", the widget paints its own track and two concentric circles,
 * handles touch itself, and exposes an accessibility helper. Otherwise it falls back to the
 * inherited seek bar with tints and tick marks. During a drag, the finger position is clamped and
 * mapped to the nearest stop, a short snap animation moves snappedX toward that stop, and the
 * drawn thumbX blends the two. Press and release animators grow and shrink the radii, and the
 * release animator also settles thumbX on the selected stop.
 */
package com.brivozo.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.widget.seekbar.Theme1SectionSeekBar;
import com.brivozo.R;
import com.brivozo.android.appcompat.widget.NearAppCompatSeekBar;

import app.util.ConfigAccess;
import app.ui.support.util.view.anim.interpolator.bezier.BezierInterpolator;
import app.util.haptic.HapticUtil;

import java.util.List;

/**
 * Every public or overridden method first checks whether the brand config equals "BP" and, if so,
 * hands off to the superclass, so the custom fields below matter only in the other mode.
 */
public class NearDiscreteSeekBar extends NearAppCompatSeekBar {
    /**
     * Animation lengths in milliseconds: release runs 120 ms and press runs 150 ms.
     */
    private static final int DURATION_RELEASE = 120;
    private static final int DURATION_PRESS = 150;

    private static final int defaultTrackColor = Color.argb(12, 0, 0, 0);
    private static final int defaultProgressColor = Color.parseColor("#FF2AD181");

    /**
     * Set only on the custom-drawing path in the constructor; it stays 0 otherwise.
     */
    private int touchSlop = 0;
    private boolean dragging = false;
    private float touchDownX;
    private float initialThumbX;

    /**
     * Number of steps, so the stops run from 0 to max; the default of 3 gives four stops.
     * setNumber keeps it at 1 or more.
     */
    private int max = 3;
    /**
     * Index of the selected stop, in 0..max, changed by dragging or setThumbIndex.
     */
    int thumbIndex = 0;
    /**
     * Thumb centre in pixels, measured from the start of the travel range (see getSeekBarWidth);
     * -1 means it has not been computed yet, and onDraw fills it in.
     */
    float thumbX = -1;
    /**
     * X of the stop the thumb is snapping toward; onTouchMove blends it with the finger position
     * to get thumbX.
     */
    float snappedX;
    /**
     * Finger-driven thumb position, clamped to the travel range but not snapped.
     */
    float unsnappedX;
    private float downX;
    private float lastTouchX;
    /**
     * Last snap target handed to snapAnimator, so a move that lands on the same stop does not
     * restart the animation.
     */
    private float lastSnappedX;

    private RectF trackRect = new RectF();

    /**
     * Listener notified when thumbIndex changes and when dragging starts and stops.
     */
    OnDiscreteSeekBarChangeListener listener;

    /**
     * Radii actually drawn; they start at the rest sizes and are driven by the press and release
     * animations.
     */
    int currentThumbRadius;
    int currentProgressRadius;
    private ValueAnimator pressAnimator;
    private ValueAnimator releaseAnimator;
    private ValueAnimator snapAnimator;
    private ValueAnimator pendingAnimator;
    private ColorStateList thumbColor;
    private int thumbRadius;
    private int thumbScaleRadius;
    private int progressScaleRadius;
    private ColorStateList progressColor;
    private int progressRadius;
    private ColorStateList backgroundColor;
    private int backgroundRadius;
    private Paint paint;
    private SeekBarAccessibilityHelper accessibilityHelper;

    public NearDiscreteSeekBar(Context context) {
        this(context, null);
    }

    public NearDiscreteSeekBar(Context context, AttributeSet attrs) {
        // The default style attribute comes from SeekBarStyleResolver instead of a fixed constant.
        this(context, attrs, SeekBarStyleResolver.getStyleAttr(0));
    }

    public NearDiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every size attribute falls back to a dp default converted to pixels, for example a 4 dp
        // thumb and a 12 dp enlarged progress circle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearDiscreteSeekBar, defStyleAttr, 0);
        thumbColor = typedArray.getColorStateList(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarThumbColor);
        thumbRadius = typedArray.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarThumbRadius, (int) dipToPxFloat(4));
        thumbScaleRadius = typedArray.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarThumbScaleRadius, (int) dipToPxFloat(5));
        progressScaleRadius = typedArray.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarProgressScaleRadius, (int) dipToPxFloat(12));

        progressColor = typedArray.getColorStateList(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarProgressColor);
        progressRadius = typedArray.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarProgressRadius, (int) dipToPxFloat(7));

        backgroundColor = typedArray.getColorStateList(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarBackgroundColor);
        backgroundRadius = typedArray.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarBackgroundRadius, (int) dipToPxFloat(2.665f));

        // Reads the step count, keeping 3 if the attribute is absent.
        max = typedArray.getInteger(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarMax, max);
        typedArray.recycle();

        // The custom-drawing setup runs when the brand config is not "BP", and also on any API
        // below 21, even if the brand config is "BP".
        if (!ConfigAccess.getBrandConfig().equals("BP") || Build.VERSION.SDK_INT < 21) {
            // Enforces thumbRadius <= thumbScaleRadius, thumbRadius <= progressRadius and
            // progressRadius <= progressScaleRadius, so the progress circle is never smaller than
            // the thumb and the press animation never shrinks anything.
            thumbScaleRadius = thumbScaleRadius < thumbRadius ? thumbRadius : thumbScaleRadius;
            progressRadius = progressRadius < thumbRadius ? thumbRadius : progressRadius;
            progressScaleRadius = progressScaleRadius < progressRadius ? progressRadius : progressScaleRadius;

            currentProgressRadius = progressRadius;

            currentThumbRadius = thumbRadius;

            // touchSlop is used in onTouchEvent to decide when a move counts as a drag.
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);

            // Installs an ExploreByTouchHelper that exposes the whole view as one virtual item.
            accessibilityHelper = new SeekBarAccessibilityHelper(this);
            ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            // Makes accessibility services re-query the node tree now that the helper is attached.
            accessibilityHelper.invalidateRoot();
        } else {
            // Platform path, reached only on API 21 or later, where the tint-list setters exist.
            // Here the inherited seek bar draws itself, and changes are forwarded through
            // SeekBarChangeForwarder.
            setProgressTintList(progressColor);
            setProgressBackgroundTintList(backgroundColor);
            setThumbTintList(thumbColor);
            setMax(max);
            setTickMarkCompat(DrawableLoader.getDrawableSafely(context, R.drawable.discrete_seekbar_tick_mark_material_theme2));
            initSeekBarListener();
        }
    }

    /**
     * Picks the colour for the view's current drawable state, or defaultValue when the attribute
     * was not set.
     */
    private int resolveColor(ColorStateList c, int defaultValue) {
        return c == null ? defaultValue : c.getColorForState(getDrawableState(), defaultValue);
    }

    /**
     * Length of the thumb's travel: the view width minus both paddings and the enlarged progress
     * diameter, so the enlarged circle fits at either end. For example, a width of 300 with no
     * padding and a progressScaleRadius of 12 gives 276.
     */
    private int getSeekBarWidth() {
        return getWidth() - getStart() - getEnd() - (progressScaleRadius << 1);
    }

    private int getStart() {
        return getPaddingLeft();
    }

    private int getEnd() {
        return getPaddingRight();
    }

    /**
     * In "BP" mode the index is the inherited progress; otherwise it is the value tracked by this
     * class.
     */
    public int getThumbIndex() {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            return super.getProgress();
        }
        return thumbIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            super.onDraw(canvas);
        } else {
            // The first draw before any size change computes the thumb from thumbIndex and aligns
            // both snap fields with it, so the first drag starts from a consistent state.
            if (thumbX == -1) {
                updateThumbPosition();
                snappedX = thumbX;
                lastSnappedX = snappedX;
            }

            // Vertical centre of the content area; subtraction binds tighter than the shift, so it
            // is half the content height below the top padding.
            int cY = getPaddingTop() + (getHeight() - getPaddingBottom() - getPaddingTop() >> 1);

            // Each end of the track is inset so its rounded cap is centred where the thumb sits at
            // positions 0 and full width; with radii of 12 and 3 the track starts 9 px inside the
            // padding.
            int delta = progressScaleRadius - backgroundRadius;
            int left = getStart() + delta;
            int right = getWidth() - getEnd() - delta;
            trackRect.set(left, cY - backgroundRadius, right, cY + backgroundRadius);
            paint.setColor(resolveColor(backgroundColor, defaultTrackColor));
            canvas.drawRoundRect(trackRect, backgroundRadius, backgroundRadius, paint);

            // Thumb positions are offsets from this point, so a thumbX of 0 puts the circle flush
            // with the left padding at its enlarged size.
            int start = getStart() + progressScaleRadius;
            paint.setColor(resolveColor(progressColor, defaultProgressColor));
            // The progress circle is drawn first and the thumb circle on top, so the thumb appears
            // as a ring's inner dot.
            canvas.drawCircle(start + thumbX, cY, currentProgressRadius, paint);
            paint.setColor(resolveColor(thumbColor, Color.WHITE));
            canvas.drawCircle(start + thumbX, cY, currentThumbRadius, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the thumb only when the width really changed to a non-zero value, because all
        // positions scale with getSeekBarWidth.
        if (!ConfigAccess.getBrandConfig().equals("BP") && w != oldw && w != 0) {
            updateThumbPosition();
            snappedX = thumbX;
            lastSnappedX = snappedX;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

            // Without an exact width the bar asks for 252 dp, and without an exact height it asks
            // for the paddings plus the enlarged progress diameter, so the pressed circle is never
            // clipped.
            int width = widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : dipToPx(252);
            int height = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : getPaddingBottom() + getPaddingTop() + (progressScaleRadius << 1);

            setMeasuredDimension(width, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            return super.onTouchEvent(ev);
        }
        // A disabled bar consumes nothing, so touches pass to views beneath it.
        if (!isEnabled()) {
            return false;
        }
        ev.getActionIndex();
        // Every event is reported as handled when enabled, so the view keeps receiving the rest of
        // the gesture.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                if (dragging) {
                    onTouchMove(ev, x);
                } else {
                    // Without an active drag, a move past the touch slop re-anchors the drag at
                    // the current finger and thumb positions before tracking starts.
                    if (Math.abs(x - downX) > touchSlop) {
                        touchDownX = ev.getX();
                        initialThumbX = thumbX;
                        beginDrag(ev);
                    }
                }
                // Remembered for the next move, whether or not a drag is active.
                lastTouchX = x;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Any running snap is stopped before the release animation takes over the thumb
                // position. The pressed state and tracking callbacks end only if a drag was
                // active.
                if (dragging) {
                    if (snapAnimator != null) {
                        snapAnimator.cancel();
                    }
                    setPressed(false);
                    stopTracking();
                }
                // Runs on every up or cancel, even without a drag, so the radii always return to
                // their rest size.
                animateRelease();
                break;

            default:
                break;
        }

        return true;
    }

    private void onTouchDown(MotionEvent e) {
        // Anchors the drag at the finger and the current thumb. Because lastTouchX equals
        // touchDownX here, dx is 0 and snappedX becomes the nearest stop to the current thumb.
        touchDownX = e.getX();
        initialThumbX = thumbX;

        lastTouchX = e.getX();

        float dx = lastTouchX - touchDownX;
        snappedX = progressToX(positionToProgress(clampThumbX(initialThumbX + dx)));
        lastSnappedX = snappedX;

        // A press starts a drag at once, so tracking callbacks fire even for a tap.
        beginDrag(e);
        animatePress();
    }

    /**
     * Marks the view pressed, reports the start of tracking, and stops the parent from stealing
     * later moves, such as a scrolling container.
     */
    private void beginDrag(MotionEvent ev) {
        setPressed(true);
        startTracking();
        disallowParentIntercept();
    }

    private void onTouchMove(MotionEvent e, float x) {
        if (pendingAnimator != null) {
            pendingAnimator.cancel();
        }

        // The thumb follows the finger's offset from the down point, not its absolute position.
        // For example, if the thumb was at 100 and the finger moves 40 px, the candidate is 140
        // before clamping.
        float dx = x - touchDownX;
        float thumbX = clampThumbX(initialThumbX + dx);
        float thumbIndexX = progressToX(positionToProgress(thumbX));
        unsnappedX = thumbX;

        // A snap animation starts only when the nearest stop differs from both the current snap
        // position and the last target, so small moves within one stop do not restart it.
        if (snappedX != thumbIndexX) {
            if (lastSnappedX != thumbIndexX) {
                lastSnappedX = thumbIndexX;
                if (snapAnimator == null) {
                    snapAnimator = new ValueAnimator();
                    snapAnimator.setDuration(100);
                    if (Build.VERSION.SDK_INT > 21) {
                        snapAnimator.setInterpolator(new BezierInterpolator(0.0, 0.0, 0.25, 1.0, true));
                    }
                    snapAnimator.addUpdateListener(new SnapUpdateListener(this));
                }
                snapAnimator.cancel();
                // Animates from wherever snappedX is now to the new stop over 100 ms; the values
                // go to a SnapUpdateListener bound to this view.
                snapAnimator.setFloatValues(snappedX, thumbIndexX);
                snapAnimator.start();
            }
        }

        // Blend the animated snap position with the finger position
        this.thumbX = snappedX * 0.8f + thumbX * 0.19999999f;
        invalidate();
        // The index is taken from the blended position. For example, with snappedX at 92 and the
        // finger at 140, the thumb is drawn at about 101.6, which maps to stop 1 on a 276 px track
        // with max 3.
        int index = positionToProgress(this.thumbX);
        // The listener and the haptic tick fire once per change of stop, not on every move.
        if (thumbIndex != index) {
            thumbIndex = index;
            if (listener != null) {
                listener.onProgressChanged(this, thumbIndex);
            }
            performTickFeedback();
        }
    }

    /**
     * In "BP" mode the inherited max is updated too; the local max is kept in both modes.
     */
    public void setNumber(int number) {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            super.setMax(number);
        }
        // Counts below 1 become 1, which keeps the divisions by max in the position maths away
        // from zero. A selected index beyond the new max is pulled back to max.
        max = number < 1 ? 1 : number;
        if (thumbIndex > max) {
            thumbIndex = max;
        }

        // Before layout the width is 0, so positioning is left to onSizeChanged or the first
        // onDraw.
        if (getWidth() != 0) {
            updateThumbPosition();
            invalidate();
        }
    }

    /**
     * Sets the on discrete seek bar change listener.
     */
    public void setOnDiscreteSeekBarChangeListener(OnDiscreteSeekBarChangeListener l) {
        listener = l;
    }

    /**
     * Moves the thumb programmatically without notifying the listener.
     */
    public void setThumbIndex(int thumbIndex) {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            super.setProgress(thumbIndex);
        } else {
            // Out-of-range indices are ignored silently in custom mode.
            if (thumbIndex < 0 || thumbIndex > max) {
                return;
            }
            this.thumbIndex = thumbIndex;
            if (getWidth() != 0) {
                updateThumbPosition();
                snappedX = this.thumbX;
                lastSnappedX = snappedX;
                invalidate();
            }
        }
    }

    /**
     * Clears the drag flag before notifying, so a listener that inspects the bar sees it as no
     * longer dragging.
     */
    void stopTracking() {
        dragging = false;
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }

    void startTracking() {
        dragging = true;
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
    }

    /**
     * Only a ViewGroup parent is asked; any other parent type is left alone.
     */
    private void disallowParentIntercept() {
        if (getParent() instanceof ViewGroup) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Integer maths: with w = 301, index 1 and max 3, thumbX is 100, not 100.33. In RTL the
     * position is mirrored, so index 0 sits at the right end.
     */
    private void updateThumbPosition() {
        int w = getSeekBarWidth();
        thumbX = w * thumbIndex / max;
        if (isRtl()) {
            thumbX = w - thumbX;
        }
    }

    private void initSeekBarListener() {
        setOnSeekBarChangeListener(new SeekBarChangeForwarder(this));
    }

    /**
     * Inverse of progressToX with rounding to the nearest stop. With w = 300 and max = 3, x = 110
     * gives 1.1, so stop 1. In RTL, 300 - 110 = 190 gives 1.9, so stop 2. The result is clamped to
     * 0..max.
     */
    final int positionToProgress(float x) {
        int w = getSeekBarWidth();
        float position = isRtl() ? w - x : x;
        return Math.max(0, Math.min(Math.round(position * max / w), max));
    }

    /**
     * Float version of updateThumbPosition: the stop's share of the width, clamped to the track
     * and mirrored for RTL.
     */
    private float progressToX(int progress) {
        int w = getSeekBarWidth();
        float f = (float) (progress * w) / max;
        f = Math.max(0, Math.min(f, w));
        return isRtl() ? w - f : f;
    }

    /**
     * Keeps a finger-driven position inside the travel range 0..getSeekBarWidth().
     */
    private float clampThumbX(float f) {
        return Math.max(0, Math.min(f, getSeekBarWidth()));
    }

    private int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    private float dipToPxFloat(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    /**
     * Plays one haptic tick through HapticUtil each time the selected stop changes during a drag.
     */
    final void performTickFeedback() {
        HapticUtil.performHaptic(this, 302, 0);
    }

    /**
     * The animator is built once and reused; each press only resets its start and end values.
     */
    private void animatePress() {
        if (pressAnimator == null) {
            pressAnimator = new ValueAnimator();
            pressAnimator.setDuration(DURATION_PRESS);
            if (Build.VERSION.SDK_INT > 21) {
                pressAnimator.setInterpolator(new BezierInterpolator(0.0, 0.0, 0.2, 1.0, true));
            }
            pressAnimator.addUpdateListener(new PressUpdateListener(this));
        }

        // Skipped when the progress circle is already at its enlarged size, so repeated presses do
        // not replay the growth. Both radii animate from their current values, as the named
        // "radius" and "progress" values.
        if (currentProgressRadius != progressScaleRadius) {
            PropertyValuesHolder thumbRadius = PropertyValuesHolder.ofInt("radius", currentThumbRadius, thumbScaleRadius);
            PropertyValuesHolder progressRadius = PropertyValuesHolder.ofInt("progress", currentProgressRadius, progressScaleRadius);
            pressAnimator.setValues(thumbRadius, progressRadius);
            pressAnimator.start();
        }
    }

    /**
     * The target is the stop for the final thumbIndex, so on release the thumb settles exactly on
     * the selected stop.
     */
    private void animateRelease() {
        float toThumbX = progressToX(thumbIndex);

        if (releaseAnimator == null) {
            releaseAnimator = new ValueAnimator();
            releaseAnimator.setDuration(DURATION_RELEASE);
            if (Build.VERSION.SDK_INT > 21) {
                releaseAnimator.setInterpolator(new BezierInterpolator(0.0, 0.0, 0.2, 1.0, true));
            }
            releaseAnimator.addUpdateListener(new ReleaseUpdateListener(this));
        }

        // Radii always animate from the enlarged sizes back to the rest sizes, not from the
        // current values.
        PropertyValuesHolder thumbRadius = PropertyValuesHolder.ofInt("radius", thumbScaleRadius, this.thumbRadius);
        PropertyValuesHolder progressRadius = PropertyValuesHolder.ofInt("progress", progressScaleRadius, this.progressRadius);

        // A "thumbX" value is added only when the thumb is off its stop, so a thumb already in
        // place animates only its radii.
        boolean b = thumbX != toThumbX;
        if (b) {
            PropertyValuesHolder thumbX = PropertyValuesHolder.ofFloat("thumbX", this.thumbX, toThumbX);
            releaseAnimator.setValues(thumbRadius, progressRadius, thumbX);
        } else {
            releaseAnimator.setValues(thumbRadius, progressRadius);
        }

        // The press animation is stopped first so only the release animation is running.
        if (pressAnimator != null) {
            pressAnimator.cancel();
        }
        releaseAnimator.start();
    }

    /**
     * Layout direction is queried only above API 16, since getLayoutDirection exists from API 17;
     * older devices are always treated as LTR.
     */
    public boolean isRtl() {
        return (Build.VERSION.SDK_INT > 16 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * The interface On discrete seek bar change listener.
     */
    public interface OnDiscreteSeekBarChangeListener {
        /**
         * On progress changed.
         *
         * @param nearDiscreteSeekBar NearDiscreteSeekBar
         * @param value               the value
         */
        void onProgressChanged(NearDiscreteSeekBar nearDiscreteSeekBar, int value);

        /**
         * On start tracking touch.
         *
         * @param nearDiscreteSeekBar NearDiscreteSeekBar
         */
        void onStartTrackingTouch(NearDiscreteSeekBar nearDiscreteSeekBar);

        /**
         * On stop tracking touch.
         *
         * @param nearDiscreteSeekBar NearDiscreteSeekBar
         */
        void onStopTrackingTouch(NearDiscreteSeekBar nearDiscreteSeekBar);
    }

    /**
     * Presents the bar to accessibility services as a single virtual item, id 0, covering the
     * whole view.
     */
    private final class SeekBarAccessibilityHelper extends ExploreByTouchHelper {
        private Rect rect = new Rect();

        public SeekBarAccessibilityHelper(View targetView) {
            super(targetView);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            // Any point inside the view maps to the one virtual item, and points outside map to
            // -1.
            return x >= 0.0F && x <= (float) NearDiscreteSeekBar.this.getWidth() && y >= 0.0F && y <= (float) NearDiscreteSeekBar.this.getHeight() ? 0 : -1;
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            // Reports exactly one visible virtual item, id 0.
            for (int i = 0; i < 1; ++i) {
                virtualViewIds.add(i);
            }
        }

        private Rect getVirtualBounds(int i) {
            Rect rect = this.rect;
            rect.left = 0;
            rect.top = 0;
            rect.right = NearDiscreteSeekBar.this.getWidth();
            rect.bottom = NearDiscreteSeekBar.this.getHeight();
            return rect;
        }

        @Override
        protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            String clsName = SeekBarAccessibilityHelper.class.getSimpleName();
            event.getText().add(clsName);
            // Events report max as the item count and the selected stop as the current index.
            event.setItemCount(NearDiscreteSeekBar.this.max);
            event.setCurrentItemIndex(NearDiscreteSeekBar.this.thumbIndex);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (NearDiscreteSeekBar.this.isEnabled()) {
                // Scroll actions are offered only while enabled: backward when thumbX is past the
                // start threshold, forward when it is short of the end threshold. Both thresholds
                // are built from padding and the radius difference.
                if (NearDiscreteSeekBar.this.thumbX > NearDiscreteSeekBar.this.getStart() + NearDiscreteSeekBar.this.progressScaleRadius - NearDiscreteSeekBar.this.backgroundRadius) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
                }
                if (NearDiscreteSeekBar.this.thumbX < NearDiscreteSeekBar.this.getWidth() - NearDiscreteSeekBar.this.getEnd() - (NearDiscreteSeekBar.this.progressScaleRadius - NearDiscreteSeekBar.this.backgroundRadius)) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
                }
            }
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            // The selected stop's number is the spoken description, and the node reports the
            // imported section seek bar class as its class name.
            node.setContentDescription("" + NearDiscreteSeekBar.this.thumbIndex);
            node.setClassName(Theme1SectionSeekBar.class.getName());
            node.setBoundsInParent(getVirtualBounds(virtualViewId));
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED);
            return false;
        }
    }
}
