/*
 * Draws and drives a horizontal seek bar in one of two modes, chosen by NearManager.isTheme2().
 * When that call returns true, the widget hands measuring, drawing, touch and the progress values
 * to the parent seek bar, and only copies its colors into the platform tint lists. Otherwise it
 * keeps its own max, progress and secondary progress and paints the track, progress and
 * three-layer thumb itself. On that custom path, a touch down sets the progress from the finger
 * position, and each move updates it either relative to the last applied x or from the absolute
 * finger x. touchAnim and releaseAnim animate the thumb radii and the track thickness, while a
 * velocity-driven spring stretches the thumb during fast drags. Accessibility goes through an
 * ExploreByTouchHelper that exposes one virtual view covering the whole widget.
 */
package com.heytap.nearx.uikit.widget.seekbar

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.SeekBar

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper

import com.heytap.nearx.uikit.NearManager
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.animation.BezierInterpolator
import com.heytap.nearx.uikit.internal.widget.rebound.SpringSystem
import com.heytap.nearx.uikit.internal.widget.rebound.core.Spring
import com.heytap.nearx.uikit.internal.widget.rebound.core.SpringConfig
import com.heytap.nearx.uikit.internal.widget.rebound.core.SpringListener

/**
 * 功能描述：     自定义滑竿
 */
