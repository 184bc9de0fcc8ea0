/*
 * Renders a rounded product card whose content is one of three mutually exclusive views: the
 * built-in label, name, description and price column, a live-room card, or a seckill card. The
 * background stack is created once in init, bottom to top: the view's own color or gradient
 * drawable, a static image, a looping animation, then the content. Each public setter first calls
 * clearContentView and then adds back only the view it fills, so the card shown is whichever
 * setter ran last. The color and animation settings are kept across calls, and only the static
 * image or the animation is visible at a time.
 */
package com.heytap.store.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.d_2
import com.airbnb.lottie.e_2
import com.heytap.store.business.base.R
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.protobuf.Seckill
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.NullObjectUtil
import com.heytap.widget.PriceTextView

class MultiBlockCardView(context: Context) : FrameLayout(context) {

    private val cardBgImg = ImageView(context)

    private val cardBgAnim = LottieAnimationView(context)

    private val contentLayout = LinearLayout(context)

    /**
     * Shared corner radius of 8dp in pixels, used for the card background, the label corners, the
     * animation clip and the image rounding.
     */
    private val radius: Float by lazy {
        DisplayUtil.dip2px(8f).toFloat()
    }

    private val tvStartMargin: Int by lazy {
        DisplayUtil.dip2px(12f)
    }

    /**
     * Fixed label height, applied both when the label is added in init and again each time
     * setProductLabel runs.
     */
    private val labelHeight: Int by lazy {
        DisplayUtil.dip2px(22.33f)
    }

    private val productLabelTv = TextView(context)

    private val productNameTv = TextView(context)

    private val productDesTv = TextView(context)

    private val productPriceTv = PriceTextView(context)

    /**
     * Inflated on first use by setLiveContent and reused afterwards; null until then.
     */
    private var liveCardView: LiveCardView? = null

    /**
     * Inflated on first use by setSecKillContent and reused afterwards.
     */
    private var secKillCardView: SecKillCardView? = null

