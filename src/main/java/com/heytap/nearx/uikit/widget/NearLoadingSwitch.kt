/*
 * A switch that enters a loading state when a touch is released, instead of flipping its checked
 * state at once. A delegate draws the loading indicator over the switch using the drawable, alpha,
 * rotation and scale held in a property bean. The public setters change those values and redraw.
 * startLoading and stopLoading keep the isLoading flag, call the delegate and notify the listener,
 * and stopLoading can toggle the switch once loading ends.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.Delegates
import com.heytap.nearx.uikit.internal.widget.NearLoadingSwitchDelegate
import com.heytap.nearx.uikit.internal.widget.NearLoadingSwitchPropertyBean
import com.heytap.nearx.uikit.utils.NearDrawableUtil

/**
 * @Description:NearLoadingSwitch 加载动画开关
 */
open class NearLoadingSwitch @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NearSwitch(context, set, defStyleAttr) {

    private val proxy: NearLoadingSwitchDelegate
    private val loadingBean: NearLoadingSwitchPropertyBean
    private var isLoading: Boolean = false
    var onLoadingStateChangedListener: OnLoadingStateChangedListener? = null

    init {
        // The delegate is created before attributes are read because its defaultStyle is the
        // fallback style for obtainStyledAttributes.
        proxy = Delegates.createNearLoadingSwitchDelegateDelegate() as NearLoadingSwitchDelegate
        loadingBean = NearLoadingSwitchPropertyBean()
        val array = context.obtainStyledAttributes(set, R.styleable.NearLoadingSwitch, defStyleAttr,
                proxy.defaultStyle)
        loadingBean.loadingDrawable = NearDrawableUtil.getCompatDrawable(context,
                array, R.styleable.NearLoadingSwitch_nxLoadingDrawable)
        array.recycle()
        // Runs last, after the bean already holds the loading drawable.
        proxy.initAnimator(this)
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // Hovering alone never starts loading; only a touch release does (see onTouchEvent).
        return super.dispatchHoverEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super, so the loading indicator sits on top of the switch, placed within
        // circleRect.
        proxy.onDraw(canvas, loadingBean, circleRect)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the release is intercepted; down and move events still reach the base switch.
        if (event.action == MotionEvent.ACTION_UP) {
            startLoading()
            // Returning without calling super keeps the release from toggling the switch, so the
            // checked state changes only through stopLoading(true).
            return false
        }
        return super.onTouchEvent(event)
    }

    fun getLoadingAlpha(): Float {
        return loadingBean.loadingAlpha
    }

    /**
     * Each of these setters calls invalidate, so every change shows on the next frame.
     */
    fun setLoadingAlpha(value: Float) {
        loadingBean.loadingAlpha = value
        invalidate()
    }

    fun getLoadingRotation(): Float {
        return loadingBean.loadingRotation
    }

    fun setLoadingRotation(value: Float) {
        loadingBean.loadingRotation = value
        invalidate()
    }

    fun getLoadingScale(): Float {
        return loadingBean.loadingScale
    }

    fun setLoadingScale(value: Float) {
        loadingBean.loadingScale = value
        invalidate()
    }

    fun isLoading() :Boolean{
        return isLoading
    }

    /**
     * 开始加载
     */
    fun startLoading() {
        // Ignored while already loading or while disabled, so the listener's onStartLoading fires
        // once per loading cycle.
        if (!isLoading && isEnabled) {
            isLoading = true
            proxy.onStartLoading(loadingBean)
            if (onLoadingStateChangedListener != null) {
                onLoadingStateChangedListener?.onStartLoading()
            }
        }
    }

    /**
     * 停止加载
     * @param shouldToggle 停止时是否需要切换开关状态
     */
    @JvmOverloads
    fun stopLoading(shouldToggle: Boolean = true) {
        // Does nothing when not loading. Any toggle happens before onStopLoading, so the listener
        // already sees the new checked state.
        if (isLoading) {
            isLoading = false
            proxy.onStopLoading(loadingBean)
            if (shouldToggle) {
                toggle()
            }
            if (onLoadingStateChangedListener != null) {
                onLoadingStateChangedListener?.onStopLoading()
            }
        }
    }

    /**
     * 加载态改变监听
     */
    interface OnLoadingStateChangedListener {

        /**
         * 开始加载
         */
        fun onStartLoading()

        /**
         * 结束加载
         */
        fun onStopLoading()
    }
}
