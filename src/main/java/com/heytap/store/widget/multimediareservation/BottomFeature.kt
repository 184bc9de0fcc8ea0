/*
 * Lays out a multimedia area with a reservation button and a people-count label, all inflated from
 * one layout into this ConstraintLayout. Each measure pass with a new width derives absMargin as a
 * fixed fraction of that width. It then lifts the whole view by absMargin through a negative top
 * margin and places the button from absMargin. Setting the people count re-runs the button margin,
 * so the button drops lower when the count is empty. Button clicks pass through one stored
 * listener that can be swapped at any time.
 */
package com.heytap.store.widget.multimediareservation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.store.util.DisplayUtil

class BottomFeature @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs) {

    /**
     * Horizontal bias values for setReservationBtnBias: 0.5 centres the button within its
     * constraints and 1.0 pushes it to the end. Callers can read them but not change them.
     */
    companion object {
        @JvmStatic
        var ReservationBiasCenter = 0.5F
            private set

        @JvmStatic
        var ReservationBiasRight = 1.0F
            private set
    }

    /**
     * Derived from the measured width in onMeasure. It stays 0 until the first measure pass unless
     * setAbsMargin is called.
     */
    private var absMargin = 0
    /**
     * Last measured width. onMeasure recomputes the margins only when the width differs from this
     * value.
     */
    private var preWidth = 0.0
    private var mReservationBtnClickListener: OnClickListener? = null
    private val mBottomMultimedia: MultimediaView
    private val mReservationBtn: TextView
    private val mReservationCount: TextView

    init {
        LayoutInflater.from(context).inflate(
            com.heytap.store.business.base.R.layout.layout_multimedia_reservation_bottom_feature,
            this, true
        )
        mBottomMultimedia = findViewById(com.heytap.store.business.base.R.id.bottom_multimedia)
        mReservationBtn = findViewById(com.heytap.store.business.base.R.id.reservation_button)
        mReservationCount = findViewById(com.heytap.store.business.base.R.id.reservation_people_count)
        // The view's listener is fixed here and forwards to the field, so
        // setReservationBtnOnClickListener can later replace the listener or set it to null.
        mReservationBtn.setOnClickListener { v ->
            mReservationBtnClickListener?.onClick(v)
        }

    }

    /**
     * Picks 12dp, or 21.66dp when the text is empty. The button's own layout params are reassigned
     * only when that value differs from the current top margin.
     */
    private fun adjustmenReservationBtnMargin() {
        val btnLp = mReservationBtn.layoutParams
        if (btnLp != null) {
            val tp = btnLp as ViewGroup.MarginLayoutParams
            var defulatTp = DisplayUtil.dip2px(12.0f)
            if (TextUtils.isEmpty(mReservationBtn.text)) {
                defulatTp = DisplayUtil.dip2px(21.66f)
            }
            if (defulatTp != tp.topMargin) {
                mReservationBtn.layoutParams = btnLp
            }
        }

    }


    fun clear(){
        mBottomMultimedia.clear()
    }


    /**
     * An empty people count adds 9.66dp to absMargin, moving the button down into the space the
     * count would otherwise use.
     */
    private fun setReservationBtnMargin() {
        val btnLp = mReservationBtn.layoutParams as ConstraintLayout.LayoutParams
        if (TextUtils.isEmpty(mReservationCount.text)) {
            btnLp.topMargin = absMargin + DisplayUtil.dip2px(9.66f)
        } else {
            btnLp.topMargin = absMargin
        }
        mReservationBtn.layoutParams = btnLp
    }

    fun getAbsMargin(): Int {
        return absMargin
    }

    fun getPreWidth(): Double {
        return preWidth
    }

    private fun getMBottomMultimedia(): MultimediaView {
        return mBottomMultimedia
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newWidth = MeasureSpec.getSize(widthMeasureSpec).toDouble()
        if (newWidth != preWidth) {
            preWidth = newWidth
            val lp = layoutParams
            // Example: a width of 1120px gives ceil(1120 * 18 / 112) = 180, so this view's top
            // margin becomes -180 and it overlaps whatever sits above it.
            absMargin = Math.ceil(newWidth * (18 / 112.0)).toInt()
            (lp as ViewGroup.MarginLayoutParams).topMargin = absMargin * -1
            layoutParams = lp
            measureChild(mReservationBtn, widthMeasureSpec, heightMeasureSpec)
            setReservationBtnMargin()
        }
    }

    fun setAbsMargin(absMargin: Int) {
        this.absMargin = absMargin
    }


    fun setPreWidth(preWidth: Double) {
        this.preWidth = preWidth
    }

    fun setReservationAcctionVisibilty(visibility: Int){
        mReservationBtn.visibility = visibility
        mReservationCount.visibility = visibility
    }

    fun setReservationBtnBias(bias: Float){
        val btnLp = mReservationBtn.layoutParams as ConstraintLayout.LayoutParams
        btnLp.horizontalBias = bias
        mReservationBtn.layoutParams = btnLp
    }

    fun setReservationBtnGradientColors(@ColorInt gradientClors: IntArray) {
        // Only exactly two colours are accepted. Any other count leaves the background as it was.
        if(gradientClors.size != 2) {
            return
        }
        // mutate() keeps the colour change from reaching other views that share this drawable's
        // state. The cast requires the button's background to be a GradientDrawable.
        val bg = mReservationBtn.background.mutate() as GradientDrawable
        bg.colors = gradientClors
        mReservationBtn.background = bg
    }

    fun setReservationBtnOnClickListener(l: OnClickListener?) {
        mReservationBtnClickListener = l
    }

    fun setReservationBtnText(text: String?) {
        mReservationBtn.text = text
        adjustmenReservationBtnMargin()
    }

    fun setReservationBtnTextColor(@ColorInt color: Int){
        mReservationBtn.setTextColor(color)
    }

    fun setReservationPeopleCount(count: String?) {
        mReservationCount.text = count
        setReservationBtnMargin()
    }

    fun setReservationPeopleCountColor(color: Int){
        mReservationCount.setTextColor(color)
    }
}