open class NearSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.NearSeekBarStyle
) : NearAppCompatSeekBar(context, attrs, defStyleAttr) {

    //Accessibility
    private var mExploreByTouchHelper: PatternExploreByTouchHelper? = null

    /**
     * Obtained afresh on each ACTION_DOWN and fed every move; trackTouchEvent reads its x velocity
     * to drive the fast-move spring. Moves dereference it with !!, so they rely on a down having
     * been handled here first.
     */
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * Finger x at touch down; the touch-slop test in ACTION_MOVE measures against it while no drag
     * is active.
     */
    private var mTouchDownX: Float = 0.toFloat()
    /**
     * Set and cleared together with mIsDragging by onStartTrackingTouch, onStopTrackingTouch and
     * handleDown; moves change progress only while both are true. onSizeChanged clears only this
     * one, so the next move that passes the slop starts a fresh drag.
     */
    private var mStartDragging: Boolean = false
    /**
     * Filled from the system's scaled touch slop in initView, so it stays 0 on the theme2 path.
     */
    private var mTouchSlop: Int = 0
    private var mIsDragging: Boolean = false
    /**
     * Created only in initView; onDraw dereferences it with !! only on the branch where isTheme2
     * is false, the same condition under which init calls initView.
     */
    private var mPaint: Paint? = null

    //背景颜色
    var barColor: ColorStateList? = null
        set(barColor) {
            // Under theme2 on API 21+ the color also becomes the platform progress background
            // tint; on the custom path onDraw uses it in place of mBackgroundColor whenever it is
            // non-null.
            field = barColor
            if (NearManager.isTheme2() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progressBackgroundTintList = barColor
            }
            invalidate()
        }
    /**
     * Upper bound for mProgress and mSecondaryProgress on the custom path; setMax turns negative
     * values into 0.
     */
    private var mMax = 100
    /**
     * Kept here as well as in the parent so the custom touch code can notify the listener
     * directly.
     */
    private var mOnSeekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null
    private var mManager: AccessibilityManager? = null

    /**
     * Reused on every draw so onDraw allocates no rectangles.
     */
    private val mBackgroundRect = RectF()
    private val mProgressRect = RectF()
    private val mSecondaryProgressRect = RectF()

    /**
     * x at which progress last changed. trackTouchEvent moves it only when the rounded step is
     * non-zero, so slow drags add up: with a 300 px bar and max 100 one step is 3 px, so a 1 px
     * move rounds to 0 and a second 1 px move (2 px in total) rounds to 1.
     */
    private var mLastX: Float = 0f

    //加速度运动的缩放比例
    private var mFastMoveScaleOffsetX: Float = 0F
    //属性动画实例
    private var mAnimator: ValueAnimator? = null
    /**
     * Multiplies the background and progress half-heights in onDraw; animated from 1 to
     * amplificationFactor by touchAnim and back to 1 by releaseAnim.
     */
    private var factor = 1f
    /**
     * Current outer-ring, middle-disc and inner-thumb radii read by onDraw. ensureThumb sets them
     * to their rest values, and the two animators move them between rest and pressed sizes.
     */
    private var mCurThumbOutRadius: Float = 0f
    private var mCurProgressRadius: Float = 0f
    private var mCurThumbRadius: Float = 0f
    /**
     * Scratch bounds for the half-circle caps and thumb arcs.
     */
    private val mTempRect = RectF()
    private var mAccessibilityEventSender: AccessibilityEventSender? = null
    /**
     * Compared with MOVE_BY_DEFAULT (relative tracking) and MOVE_BY_FINGER (absolute tracking);
     * with any other value a drag changes no progress.
     */
    private var mMoveType: Int = 0
    private val mSpringSystem: SpringSystem = SpringSystem.create()
    //快速移动的锚
    private val mFastMoveSpring: Spring = mSpringSystem.createSpring()
    /**
     * Spring with Origami tension 500 and friction 30; its current value becomes
     * mFastMoveScaleOffsetX.
     */
    private val mFastMoveSpringConfig: SpringConfig = SpringConfig.fromOrigamiTensionAndFriction(
            500.0, 30.0)
    /**
     * Used for the RectF overload of drawRoundRect below API 21, where the float-coordinate
     * overload is unavailable.
     */
    private var mScaleRectF = RectF()

    /**
     * Custom-path progress values, kept within 0..mMax by the setters and the touch handlers.
     */
    private var mProgress: Int = 0
    private var mSecondaryProgress: Int = 0
    //Thumb颜色
    private var mThumbColor: ColorStateList? = null
    //Thumb半径
    private var mThumbRadius: Float = 0.toFloat()
    //Thumb放大的圆半径
    private var mThumbScaleRadius: Float = 0.toFloat()
    /**
     * Outer thumb ring radius at rest and while pressed.
     */
    private var mThumbOutRadius: Float = 0.toFloat()
    private var mThumbOutScaleRadius: Float = 0.toFloat()
    /**
     * Radius of the middle disc while pressed. It is also the inset at each end of the thumb's
     * travel and half the minimum measured height.
     */
    private var mProgressScaleRadius: Float = 0.toFloat()
    //进度颜色（覆盖在进度条背景颜色之上）
    private var mProgressColor: ColorStateList? = null
    /**
     * Half-height of the progress bar at rest, and also the rest radius the middle disc returns to
     * via ensureThumb and releaseAnim.
     */
    private var mProgressRadius: Float = 0.toFloat()
    //背景颜色
    private var mBackgroundColor: ColorStateList? = null
    //背景半径
    private var mBackgroundRadius: Float = 0.toFloat()
    private var mSecondaryProgressColor: ColorStateList? = null

    /**
     * Same tint sync as barColor, applied to the progress; onDraw prefers it over mProgressColor.
     */
    var progressColor: ColorStateList? = null
        set(progressColor) {
            field = progressColor
            if (NearManager.isTheme2() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progressTintList = progressColor
            }
            invalidate()
        }
    /**
     * Same tint sync for the thumb; onDraw prefers it over mThumbColor for the inner disc.
     */
    var thumbColor: ColorStateList? = null
        set(thumbColor) {
            field = thumbColor
            if (NearManager.isTheme2() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                thumbTintList = thumbColor
            }
            invalidate()
        }
    /**
     * Same tint sync for secondary progress; onDraw prefers it over mSecondaryProgressColor.
     */
    var secondaryProgressColor: ColorStateList? = null
        set(secondaryProgressColor) {
            field = secondaryProgressColor
            if (NearManager.isTheme2() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                secondaryProgressTintList = secondaryProgressColor
            }
            invalidate()
        }

    //进度条放大系数
    private var amplificationFactor: Float = 0.toFloat()

    /**
     * Reads the style attributes, falling back to dp defaults converted to px. The three scale
     * radii all fall back to DEFAULT_PROGRESS_SCALE_RADIUS.
     */
    init {
        val array = context.obtainStyledAttributes(attrs,
                R.styleable.NearSeekBar, defStyleAttr, 0)

        mThumbColor = array.getColorStateList(R.styleable.NearSeekBar_nxThumbColor)
        mThumbRadius = array.getDimension(R.styleable.NearSeekBar_nxThumbRadiusSize,
                dpToPx(DEFAULT_THUMB_RADIUS))
        mThumbScaleRadius = array.getDimension(R.styleable.NearSeekBar_nxThumbScaleRadiusSize,
                dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS))
        mThumbOutRadius = array.getDimension(R.styleable.NearSeekBar_nxThumbOutRadiusSize,
                dpToPx(DEFAULT_THUMB_RADIUS))
        mThumbOutScaleRadius = array.getDimension(R.styleable.NearSeekBar_nxThumbOutScaleRadiusSize,
                dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS))
        mProgressScaleRadius = array.getDimension(R.styleable.NearSeekBar_nxProgressScaleRadiusSize,
                dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS))
        mProgressColor = array.getColorStateList(R.styleable.NearSeekBar_nxProgressColor)
        // Read in whole pixels, unlike the thumb radii. The fallback is truncated: 6dp at density
        // 2.75 gives 16.5 px, and toInt makes it 16.
        mProgressRadius = array.getDimensionPixelSize(R.styleable.NearSeekBar_nxProgressRadiusSize,
                dpToPx(DEFAULT_PROGRESS_RADIUS).toInt()).toFloat()
        mBackgroundColor = array.getColorStateList(R.styleable.NearSeekBar_nxBackground)
        mBackgroundRadius = array.getDimensionPixelSize(R.styleable.NearSeekBar_nxBackgroundRadiusSize,
                dpToPx(DEFAULT_BACKGROUND_RADIUS).toInt()).toFloat()
        mSecondaryProgressColor = array.getColorStateList(R.styleable.NearSeekBar_nxSecondaryProgressColor)
        // Read as a plain float; touchAnim scales the track thickness by this value, and a missing
        // attribute gives 2.
        amplificationFactor = array.getFloat(R.styleable.NearSeekBar_nxAmplificationFactor, 2f)

        // Recycled only after every attribute has been read.
        array.recycle()
        // Platform path: colors go into the tint lists, and max = mMax sets the parent's max to
        // 100 because setMax delegates to super under theme2.
        if (NearManager.isTheme2() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressTintList = mProgressColor
            progressBackgroundTintList = mBackgroundColor
            thumbTintList = mThumbColor
            secondaryProgressTintMode = PorterDuff.Mode.SRC_OVER
            secondaryProgressTintList = mSecondaryProgressColor
            max = mMax
        } else {
            // Custom path: initView must run first so mPaint, touch slop and the accessibility
            // helper exist before any draw or touch.
            initView()
            ensureThumb()
        }

        // The spring listener is installed on both paths.
        initAnimator()

    }

    /**
     * 锁住拖动，不让父布局拦截滑动事件
     */
    private fun attemptClaimDrag() {
        // Stops an enclosing scroller from stealing the horizontal drag once it has started.
        if (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(true)
        }

    }

    /**
     * Converts dp to px using the view's display metrics.
     */
    private fun dpToPx(dp: Float): Float {
        val resources = resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics)
    }

    /**
     * Puts the animated radii at their rest sizes so the first draw shows an unpressed thumb.
     */
    private fun ensureThumb() {
        mCurProgressRadius = mProgressRadius
        mCurThumbRadius = mThumbRadius
        mCurThumbOutRadius = mThumbOutRadius
    }

    /**
     * This getter and the two that follow return the parent's values under theme2 and the local
     * fields otherwise.
     */
    override fun getMax(): Int {
        return if (NearManager.isTheme2()) {
            super.getMax()
        } else {
            mMax
        }
    }

    override fun getProgress(): Int {
        return if (NearManager.isTheme2()) {
            super.getProgress()
        } else {
            mProgress
        }
    }

    override fun getSecondaryProgress(): Int {
        return if (NearManager.isTheme2()) {
            super.getSecondaryProgress()
        } else {
            mSecondaryProgress
        }
    }

    /**
     * Resolves the list against the current drawable state (for example pressed or disabled); a
     * null list or an unmatched state yields defaultColor.
     */
    private fun getColor(colorStateList: ColorStateList?, defaultColor: Int): Int {
        if (colorStateList == null) {
            return defaultColor
        }
        return colorStateList.getColorForState(
                drawableState, defaultColor)//返回与状态关联的颜色,状态必须存在,否则返回defaultColor
    }

    /**
     * Always paddingRight, even in RTL; RTL is handled by mirroring the progress arithmetic, not
     * by swapping start and end.
     */
    private val end: Int
        get() = paddingRight

    /**
     * Reports false below API 17, so those devices always lay out left to right.
     */
    final override fun isLayoutRtl(): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN &&
                getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * 获取最终进度（0-max）
     */
    private fun getProgressLimit(progress: Int): Int {
        // Example with mMax 100: -5 gives 0 and 130 gives 100.
        return Math.max(0, Math.min(progress, mMax))
    }

    private val start: Int
        get() = paddingLeft


    /**
     * Drops any pending announcement runnable so it does not run after detach.
     */
    override fun onDetachedFromWindow() {
        mAccessibilityEventSender?.let { removeCallbacks(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Paint order on the custom path: track, secondary progress with caps, progress with its start
     * cap, then the outer ring (still in the progress color), the middle disc in the shadow color
     * and the inner thumb in the thumb color.
     */
    override fun onDraw(canvas: Canvas) {
        if (NearManager.isTheme2()) {
            super.onDraw(canvas)
            return
        }
        // Both half-heights grow with factor, so during a touch the track thickens up to
        // amplificationFactor times its rest size.
        var radius = mBackgroundRadius
        var progressRadius = mProgressRadius
        radius *= factor
        progressRadius *= factor
        val color = if (barColor == null) mBackgroundColor else barColor
        mPaint!!.color = getColor(color, DEFAULT_BACKGROUND_COLOR)

        // Despite the names, spiltBarRight is the track's left edge and spiltBarLeft its right
        // edge; each lies one radius outside the thumb's travel, so a rounded end sits around the
        // thumb center at 0 and at max.
        val spiltBarRight = start + mProgressScaleRadius - radius
        val spiltBarLeft = width - end - mProgressScaleRadius + radius

        // Length of the thumb's travel. Example: width 400, no padding and mProgressScaleRadius 36
        // gives 328.
        val barLength = (width - end - mProgressScaleRadius * 2f - start)

        mBackgroundRect.set(
                spiltBarRight,
                (height shr 1) - radius,
                spiltBarLeft,
                (height shr 1) + radius
        )
        canvas.drawRoundRect(mBackgroundRect, radius, radius, mPaint!!)

        val progressLeft: Float
        val secondaryRight: Float
        val progressRight: Float

        // In RTL, progress starts at the right end and grows leftward. Example: progress 25 of 100
        // with a 328 px bar gives progressLeft 364 and progressRight 282.
        if (isLayoutRtl) {
            progressLeft = start + mProgressScaleRadius + barLength
            progressRight = progressLeft - mProgress * barLength / mMax
            secondaryRight = progressLeft - mSecondaryProgress * barLength / mMax
        } else {
            progressLeft = start + mProgressScaleRadius
            progressRight = start + mProgressScaleRadius + mProgress * barLength / mMax
            secondaryRight = start + mProgressScaleRadius + mSecondaryProgress * barLength / mMax
        }


        // Thumb center, clamped to the travel range.
        val _rightTemp = Math.max(
                start + mProgressScaleRadius,
                Math.min(
                        start + mProgressScaleRadius + barLength,
                        progressRight
                )
        )
        val secondaryColor = if (secondaryProgressColor == null) mSecondaryProgressColor else secondaryProgressColor
        mPaint!!.color = getColor(secondaryColor, DEFAULT_SECONDARYPROGRESS_COLOR)
        // Square-ended secondary band; the rounded ends come from the arcs below.
        mSecondaryProgressRect.set(progressLeft, mBackgroundRect.top, secondaryRight, mBackgroundRect.bottom)
        canvas.drawRect(mSecondaryProgressRect, mPaint!!)

        // A half disc always caps the starting edge; the far edge gets one only when secondary
        // progress is full. With the center included, a 180° sweep from 90° draws the left half
        // and one from -90° draws the right half.
        if (isLayoutRtl) {
            mTempRect.set(spiltBarLeft - 2 * radius, mBackgroundRect.top, spiltBarLeft, mBackgroundRect.bottom)
            canvas.drawArc(mTempRect, (-DIRECTION_90).toFloat(), DIRECTION_180.toFloat(), true, mPaint!!)
            if (mSecondaryProgress == mMax) {
                mTempRect.set(spiltBarRight, mBackgroundRect.top, spiltBarRight + 2 * radius, mBackgroundRect.bottom)
                canvas.drawArc(mTempRect, DIRECTION_90.toFloat(), DIRECTION_180.toFloat(), true, mPaint!!)
            }
        } else {
            mTempRect.set(spiltBarRight, mBackgroundRect.top, spiltBarRight + 2 * radius, mBackgroundRect.bottom)
            canvas.drawArc(mTempRect, DIRECTION_90.toFloat(), DIRECTION_180.toFloat(), true, mPaint!!)
            if (mSecondaryProgress == mMax) {
                mTempRect.set(spiltBarLeft - 2 * radius, mBackgroundRect.top, spiltBarLeft, mBackgroundRect.bottom)
                canvas.drawArc(mTempRect, (-DIRECTION_90).toFloat(), DIRECTION_180.toFloat(), true, mPaint!!)
            }
        }

        val progressColor = if (progressColor == null) mProgressColor else progressColor
        mPaint!!.color = getColor(progressColor, DEFAULT_PROGRESS_COLOR)
        // The progress band uses progressRadius, so it can be thinner than the background track.
        mProgressRect.set(progressLeft, (height shr 1) - progressRadius,
                _rightTemp, (height shr 1) + progressRadius)
        canvas.drawRect(mProgressRect, mPaint!!)

        // In RTL, spiltBarLeft - radius equals progressLeft, so in both directions the cap is
        // centered on the progress start.
        if (isLayoutRtl) {
            mTempRect.set(spiltBarLeft - radius - progressRadius, mProgressRect.top,
                    spiltBarLeft - radius + progressRadius, mProgressRect.bottom)
            canvas.drawArc(mTempRect, (-DIRECTION_90).toFloat(), DIRECTION_180.toFloat(), true, mPaint!!)
        } else {
            mTempRect.set(progressLeft - progressRadius, mProgressRect.top,
                    progressLeft + progressRadius, mProgressRect.bottom)
            canvas.drawArc(mTempRect, DIRECTION_90.toFloat(), DIRECTION_180.toFloat(), true, mPaint!!)
        }


        // Left and right edges of the three thumb layers, all centered on the clamped thumb
        // position.
        var mProgressRadiusLeft = _rightTemp - mCurProgressRadius
        var mProgressRadiusRight = _rightTemp + mCurProgressRadius
        var mThumRadiusLeft = _rightTemp - mCurThumbRadius
        var mThumRadiusRight = _rightTemp + mCurThumbRadius
        var mThumOutRadiusLeft = _rightTemp - mCurThumbOutRadius
        var mThumOutRadiusRight = _rightTemp + mCurThumbOutRadius
        //缩放偏移值
        val scaleOffsetX = mFastMoveScaleOffsetX * FAST_MOVE_SCALE_RANGE
        // A positive offset (moving right) pushes the left edges out, so the stretch trails the
        // motion. Otherwise the right edges move by -scaleOffsetX. Example: spring value -24
        // becomes -43.2 and widens the right side by 43.2 px; a value of 0 changes nothing.
        if (mFastMoveScaleOffsetX > 0) {
            // 向右运动
            mProgressRadiusLeft -= scaleOffsetX
            mThumRadiusLeft -= scaleOffsetX
            mThumOutRadiusLeft -= scaleOffsetX
        } else {
            // 向左运动
            mProgressRadiusRight -= scaleOffsetX
            mThumRadiusRight -= scaleOffsetX
            mThumOutRadiusRight -= scaleOffsetX
        }

        // The float-coordinate drawRoundRect exists only on API 21+; older devices go through
        // mScaleRectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(mThumOutRadiusLeft, (height shr 1) - mCurThumbOutRadius,
                    mThumOutRadiusRight, (height shr 1) + mCurThumbOutRadius,
                    mCurThumbOutRadius, mCurThumbOutRadius,
                    mPaint!!)
        } else {
            mScaleRectF.set(mThumOutRadiusLeft, (height shr 1) - mCurThumbOutRadius,
                    mThumOutRadiusRight, (height shr 1) + mCurThumbOutRadius)
            canvas.drawRoundRect(mScaleRectF, mCurThumbOutRadius, mCurThumbOutRadius, mPaint!!)
        }
        // The middle disc is painted over the outer ring in the shadow color.
        mPaint!!.color = resources.getColor(R.color.nx_color_seekbar_thumb_background_shadow)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(mProgressRadiusLeft, (height shr 1) - mCurProgressRadius,
                    mProgressRadiusRight, (height shr 1) + mCurProgressRadius,
                    mCurProgressRadius, mCurProgressRadius,
                    mPaint!!)
        } else {
            mScaleRectF.set(mProgressRadiusLeft, (height shr 1) - mCurProgressRadius,
                    mProgressRadiusRight, (height shr 1) + mCurProgressRadius)
            canvas.drawRoundRect(mScaleRectF, mCurProgressRadius, mCurProgressRadius, mPaint!!)
        }

        // The inner thumb is painted last, so it sits on top of the other layers.
        val color2 = if (thumbColor == null) mThumbColor else thumbColor
        mPaint!!.color = getColor(color2, DEFAULT_THUMB_COLOR)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(mThumRadiusLeft, (height shr 1) - mCurThumbRadius,
                    mThumRadiusRight, (height shr 1) + mCurThumbRadius,
                    mCurThumbRadius, mCurThumbRadius,
                    mPaint!!)
        } else {
            mScaleRectF.set(mThumRadiusLeft, (height shr 1) - mCurThumbRadius,
                    mThumRadiusRight, (height shr 1) + mCurThumbRadius)
            canvas.drawRoundRect(mScaleRectF, mCurThumbRadius, mCurThumbRadius, mPaint!!)
        }


    }

    /**
     * Height is at least twice mProgressScaleRadius plus vertical padding, and an exact spec is
     * honored only when it is not smaller. Example: radius 36 with no padding gives 72, and both
     * EXACTLY 50 and AT_MOST 200 measure 72.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (NearManager.isTheme2()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val mMeasuredHeight = Math.round(mProgressScaleRadius * 2) + paddingTop + paddingBottom
        val height: Int
        if (MeasureSpec.EXACTLY == mode && heightSize >= mMeasuredHeight) {
            height = heightSize
        } else {
            height = mMeasuredHeight

        }
        setMeasuredDimension(widthSize, height) //宽度仍使用spec中的数值
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The next move must pass the slop check in onTouchEvent before tracking resumes.
        mStartDragging = false
    }

    /**
     * Sets both drag flags and notifies the listener; called from startDrag.
     */
    internal fun onStartTrackingTouch() {
        mIsDragging = true
        mStartDragging = true
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onStartTrackingTouch(this)
        }
    }

    /**
     * Clears both drag flags and notifies the listener; called on up or cancel only if a drag was
     * active.
     */
    internal fun onStopTrackingTouch() {
        mIsDragging = false
        mStartDragging = false
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onStopTrackingTouch(this)
        }
    }

    /**
     * When enabled, returns true for every event so the whole gesture comes back here; when
     * disabled, returns false and ignores the touch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (NearManager.isTheme2()) {
            return super.onTouchEvent(event)
        }
        if (!isEnabled) {
            return false
        }

        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // handleDown already calls startDrag, so moves track directly. The slop branch
                // below matters only after something clears mStartDragging.
                handleDown(event)
                //获得VelocityTracker类实例
                mVelocityTracker = VelocityTracker.obtain()
                // The tracker is created after handleDown, so the down event is its first sample.
                mVelocityTracker!!.addMovement(event)
            }
            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker!!.addMovement(event)
                if (mIsDragging && mStartDragging) {
                    if (mMoveType == MOVE_BY_DEFAULT) {
                        trackTouchEvent(event)
                    } else if (mMoveType == MOVE_BY_FINGER) {
                        trackTouchEventByFinger(event)
                    }
                } else if (Math.abs(x - mTouchDownX) > mTouchSlop) {
                    // Resetting mLastX makes relative tracking start from the point where the slop
                    // was crossed.
                    startDrag(event)
                    mLastX = event.x
                }

            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // The spring's end value drops to 0 so the thumb stretch relaxes, and releaseAnim
                // shrinks the thumb even when no drag was active.
                mFastMoveSpring.endValue = 0.0
                if (mIsDragging) {
                    onStopTrackingTouch()
                    isPressed = false
                }
                releaseAnim()
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Maps the touch x to a progress value. Example: width 400, no padding, scale radius 36 and a
     * 328 px bar; x 200 gives round(100*164/328) = 50. In RTL, x 100 gives 100 - round(19.5) = 80.
     * The listener hears of it only if the value changed.
     */
    private fun handleDown(event: MotionEvent) {
        mIsDragging = false
        mStartDragging = false
        mTouchDownX = event.x
        mLastX = event.x
        val oldProgress = mProgress
        val barLength = width.toFloat() - end - mProgressScaleRadius * 2f - start
        if (isLayoutRtl) {
            mProgress = mMax - Math.round(mMax * (event.x - start - mProgressScaleRadius) / barLength)
        } else {
            mProgress = Math.round(mMax * (event.x - start - mProgressScaleRadius) / barLength)
        }
        mProgress = getProgressLimit(mProgress)
        startDrag(event)
        touchAnim()
        if (oldProgress != mProgress && mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onProgressChanged(this, mProgress, true)
        }
    }

    /**
     * Invalidates even when max is unchanged. A smaller max clamps mProgress without notifying the
     * listener and leaves mSecondaryProgress as it is.
     */
    override fun setMax(max: Int) {
        if (NearManager.isTheme2()) {
            super.setMax(max)
            return
        }
        val maxTemp = if (max < 0) {
            0
        } else {
            max
        }
        if (maxTemp != mMax) {
            mMax = maxTemp
            if (mProgress > maxTemp) {
                mProgress = maxTemp
            }
        }
        invalidate()
    }

    fun setMoveType(moveType: Int) {
        // Read on every ACTION_MOVE, so a change affects the next drag step.
        mMoveType = moveType
    }

    override fun setOnSeekBarChangeListener(onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener) {
        // Kept locally and passed to super so both paths notify the same listener.
        mOnSeekBarChangeListener = onSeekBarChangeListener
        super.setOnSeekBarChangeListener(onSeekBarChangeListener)
    }

    /**
     * On the custom path a negative value is ignored rather than clamped; other values are clamped
     * to 0..mMax and reported with fromUser false.
     */
    override fun setProgress(progress: Int) {
        if (NearManager.isTheme2()) {
            super.setProgress(progress)
            return
        }
        if (progress >= 0) {
            val oldProgress = mProgress
            mProgress = Math.max(0, Math.min(progress, mMax))

            if (oldProgress != mProgress && mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener!!.onProgressChanged(this, mProgress, false)
            }

            invalidate()
        }
    }

    override fun setSecondaryProgress(secondaryProgress: Int) {
        // Negative values are dropped before the theme check, so the parent never receives them
        // either; no listener is notified.
        if (secondaryProgress >= 0) {
            if (NearManager.isTheme2()) {
                super.setSecondaryProgress(secondaryProgress)
                return
            }
            mSecondaryProgress = Math.max(0, Math.min(secondaryProgress, mMax))
            invalidate()
        }
    }


    /**
     * Announces the current progress as plain digits on API 16+.
     */
    private inner class AccessibilityEventSender : Runnable {
        override fun run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                announceForAccessibility(java.lang.String.valueOf("" + mProgress))
            }
        }
    }

    /**
     * Exposes a single virtual view with id 0 that spans the whole widget.
     */
    private inner class PatternExploreByTouchHelper (forView: View) : ExploreByTouchHelper(forView) {

        private val mTempRect = Rect()


        /**
         * Returns the helper's own reused Rect, which shadows the outer mTempRect.
         */
        private fun getBoundsForVirtualView(virtualViewId: Int): Rect {
            // 唯一的虚拟View覆盖整个控件
            mTempRect.left = 0
            mTempRect.top = 0
            mTempRect.right = width
            mTempRect.bottom = height
            return mTempRect
        }


        /**
         * Points inside the view, edges included, map to the single virtual view 0; anything else
         * maps to the host.
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            return if (x >= 0f && x <= width &&
                    y >= 0f && y <= height) {
                0
            } else {
                ExploreByTouchHelper.HOST_ID
            }
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            // The range 0..0 adds only id 0.
            for (index in 0..0) {
                virtualViewIds.add(index)
            }
        }


        /**
         * Offers scroll backward only above 0 and scroll forward only below max, through the
         * getters, so the correct values are used under either theme.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            if (isEnabled) {
                val progress = progress
                if (progress > 0) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD)
                }
                if (progress < max) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD)
                }
            }
        }

        /**
         * Fills the event from the custom-path fields, with mMax as item count and mProgress as
         * current index; the class simple name serves as the text.
         */
        override fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
            val text = PatternExploreByTouchHelper::class.java.simpleName
            event.text.add(text)
            event.itemCount = mMax
            event.currentItemIndex = mProgress
            if (event.text.isEmpty() && event.contentDescription == null) {
                event.contentDescription = text
            }
        }


        /**
         * The node is described by the progress number alone, with bounds covering the whole view.
         */
        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            node.contentDescription = "" + mProgress
            node.className = NearSeekBar::class.java.name
            node.setBoundsInParent(getBoundsForVirtualView(virtualViewId))
        }


        /**
         * Sends a selection event for the virtual view and reports the action as not handled.
         */
        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED)
            return false
        }

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
        }
    }

    /**
     * Touch slop, the accessibility delegate and the paint are created here, so only the custom
     * path has them.
     */
    private fun initView() {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        mExploreByTouchHelper = PatternExploreByTouchHelper(this)
        ViewCompat.setAccessibilityDelegate(this, mExploreByTouchHelper!!)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewCompat.setImportantForAccessibility(this,
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)

        }
        // Forces accessibility services to re-query the virtual view tree now that the delegate is
        // installed.
        mExploreByTouchHelper!!.invalidateRoot()
        mManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.isDither = true
    }

    /**
     * 快速移动动画
     */
    private fun startFastMoveAnimation(velocity: Float) {
        // The velocity is in pixels per 100 ms (VELOCITY_COMPUTE_TIME), with a threshold of 95.
        // Above it the spring aims at twice mThumbScaleRadius, so 36 px gives 72, which onDraw
        // multiplies by 1.8 for a stretch of up to 129.6 px.
        if (velocity >= FAST_MOVE_VELOCITY) {
            mFastMoveSpring.endValue = (2 * mThumbScaleRadius).toDouble()
        } else if (velocity <= -FAST_MOVE_VELOCITY) {
            mFastMoveSpring.endValue = (-2 * mThumbScaleRadius).toDouble()
        } else {
            mFastMoveSpring.endValue = 0.0
        }
    }

    private fun initAnimator() {
        // Each spring update copies the current value into mFastMoveScaleOffsetX and redraws, but
        // it stops copying once the stored offset equals the spring's end value.
        mFastMoveSpring.springConfig = mFastMoveSpringConfig
        mFastMoveSpring.addListener(object : SpringListener {
            override fun onSpringEndStateChange(spring: Spring) {
            }

            override fun onSpringUpdate(spring: Spring) {
                if (mFastMoveScaleOffsetX.toDouble() != spring.endValue) {
                    mFastMoveScaleOffsetX = spring.currentValue.toFloat()
                    invalidate()
                }
            }

            override fun onSpringAtRest(spring: Spring) {

            }

            override fun onSpringActivate(spring: Spring) {

            }
        })
    }

    /**
     * Reverses touchAnim over 120 ms. The inner disc and middle disc start from their current
     * radii, while the outer ring and factor start from their full pressed values.
     */
    private fun releaseAnim() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator()
        }
        // Cancelling before clearing listeners stops the previous animation from writing stale
        // radii.
        mAnimator!!.cancel()
        mAnimator!!.removeAllUpdateListeners()
        val radiusOutValuesHolder = PropertyValuesHolder.ofFloat(SPROPERTY_RADIUS_RELEASE_OUT, mThumbOutScaleRadius, mThumbOutRadius)
        val radiusInValuesHolder = PropertyValuesHolder.ofFloat(SPROPERTY_RADIUS_RELEASE, mCurThumbRadius, mThumbRadius)
        val curProgressRadiusValuesHolder = PropertyValuesHolder.ofFloat(SPROPERTY_PROGRESS_RELEASE, mCurProgressRadius, mProgressRadius)
        val factorValuesHolder = PropertyValuesHolder.ofFloat(SPROPERTY_PROGRESS_FACTOR, amplificationFactor, 1f)

        mAnimator!!.setValues(radiusInValuesHolder, curProgressRadiusValuesHolder, factorValuesHolder, radiusOutValuesHolder)
        mAnimator!!.duration = RELEASE_ANIM_DURATION.toLong()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The Bezier easing is applied only on API 21+; older devices keep the animator's
            // default interpolator.
            mAnimator!!.interpolator = BezierInterpolator(0.0, 0.0, 0.2, 1.0, false)
        }
        mAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                mCurProgressRadius = animation.getAnimatedValue(SPROPERTY_PROGRESS_RELEASE) as Float
                mCurThumbRadius = animation.getAnimatedValue(SPROPERTY_RADIUS_RELEASE) as Float
                factor = animation.getAnimatedValue(SPROPERTY_PROGRESS_FACTOR) as Float
                mCurThumbOutRadius = animation.getAnimatedValue(SPROPERTY_RADIUS_RELEASE_OUT) as Float
                invalidate()
            }
        })
        mAnimator!!.start()
    }

    private fun startDrag(event: MotionEvent) {
        // Pressed state changes the drawable state, so getColor can pick pressed colors on the
        // next draw.
        isPressed = true
        onStartTrackingTouch()
        attemptClaimDrag()
    }

    /**
     * Grows the thumb layers and the track factor from rest to their pressed sizes over 150 ms,
     * reusing the same animator as releaseAnim.
     */
    private fun touchAnim() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator()
        }
        mAnimator!!.cancel()

        mAnimator!!.removeAllUpdateListeners()
        val radiusHolderOut = PropertyValuesHolder.ofFloat(SPROPERTY_RADIUS_RELEASE_OUT, mThumbOutRadius, mThumbOutScaleRadius)
        val radiusHolder = PropertyValuesHolder.ofFloat(SPROPERTY_RADIUS_RELEASE, mCurThumbRadius, mThumbScaleRadius)
        val curProgressRadiusValuesHolder = PropertyValuesHolder.ofFloat(SPROPERTY_PROGRESS_RELEASE, mCurProgressRadius, mProgressScaleRadius)
        val factorValuesHolder = PropertyValuesHolder.ofFloat(SPROPERTY_PROGRESS_FACTOR, 1f, amplificationFactor)

        mAnimator!!.setValues(radiusHolder, curProgressRadiusValuesHolder, factorValuesHolder, radiusHolderOut)
        mAnimator!!.duration = TOUCH_ANIM_DURATION.toLong()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAnimator!!.interpolator = BezierInterpolator(0.0, 0.0, 0.2, 1.0, false)
            // The update listener that copies the animated values into the radii is attached only
            // inside this API 21+ block.
            mAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    mCurProgressRadius = animation.getAnimatedValue(SPROPERTY_PROGRESS_RELEASE) as Float
                    mCurThumbRadius = animation.getAnimatedValue(SPROPERTY_RADIUS_RELEASE) as Float
                    mCurThumbOutRadius = animation.getAnimatedValue(SPROPERTY_RADIUS_RELEASE_OUT) as Float
                    factor = animation.getAnimatedValue(SPROPERTY_PROGRESS_FACTOR) as Float
                    invalidate()
                }
            })
        }
        mAnimator!!.start()
    }

    /**
     * Relative tracking: the x movement since mLastX, reversed in RTL, is turned into progress
     * steps and added to the current value, so the thumb moves with the finger's motion rather
     * than jumping to its position.
     */
    private fun trackTouchEvent(event: MotionEvent) {
        val x = event.x
        val deltaX = if (isLayoutRtl) mLastX - x else x - mLastX
        val barLength = width.toFloat() - end - mProgressScaleRadius * 2f - start
        val curProgress = getProgressLimit(mProgress + Math.round(deltaX / barLength * mMax))
        val oldProgress = mProgress
        mProgress = curProgress
        invalidate()
        if (oldProgress != mProgress) {
            mLastX = x
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener!!.onProgressChanged(this, mProgress, true)
            }
        }
        //使用computeCurrentVelocity()方法设置计算速度的单位和时间间隔，以像素点数

        mVelocityTracker!!.computeCurrentVelocity(VELOCITY_COMPUTE_TIME)
        // Velocity is sampled on every move, so slowing down lets the spring settle back to 0
        // while the drag continues.
        val velocityX = mVelocityTracker!!.xVelocity
        startFastMoveAnimation(velocityX)
    }

    /**
     * 按手指所在位置更新进度
     */
    private fun trackTouchEventByFinger(event: MotionEvent) {
        // Absolute tracking: the finger x is converted to a 0..1 fraction of the bar, and
        // positions outside the padding pin it to the ends. Example: no padding, a 328 px bar, x
        // 164 and max 100 give a scale of 0.5 and progress 50.
        val x = Math.round(event.x)
        val y = Math.round(event.y)

        val width = width
        val barLength = Math.round(width.toFloat() - end - mProgressScaleRadius * 2f - start)

        val scale: Float
        var progress = 0f
        if (isLayoutRtl) {
            if (x > width - paddingRight) {
                scale = 0f
            } else if (x < paddingLeft) {
                scale = 1f
            } else {
                scale = (barLength - x + paddingLeft) / barLength.toFloat()
            }
        } else {
            if (x < paddingLeft) {
                scale = 0f
            } else if (x > width - paddingRight) {
                scale = 1f
            } else {
                scale = (x - paddingLeft) / barLength.toFloat()
            }
        }
        // Uses the max getter, so this follows the theme rule.
        progress += scale * max
        val oldProgress = mProgress

        mProgress = getProgressLimit(Math.round(progress))
        invalidate()
        if (oldProgress != mProgress) {
            mLastX = x.toFloat()
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener!!.onProgressChanged(this, mProgress, true)
            }
        }
    }


    /**
     * Shared constants for move types, default colors and sizes, animation timing and the animator
     * property keys.
     */
    companion object {

        //移动类型
        val MOVE_BY_DEFAULT = 0 //默认的滚动方式，即不是用户手指滚动
        /**
         * Can be read from outside but set only inside the class.
         */
        var MOVE_BY_FINGER = 1//用户手指滚动
            private set


        //Progress默认颜色
        private val DEFAULT_BACKGROUND_COLOR = Color.argb((255 * 0.05f).toInt(), 0, 0, 0)
        /**
         * Fallback colors used by getColor when no color list is set or the state has no match.
         */
        private val DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181")
        private val DEFAULT_SECONDARYPROGRESS_COLOR = Color.argb((255 * 0.3f).toInt(), 255, 255, 255)
        private var DEFAULT_BACKGROUND_RADIUS = 2.665f
        private var DEFAULT_PROGRESS_RADIUS = 6f
        private var DEFAULT_PROGRESS_SCALE_RADIUS = 12f
        private var DEFAULT_THUMB_COLOR = Color.WHITE
        private var DEFAULT_THUMB_RADIUS = 4f
        private const val DEFAULT_THUMB_SCALE_RADIUS = 5f

        //快速移动的速率阈值
        private var FAST_MOVE_VELOCITY = 95

        //计算速度的时间单位
        var VELOCITY_COMPUTE_TIME = 100
            private set
        //放大因子
        private var FAST_MOVE_SCALE_RANGE = 1.8f

        //绘制半圆的角度
        private var DIRECTION_180 = 180
        /**
         * Start angles for the half-disc caps; combined with the 180° sweep, 90 gives a left half
         * and -90 a right half.
         */
        private var DIRECTION_90 = 90

        //动画时间
        private  var TOUCH_ANIM_DURATION = 150
        /**
         * Duration in milliseconds of releaseAnim; touchAnim uses TOUCH_ANIM_DURATION.
         */
        private  var RELEASE_ANIM_DURATION = 120

        /**
         * Both animators build their value holders with these same keys, so each update listener
         * can read values by name whichever animation is running.
         */
        private const val SPROPERTY_RADIUS_RELEASE = "radius"
        private const val SPROPERTY_RADIUS_RELEASE_OUT = "outRadius"
        private const val SPROPERTY_PROGRESS_RELEASE = "progress"
        private const val SPROPERTY_PROGRESS_FACTOR = "factor"
    }
}
