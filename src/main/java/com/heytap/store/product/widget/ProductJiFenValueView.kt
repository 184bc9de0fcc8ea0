/*
 * Shows a product price in one of three forms chosen by PriceTagForm.creditsPriceType: credits
 * only, credits plus cash, or cash. Each form can also show a struck-through original value, a
 * discount label and a theme image. Each public property setter stores its value and at once
 * updates the matching child view, hiding a text view when its string is empty. Assigning
 * priceTagForm drives the rest: it computes three display strings and the sign and strike flags,
 * then feeds them through those setters. Child views exist only after the attrs constructor
 * inflates layoutId, so with the other constructors the setters change fields only.
 */
package com.heytap.store.product.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.heytap.store.product.R
import com.heytap.store.protobuf.productdetail.PriceTagForm
import com.heytap.store.util.DecimalFormatUtils
import com.heytap.store.util.GlideHolder

/**
 * 积分值View
 */
class ProductJiFenValueView : FrameLayout {
    /**
     * These stay null until initView runs; every setter uses safe calls, so before then it only
     * stores its field.
     */
    private var tvYuanSign: TextView? = null
    private var tvValue: TextView? = null
    private var tvValueTips: TextView? = null
    private var tvOldValueTips: TextView? = null
    private var tvOldValueSign: TextView? = null
    private var tvDiscount: TextView? = null
    private var tvDiscountTips: TextView? = null
    private var imageThemeView: ImageView? = null

    var isShowYuanSign = false
        set(value) {
            field = value
            tvYuanSign?.visibility = if (value) VISIBLE else GONE
        }

    var isShowOldValueSign = false
        set(value) {
            field = value
            tvOldValueSign?.visibility = if (value) VISIBLE else GONE
        }