    init {
        cardBgImg.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        cardBgImg.visibility = View.GONE
        setBgColor(intArrayOf(Color.WHITE))
        contentLayout.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        contentLayout.orientation = LinearLayout.VERTICAL
        contentLayout.gravity = Gravity.START

        // INVISIBLE rather than GONE, so the label and description rows still take up space when
        // empty and the name and price keep their vertical position.
        productLabelTv.visibility = View.INVISIBLE
        productDesTv.visibility = View.INVISIBLE

        contentLayout.addView(
                productLabelTv,
                LayoutParams(LayoutParams.WRAP_CONTENT, labelHeight)
        )
        contentLayout.addView(productNameTv)
        contentLayout.addView(productDesTv)
        contentLayout.addView(productPriceTv)
        // Turns off the platform's automatic dark-mode recoloring so the configured background and
        // text colors are drawn as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceDarkAllowed(false)
        }
        // The order of these calls sets the z-order: the image is at the bottom and the content is
        // on top.
        addView(cardBgImg)
        addView(cardBgAnim)
        addView(contentLayout)
    }

    /**
     * Removes whichever content is currently attached. The background image and animation stay as
     * children, so only the foreground changes between modes.
     */
    private fun clearContentView() {
        removeView(contentLayout)
        removeView(secKillCardView)
        removeView(liveCardView)
    }

    /**
     * An empty input returns an empty list, not white, so callers check for emptiness first.
     * Otherwise only entries starting with '#' are kept; unparsable ones are logged and skipped,
     * and if none survive the result is white. For example, "#FF0000,red, #00FF00,#ZZZ" gives only
     * red: "red" and " #00FF00" fail the '#' check, and "#ZZZ" throws and is caught.
     */
    private fun getColors(colorStr: String): List<Int> {
        val colorList: MutableList<Int> = ArrayList()
        return if (TextUtils.isEmpty(colorStr)) {
            colorList
        } else {
            val stringList = colorStr.split(",".toRegex()).toTypedArray()
            var i = 0
            val length = stringList.size
            while (i < length) {
                if (!TextUtils.isEmpty(stringList[i])) {
                    try {
                        if (stringList[i][0] == '#') {
                            colorList.add(Color.parseColor(stringList[i]))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                i++
            }
            if (colorList.isEmpty()) {
                listOf(Color.WHITE)
            } else {
                colorList
            }
        }
    }

    /**
     * thirdTitle takes priority over priceStr; if both are empty the price text is empty.
     */
    private fun getCurrPrice(infosBean: ProductInfosBean): String {
        return if (!TextUtils.isEmpty(infosBean.thirdTitle)) {
            infosBean.thirdTitle
        } else if (!TextUtils.isEmpty(infosBean.priceStr)) {
            infosBean.priceStr
        } else {
            ""
        }
    }

    /**
     * The yuan sign is added only when both thirdTitle and marketPrice are empty.
     */
    private fun getPriceSymbol(infosBean: ProductInfosBean): String {
        //信息下方无价格且图文无金额时：在价格前面加符号
        return if (TextUtils.isEmpty(infosBean.thirdTitle) && TextUtils.isEmpty(infosBean.marketPrice)) {
            "￥"
        } else {
            ""
        }
    }

    private fun setProductDes(desc: String) {
        val des = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        des.setMarginStart(tvStartMargin)
        productDesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        productDesTv.setTextColor(Color.parseColor("#565656"))
        // This is set on every setData call, so the row becomes visible even when secondTitle is
        // empty.
        productDesTv.text = desc
        productDesTv.isSingleLine = true
        productNameTv.gravity = Gravity.CENTER
        productDesTv.maxWidth = DisplayUtil.dip2px(140f)
        productDesTv.visibility = View.VISIBLE
        productDesTv.ellipsize = TextUtils.TruncateAt.END
        productDesTv.isSingleLine = true
        productDesTv.layoutParams = des
    }

    private fun setProductLabel(label: String, colors: IntArray) {
        // Radii are given as x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. This rounds the top-left and bottom-right corners and leaves the other two
        // square.
        val r = floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f)
        val mBackground = GradientDrawable()
        mBackground.cornerRadii = r
        // Two or more colors give a left-to-right gradient and one color gives a solid fill. An
        // empty array leaves the label with no fill.
        if (colors.size >= 2) {
            mBackground.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            mBackground.colors = colors
        } else if (colors.isNotEmpty()) {
            mBackground.setColor(colors[0])
        }

        val padding = DisplayUtil.dip2px(8f)

        productLabelTv.background = mBackground
        productLabelTv.text = label
        productLabelTv.gravity = Gravity.CENTER
        productLabelTv.visibility = View.VISIBLE
        productLabelTv.includeFontPadding = false
        productLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        productLabelTv.setTextColor(Color.WHITE)
        productLabelTv.maxWidth = DisplayUtil.dip2px(66f)
        productLabelTv.isSingleLine = true
        // This relies on the params object the label received when it was added to contentLayout
        // in init.
        productLabelTv.layoutParams.height = labelHeight
        productLabelTv.setPadding(padding, 0, padding, 0)
    }

    private fun setProductName(title: String) {
        val tv = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tv.setMarginStart(tvStartMargin)
        tv.topMargin = DisplayUtil.dip2px(5.67f)
        productNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        productNameTv.setTextColor(Color.parseColor("#000000"))
        productNameTv.typeface = Typeface.DEFAULT_BOLD
        productNameTv.text = title
        productNameTv.maxWidth = DisplayUtil.dip2px(140f)
        productNameTv.isSingleLine = true
        productNameTv.gravity = Gravity.CENTER
        productNameTv.visibility = View.VISIBLE
        productNameTv.isSingleLine = true
        productNameTv.ellipsize = TextUtils.TruncateAt.END
        productNameTv.layoutParams = tv
    }


    private fun setProductPrice(infosBean: ProductInfosBean) {
        val tv = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tv.setMarginStart(tvStartMargin)
        tv.topMargin = DisplayUtil.dip2px(1f)
        productPriceTv.layoutParams = tv
        // The size is passed in pixels converted from 12dp.
        productPriceTv.setTextSize(DisplayUtil.dip2px(12f).toFloat())
        productPriceTv.smallTextSizeRatio = 1f
        // The current price comes from getCurrPrice, a null priceSuffix becomes empty, and the
        // symbol comes from getPriceSymbol.
        val config = PriceTextView.Config(
                "",
                getCurrPrice(infosBean),
                false,
                infosBean.priceSuffix ?: "",
                "",
                true,
                getPriceSymbol(infosBean)
        )
        productPriceTv.update(config)
    }

    fun setAnimationBg(jsonUrl: String, url: String) {
        // The static image is hidden before the animation appears. If loading fails, setBgImg
        // reverses this so only one background layer shows.
        cardBgImg.visibility = View.GONE
        cardBgAnim.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        cardBgAnim.visibility = View.VISIBLE
        // The composition is loaded from jsonUrl. Once it arrives it replaces any earlier one and
        // loops forever; when it cannot be loaded, the static image is shown instead.
        e_2.q(context, jsonUrl).f { composition: d_2 ->
            cardBgAnim.composition = composition
            cardBgAnim.repeatCount = ValueAnimator.INFINITE
            cardBgAnim.q()
        }.addFailureListener {
            setBgImg(url)
        }
        // Clips the animation to the same rounded rectangle as the card, so its corners do not
        // cover the rounded background.
        cardBgAnim.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        cardBgAnim.clipToOutline = true
    }

    /**
     * Any non-empty string yields at least one color, because getColors falls back to white when
     * nothing parses.
     */
    fun setBgColor(colorStr: String) {
        if (TextUtils.isEmpty(colorStr)) {
            setBgColor(intArrayOf(Color.WHITE))
        } else {
            setBgColor(getColors(colorStr).toIntArray())
        }
    }

    /**
     * The pixel radius is converted back to dp for the image loader, which makes the image corners
     * match the 8dp card corners.
     */
    fun setBgImg(url: String) {
        cardBgImg.visibility = View.VISIBLE
        cardBgAnim.visibility = View.GONE
        GlideHolder.load(url)
                .radius(DisplayUtil.px2dip(ContextGetter.getContext(), radius))
                .intoTarget(cardBgImg)
    }

    fun setData(bean: ProductInfosBean) {
        // The content column is detached here and re-added as the last child at the end, so it
        // draws above both background layers.
        clearContentView()
        //设置标签
        if (NullObjectUtil.notNullNotEmpty(bean.labels) && !TextUtils.isEmpty(bean.labels[0].name) && !TextUtils.isEmpty(bean.labels[0].pigment)) {
            val pigment = bean.labels[0].pigment
            val colorList = getColors(pigment)
            setProductLabel(bean.labels[0].name, colorList.toIntArray())
        } else {
            productLabelTv.visibility = View.INVISIBLE
        }
        setProductName(bean.title)
        setProductDes(bean.secondTitle)
        setProductPrice(bean)
        // A non-empty jsonUrl selects the animation, with url as the image shown if loading fails.
        // Otherwise url is loaded directly as the static image.
        if (!TextUtils.isEmpty(bean.jsonUrl)) {
            setAnimationBg(bean.jsonUrl, bean.url)
        } else {
            //设置背景
            setBgImg(bean.url)
        }
        //设置背景色
        if (!TextUtils.isEmpty(bean.backColor)) {
            val colorList = getColors(bean.backColor)
            setBgColor(colorList.toIntArray())
        } else {
            setBgColor(intArrayOf(Color.WHITE))
        }
        addView(contentLayout)
    }

    fun setLiveContent(bean: ProductInfosBean?) {
        // When the bean or its live-room data is null, the card is left with only its background
        // layers.
        clearContentView()
        if (bean == null || bean.liveRoomFormVT == null) {
            return
        }
        if (liveCardView == null) {
            // The layout is inflated without attaching it, so that addView below controls when it
            // enters the hierarchy. The cast throws if the layout's root is not a LiveCardView.
            liveCardView = LayoutInflater.from(context).inflate(R.layout.live_card_item, this, false) as LiveCardView
        }
        addView(liveCardView)
        liveCardView?.setContent(bean.liveRoomFormVT, bean.liveUrl)
    }

    /**
     * Works like setLiveContent: a null seckill clears the content, and the card view is inflated
     * once and then reused.
     */
    fun setSecKillContent(seckill: Seckill?, autoTime: Long) {
        clearContentView()
        if (seckill == null) {
            return
        }
        if (secKillCardView == null) {
            secKillCardView =
                    LayoutInflater.from(context).inflate(R.layout.layout_card_sec_kill_item, this, false) as SecKillCardView
        }
        addView(secKillCardView)
        secKillCardView?.setContent(seckill, autoTime)
    }

    /**
     * All four corners get the same radius. Two or more colors make a left-to-right gradient, one
     * color makes a solid fill, and an empty array leaves the drawable without a fill.
     */
    private fun setBgColor(colors: IntArray) {
        val radii = floatArrayOf(
                radius, radius, radius, radius, radius, radius,
                radius, radius
        )
        val mBackground = GradientDrawable()
        mBackground.cornerRadii = radii
        if (colors.size >= 2) {
            mBackground.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            mBackground.colors = colors
        } else if (colors.isNotEmpty()) {
            mBackground.setColor(colors[0])
        }
        mBackground.cornerRadius = radius
        background = mBackground
    }
}
