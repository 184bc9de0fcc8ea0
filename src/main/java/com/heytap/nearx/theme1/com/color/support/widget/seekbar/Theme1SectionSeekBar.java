/*
 * Draws and drives a horizontal stepped slider whose thumb rests on one of sectionCount + 1 evenly
 * spaced stops, from index 0 to sectionCount. Touch handling turns finger travel into a snapped
 * stop position and eases the thumb toward it with short ValueAnimators. It reports index changes,
 * drag start and drag end through OnSectionSeekBarChangeListener, with a haptic pulse on each
 * index change. Drawing, touch handling and the accessibility helper share two values: thumbIndex
 * for the logical stop, and thumbX for the pixel offset from the first stop, mirrored in
 * right-to-left layouts.
 */
package com.heytap.nearx.theme1.com.color.support.widget.seekbar;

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

import com.brivozo.R;

import app.util.haptic.HapticUtil;
import lib.ui.widget.core.util.animation.curve.bezier.BezierInterpolator;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;

import java.util.List;

@Deprecated
public class Theme1SectionSeekBar extends View {
    /**
     * Fallback colors that resolveColor uses when the matching styled attribute is absent; the
     * track default is black at low alpha.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = Color.argb(0x0C, 0x0, 0x0, 0x0);
    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181");
    private final String TAG = Theme1SectionSeekBar.class.getSimpleName();
    // 均分刻度数量
    private int sectionCount = 3;
    // 拖动排除的偏差值
    private int touchSlop = 0;
    /**
     * Logical stop, kept within 0..sectionCount by positionToIndex, setNumber and setThumbIndex;
     * in right-to-left layouts index 0 sits at the right end.
     */
    int thumbIndex = 0;
    /**
     * Set by startTracking and cleared by stopTracking; decides whether a move event drags the
     * thumb or still waits for the touch slop.
     */
    private boolean isDragging = false;
    private RectF trackRect = new RectF();
    /**
     * 原始坐标
     */
    float thumbX = -1;
    /**
     * Eased, snapped thumb position during a drag; handleDragMove animates from it and blends it
     * with the raw finger offset. It is reset together with targetX whenever thumbX is recomputed
     * from the index.
     */
    float animatedX;
    /**
     * 手指移动的坐标
     */
    float rawThumbX;
    /**
     * Stop the move animation is already heading for, so repeated moves toward the same stop do
     * not restart it.
     */
    private float targetX;
    /**
     * Reference point for the touch slop check in onTouchEvent.
     */
    private float initialTouchX;
    private float lastTouchX;
    /**
     * Finger x and thumbX captured when a drag begins; handleDragMove adds the finger's travel
     * since then to the saved offset, so the thumb keeps its distance from the finger instead of
     * jumping under it.
     */
    private float dragStartTouchX;
    private float dragStartThumbX;
    OnSectionSeekBarChangeListener listener;
    /**
     * Created lazily on first use and reused, with values replaced on each start:
     * thumbMoveAnimator eases between stops while dragging, settleAnimator runs on release and
     * radiusAnimator runs on press.
     */
    private ValueAnimator thumbMoveAnimator;
    private ValueAnimator settleAnimator;
    private ValueAnimator radiusAnimator;
    /**
     * Cancelled at the start of each drag move when non-null.
     */
    private ValueAnimator pendingAnimator;
    private SectionSeekBarAccessibilityHelper accessibilityHelper;

    /**
     * 升色和默认色
     */
    private ColorStateList progressColor;
    private ColorStateList thumbColor;
    private ColorStateList backgroundColor;
    /**
     * 高度
     */
    private int progressRadius;
    /**
     * 默认高度
     */
    int progressRadiusStart;
    /**
     * 最大高度
     */
    private int progressScaleRadius;
    /**
     * 坐标半径
     */
    private int thumbRadius;
    /**
     * 最大坐标半径
     */
    private int thumbScaleRadius;
    /**
     * 默认坐标半径
     */
    int thumbRadiusStart;
    private int backgroundRadius;

    /**
     * One shared Paint; onDraw changes its color before each shape, so the order of the color and
     * draw calls matters.
     */
    private Paint paint;

    public Theme1SectionSeekBar(Context context) {
        this(context, (AttributeSet) null);
    }