    var oldValueTipsStrike = false //删除线
        set(value) {
            field = value
            // Setting false clears the strike-through flag.
            if (value) {
                // Assigning flags replaces the paint's whole flag set with just the strike flag,
                // which also drops anti-aliasing, so that is switched back on right after.
                tvOldValueTips?.paint?.let {
                    it.flags = Paint.STRIKE_THRU_TEXT_FLAG//设置中划线并加清晰
                    it.isAntiAlias = true //设置抗锯齿
                }
            } else {
                tvOldValueTips?.let {
                    // Clears only the strike bit and keeps the other paint flags.
                    it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
        }

    /**
     * An empty string hides the discount view.
     */
    var discount = ""
        set(value) {
            field = value
            tvDiscount?.visibility = if (value.isEmpty()) GONE else VISIBLE
            tvDiscount?.text = value
        }

    /**
     * Text only; unlike the other text setters this never changes the view's visibility.
     */
    var discountTips = ""
        set(value) {
            field = value
            tvDiscountTips?.text = value
        }

    var jiFenValue = ""
        set(value) {
            field = value
            tvValue?.visibility = if (value.isEmpty()) GONE else VISIBLE
            tvValue?.text = value
        }

    var valueTips = ""
        set(value) {
            field = value
            tvValueTips?.visibility = if (value.isEmpty()) GONE else VISIBLE
            tvValueTips?.text = value
        }

    var oldValueTips = ""
        set(value) {
            field = value
            tvOldValueTips?.visibility = if (value.isEmpty()) GONE else VISIBLE
            tvOldValueTips?.text = value
        }


    /**
     * An empty URL hides the image without starting a Glide load.
     */
    var themeUrl = ""
        set(value) {
            field = value
            imageThemeView?.visibility = if (value.isEmpty()) GONE else VISIBLE
            if (value.isNotEmpty()) {
                GlideHolder.load(value).intoTarget(imageThemeView)
            }
        }

    /**
     * A null form or a creditsPriceType outside 1 to 3 changes nothing, leaving earlier text and
     * visibility as they were.
     */
    var priceTagForm: PriceTagForm? = null
        set(value) {
            field = value
            if (value != null) {
                val type = value.creditsPriceType
                val priceArr = when (type) {
                    //纯积分
                    1 -> {
                        //纯积分
                        isShowYuanSign = false
                        isShowOldValueSign = false
                        // Example: credits 800, originalCredits 1000 gives value "800", the
                        // credits unit label as tips, and "1000" plus that label as the struck old
                        // value. Equal credits give an empty old value, which hides that view.
                        val oldValue = if (value.credits != value.originalCredits) {
                            // Types 1 and 3 only switch the strike on; when values match, they
                            // leave it as an earlier form set it.
                            oldValueTipsStrike = true
                            value.originalCredits?.toString() ?: "积分"
                        } else "";
                        val creditsText = value.credits?.toString() ?: ""
                        val valueTips = "积分"
                        val oldValueTips = if (oldValue.isNullOrEmpty()) "" else "$oldValue$valueTips"
                        arrayOf(creditsText, valueTips, oldValueTips)
                    }
                    //积分+现金
                    2 -> {
                        //积分+现金
                        isShowYuanSign = false
                        // Type 2 always shows the old-value sign and the original price, striking
                        // it only when price and originalPrice differ. valueTips joins the unit
                        // label with the cash price formatted by DecimalFormatUtils.toPrice, or is
                        // empty when price is null.
                        isShowOldValueSign = true
                        oldValueTipsStrike = value.price != value.originalPrice
                        val creditsText = value.credits?.toString() ?: ""
                        val valueTips = if(value.price!=null)"积分  + ¥${DecimalFormatUtils.toPrice(value.price)?.toString() ?: ""}" else ""
                        val oldValueTips = DecimalFormatUtils.toPrice(value.originalPrice)?.toString() ?: ""
                        arrayOf(creditsText, valueTips, oldValueTips)
                    }
                    //现金
                    3 -> {
                        // Type 3 puts the yuan sign before the price and leaves valueTips empty,
                        // so that view hides. The original price and its sign appear, struck, only
                        // when it differs from price.
                        isShowYuanSign = true
                        val oldValue =
                            if (value.price != value.originalPrice) {
                                isShowOldValueSign = true
                                oldValueTipsStrike = true
                                DecimalFormatUtils.toPrice(value.originalPrice)?.toString()
                                    ?: ""
                            } else {
                                isShowOldValueSign = false
                                ""
                            }
                        val priceText = DecimalFormatUtils.toPrice(value.price)?.toString() ?: ""
                        val valueTips = ""
                        arrayOf(priceText, valueTips, oldValue)
                    }
                    else -> null
                }
                // Each array holds value, tips and old value in that order. The when's locals
                // shadow the properties, so these assignments go through the setters, which hide
                // any view whose string is empty. Visibility is forced on here and never turned
                // off.
                if (priceArr!=null) {
                    visibility = View.VISIBLE
                    jiFenValue = priceArr[0]
                    valueTips = priceArr[1]
                    oldValueTips = priceArr[2]
                    discount = value.disCount?:""
                    discountTips = value.creditsDesc?:""
                }
            }
        }

    /**
     * Read only by initView, so changing it after inflation does not change the shown layout.
     */
    var layoutId = R.layout.product_jifen_price_layout
        set(value) {
            field = value
        }

    /**
     * Does not call initView, so no layout is inflated and the setters only store values.
     */
    constructor(context: Context) : super(context)

    private fun initView() {
        // Inflated with no parent, so the layout root's own params are ignored and replaced by
        // wrap-width, match-height params in addView.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        tvYuanSign = view.findViewById(R.id.tv_yuan_sing)
        tvValue = view.findViewById(R.id.tv_jifen_value)
        tvValueTips = view.findViewById(R.id.value_tips)
        tvOldValueTips = view.findViewById(R.id.old_value_tips)
        tvOldValueSign = view.findViewById(R.id.old_value_sign)
        tvDiscount = view.findViewById(R.id.tv_discount)
        tvDiscountTips = view.findViewById(R.id.tv_discount_tips)
        imageThemeView = view.findViewById(R.id.jifen_theme)
        // Hidden until themeUrl gets a non-empty value.
        imageThemeView?.visibility = GONE
    }

    /**
     * Takes the layout from the product_include_layout attribute, defaulting to
     * product_jifen_price_layout. layoutId must be set before initView inflates it, and recycle
     * returns the TypedArray.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProductJiFenValueView
        ).apply {
            layoutId = getResourceId(
                R.styleable.ProductJiFenValueView_product_include_layout,
                R.layout.product_jifen_price_layout
            )
            recycle()
        }
        initView()
    }

    /**
     * Only chains to FrameLayout; the attrs constructor calls it first and then inflates the
     * views.
     */
    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr) {

    }
}
