/*
 * Draws a horizontal seek bar and turns taps and drags into an integer progress from 0 to max.
 * When the thumb enters a small band around a configured fraction of the track, it snaps there.
 * onTouchEvent sends a press to handleDown, which jumps the thumb to the finger, and sends moves
 * to trackTouchEvent, which adds finger deltas and applies snapping. Release or cancel ends
 * tracking and shrinks the thumb again. mThumbOffsetX (pixels from the logical start of the track)
 * and mProgress are kept in step, and onDraw turns them into geometry. A ValueAnimator enlarges
 * the radii while pressed, a spring stretches the thumb during fast moves, and an
 * ExploreByTouchHelper exposes the bar as one accessibility node.
 */
package com.heytap.nearx.uikit.widget.seekbar

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.animation.BezierInterpolator
import com.heytap.nearx.uikit.internal.widget.rebound.SpringSystem
import com.heytap.nearx.uikit.internal.widget.rebound.core.Spring
import com.heytap.nearx.uikit.internal.widget.rebound.core.SpringConfig
import com.heytap.nearx.uikit.internal.widget.rebound.core.SpringListener

/**
 * 吸附式SeekBar
 */
open class NearAbsorbSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = R.attr.NearAbsorbSeekBarStyle
) : View(context, attrs, defStyle) {

    /**
     * Tuning values shared by every instance. The radius defaults are in dp and are converted to
     * pixels in init only when the matching XML attribute is absent.
     */
    companion object {
        // 判断滑动速度是否是快速滑动的阀值
        private var FAST_MOVE_VELOCITY = 95
        // 快速滑动时距原始位置缩放的范围
        private var FAST_MOVE_SCALE_RANGE = 1.8f
        //每百毫秒内像素计数单位
        var VELOCITY_COMPUTE_TIME =100
            private set

        private var DEFAULT_THUMB_COLOR = -0x1
        private val DEFAULT_BACKGROUND_COLOR = Color.argb((255 * 0.05f).toInt(), 0, 0, 0)
        private val DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181")


        /**
         * Each dp default below goes through dpToPx and is truncated to Int before being used as a
         * fallback for getDimensionPixelSize.
         */
        private var DEFAULT_BACKGROUND_RADIUS = 2.665f
        private var DEFAULT_THUMB_RADIUS = 4.0f
        private var DEFAULT_THUMB_SCALE_RADIUS = 5.0f
        private var DEFAULT_PROGRESS_RADIUS = 7.0f
        private var DEFAULT_PROGRESS_SCALE_RADIUS = 12.0f
        /**
         * Half-width of the snap band as a fraction of the movable range. With a 1000 px range the
         * band reaches 9 px on each side of an absorb point.
         */
        private var DEFAULT_ABSORB_RATIO = 0.009f
    }

    /**
     * Set when trackTouchEvent snaps the thumb. While it is true, onTouchEvent ignores moves until
     * the finger is more than the touch slop away from mLastX, so the thumb sticks to the snap
     * point.
     */
    private var mIsAbsorb = false
    /**
     * Radii actually drawn by onDraw. ensureThumb gives them their resting values, and touchAnim
     * and releaseAnim animate them.
     */
    private var mCurProgressRadius: Float = 0.toFloat()
    private var mCurThumbOutRadius: Float = 0.toFloat()
    private var mCurThumbRadius: Float = 0.toFloat()

    private val TAG = NearAbsorbSeekBar::class.java.simpleName
    private var mOnSeekBarChangeListener: OnSeekBarChangeListener? = null
    private var mExploreByTouchHelper: PatternExploreByTouchHelper? = null
    /**
     * Shared by touchAnim and releaseAnim. Each cancels whatever is running before reusing it, so
     * press and release animations never overlap.
     */
    private var mAnimator: ValueAnimator? = null
    /**
     * Absorb points as fractions of the movable range; each is multiplied by the range in pixels.
     * When null, no snapping is done.
     */
    private var mAbsorbValues: FloatArray? = null

    /**
     * When non-null, overrides the thumb color read from XML. The setter redraws at once.
     */
    var thumbColor: ColorStateList? = null
        set(color) {
            field = color
            invalidate()
        }

    var barColor: ColorStateList? = null
        set(color) {
            field = color
            invalidate()
        }

    var progressColor: ColorStateList? = null
        set(color) {
            field = color
            invalidate()
        }

    /**
     * Set by the progress setter and consumed by onDraw, where the view width is known and the
     * offset can be derived from progress.
     */
    private var mShouldCalculateThumbX: Boolean = false
    private var mAccessibilityEventSender: AccessibilityEventSender? = null
    /**
     * Multiplies the background track radius in onDraw. It animates from 1 to amplificationFactor
     * on press and back on release.
     */
    private var factor = 1f
    private var mProgress: Int = 0

    /**
     * Setting progress rejects negative values and does not notify the listener. The thumb offset
     * is recomputed from it on the next draw.
     */
    var progress: Int
        get() = mProgress
        set(progress) {
            require(progress >= 0) { "progress must be greater than zero" }
            mProgress = progress
            mShouldCalculateThumbX = true
            invalidate()
        }

    /**
     * Rejects zero or negative values, and also rejects a max below the current progress.
     */
    var max: Int = 100
        set(max) {
            if (max <= 0) {
                throw IllegalArgumentException("max cannot be greater than max")
            }
            if (mProgress > max) {
                throw IllegalArgumentException("progress cannot be greater than max")
            }
            field = max
        }

    private val mBackgroundRect = RectF()

    private var mAbsorbRatio = DEFAULT_ABSORB_RATIO

    private var mIsDragging: Boolean = false
    private var mTouchDownX: Float = 0.toFloat()

    private var mTouchSlop: Int = 0

    private var mLastX: Float = 0.toFloat()
    /**
     * Thumb position in pixels from the logical start of the track, kept within 0..xMoveRange. In
     * RTL it is measured from the right end, so the same offset always means the same progress.
     */
    private var mThumbOffsetX: Float = 0.toFloat()

    private val mSpringSystem = SpringSystem.create()
    private val mFastMoveSpring = mSpringSystem.createSpring()
    private val mFastMoveSpringConfig = SpringConfig.fromOrigamiTensionAndFriction(500.0, 30.0)
    /**
     * Current value of the fast-move spring. Its sign gives the stretch direction (positive after
     * fast rightward motion) and its size the stretch before scaling.
     */
    private var mFastMoveScaleOffsetX: Float = 0.toFloat()
    private var mVelocityTracker: VelocityTracker? = null
    private var mScaleRectF = RectF()
    private val paint = Paint()

    /**
     * get the center of thumb
     */
    val thumbCenter: Float
        get() {
            // The movable range runs from startPadding + mProgressScaleRadius to width -
            // endPadding - mProgressScaleRadius, so the enlarged progress capsule fits inside.
            // Example: width 300, no padding, scale radius 24 gives a range of 24..276 (252 px).
            // An offset of 100 puts the center at 124 in LTR and 24 + 252 - 100 = 152 in RTL,
            // clamped to the range ends.
            val viewWidth = (width.toFloat() - endPadding().toFloat() - mProgressScaleRadius * 2).toFloat() - startPadding().toFloat()
            val xPosition: Float
            var xCenter: Float
            if (isLayoutRtl) {
                xPosition = startPadding().toFloat() + mProgressScaleRadius + viewWidth - mThumbOffsetX
                xCenter = Math.max(startPadding().toFloat() + mProgressScaleRadius, xPosition)
                xCenter = Math.min(startPadding().toFloat() + mProgressScaleRadius + viewWidth, xCenter)
            } else {
                xPosition = startPadding().toFloat() + mProgressScaleRadius + mThumbOffsetX
                xCenter = Math.max(startPadding().toFloat() + mProgressScaleRadius, xPosition)
                xCenter = Math.min(startPadding().toFloat() + mProgressScaleRadius + viewWidth, xCenter)
            }
            return xCenter
        }


    private val mThumbColor: ColorStateList?
    private val mThumbRadius: Int
    private var mThumbScaleRadius: Float = 0.toFloat()

    private var mProgressScaleRadius: Float = 0.toFloat()
    private val mProgressColor: ColorStateList?
    private val mProgressRadius: Float
    private val mBackgroundColor: ColorStateList?
    private val mBackgroundRadius: Float
    private val amplificationFactor: Float

    private val mThumbOutRadius: Float
    private var mThumbOutScaleRadius: Float = 0.toFloat()

    /**
     * attemp claim drag and disallow intercept touch event
     */
    private fun attemptClaimDrag() {
        val parent = parent
        // Keeps a scrolling parent from stealing the following MOVE events once the drag has
        // started.
        if (parent is ViewGroup) parent.requestDisallowInterceptTouchEvent(true)
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.displayMetrics)
    }

    /**
     * Starts the drawn radii at their resting sizes. It must run after the attributes are read, so
     * the first draw before any touch has real sizes.
     */
    private fun ensureThumb() {
        mCurProgressRadius = mProgressRadius
        mCurThumbRadius = mThumbRadius.toFloat()
        mCurThumbOutRadius = mThumbOutRadius
    }

    private fun getColor(stateList: ColorStateList?, defaultColor: Int): Int {
        // Resolves the list against the current drawable state (for example pressed); a null list
        // yields defaultColor.
        return stateList?.getColorForState(drawableState, defaultColor) ?: defaultColor
    }

    /**
     * Left and right padding serve as end and start in both directions. RTL is handled by
     * mirroring mThumbOffsetX instead.
     */
    private fun endPadding(): Int {
        return paddingRight
    }


    /**
     * get the min and max limit
     */
    private fun getProgressLimit(progress: Int): Int {
        // Clamps into 0..max; for example 120 becomes 100 with max 100, and -5 becomes 0.
        return Math.max(0, Math.min(progress, max))
    }

    private fun startPadding(): Int {
        return paddingLeft
    }

    /**
     * Jumps the thumb to the finger and clamps it to the range, mirroring the offset in RTL. With
     * a range of 24..276: an LTR tap at 150 gives offset 126, and progress is round(126 * 100 /
     * 252) = 50. An RTL tap at 10 is left of the range, so the offset is the full 252 and progress
     * is 100.
     */
    private fun handleDown(event: MotionEvent) {
        mIsDragging = false
        mTouchDownX = event.x
        mLastX = event.x
        val xPosition = event.x
        val xMinPosition = startPadding() + mProgressScaleRadius
        val xMaxPosition = width - endPadding() - mProgressScaleRadius
        val xMoveRange = xMaxPosition - xMinPosition
        if (isLayoutRtl) {
            if (xPosition > xMaxPosition) {
                mThumbOffsetX = 0f
            } else {
                if (xPosition < xMinPosition) {
                    mThumbOffsetX = xMoveRange
                } else {
                    mThumbOffsetX = xMoveRange - xPosition + xMinPosition
                }
            }
        } else {
            if (xPosition < xMinPosition) {
                mThumbOffsetX = 0f
            } else if (xPosition > xMaxPosition) {
                mThumbOffsetX = xMoveRange
            } else {
                mThumbOffsetX = xPosition - xMinPosition
            }
        }
        // A tap jumps the thumb to the finger at once and reports the new progress.
        val oldProgress = mProgress
        mProgress = Math.round(mThumbOffsetX * max / xMoveRange)
        // startDrag raises mIsDragging and fires onStartTrackingTouch before onProgressChanged.
        // Because dragging begins here, the following moves go straight to trackTouchEvent without
        // a slop check.
        startDrag(event)
        if (oldProgress != mProgress && mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onProgressChanged(this, mProgress, true)
        }
        touchAnim()
    }

    /**
     * set up the spring that stretches the thumb while moving fast
     */
    private fun initAnimator() {
        // Tension 500 and friction 30 make the stretch settle quickly. The listener copies the
        // spring value into mFastMoveScaleOffsetX only while the stored value differs from the
        // current end value. Once it lands exactly on the end, later updates are skipped until
        // setEndValue changes the target.
        mFastMoveSpring.setSpringConfig(mFastMoveSpringConfig)
        mFastMoveSpring.addListener(object : SpringListener {
            override fun onSpringAtRest(spring: Spring) {}

            override fun onSpringActivate(spring: Spring) {}

            override fun onSpringUpdate(spring: Spring) {
                val value = spring.currentValue.toFloat()
                if (mFastMoveScaleOffsetX.toDouble() != spring.endValue) {
                    mFastMoveScaleOffsetX = value
                    invalidate()
                }
            }

            override fun onSpringEndStateChange(spring: Spring) {}
        })
    }


    /**
     * Caches the touch slop used by onTouchEvent and installs the accessibility helper on the
     * view. It also creates the anti-aliased paint that onDraw needs.
     */
    private fun initView() {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        mExploreByTouchHelper = PatternExploreByTouchHelper(this) as PatternExploreByTouchHelper
        ViewCompat.setAccessibilityDelegate(this, mExploreByTouchHelper as PatternExploreByTouchHelper)
        if (Build.VERSION.SDK_INT >= 16) {
            ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
        mExploreByTouchHelper!!.invalidateRoot()
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.isDither = true
    }

    private var mPaint: Paint? = null

    /**
     * shrink the thumb and progress back to their normal size
     * when the finger leaves the view.
     */
    private fun releaseAnim() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator()
        }
        mAnimator!!.cancel()

        // The string names are only keys read back in the update listener; the animator has no
        // target object to set properties on.
        val barRadius = PropertyValuesHolder.ofFloat("radius", mCurThumbRadius, mThumbRadius.toFloat())
        val backgroundBarRadius = PropertyValuesHolder.ofFloat("progress", mCurProgressRadius, mProgressRadius)
        val alphaProperty = PropertyValuesHolder.ofFloat("factor", amplificationFactor, 1f)
        val barOutRadius = PropertyValuesHolder.ofFloat("outRadius", mThumbOutScaleRadius, mThumbOutRadius)

        mAnimator!!.setValues(barRadius, backgroundBarRadius, alphaProperty, barOutRadius)
        mAnimator!!.duration = 120

        // Below API 22 the animator keeps its default interpolator.
        if (Build.VERSION.SDK_INT > 21) {
            mAnimator!!.interpolator = BezierInterpolator(0.0, 0.0, 0.2, 1.0, false)
        }
        // The old update listeners are removed before a new one is added to the shared animator.
        mAnimator!!.removeAllUpdateListeners()
        mAnimator!!.addUpdateListener { animation ->
            mCurProgressRadius = animation.getAnimatedValue("progress") as Float
            mCurThumbRadius = animation.getAnimatedValue("radius") as Float
            mCurThumbOutRadius = animation.getAnimatedValue("outRadius") as Float
            factor = animation.getAnimatedValue("factor") as Float
            invalidate()
        }

        mAnimator!!.start()
    }

    /**
     * Posting again after removing the pending runnable means a burst of calls within 100 ms
     * produces one announcement of the latest progress.
     */
    private fun scheduleAccessibilityEventSender() {
        if (mAccessibilityEventSender == null) {
            mAccessibilityEventSender = AccessibilityEventSender()
        } else {
            removeCallbacks(mAccessibilityEventSender)
        }
        postDelayed(mAccessibilityEventSender, 100)
    }

    /**
     * mark the view pressed, notify the listener and claim the drag
     */
    private fun startDrag(event: MotionEvent) {
        isPressed = true
        onStartTrackingTouch()
        attemptClaimDrag()
    }

    /**
     * Moving at or beyond the threshold targets twice the thumb scale radius, signed by direction.
     * Anything slower targets 0, so the stretch springs back as the finger slows.
     */
    private fun startFastMoveAnimation(xVelocity: Float) {
        if (xVelocity >= FAST_MOVE_VELOCITY) {
            mFastMoveSpring.setEndValue((2 * mThumbScaleRadius).toDouble())
        } else if (xVelocity <= -FAST_MOVE_VELOCITY) {
            mFastMoveSpring.setEndValue((-2 * mThumbScaleRadius).toDouble())
        } else {
            mFastMoveSpring.setEndValue(0.0)
        }
    }

    /**
     * Grows the radii over 150 ms from their current values toward the pressed sizes, and the
     * track factor from 1 to amplificationFactor.
     */
    private fun touchAnim() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator()
        }
        mAnimator!!.cancel()

        val barRadius = PropertyValuesHolder.ofFloat("radius", mCurThumbRadius, mThumbScaleRadius)
        val backgroundBarRadius = PropertyValuesHolder.ofFloat("progress", mCurProgressRadius, mProgressScaleRadius)
        val alphaProperty = PropertyValuesHolder.ofFloat("factor", 1f, amplificationFactor)
        val barOutRadius = PropertyValuesHolder.ofFloat("outRadius", mThumbOutRadius, mThumbOutScaleRadius)

        mAnimator!!.setValues(barRadius, backgroundBarRadius, alphaProperty, barOutRadius)
        mAnimator!!.duration = 150
        if (Build.VERSION.SDK_INT > 21) {
            mAnimator!!.interpolator = BezierInterpolator(0.0, 0.0, 0.2, 1.0, false)
        }
        mAnimator!!.removeAllUpdateListeners()
        mAnimator!!.addUpdateListener { animation ->
            mCurProgressRadius = animation.getAnimatedValue("progress") as Float
            mCurThumbRadius = animation.getAnimatedValue("radius") as Float
            mCurThumbOutRadius = animation.getAnimatedValue("outRadius") as Float
            factor = animation.getAnimatedValue("factor") as Float
            invalidate()
        }
        mAnimator!!.start()
    }

    /**
     * Moves the thumb by the finger's delta since mLastX rather than to its absolute position,
     * with the sign flipped in RTL, then clamps to the range. Snapping checks only the first
     * absorb point whose band contains the offset (the loop breaks there). It pulls the thumb onto
     * the point only when approaching it. Example: range 1000, ratio 0.009, value 0.5 gives a band
     * of 491..509. An LTR rightward move reaching 495 snaps to 500, while reaching 503 leaves it
     * alone.
     */
    private fun trackTouchEvent(event: MotionEvent) {
        val xPosition = event.x
        var xMoveOffset = xPosition - mLastX
        if (isLayoutRtl) {
            xMoveOffset = -xMoveOffset
        }
        val xMinPosition = startPadding().toFloat() + mProgressScaleRadius
        val xMaxPosition = width.toFloat() - endPadding().toFloat() - mProgressScaleRadius
        val xMoveRange = xMaxPosition - xMinPosition
        mThumbOffsetX += xMoveOffset
        mThumbOffsetX = Math.max(0f, Math.min(xMoveRange, mThumbOffsetX))

        var absorbValue = -1f
        if (mAbsorbValues != null) {
            val absorbRange = mAbsorbRatio * xMoveRange
            val rtl = isLayoutRtl
            val diff = xPosition - mLastX
            // Direction is taken from raw screen motion. In RTL, where the offset grows leftward,
            // a rightward move is approaching the point when the offset is still above it, hence
            // the reversed comparisons.
            val toRight = diff > 0
            val toLeft = xPosition - mLastX < 0
            for (value in mAbsorbValues!!) {
                absorbValue = value * xMoveRange
                if (rtl) absorbValue = xMoveRange - absorbValue
                if (!(mThumbOffsetX < absorbValue - absorbRange || mThumbOffsetX > absorbValue + absorbRange)) {
                    if (rtl) {
                        if (toRight && mThumbOffsetX > absorbValue) {
                            mIsAbsorb = true
                            mThumbOffsetX = absorbValue
                        } else if (toLeft && mThumbOffsetX < absorbValue) {
                            mIsAbsorb = true
                            mThumbOffsetX = absorbValue
                        }
                    } else {
                        if (toRight && mThumbOffsetX < absorbValue) {
                            mIsAbsorb = true
                            mThumbOffsetX = absorbValue
                        } else if (toLeft && mThumbOffsetX > absorbValue) {
                            mIsAbsorb = true
                            mThumbOffsetX = absorbValue
                        }
                    }
                    break
                }
            }
        }

        val oldProgress = mProgress
        // Progress comes from the possibly snapped offset, so snapping to an absorb point also
        // snaps the reported progress.
        mProgress = Math.round(mThumbOffsetX * max / xMoveRange)
        invalidate()
        if (oldProgress != mProgress && mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onProgressChanged(this, mProgress, true)
        }

        // Relies on ACTION_DOWN having obtained the tracker. The velocity includes the event just
        // added in onTouchEvent.
        mVelocityTracker!!.computeCurrentVelocity(VELOCITY_COMPUTE_TIME)
        val xVelocity = mVelocityTracker!!.xVelocity
        startFastMoveAnimation(xVelocity)
    }

    override fun isLayoutRtl(): Boolean {
        // layoutDirection exists only from API 17, so older versions always lay out left to right.
        return Build.VERSION.SDK_INT > 16 && layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    override fun onDetachedFromWindow() {
        // Drops a pending announcement so it cannot run after the view leaves the window.
        if (mAccessibilityEventSender != null) {
            removeCallbacks(mAccessibilityEventSender)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Draws four layers in order: the background track, an outer capsule in the progress color, a
     * middle capsule in the shadow color, and the thumb in the thumb color. All are centered
     * vertically at height / 2.
     */
    override fun onDraw(canvas: Canvas) {
        val rtl = isLayoutRtl
        val backgroundRadius = mBackgroundRadius * factor
        mPaint!!.color = getColor(if (barColor == null) mBackgroundColor else barColor, DEFAULT_BACKGROUND_COLOR)
        var backgroundLeft = 0f
        var backgroundRight = 0f
        val xMax = width.toFloat() - endPadding().toFloat() - mProgressScaleRadius
        val xMin = startPadding().toFloat() + mProgressScaleRadius
        val xRange = xMax - xMin
        // The track spans the movable range plus its own radius at each end, the same in either
        // direction. Its thickness grows with factor while pressed.
        if (rtl) {
            backgroundLeft = startPadding().toFloat() + mProgressScaleRadius - backgroundRadius
            backgroundRight = width.toFloat() - endPadding().toFloat() - mProgressScaleRadius + backgroundRadius
        } else {
            backgroundLeft = startPadding().toFloat() + mProgressScaleRadius - backgroundRadius
            backgroundRight = width.toFloat() - endPadding().toFloat() - mProgressScaleRadius + backgroundRadius
        }
        mBackgroundRect.set(backgroundLeft, (height shr 1) - backgroundRadius,
                backgroundRight, (height shr 1) + backgroundRadius)

        canvas.drawRoundRect(mBackgroundRect, backgroundRadius, backgroundRadius, mPaint!!)

        if (mShouldCalculateThumbX) {
            // Example: progress 50, max 100, range 252 gives an offset of 126.
            mThumbOffsetX = mProgress.toFloat() / max * xRange
            mShouldCalculateThumbX = false
        }
        var xPosition: Float
        var xCenter: Float

        if (rtl) {
            xPosition = startPadding().toFloat() + mProgressScaleRadius + xRange - mThumbOffsetX
            xCenter = Math.max(startPadding().toFloat() + mProgressScaleRadius, xPosition)
            xCenter = Math.min(startPadding().toFloat() + mProgressScaleRadius + xRange, xCenter)
        } else {
            xPosition = startPadding().toFloat() + mProgressScaleRadius + mThumbOffsetX
            xCenter = Math.max(startPadding().toFloat() + mProgressScaleRadius, xPosition)
            xCenter = Math.min(startPadding().toFloat() + mProgressScaleRadius + xRange, xCenter)
        }

        mPaint!!.color = getColor(if (progressColor == null) mProgressColor else progressColor, DEFAULT_PROGRESS_COLOR)
        var progressLeft = xCenter - mCurProgressRadius
        var progressRight = xCenter + mCurProgressRadius

        var barLeft: Float
        var barRight: Float
        barLeft = xCenter - mCurThumbRadius
        barRight = xCenter + mCurThumbRadius
        var barOutLeft = xCenter - mCurThumbOutRadius
        var barOutRight = xCenter + mCurThumbOutRadius

        // The stretch extends the trailing side only. A positive spring value (fast rightward
        // motion) pushes the left edges further left. A negative value makes the subtraction move
        // the right edges further right. Example: a value of 20 stretches by 36 px.
        val scaleOffsetX = FAST_MOVE_SCALE_RANGE * mFastMoveScaleOffsetX
        if (mFastMoveScaleOffsetX > 0) {
            progressLeft -= scaleOffsetX
            barLeft -= scaleOffsetX
            barOutLeft -= scaleOffsetX
        } else {
            progressRight -= scaleOffsetX
            barRight -= scaleOffsetX
            barOutRight -= scaleOffsetX
        }

        // The float-coordinate drawRoundRect overload needs API 21; older versions fill the reused
        // mScaleRectF instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(barOutLeft, (height shr 1) - mCurThumbOutRadius, barOutRight,
                    (height shr 1) + mCurThumbOutRadius, mCurThumbOutRadius, mCurThumbOutRadius,
                    mPaint!!)
        } else {
            mScaleRectF.set(barOutLeft, (height shr 1) - mCurThumbOutRadius, barOutRight,
                    (height shr 1) + mCurThumbOutRadius)
            canvas.drawRoundRect(mScaleRectF, mCurThumbOutRadius, mCurThumbOutRadius, mPaint!!)
        }
        // The middle capsule always uses this resource color and ignores progressColor.
        mPaint!!.color = resources.getColor(R.color.nx_color_seekbar_thumb_background_shadow)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(progressLeft, (height shr 1) - mCurProgressRadius,
                    progressRight, (height shr 1).toFloat() + mCurProgressRadius, mCurProgressRadius, mCurProgressRadius, mPaint!!)
        } else {
            mScaleRectF.set(progressLeft, (height shr 1) - mCurProgressRadius, progressRight,
                    (height shr 1) + mCurProgressRadius)
            canvas.drawRoundRect(mScaleRectF, mCurProgressRadius, mCurProgressRadius, mPaint!!)
        }

        mPaint!!.color = getColor(if (thumbColor == null) mThumbColor else thumbColor,
                DEFAULT_THUMB_COLOR)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(barLeft, (height shr 1) - mCurThumbRadius, barRight,
                    (height shr 1).toFloat() + mCurThumbRadius, mCurThumbRadius, mCurThumbRadius, mPaint!!)
        } else {
            mScaleRectF.set(barLeft, (height shr 1) - mCurThumbRadius, barRight,
                    (height shr 1) + mCurThumbRadius)
            canvas.drawRoundRect(mScaleRectF, mCurThumbRadius, mCurThumbRadius, mPaint!!)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the width from the spec as given. The height is the exact size when required, and
        // otherwise the enlarged progress capsule's diameter (48 px for a 24 px scale radius),
        // even under AT_MOST.
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = Math.round(mProgressScaleRadius * 2)
        val height: Int
        if (heightMode != MeasureSpec.EXACTLY) {
            height = desiredHeight
        } else {
            height = heightSize
        }
        setMeasuredDimension(widthSize, height)
    }

    internal fun onStartTrackingTouch() {
        mIsDragging = true
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onStartTrackingTouch(this)
        }
    }

    internal fun onStopTrackingTouch() {
        mIsDragging = false
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onStopTrackingTouch(this)
        }
    }

    /**
     * A disabled bar returns false, so the touch passes to other views. Otherwise every event is
     * consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                handleDown(event)
                mVelocityTracker = VelocityTracker.obtain()
                mVelocityTracker!!.addMovement(event)
            }
            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker!!.addMovement(event)
                if (mIsDragging) {
                    // While snapped, mLastX is updated before trackTouchEvent, so the escaping
                    // event applies a zero delta. The thumb then leaves the point only on the next
                    // move, which also avoids snapping straight back.
                    if (mIsAbsorb) {
                        if (Math.abs(event.x - mLastX) >
                                mTouchSlop) {
                            mIsAbsorb = false
                            mLastX = event.x
                            trackTouchEvent(event)
                        }
                    } else {
                        // The tracking step runs before mLastX is updated, because trackTouchEvent
                        // measures the delta from the previous position.
                        trackTouchEvent(event)
                        mLastX = event.x
                    }
                } else {
                    // Only reached when not already dragging. It starts a drag once the finger is
                    // more than the touch slop from the down point.
                    val xDiff = event.x
                    if (Math.abs(xDiff - mTouchDownX) > mTouchSlop) {
                        startDrag(event)
                        mLastX = xDiff
                    }
                }
            }
            // Resets the stretch and, if a drag was in progress, ends tracking and clears the
            // pressed state. The shrink animation runs in every case.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mFastMoveSpring.setEndValue(0.0)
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
     * Reads the attributes, then sets up the paint and accessibility, then the resting radii, then
     * the spring. ensureThumb depends on the radii read here.
     */
    init {

        val p = context.obtainStyledAttributes(attrs, R.styleable.NearAbsorbSeekBar, defStyle, 0)
        mThumbColor = p.getColorStateList(R.styleable.NearAbsorbSeekBar_nxThumbColor)
        mThumbRadius = p.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_nxThumbRadiusSize, dpToPx(DEFAULT_THUMB_RADIUS).toInt())

        mThumbScaleRadius = p.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_nxThumbScaleRadiusSize,
                dpToPx(DEFAULT_THUMB_SCALE_RADIUS).toInt()).toFloat()
        mProgressScaleRadius = p.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_nxProgressScaleRadiusSize,
                dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS).toInt()).toFloat()
        mProgressColor = p.getColorStateList(R.styleable.NearAbsorbSeekBar_nxProgressColor)
        mProgressRadius = p.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_nxProgressRadiusSize,
                dpToPx(DEFAULT_PROGRESS_RADIUS).toInt()).toFloat()
        mBackgroundColor = p.getColorStateList(R.styleable.NearAbsorbSeekBar_nxBackground)
        mBackgroundRadius = p.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_nxBackgroundRadiusSize,
                dpToPx(DEFAULT_BACKGROUND_RADIUS).toInt()).toFloat()
        // How much the track thickens while pressed; 2 when the attribute is absent.
        amplificationFactor = p.getFloat(R.styleable.NearAbsorbSeekBar_nxAmplificationFactor, 2f)


        // The outer radii use getDimension, so unlike the other radii they keep fractional pixels.
        mThumbOutRadius = p.getDimension(R.styleable.NearAbsorbSeekBar_nxThumbOutRadiusSize,
                dpToPx(DEFAULT_THUMB_RADIUS).toFloat())
        mThumbOutScaleRadius = p.getDimension(R.styleable.NearAbsorbSeekBar_nxThumbOutScaleRadiusSize,
                dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS))

        p.recycle()
        initView()
        ensureThumb()
        initAnimator()
    }

    /**
     * Not redrawn; the new band width applies from the next tracked move.
     */
    fun setAbsorbRatio(absorbRatio: Float) {
        mAbsorbRatio = absorbRatio
    }

    /**
     * Stores a copy, so later changes to the caller's array do not affect snapping. Calling it
     * with no values disables snapping just as null does.
     */
    fun setAbsorbValues(vararg absorbValues: Float) {
        mAbsorbValues = absorbValues.copyOf()
    }

    fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener) {
        mOnSeekBarChangeListener = l
    }

    /**
     * Every call made by this class passes true for fromUser.
     */
    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: NearAbsorbSeekBar, progress: Int, fromUser: Boolean)

        fun onStartTrackingTouch(seekBar: NearAbsorbSeekBar)

        fun onStopTrackingTouch(seekBar: NearAbsorbSeekBar)
    }

    /**
     * Presents the whole bar as one virtual view, id 0, that reports progress and max.
     */
    private inner class PatternExploreByTouchHelper constructor(forView: View) : ExploreByTouchHelper(forView) {

        private val mTempRect = Rect()

        /**
         * Ignores the id and returns the full view bounds in a reused Rect.
         */
        private fun getBoundsForVirtualView(virtualViewId: Int): Rect? {
            mTempRect.left = 0
            mTempRect.top = 0
            mTempRect.right = this@NearAbsorbSeekBar.width
            mTempRect.bottom = this@NearAbsorbSeekBar.height
            return mTempRect
        }

        /**
         * Any point inside the view maps to the single virtual view; points outside map to the
         * host.
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            if (x >= 0 && x <= this@NearAbsorbSeekBar.width
                    && y >= 0 && y <= this@NearAbsorbSeekBar.height) {
                return 0
            }
            return ExploreByTouchHelper.HOST_ID
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            virtualViewIds.add(0)
        }

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The scroll actions are offered only when enabled: backward when progress is above 0,
            // forward when below max.
            if (this@NearAbsorbSeekBar.isEnabled) {
                val progress = this@NearAbsorbSeekBar.progress
                if (progress > 0) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD)
                }
                if (progress < this@NearAbsorbSeekBar.max) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD)
                }
            }
        }

        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            // Only sends a selection event; returning false reports the action as not handled.
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED)
            return false
        }

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
        }

        override fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
            // The event text is this helper's class name, and the item count and index carry max
            // and progress.
            var desc = PatternExploreByTouchHelper::class.java.simpleName
            event.text.add(desc)
            event.itemCount = this@NearAbsorbSeekBar.max
            event.currentItemIndex = this@NearAbsorbSeekBar.mProgress
            if (event.text.isEmpty() && event.contentDescription == null) {
                event.contentDescription = desc
            }
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            // Spoken content is the bare progress number, and the bounds span the whole bar.
            node.contentDescription = "" + this@NearAbsorbSeekBar.mProgress
            node.className = NearAbsorbSeekBar::class.java.name
            node.setBoundsInParent(getBoundsForVirtualView(virtualViewId))
        }

    }

    /**
     * Run by scheduleAccessibilityEventSender. Announces the progress as plain digits, from API
     * 16, which introduced announceForAccessibility.
     */
    private inner class AccessibilityEventSender : Runnable {
        override fun run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                announceForAccessibility("" + this@NearAbsorbSeekBar.mProgress)
            }
        }
    }
}