    public Theme1SectionSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorSectionSeekBarStyle);
    }

    public Theme1SectionSeekBar(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.setForceDark(this, false);
        // Attribute values fall back to dp defaults: thumb 4, thumb pressed 5, progress 7,
        // progress pressed 12, track 2.665.
        TypedArray a = context
                .obtainStyledAttributes(attrs, R.styleable.Theme1SectionSeekBar,
                        defStyleAttr, 0);
        thumbColor = a.getColorStateList(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarThumbColor);
        thumbRadius = a.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarThumbRadius,
                (int) dipToPx(4.0f));
        thumbScaleRadius = a.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarThumbScaleRadius,
                (int) dipToPx(5.0f));
        progressScaleRadius = a.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarProgressScaleRadius,
                (int) dipToPx(12.0f));
        progressColor = a.getColorStateList(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarProgressColor);
        progressRadius = a.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarProgressRadius,
                (int) dipToPx(7.0f));
        backgroundColor = a.getColorStateList(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarBackgroundColor);
        backgroundRadius = a.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarBackgroundRadius,
                (int) dipToPx(2.665f));
        a.recycle();
        // Radii are forced into thumbRadius <= progressRadius <= progressScaleRadius and
        // thumbRadius <= thumbScaleRadius, so the colored circle is at least as large as the thumb
        // and pressed sizes never shrink; a 3 dp progress radius with the default 4 dp thumb
        // becomes 4 dp.
        if (thumbScaleRadius < thumbRadius) {
            thumbScaleRadius = thumbRadius;
        }
        if (progressRadius < thumbRadius) {
            progressRadius = thumbRadius;
        }
        if (progressScaleRadius < progressRadius) {
            progressScaleRadius = progressRadius;
        }
        // Resting radii that onDraw draws with and that animateRadiusProgress uses as start
        // values.
        progressRadiusStart = progressRadius;
        thumbRadiusStart = thumbRadius;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        // Registers one virtual node covering the view so accessibility services can read the
        // index.
        accessibilityHelper = new SectionSeekBarAccessibilityHelper(this);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        if (Build.VERSION.SDK_INT >= 16) {
            ViewCompat
                    .setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        accessibilityHelper.invalidateRoot();
    }

    private int getEnd() {
        return getPaddingRight();
    }

    /**
     * Usable travel for the thumb: the inner width minus a progressScaleRadius margin on each
     * side, so the largest circle fits at both end stops. Example: 320 px wide, no padding and a
     * 24 px radius give 272 px.
     */
    private int getSeekBarWidth() {
        return getWidth() - getStart() - getEnd() - (progressScaleRadius * 2);
    }

    private int getStart() {
        return getPaddingLeft();
    }

    public int getThumbIndex() {
        return thumbIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // -1 marks a thumb that has never been placed; the first draw derives it from the index.
        if (thumbX == -1) {
            updateThumbX();
            animatedX = thumbX;
            targetX = animatedX;
        }
        // Vertical center of the content area: with height 60, top padding 10 and bottom padding 0
        // it is (50 >> 1) + 10 = 35.
        int centerY = (getHeight() - getPaddingBottom() - getPaddingTop() >> 1) + getPaddingTop();

        // draw background
        int start = getStart();
        // Track ends are inset by progressScaleRadius - backgroundRadius, so the center of each
        // rounded end lands on the first and last stop.
        int backgroundStart = start
                + (progressScaleRadius - backgroundRadius);
        int end = getEnd();
        int backgroundEnd = getWidth() - end
                - (progressScaleRadius - backgroundRadius);
        trackRect.set(backgroundStart, centerY - backgroundRadius, backgroundEnd,
                centerY + backgroundRadius);
        // Colors follow the drawable state, so setPressed during a drag can switch to the pressed
        // entries of the ColorStateList.
        paint.setColor(resolveColor(backgroundColor, DEFAULT_BACKGROUND_COLOR));
        canvas.drawRoundRect(trackRect, backgroundRadius,
                backgroundRadius, paint);

        // 画progress
        int progressStart = getStart() + progressScaleRadius;
        paint.setColor(resolveColor(progressColor, DEFAULT_PROGRESS_COLOR));

        // Circles are drawn at progressStart + thumbX, and thumbX is already mirrored for
        // right-to-left; the radii come from the package-visible resting fields.
        canvas.drawCircle(progressStart + thumbX, centerY, progressRadiusStart, paint);

        // 画滑动圆
        paint.setColor(resolveColor(thumbColor, Color.WHITE));
        canvas.drawCircle(progressStart + thumbX, centerY, thumbRadiusStart, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the pixel position only when the width changes to a nonzero value; height
        // changes keep the current thumb position.
        if (w != oldw && w != 0) {
            updateThumbX();
            animatedX = thumbX;
            targetX = animatedX;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Any mode other than EXACTLY, including AT_MOST, ignores the given size. Height then fits
        // the largest circle plus vertical padding and width defaults to 252 dp. Example: at
        // density 2 with a 12 dp scale radius and no padding, height is 48 px.
        int lineHeight = (progressScaleRadius << 1) + getPaddingBottom()
                + getPaddingTop();
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : dipToPx(252);
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : lineHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores touches; otherwise every event is consumed so the view receives
        // the whole gesture.
        if (!isEnabled()) {
            return false;
        }
        event.getActionIndex();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press snaps the animation state to the current stop, starts tracking at once
                // and starts the radius grow animation.
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                if (isDragging) {
                    handleDragMove(event, x);
                } else if (Math.abs(x - initialTouchX) > touchSlop) {
                    dragStartTouchX = event.getX();
                    dragStartThumbX = thumbX;
                    startDragging(event);
                }
                lastTouchX = x;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release or cancel ends the drag and notifies the listener. The settle animation
                // runs in both cases, taking the radii back to rest and x onto thumbIndex's stop.
                if (isDragging) {
                    if (thumbMoveAnimator != null) {
                        thumbMoveAnimator.cancel();
                    }
                    setPressed(false);
                    stopTracking();
                }
                animateSettle();
                break;
            default:
        }
        return true;
    }

    /**
     * Keeps scrolling parents from taking the gesture while the thumb is dragged.
     */
    private void disallowParentIntercept() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void updateThumbX() {
        int width = getSeekBarWidth();
        // Integer arithmetic truncates: with 301 px and 3 sections, index 1 gives 100 rather than
        // 100.33, so thumbX can sit up to a pixel short of indexToTrackX for the same index.
        thumbX = thumbIndex * width / sectionCount;
        if (isLayoutRtl()) {
            thumbX = (width - thumbX);
        }
    }

    final void sendAccessibilityEvent() {
        // Only performs haptic feedback through HapticUtil with fixed arguments; handleDragMove
        // calls it once per index change.
        HapticUtil.performHaptic(this, 302, 0);
    }

    private void animateSettle() {

        float settleX = indexToTrackX(thumbIndex);
        if (settleAnimator == null) {
            settleAnimator = new ValueAnimator();
            settleAnimator.setDuration(120);
            // On API 21 and below the animator keeps ValueAnimator's default interpolator.
            if (Build.VERSION.SDK_INT > 21) {
                settleAnimator.setInterpolator(new BezierInterpolator(0.0, 0.0, 0.2, 1.0, true));
            }
            settleAnimator.addUpdateListener(new ProgressUpdateListener(this));
        }

        // Property names let the update listener look values up with getAnimatedValue; both radii
        // run from their pressed size back to the resting size.
        PropertyValuesHolder holder_scale = PropertyValuesHolder.ofInt("progress", progressScaleRadius, progressRadius);
        PropertyValuesHolder holder_radius = PropertyValuesHolder.ofInt("radius", thumbScaleRadius, thumbRadius);

        // Animates x only when the thumb is off its stop; the exact float comparison means even a
        // sub-pixel gap produces a move.
        boolean xShouldChange = thumbX != settleX;
        if (xShouldChange) {
            PropertyValuesHolder holder_xpos = PropertyValuesHolder.ofFloat("thumbX", thumbX, settleX);
            settleAnimator.setValues(holder_radius, holder_scale, holder_xpos);

        } else {
            settleAnimator.setValues(holder_radius, holder_scale);
        }

        // Stops the press growth so it cannot keep running against the shrink.
        if (radiusAnimator != null) {
            radiusAnimator.cancel();
        }
        settleAnimator.start();
    }

    private void animateRadiusProgress() {
        if (radiusAnimator == null) {
            radiusAnimator = new ValueAnimator();
            radiusAnimator.setDuration(150);
            if (Build.VERSION.SDK_INT > 21) {
                radiusAnimator.setInterpolator(new BezierInterpolator(0.0, 0.0, 0.2, 1.0, true));
            }
            radiusAnimator.addUpdateListener(new RadiusUpdateListener(this));
        }
        // Skipped when progressRadiusStart already equals progressScaleRadius, in which case the
        // thumb radius is not animated either.
        if (progressRadiusStart != progressScaleRadius) {
            PropertyValuesHolder holder_radius = PropertyValuesHolder.ofInt("radius", thumbRadiusStart, thumbScaleRadius);
            PropertyValuesHolder holder_scale = PropertyValuesHolder.ofInt("progress", progressRadiusStart, progressScaleRadius);
            radiusAnimator.setValues(holder_radius, holder_scale);
            radiusAnimator.start();
        }

    }

    /**
     * Falls back to color when no list is set; otherwise picks the entry for the current drawable
     * state, with color as the default for unmatched states.
     */
    private int resolveColor(ColorStateList colorStateList, int color) {
        if (colorStateList == null)
            return color;
        color = colorStateList.getColorForState(getDrawableState(), color);
        return color;
    }


    private void startDragging(MotionEvent event) {
        setPressed(true);
        startTracking();
        disallowParentIntercept();
    }

    /**
     * Maps a track offset to the nearest stop, mirroring first in right-to-left layouts, and
     * clamps to 0..sectionCount. Example: 300 px, 3 sections and offset 140 give round(1.4) = 1
     * left-to-right and round(1.6) = 2 right-to-left.
     */
    final int positionToIndex(float position) {
        int trackWidth = getSeekBarWidth();
        float mappedPosition = isLayoutRtl() ? trackWidth - position : position;

        int index = Math.round(mappedPosition * sectionCount / trackWidth);
        return Math.max(0, Math.min(index, sectionCount));
    }

    private void handleTouchDown(MotionEvent event) {
        dragStartTouchX = event.getX();
        dragStartThumbX = thumbX;
        lastTouchX = event.getX();
        // At press time the finger has not moved, so delta is zero and the index comes from the
        // thumb's current offset, not from where the finger landed.
        float delta = lastTouchX - dragStartTouchX;
        float startRawX = dragStartThumbX + delta;
        startRawX = clampToTrackWidth(startRawX);
        int index = positionToIndex(startRawX);
        animatedX = indexToTrackX(index);
        targetX = animatedX;
        startDragging(event);
        animateRadiusProgress();
    }

    private float clampToTrackWidth(float x) {
        int trackWidth = getSeekBarWidth();
        return Math.max(0, Math.min(x, trackWidth));
    }

    /**
     * Inverse of positionToIndex in float math: 300 px, 3 sections and index 2 give 200
     * left-to-right and 100 right-to-left.
     */
    private float indexToTrackX(int index) {
        int trackWidth = getSeekBarWidth();
        float position = (trackWidth * index / (float) sectionCount);
        position = Math.max(0, Math.min(position, trackWidth));
        // 如果是RTL，需要反转
        return isLayoutRtl() ? (trackWidth - position) : position;
    }

    void stopTracking() {
        isDragging = false;
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }

    void startTracking() {
        isDragging = true;
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
    }

    private void handleDragMove(MotionEvent event, float x) {
        if (pendingAnimator != null) {
            pendingAnimator.cancel();
        }
        // Raw offset is the saved thumb offset plus finger travel, clamped to the track.
        float delta = x - dragStartTouchX;
        float startRawX = dragStartThumbX + delta;
        startRawX = clampToTrackWidth(startRawX);

        int index = positionToIndex(startRawX);
        float rawPosition = indexToTrackX(index);
        rawThumbX = startRawX;

        // Starts a new 100 ms ease only toward a stop that differs from both where the animation
        // is and where it is heading; cancelling first makes the new run start from the current
        // animatedX.
        if (animatedX != rawPosition && targetX != rawPosition) {

            targetX = rawPosition;
            if (thumbMoveAnimator == null) {
                thumbMoveAnimator = new ValueAnimator();
                thumbMoveAnimator.setDuration(100);
                if (Build.VERSION.SDK_INT > 21) {
                    thumbMoveAnimator.setInterpolator(new BezierInterpolator(0.0, 0.0, 0.25, 1.0, true));
                }
                thumbMoveAnimator.addUpdateListener(new ThumbUpdateListener(this));
            }
            thumbMoveAnimator.cancel();
            thumbMoveAnimator.setFloatValues(animatedX, rawPosition);
            thumbMoveAnimator.start();
        }
        // Drawn position is 80% eased stop and 20% raw finger. Example: 300 px, 3 sections, thumb
        // at 100, finger moved +70: raw 170 snaps to 200. While animatedX is still 100, thumbX is
        // 80 + 34 = 114 and the index stays 1. Once animatedX reaches 200, thumbX is 160 + 34 =
        // 194 and the index becomes 2.
        thumbX = animatedX * 0.8f + rawThumbX * 0.19999999f;
        invalidate();

        int newIndex = positionToIndex(thumbX);
        // Listener and haptic fire only when the index derived from the drawn position changes,
        // not on every move.
        if (thumbIndex != newIndex) {
            thumbIndex = newIndex;
            // 更新index
            if (listener != null) {
                // 回调,更新啊
                listener.onProgressChanged(this, newIndex);
            }
            // 震动
            sendAccessibilityEvent();
        }
    }

    /**
     * 设置均分份数
     *
     * @param num 份数
     */
    public void setNumber(int num) {
        // At least one section, so divisions by sectionCount never divide by zero, and the index
        // is clamped into the new range. Without a width the pixel position is not recomputed
        // here, and the listener is not called.
        sectionCount = num < 1 ? 1 : num;
        if (thumbIndex > sectionCount) {
            thumbIndex = sectionCount;
        }
        if (getWidth() != 0) {
            updateThumbX();
            invalidate();
        }
    }

    public void setOnSectionSeekBarChangeListener(OnSectionSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Out-of-range values are ignored without error. The thumb jumps without animation and the
     * listener is not called.
     */
    public void setThumbIndex(int newIndex) {
        if (newIndex < 0 || newIndex > sectionCount) {
            return;
        }
        thumbIndex = newIndex;

        // Before layout the position is computed later by onSizeChanged, or by onDraw while thumbX
        // is still -1.
        if (getWidth() != 0) {
            updateThumbX();
            animatedX = thumbX;
            targetX = animatedX;

            invalidate();
        }
    }

    public boolean isLayoutRtl() {
        // Layout direction is checked only above API 16; older versions report left-to-right.
        if (Build.VERSION.SDK_INT > 16) {
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                return true;
            }
        }

        return false;
    }

    /**
     * 转换dp到像素
     *
     * @param dip dp数
     * @return 像素
     */
    private int dipToPx(int dip) {
        // The cast truncates toward zero, so fractional pixels are dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, getResources().getDisplayMetrics());
    }

    private float dipToPx(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getResources().getDisplayMetrics());
    }

    public interface OnSectionSeekBarChangeListener {

        /**
         * 当切换的时候
         *
         * @param colorSectionSeekBar 当前slider
         * @param index               当前位置标示
         */
        void onProgressChanged(Theme1SectionSeekBar colorSectionSeekBar, int index);

        /**
         * 开始拖动
         *
         * @param colorSectionSeekBar 当前slider
         */
        void onStartTrackingTouch(Theme1SectionSeekBar colorSectionSeekBar);

        /**
         * 停止拖动
         *
         * @param colorSectionSeekBar 当前slider
         */
        void onStopTrackingTouch(Theme1SectionSeekBar colorSectionSeekBar);
    }

    /**
     * Exposes the whole bar as one virtual view with id 0 and reports the index through event item
     * counts and the node's content description.
     */
    private final class SectionSeekBarAccessibilityHelper extends ExploreByTouchHelper {
        private Rect hostBounds = new Rect();

        public SectionSeekBarAccessibilityHelper(View forView) {
            super(forView);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            // Any point inside the view maps to virtual view 0; points outside return -1.
            return x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight() ? 0 : -1;
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            for (int i = 0; i < 1; i++) {
                virtualViewIds.add(i);
            }
        }

        @Override
        protected void onPopulateEventForVirtualView(int virtualViewId,
                                                     AccessibilityEvent event) {
            String simpleName = SectionSeekBarAccessibilityHelper.class.getSimpleName();
            event.getText().add(simpleName);
            // Reports sectionCount as the item count and thumbIndex as the current item, with the
            // helper's class name as event text.
            event.setItemCount(sectionCount);
            event.setCurrentItemIndex(thumbIndex);
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId,
                                                    AccessibilityNodeInfoCompat node) {
            // Description is the bare index number; bounds are the full view.
            node.setContentDescription(thumbIndex + "");
            node.setClassName(Theme1SectionSeekBar.class.getName());
            node.setBoundsInParent(getVirtualViewBounds(virtualViewId));
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host,
                                                      AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (Theme1SectionSeekBar.this.isEnabled()) {
                // Scroll actions are offered only while the bar is enabled, by comparing thumbX
                // with the track's end positions in view coordinates.
                if (thumbX > getStart() + progressScaleRadius
                        - backgroundRadius) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
                }
                if (thumbX < getWidth() - getEnd()
                        - (progressScaleRadius - backgroundRadius)) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
                }
            }
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action,
                                                        Bundle arguments) {
            // Every action only announces a selection event and reports it as unhandled; the thumb
            // does not move.
            sendEventForVirtualView(virtualViewId,
                    AccessibilityEvent.TYPE_VIEW_SELECTED);
            return false;
        }

        private Rect getVirtualViewBounds(int virtualViewId) {
            // Reuses one Rect, so every call returns the same instance.
            hostBounds.left = 0;
            hostBounds.top = 0;
            hostBounds.right = getWidth();
            hostBounds.bottom = getHeight();
            return hostBounds;
        }
    }
}
