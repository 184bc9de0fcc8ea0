/*
 * Draws a row of dots in a horizontal LinearLayout and paints one rounded "trace" rectangle over
 * them, marking the current page of a pager. The host forwards pager callbacks. onPageScrolled
 * stretches one edge of traceRect along with the scroll offset. onPageSelected works out the
 * target dot's rect and posts a delayed message, and IndicatorHandler then starts traceAnimator to
 * pull the trailing edge in until the trace is one dot wide again. The animator, the scroll
 * callback and dot clicks all share traceRect, the saved and final edge values, and the flags
 * isAnimated, isPaused and needSettlePositionTemp. setDotsCount must be called first, because
 * layoutWidth, which drives measuring and RTL positions, stays zero until then.
 */
package com.heytap.nearx.uikit.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.Delegates
import com.heytap.nearx.uikit.internal.widget.NearPageIndicatorDelegate
import java.lang.ref.WeakReference

/**
 * A simple viewPager indicator implementation.
 *
 * You must call `onPageScrolled`, `onPageScrollStateChanged` and
 * `onPageSelected` at corresponding call backs.
 *
 * @see ViewPager.OnPageChangeListener
 */
open class NearPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Supplies the default colors, the stroke-style choice and the dot background drawing.
     */
    private val proxy: NearPageIndicatorDelegate =
        Delegates.createNearPageIndicatorDelegateDelegate()

    private var dotsCount: Int = 0

    /** 指示点尺寸 */
    private var dotSize = context.resources
        .getDimensionPixelSize(R.dimen.nx_page_indicator_dot_size)

    /** 指示点间距 */
    private var dotSpacing = context.resources
        .getDimensionPixelSize(R.dimen.nx_page_indicator_dot_spacing)
    /**
     * Holds the inner ImageView of each inflated dot, in the same order as the children of
     * indicatorDotsParent, so both lists are trimmed from the end together.
     */
    private val indicatorDots: ArrayList<ImageView> = ArrayList()
    private val indicatorDotsParent: LinearLayout

    /** 背景点的颜色 */
    private var dotColor: Int = proxy.initDotColor()
    /** 追踪圆点的颜色 */
    private var traceDotColor: Int = proxy.initTraceDotColor(context)

    /**
     * When true, dots are drawn as outlines in the dot color; otherwise they are filled.
     */
    private val dotIsStrokeStyle: Boolean = proxy.initStrokeStyle()
    private var dotStrokeWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.nx_page_indicator_dot_stroke_width)
    /**
     * Half the dot size gives a circle by default; the attribute may override it.
     */
    private var dotCornerRadius: Int = dotSize / 2
    private var dotIsClickable: Boolean = true

    private var onDotClickListener: OnIndicatorDotClickListener? = null

    private var isAnimated: Boolean = false
    private var isAnimating: Boolean = false
    private var isAnimatorCanceled: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Set by a dot click so the next animation moves both trace edges instead of only one.
     */
    private var needSettlePositionTemp: Boolean = false
    /**
     * Chooses which trace edge the animator moves: the right edge when true, the left edge when
     * false.
     */
    private var tranceCutTailRight: Boolean = false

    private val traceAnimator: ValueAnimator?

    private val tracePaint: Paint= Paint(Paint.ANTI_ALIAS_FLAG)
    private val traceRect = RectF()

    /**
     * Changes only when an animation ends (or on setCurrentPosition), while lastPosition changes
     * as soon as a page is selected; onPageScrolled compares against this one.
     */
    private var mCurrentPosition: Int = 0
    private var lastPosition: Int = 0
    /**
     * The distance between neighbouring dots, since each dot has a margin of dotSpacing on both
     * sides.
     */
    private var dotStepDistance: Int = 0

    /**
     * Target edges of the selected dot, filled in by verifyFinalPosition.
     */
    private var finalLeft: Float = 0.toFloat()
    private var finalRight: Float = 0.toFloat()
    /**
     * Edges at the moment the animator starts; each frame interpolates from these toward the final
     * edges.
     */
    private var mTraceLeft: Float = 0.toFloat()
    private var mTraceRight: Float = 0.toFloat()

    /**
     * Zero until a positive dot count is set; RTL edge positions are measured from it.
     */
    private var layoutWidth = 0

    /**
     * Runs the delayed animation start on the main looper.
     */
    private val mHandler: Handler


    init {
        // Each attribute falls back to the value already set from resources or the delegate.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NearPageIndicator).apply {
                traceDotColor = getColor(R.styleable.NearPageIndicator_nxTraceDotColor,
                    traceDotColor)
                dotColor = getColor(R.styleable.NearPageIndicator_nxDotColor, dotColor)
                dotSize = getDimension(R.styleable.NearPageIndicator_nxDotSize,
                    dotSize.toFloat()).toInt()
                dotSpacing = getDimension(R.styleable.NearPageIndicator_nxDotSpacing,
                    dotSpacing.toFloat()).toInt()
                // Reads after dotSize, so the default radius follows an overridden dot size.
                dotCornerRadius = getDimension(R.styleable.NearPageIndicator_nxDotCornerRadius,
                    (dotSize / 2).toFloat()).toInt()
                dotIsClickable = getBoolean(R.styleable.NearPageIndicator_nxDotClickable,
                    dotIsClickable)
                dotStrokeWidth = getDimension(R.styleable.NearPageIndicator_nxDotStrokeWidth,
                    dotStrokeWidth.toFloat()).toInt()
            }.recycle()
        }

        // The trace is exactly one dot high and drawn at the top of the view.
        traceRect.top = 0f
        traceRect.bottom = dotSize.toFloat()

        val va = ValueAnimator.ofFloat(0f, 1f)
        traceAnimator = va
        va.duration = 240
        // PathInterpolator needs API 21; older devices keep the animator's default interpolator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            va.interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }

        // Ignores frames once stopTraceAnimator has marked the run as cancelled, so a run that is
        // ended early leaves traceRect where the next gesture put it.
        va.addUpdateListener { animation ->
            val t = animation.animatedValue as Float
            if (!isAnimatorCanceled) {
                // Distances are taken from the edges captured at start, so with t going 0 to 1
                // each edge slides from mTraceLeft/mTraceRight to finalLeft/finalRight.
                val distanceLeft = mTraceLeft - finalLeft
                val distanceRight = mTraceRight - finalRight
                var left = mTraceLeft - distanceLeft * t
                // Keeps the left edge at least one dot width left of the current right edge, so
                // the trace never becomes narrower than a dot.
                if (left > traceRect.right - dotSize) {
                    left = traceRect.right - dotSize
                }
                var right = mTraceRight - distanceRight * t
                if (right < traceRect.left + dotSize) {
                    right = mTraceLeft + dotSize
                }
                // A click moves the whole rect; a swipe only reels in the trailing edge, because
                // the leading edge was already placed by onPageScrolled.
                if (needSettlePositionTemp) {
                    traceRect.left = left
                    traceRect.right = right
                } else {
                    if (tranceCutTailRight) {
                        traceRect.right = right
                    } else {
                        traceRect.left = left
                    }
                }
                invalidate()
            }
        }
        va.addListener(object : AnimatorListenerAdapter() {
            // Runs on a natural finish and also when stopTraceAnimator calls end().
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only a run that was not cancelled collapses the trace to one dot width starting
                // from its left edge and marks it as settled.
                if (!isAnimatorCanceled) {
                    traceRect.right = traceRect.left + dotSize
                    needSettlePositionTemp = false
                    isAnimated = true
                    invalidate()
                }
                // The committed position catches up with the selection here, whether or not the
                // run was cancelled.
                isAnimating = false
                mCurrentPosition = lastPosition
            }

            // Clears the cancel flag left by stopTraceAnimator and captures the start edges for
            // interpolation.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                isAnimatorCanceled = false
                mTraceLeft = traceRect.left
                mTraceRight = traceRect.right
            }
        })

        tracePaint.style = Paint.Style.FILL
        tracePaint.color = traceDotColor

        // Computed after the attributes are read, so custom sizes and spacing are used. For
        // example, dotSize 10 and dotSpacing 5 give a step of 20.
        dotStepDistance = dotSize + dotSpacing * 2
        mHandler = IndicatorHandler(this)

        indicatorDotsParent = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
        }

        addView(indicatorDotsParent)
        // Runs once after the first layout pass, then removes itself, and places the trace on the
        // current dot without animation.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                snapToPosition(mCurrentPosition)
            }
        })
    }

    fun isLayoutRtl(): Boolean {
        return View.LAYOUT_DIRECTION_RTL == layoutDirection
    }

    /**
     * Ignores the specs from the parent and passes layoutWidth and dotSize instead.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(layoutWidth, dotSize)
    }

    /**
     * Children are drawn first, so the trace rectangle covers the dot beneath it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawRoundRect(traceRect, dotCornerRadius.toFloat(), dotCornerRadius.toFloat(),
            tracePaint)
        canvas.drawText(" ", 0f, 0f, Paint())
    }

    /**
     * Add or remove indicator dots to match the number in ViewPager.
     *
     * @param dotsCount the number of dots
     */
    fun setDotsCount(dotsCount: Int) {
        // Removes every existing dot before adding the new count, so repeated calls do not
        // accumulate dots.
        if (this.dotsCount > 0) {
            removeIndicatorDots(this.dotsCount)
        }
        this.dotsCount = dotsCount
        // A count below one leaves layoutWidth at its previous value.
        verifyLayoutWidth()
        addIndicatorDots(dotsCount)
    }

    /**
     * Set current highlight dot.
     *
     * @param currentPosition the index of highlight dot
     */
    fun setCurrentPosition(currentPosition: Int) {
        // Sets both positions so a later onPageSelected for the same page returns early, then
        // jumps there without animating.
        mCurrentPosition = currentPosition
        lastPosition = currentPosition
        snapToPosition(currentPosition)
    }
    fun addDot() {
        dotsCount++
        verifyLayoutWidth()
        addIndicatorDots(1)
    }

    /**
     * Selecting the already selected page does nothing.
     */
    fun onPageSelected(position: Int) {
        if (lastPosition == position) {
            return
        }
        if (isAnimated) {
            isAnimated = false
        }
        // In LTR, moving forward gives true, so the right edge is animated; RTL inverts the
        // choice.
        tranceCutTailRight = isLayoutRtl() == (lastPosition <= position)
        verifyFinalPosition(position)
        if (lastPosition != position) {
            // Drops a pending start so only the latest selection animates, and ends any running
            // animation before retargeting.
            if (mHandler.hasMessages(MSG_START_TRACE_ANIMATION)) {
                mHandler.removeMessages(MSG_START_TRACE_ANIMATION)
            }
            stopTraceAnimator()
            // Wrapping between the first and last dot uses a zero duration, so the trace jumps
            // instead of sweeping across every dot.
            if ((position == indicatorDotsParent.childCount - 1 && lastPosition == 0)
                || (position == 0 && lastPosition == indicatorDotsParent.childCount - 1)) {
                traceAnimator?.duration = 0
            } else {
                traceAnimator?.duration = 240
            }
            // The start is delayed by 100 ms and happens in IndicatorHandler.
            mHandler.sendEmptyMessageDelayed(MSG_START_TRACE_ANIMATION, 100)
        }
        lastPosition = position
    }

    /**
     * Dragging pauses the trace and clears the settled flag; settling resumes it. Idle changes
     * nothing.
     */
    fun onPageScrollStateChanged(state: Int) {
        if (state == SCROLL_STATE_DRAGGING) {
            pauseTrace()
            if (isAnimated) {
                isAnimated = false
            }
        } else if (state == SCROLL_STATE_SETTLING) {
            resumeTrace()
        }
    }

    /**
     * Moves the leading edge of traceRect with the scroll offset and keeps the trace at least one
     * dot wide. The trailing edge is left for the animator to pull in.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val isRtl = isLayoutRtl()

        // In LTR this branch runs when scrolling toward higher positions (mCurrentPosition <=
        // position) and moves the right edge; otherwise the left edge moves. RTL swaps the two.
        if (isRtl == mCurrentPosition > position) {
            when {
                // Sitting on the last dot pins the trace to that dot, since there is no next dot
                // to stretch toward.
                position == indicatorDotsParent.childCount - 1
                        && mCurrentPosition == indicatorDotsParent.childCount - 1
                        && !isRtl -> {
                    val right = (dotSpacing + dotSize + position * dotStepDistance).toFloat()
                    traceRect.right = right
                    traceRect.left = right - dotSize
                }
                // On a wrap from the first page to the last, the trace stays pinned to dot 0 while
                // the offset is non-zero.
                position == indicatorDotsParent.childCount - 1 && mCurrentPosition == 0
                        && positionOffset != 0f && !isRtl -> {
                    val neighborRight =
                        (dotSpacing + dotSize + mCurrentPosition * dotStepDistance).toFloat()
                    traceRect.right = neighborRight
                    traceRect.left = neighborRight - dotSize
                }
                else -> {
                    if (isRtl) {
                        traceRect.right = (layoutWidth - (
                                dotSpacing + position * dotStepDistance + dotStepDistance * positionOffset)).toFloat()
                    } else {
                        // LTR example with dotSize 10, dotSpacing 5 and step 20: position 1 at
                        // offset 0.5 gives right = 10 + 5 + 20 + 10 = 45, halfway between dot 1's
                        // right edge (35) and dot 2's (55).
                        traceRect.right = (dotSize.toFloat() + dotSpacing + position * dotStepDistance
                                + dotStepDistance * positionOffset)
                    }
                    // While paused (dragging), the trace snaps to one dot width only if an
                    // animation has finished and none is running. Otherwise the left edge moves
                    // only when the width would fall below dotSize.
                    if (isPaused) {
                        if (!isAnimating && isAnimated) {
                            traceRect.left = traceRect.right - dotSize
                        } else if (traceRect.right - traceRect.left < dotSize) {
                            traceRect.left = traceRect.right - dotSize
                        }
                    } else {
                        if (isAnimated) {
                            traceRect.left = traceRect.right - dotSize
                        } else if (traceRect.right - traceRect.left < dotSize) {
                            traceRect.left = traceRect.right - dotSize
                        }
                    }
                }
            }
        } else {
            when {
                position == indicatorDotsParent.childCount - 1
                        && mCurrentPosition == indicatorDotsParent.childCount - 1
                        && isRtl -> {
                    // The RTL mirror of the last-dot case, measured from the view's right side.
                    val left = (width - (dotSpacing + position * dotStepDistance)).toFloat()
                    traceRect.right = left
                    traceRect.left = left - dotSize
                }
                position == indicatorDotsParent.childCount - 1 && mCurrentPosition == 0
                        && positionOffset != 0f && isRtl -> {
                    val neighborLeft = (width - (dotSpacing + mCurrentPosition * dotStepDistance)).toFloat()
                    traceRect.right = neighborLeft
                    traceRect.left = neighborLeft - dotSize
                }
                else -> {
                    if (isRtl) {
                        traceRect.left = layoutWidth - dotStepDistance * (
                                position + positionOffset) - dotSpacing - dotSize
                    } else {
                        // LTR example with the same sizes: position 1 at offset 0.5 gives left = 5
                        // + 20 × 1.5 = 35.
                        traceRect.left = dotSpacing + dotStepDistance * (position + positionOffset)
                    }
                    if (isPaused) {
                        if (!isAnimating && isAnimated) {
                            traceRect.right = traceRect.left + dotSize
                        } else if (traceRect.right - traceRect.left < dotSize) {
                            traceRect.right = traceRect.left + dotSize
                        }
                    } else {
                        if (isAnimated) {
                            traceRect.right = traceRect.left + dotSize
                        } else if (traceRect.right - traceRect.left < dotSize) {
                            traceRect.right = traceRect.left + dotSize
                        }
                    }
                }
            }
        }
        // Keeps the right edge from passing the last dot's right edge, dotSize + dotSpacing +
        // (childCount − 1) × step.
        if (traceRect.right > dotSize.toFloat() + dotSpacing
            + (indicatorDotsParent.childCount - 1) * dotStepDistance
        ) {
            traceRect.right = (dotSize.toFloat() + dotSpacing
                    + (indicatorDotsParent.childCount - 1) * dotStepDistance)
        }

        /**保存移动之前的位置值 */
        mTraceLeft = traceRect.left
        mTraceRight = traceRect.right
        invalidate()
    }

    /**
     * Set indicator dots' background color.
     *
     * @param color the dots' color
     */
    fun setPageIndicatorDotsColor(color: Int) {
        dotColor = color
        if (indicatorDots.isNotEmpty()) {
            for (dot in indicatorDots) {
                setupDotView(dotIsStrokeStyle, dot, dotColor)
            }
        }
    }

    /**
     * Set the highlight dot's background color
     *
     * @param color
     *         the trace dot's color
     */
    fun setTraceDotColor(color: Int) {
        traceDotColor = color
        tracePaint.color = color
    }

    fun setOnDotClickListener(listener: OnIndicatorDotClickListener) {
        onDotClickListener = listener
    }

    fun removeDot() {
        dotsCount--
        verifyLayoutWidth()
        removeIndicatorDots(1)
    }

    /**
     * Add dots to indicator.
     *
     * @param number
     *         the number of dots
     */
    private fun addIndicatorDots(number: Int) {
        // Each dot is inflated separately, and the click listener is attached only when dots are
        // clickable.
        for (i in 0 until number) {
            val view = buildDot(dotIsStrokeStyle, dotColor)
            if (dotIsClickable) {
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Clicks are ignored while an animation is running or when no listener is
                        // set. Clearing isAnimated and setting needSettlePositionTemp make the
                        // following animation slide the whole rect.
                        if (onDotClickListener != null && !isAnimating) {
                            isAnimated = false
                            needSettlePositionTemp = true
                            // The index is the dot's current position among the parent's
                            // children, looked up at click time.
                            onDotClickListener?.onClick(indicatorDotsParent.indexOfChild(v))
                        }
                    }
                })
            }
            // Stores the inner ImageView, not the inflated root, so setupDotView can restyle its
            // drawable later.
            indicatorDots.add(view.findViewById(R.id.nx_color_page_indicator_dot))
            indicatorDotsParent.addView(view)
        }
    }

    /**
     * Build a dot whose background is set up by the delegate.
     *
     * @param isStrokeStyle
     *         to determine whether the view that you want is a stroke style dot or not
     *
     * @param color
     *         the color of background
     *
     * @return a background dot view
     */
    private fun buildDot(isStrokeStyle: Boolean, color: Int): View {
        // Inflated with this view as parent only to resolve layout params; it is not attached
        // here.
        val v = LayoutInflater.from(context).inflate(R.layout.nx_color_page_indicator_dot_layout,
            this, false)
        val dot = v.findViewById<ImageView>(R.id.nx_color_page_indicator_dot)
        proxy.buildDotBackground(context, dot, dotColor, isStrokeStyle)
        // The cast requires the dot's parent in the layout to be a FrameLayout. Size and margins
        // match dotSize and dotSpacing, so the dot positions agree with dotStepDistance.
        val dotLayoutParams = dot.layoutParams as FrameLayout.LayoutParams
        dotLayoutParams.width = dotSize
        dotLayoutParams.height = dotSize
        dot.layoutParams = dotLayoutParams
        dotLayoutParams.setMargins(dotSpacing, 0, dotSpacing, 0)
        setupDotView(isStrokeStyle, dot, color)

        return v
    }

    private fun pauseTrace() {
        isPaused = true
    }

    /**
     * Remove dots from indicator.
     *
     * @param number the number of dots
     */
    private fun removeIndicatorDots(number: Int) {
        // Removes from the end, keeping indicatorDots in step with the parent's children.
        for (i in 0 until number) {
            indicatorDotsParent.removeViewAt(indicatorDotsParent.childCount - 1)
            indicatorDots.removeAt(indicatorDots.size - 1)
        }
    }

    private fun resumeTrace() {
        isPaused = false
    }

    /**
     * Requires the ImageView's drawable to be a GradientDrawable, or the cast throws. Stroke style
     * colors only the outline, while fill style colors the whole dot.
     */
    private fun setupDotView(isStrokeStyle: Boolean, dot: ImageView, color: Int) {
        val drawable = dot.drawable as GradientDrawable
        if (isStrokeStyle) {
            drawable.setStroke(dotStrokeWidth, color)
        } else {
            drawable.setColor(color)
        }
        drawable.cornerRadius = dotCornerRadius.toFloat()
    }

    /**
     * Computes the final rect for mCurrentPosition and moves traceRect there at once.
     */
    private fun snapToPosition(position: Int) {
        verifyFinalPosition(mCurrentPosition)
        traceRect.apply {
            left = finalLeft
            right = finalRight
        }
        invalidate()
    }

    private fun startTraceAnimator() {
        if (traceAnimator == null) {
            return
        }
        // Ends any run in progress first, so the new run captures the current edges in
        // onAnimationStart.
        stopTraceAnimator()
        traceAnimator?.start()
    }

    /**
     * LTR example with dotSize 10, dotSpacing 5 and step 20: position 2 gives right 55, left 45.
     * RTL example with 4 dots (layoutWidth 80): position 2 gives right 80 − 45 = 35, left 25.
     */
    private fun verifyFinalPosition(position: Int) {
        if (isLayoutRtl()) {
            finalRight = (layoutWidth - (dotSpacing + position * dotStepDistance)).toFloat()
            finalLeft = finalRight - dotSize
        } else {
            finalRight = (dotSpacing + dotSize.toFloat() + position * dotStepDistance)
            finalLeft = finalRight - dotSize
        }
    }

    /**
     * Width is step × count; for example, 4 dots with step 20 give 80.
     */
    private fun verifyLayoutWidth() {
        if (dotsCount < 1) {
            return
        }
        layoutWidth = dotStepDistance * dotsCount
        requestLayout()
    }

    /**
     * Setting the flag before end() makes the update and end callbacks skip the settle step; end()
     * jumps the animator to its last value and calls the listeners.
     */
    fun stopTraceAnimator() {
        if (!isAnimatorCanceled) {
            isAnimatorCanceled = true
        }
        if (traceAnimator != null && traceAnimator?.isRunning == true) {
            traceAnimator?.end()
        }
    }

    /**
     * Holds the indicator weakly so a queued message does not keep the view reachable. If the view
     * has been collected, the message is ignored.
     */
    private class IndicatorHandler constructor(
        indicator: NearPageIndicator,
        looper: Looper = Looper.getMainLooper()) : Handler(looper) {
        private val ref: WeakReference<NearPageIndicator> = WeakReference(indicator)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_TRACE_ANIMATION -> ref.get()?.startTraceAnimator()
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Receives the index of the clicked dot among the indicator's children.
     */
    interface OnIndicatorDotClickListener {
        fun onClick(position: Int)
    }

    companion object {

        /**
         * Same values as the ViewPager scroll states, so the callback's int can be passed straight
         * to onPageScrollStateChanged.
         */
        const val SCROLL_STATE_IDLE = 0

        const val SCROLL_STATE_DRAGGING = 1

        const val SCROLL_STATE_SETTLING = 2

        private const val MSG_START_TRACE_ANIMATION = 0x11
    }
}
