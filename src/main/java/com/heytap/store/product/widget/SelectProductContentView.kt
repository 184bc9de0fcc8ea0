/*
 * Builds the product-selection dialog body: a goods header with prices, the SKU picker, a quantity
 * stepper, optional insurance services, an optional crowd-funding panel and a set of bottom
 * buttons. Goods data enters through the three-argument constructor or through updateContent.
 * setBottomBtn then turns the ButtonForm statuses and the current wake type into button texts,
 * visibility and enabled state. User actions leave as RxBus events: quantity and insurance changes
 * go out as a SelectedParamBean, SKU choices as a SKU id, and button clicks as an OrderParamsBean.
 * setBottomBtnBg and onClick read the statuses that setBottomBtn caches, so setBottomBtn must run
 * whenever goods data, wake type or tag selection changes.
 */
package com.heytap.store.product.widget

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.store.api.IUpdateSelectedContent
import com.heytap.store.bean.OrderParamsBean
import com.heytap.store.bean.SelectedParamBean
import com.heytap.store.bean.Sku
import com.heytap.store.bean.SkuAttribute
import com.heytap.store.config.ContextGetter
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.listener.OnSkuListener
import com.heytap.store.product.R
import com.heytap.store.product.adapter.SelectedProductAdapter
import com.heytap.store.protobuf.productdetail.AttributesForm
import com.heytap.store.protobuf.productdetail.ButtonForm
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.InsuranceServiceForm
import com.heytap.store.util.DecimalFormatUtils
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.SkuConvertUtil
import com.heytap.store.util.ViewUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.widget.flexcheckbox.TagFlexboxAdapter
import com.heytap.widget.flexcheckbox.TagFlexboxLayout
import com.heytap.widget.flexcheckbox.TagView

class SelectProductContentView : LinearLayout, View.OnClickListener,
    IUpdateSelectedContent, ProductAddAndSubView.OnNumChangeListener {
    /**
     * The setter forwards each new value to the insurance layout when it exists;
     * initInsuranceServiceLayout also hands the current value over, so the value reaches the
     * layout whether it is set before or after data arrives.
     */
    var page: String = ""
        set(value) {
            field = value
            mProductInsuranceLayout?.setMPage(value)
        }
    /**
     * Loaded once per instance from the app assets and applied to the price texts; each use goes
     * through let, so the view keeps its default font when this is null.
     */
    private val typeface: Typeface? =
        Typeface.createFromAsset(
            ContextGetter.getContext().assets,
            "fonts/Oppo_Sans_Medium.ttf"
        )

    /**
     * Without goods data the view starts empty: the stepper maximum falls back to 1, no SKU list
     * is built, the insurance block is hidden and the buttons use status 0 until updateContent
     * supplies a GoodsDetailForm.
     */
    constructor(context: Context?) : super(context) {
        if (context != null) {
            initView(context)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            initView(context)
        }
    }

    /**
     * The fields are assigned before initView because every init step reads them: the stepper
     * maximum, header texts, SKU list, insurance list and button state all come from the detail
     * passed here.
     */
    constructor(context: Context?, detail: GoodsDetailForm?, wakeType: Int) : super(context) {
        this.mGoodsDetails = detail
        this.mGoodsSkuId = detail?.goodsSkuId?.toString()
        this.mAttributesForm = detail?.attributes
        this.mInsuranceServiceList = detail?.serviceForm
        this.mCurrentWakeType = wakeType
        if (context != null) {
            initView(context)
        }
    }

    // 弹窗先有SKU信息。
    private var mGoodsDetails: GoodsDetailForm? = null
    /**
     * Kept as a string so it can be compared with Sku.id when the matching SKU is preselected, and
     * copied into every selection and order bean.
     */
    private var mGoodsSkuId: String? = null
    private var mAttributesForm: AttributesForm? = null
    private var mInsuranceServiceList: List<InsuranceServiceForm>? = null
    /**
     * Holds one of the wake-type constants from the companion object; it picks the button texts,
     * the single or double button layout, the left price source and the status that a
     * single-button click sends.
     */
    private var mCurrentWakeType: Int = 0
    private var mAdapter: SelectedProductAdapter? = null

    private var mContentView: View? = null
    private var mSelectsLayout: View? = null
    private var mCrowdFundingView: View? = null

    // 下面输入的是实际选择商品信息：
    private var mProductAddAndSubView: ProductAddAndSubView? = null
    private var mProductInsuranceLayout: ProductInsuranceSelectView? = null
    private var mSelectedParamBean: SelectedParamBean? = null

    private var mProductSkuView: ProductSkuSelectScrollView? = null

    /**
     * Cached by setBottomBtn; setBottomBtnBg and onClick read these values instead of the
     * ButtonForm, so they hold the crowd-funding override status 16 when it applies.
     */
    private var mCurrentMainStatus = 0
    private var mCurrentSubStatus = 0

    /**
     * Inflates the layout into this LinearLayout, wires the stepper and tag row, then runs the
     * section set-ups in a fixed order.
     */
    private fun initView(context: Context) {
        mAdapter = SelectedProductAdapter()
        mContentView = LayoutInflater.from(context)
            .inflate(R.layout.product_dialog_select_product_view, this)
        mProductAddAndSubView = mContentView!!.findViewById<ProductAddAndSubView>(R.id.amount_view) /*加减框*/
        // With no detail or no orderLimited the stepper is capped at 1 item.
        mProductAddAndSubView!!.setMMaxNum(mGoodsDetails?.orderLimited ?: 1) /*根据接口设置已选结构体的最大数量*/
        mProductAddAndSubView!!.setMListener(this)
        mContentView!!.findViewById<ImageView>(R.id.dialog_cancel).setOnClickListener(this)

        mBuyTitleTv =
            mContentView!!.findViewById<View>(R.id.tv_support_type) as TextView/*立即支持的子类型*/
        mBuyTypeFxLayout =
            mContentView!!.findViewById<View>(R.id.fx_buy_type) as TagFlexboxLayout /*立即支持的子类型*/
        // Each tag is built from item_tag with its text taken from mMutableList1 at the same
        // position.
        mBuyTypeFxLayout!!.adapter = object :
            TagFlexboxAdapter<String?>(mMutableList1, arrayOf(0)) {
            override fun getView(view: TagView, text: String?, position: Int): View {
                val tagLayout = LayoutInflater.from(context)
                    .inflate(R.layout.item_tag, view, false)
                val tvTag = tagLayout.findViewById<View>(R.id.tv_tag) as TextView
                tvTag.text = getItem(position)
                return tagLayout
            }
        }

        // The isSelected flag is ignored; only the tapped position decides which panel shows. The
        // buttons are then rebuilt, because picking position 1 switches setBottomBtn into the
        // crowd-funding status 16.
        mBuyTypeFxLayout!!.setOnCheckChangeListener(object :
            TagFlexboxLayout.OnCheckChangeListener {
            override fun onCheckChange(isSelected: Boolean, position: Int) {
                when (position) {
                    0 -> {
                        showProductSelectsView()
                    }
                    1 -> {
                        showCrowdFundingView()
                    }
                }
                setBottomBtn(mGoodsDetails?.button)
            }
        })

        // initSelectsContentView must run before initBottomBtn: setBottomBtn may call
        // showProductSelectsView, which needs mSelectsLayout, and it reads the tag adapter set up
        // above.
        initGoodsInfoView()
        initSelectsContentView(mContentView!!)
        initInsuranceServiceLayout()
        initBottomBtn()
    }

    private var mBuyTitleTv: TextView? = null
    private var mBuyTypeFxLayout: TagFlexboxLayout? = null
    /**
     * Position 0 maps to the regular SKU selects panel and position 1 to the crowd-funding panel
     * in the check listener.
     */
    private var mMutableList1: List<String> = mutableListOf(
        "全款支持",
        "1元支持"
    )

    /**
     * Collects every bottom button view, routes their clicks to onClick and applies the first
     * button state.
     */
    private fun initBottomBtn() {
        productMainText =
            mContentView?.findViewById<TextView>(R.id.product_bottom_main_btn)/*多按钮主按钮*/
        productSubText =
            mContentView?.findViewById<TextView>(R.id.product_bottom_sub_btn)/*多按钮次按钮*/

        multipleTopAndBottomLayout =
            mContentView?.findViewById(R.id.cl_multiple_top_bottom_btn_layout) /*多按钮上面话术layout*/
        productSubText1 =
            mContentView?.findViewById<TextView>(R.id.product_bottom_sub_btn1)/*多按钮次按钮*/
        multipleMainLayout =
            mContentView?.findViewById(R.id.product_bottom_main_btn_layout) /*多按钮主按钮layout*/
        multipleTopText =
            mContentView?.findViewById<TextView>(R.id.product_bottom_multiple_top_text_btn2)/*多按钮上面文字*/
        multipleBottomText =
            mContentView?.findViewById<TextView>(R.id.product_bottom_multiple_bottom_text_btn2)/*多按钮下面文字*/

        productSingleText =
            mContentView?.findViewById<TextView>(R.id.product_bottom_single_btn)/*单按钮*/

        singleTopAndBottomLayout =
            mContentView?.findViewById<LinearLayout>(R.id.product_bottom_single_btn1)/*单按钮上下话术layout*/
        singleTopText =
            mContentView?.findViewById<TextView>(R.id.product_bottom_single_top_text_btn)/*单按钮上面文字*/
        singleBottomText =
            mContentView?.findViewById<TextView>(R.id.product_bottom_single_bottom_text_btn)/*单按钮下面文字*/

        // These views are dereferenced with !!, so the inflated layout must contain all six ids or
        // construction throws.
        productMainText!!.setOnClickListener(this)
        productSubText!!.setOnClickListener(this)
        multipleMainLayout!!.setOnClickListener(this)
        productSubText1!!.setOnClickListener(this)
        productSingleText!!.setOnClickListener(this)
        singleTopAndBottomLayout!!.setOnClickListener(this)

        setBottomBtn(mGoodsDetails?.button)
    }

    /**
     * Set by setBottomBtn when the main text contains a newline after its first character;
     * setBottomBtnType reads it to choose the two-line layouts over the plain text buttons.
     */
    private var isShowTopBottomText = false
    private var productMainText: TextView? = null//单,多按钮主按钮
    private var productSubText: TextView? = null//多按钮次级按钮
    private var multipleTopAndBottomLayout: View? = null//多按钮顶层layout
    private var productSubText1: TextView? = null//多按钮顶层layout下次级按钮
    private var multipleMainLayout: View? = null//多按钮顶层layout下主按钮layout
    private var multipleTopText: TextView? = null//多按钮商品上部文字
    private var multipleBottomText: TextView? = null//多按钮商品下部文字
    private var productSingleText: TextView? = null//单按钮
    private var singleTopAndBottomLayout: LinearLayout? = null//单按钮顶栏layout
    private var singleTopText: TextView? = null//单按钮顶部话术
    private var singleBottomText: TextView? = null//单按钮底部话术

    /**
     * Turns the ButtonForm into texts, then into visibility, then into enabled state and
     * background, in that order, because each later step reads values cached by the earlier one.
     */
    private fun setBottomBtn(buttonForm: ButtonForm?) {
        // Tag position 1 is the second entry of mMutableList1. Choosing it while the tag row is
        // shown (subStatus 15) forces main status 16, the crowd-funding button, whatever the
        // server's mainStatus says.
        val isCrowdFundingBuy = mBuyTypeFxLayout?.adapter?.currentPosition == 1 && buttonForm?.subStatus == 15
        val mainStatus = if (isCrowdFundingBuy) {
            16
        } else {
            buttonForm?.mainStatus ?: 0
        }
        // Both statuses fall back to 0 when the form is null.
        mCurrentMainStatus = mainStatus
        val text = buttonForm?.mainText /*主按钮文字*/
        val subStatus = buttonForm?.subStatus ?: 0 /*次按钮状态*/
        val subText = buttonForm?.subText /*次按钮文字*/
        mCurrentSubStatus = subStatus

        // Status 15 is the only case that shows the buy-type tag row; otherwise the row is hidden
        // and the regular selects panel is forced back, so a crowd-funding panel left open from
        // earlier data is hidden.
        if (subStatus == 15) {
            mBuyTitleTv?.visibility = View.VISIBLE
            mBuyTypeFxLayout?.visibility = View.VISIBLE
            if (isCrowdFundingBuy) showCrowdFundingView()
        } else {
            mBuyTitleTv?.visibility = View.GONE
            mBuyTypeFxLayout?.visibility = View.GONE
            showProductSelectsView()
        }
        var topText: String? = null
        var bottomText: String? = null
        // A newline at index 0 or no newline keeps the text on one line. Example: mainText
        // "Buy\nNow" gives topText "Buy" and bottomText "Now", and isShowTopBottomText becomes
        // true.
        if (text?.indexOf("\n") ?: -1 > 0) {
            isShowTopBottomText = true
            topText = text?.substring(0, text.indexOf("\n"))
            bottomText = text?.substring(text.indexOf("\n") + 1)
        } else {
            isShowTopBottomText = false
        }
        var subSpan: SpannableString? = null
        // Example: subText "ab\ncd" has forIndex 2, so "ab" gets 10dp and "\ncd" gets 12dp; text
        // without a newline, or starting with one, is 14dp throughout. A null subText becomes an
        // empty span.
        subSpan = SpannableString(subText ?: "")
        val forIndex = subText?.indexOf("\n") ?: -1
        if (forIndex > 0) {
            val span = AbsoluteSizeSpan(10, true)
            val subSpan1 = AbsoluteSizeSpan(12, true)
            subSpan.setSpan(span, 0, forIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            subSpan.setSpan(subSpan1, forIndex, subSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val subSpan1 = AbsoluteSizeSpan(14, true)
            subSpan.setSpan(subSpan1, 0, subSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Texts are written into both the double-button and single-button views where they apply,
        // so the later visibility step can show either layout without rewriting text.
        when (mCurrentWakeType) {
            SELECTS_ENTRANCE_WAKE -> {
                // Status 16 only arises here from the crowd-funding override or from the server;
                // it gets a fixed label on the single button.
                if (mainStatus == 16) {
                    productSingleText?.text = "立即支持"
                } else {
                    productSubText?.text = subSpan
                    productSubText1?.text = subSpan
                    // With a two-line main text only the top and bottom text views are filled, and
                    // the plain main and single buttons keep their earlier text.
                    if (TextUtils.isEmpty(topText)) {
                        productMainText?.text = text
                        productSingleText?.text = text
                    } else {
                        multipleTopText?.text = topText
                        multipleBottomText?.text = bottomText
                        singleTopText?.text = topText
                        singleBottomText?.text = bottomText
                    }
                }
            }
            ADD_CART_WAKE,
            ORIGINAL_PRICE_PURCHASE -> {
                // For cart-style wakes the single button shows the styled sub text when subStatus
                // is 2, a fixed label for status 0 and unknown statuses, and the server main text
                // for 19 and 23.
                when (mainStatus) {
                    0 -> {
                        if (subStatus == 2) {
                            productSingleText?.text = subSpan
                        } else {
                            productSingleText?.text = "确定"
                        }
                    }
                    5 -> {//到货通知
                        productSingleText?.text = "到货通知"
                    }
                    19 -> {
                        if (subStatus == 2) {
                            productSingleText?.text = subSpan
                        } else {
                            productSingleText?.text = text
                        }
                    }
                    23 -> {
                        productSingleText?.text = text
                    }
                    else -> {//其他情况
                        productSingleText?.text = "确定"
                    }
                }
            }
            QUICK_BUY_WAKE,
            START_GROUP_BUYING -> {
                // Besides the text, these branches reset the stepper cap: status 5 allows 1 item,
                // status 19 forces the count and cap to 0, and any other status restores
                // orderLimited (or 1).
                when (mainStatus) {
                    5 -> {//到货通知
                        productSingleText?.text = "到货通知"
                        mProductAddAndSubView?.setMMaxNum(1)
                    }
                    19 -> {
                        productSingleText?.text = text
                        mProductAddAndSubView?.setMCurrentNum(0)
                        mProductAddAndSubView?.setMMaxNum(0)
                    }
                    else -> {//其他情况
                        mProductAddAndSubView?.setMMaxNum(
                            mGoodsDetails?.orderLimited ?: 1
                        )/*根据接口设置已选结构体的最大数量*/
                        if (TextUtils.isEmpty(topText)) {
                            productMainText?.text = text
                            productSingleText?.text = text
                        } else {
                            singleTopText?.text = topText
                            singleBottomText?.text = bottomText
                        }
                    }
                }
            }
        }
        // setBottomBtnBg runs last because it reads mCurrentMainStatus and mCurrentSubStatus
        // stored above.
        setBottomBtnVisibility(buttonForm, isCrowdFundingBuy)
        setBottomBtnBg()
    }

    /**
     * Recomputes the status with the same crowd-funding rule as setBottomBtn, so that method's
     * decision is passed in rather than read from the tag row again.
     */
    private fun setBottomBtnVisibility(
        buttonForm: ButtonForm?,
        isCrowdFundingBuy: Boolean
    ) {
        val mainStatus = if (isCrowdFundingBuy) {
            16
        } else {
            buttonForm?.mainStatus
        }
        // Status 16 or sub status 15 always yields a single button; it is drawn without the
        // two-line layout only while the crowd-funding option is active.
        if (mainStatus == 16 || buttonForm?.subStatus == 15) {
            //单按钮或者去众筹逻辑
            setBottomBtnType(1, !isCrowdFundingBuy)
        } else {
            when (mCurrentWakeType) {
                SELECTS_ENTRANCE_WAKE -> {
                    // The entrance wake shows two buttons only when both main and sub texts are
                    // non-empty; the other wake types always use one button, highlighted for quick
                    // buy and group buying.
                    if (TextUtils.isEmpty(buttonForm?.mainText) || TextUtils.isEmpty(buttonForm?.subText)) {//多按钮主按钮文字/次按钮为空，单按钮
                        //单按钮
                        setBottomBtnType(1, true)
                    } else {
                        //多按钮
                        setBottomBtnType(2, true)
                    }
                }
                ADD_CART_WAKE -> {//单按钮
                    setBottomBtnType(1, false)
                }
                QUICK_BUY_WAKE -> {//单按钮
                    setBottomBtnType(1, true)
                }
                ORIGINAL_PRICE_PURCHASE -> {//单按钮
                    setBottomBtnType(1, false)
                }
                START_GROUP_BUYING -> {//单按钮
                    setBottomBtnType(1, true)
                }
            }
        }
    }

    /**
     * 设置多按钮/单按钮，type=1表示单，type=2表示多
     */
    private fun setBottomBtnType(type: Int, isHighlighted: Boolean) {
        when (type) {
            1 -> {
                productMainText?.visibility = View.GONE
                productSubText?.visibility = View.GONE
                multipleTopAndBottomLayout?.visibility = View.GONE
                // The two-line single layout needs both a split main text and a highlighted
                // button; otherwise the plain single text view is shown even if the text was
                // split.
                if (isShowTopBottomText && isHighlighted) {
                    productSingleText?.visibility = View.GONE
                    singleTopAndBottomLayout?.visibility = View.VISIBLE
                } else {
                    productSingleText?.visibility = View.VISIBLE
                    singleTopAndBottomLayout?.visibility = View.GONE
                }
            }
            2 -> {
                // Type 2 chooses between the two-line layout and the plain main and sub buttons
                // using the same newline flag; both single-button views are hidden either way.
                if (isShowTopBottomText) {
                    multipleTopAndBottomLayout?.visibility = View.VISIBLE
                    productMainText?.visibility = View.GONE
                    productSubText?.visibility = View.GONE
                } else {
                    multipleTopAndBottomLayout?.visibility = View.GONE
                    productMainText?.visibility = View.VISIBLE
                    productSubText?.visibility = View.VISIBLE
                }
                productSingleText?.visibility = View.GONE
                singleTopAndBottomLayout?.visibility = View.GONE
            }
        }
    }

    // 底部按钮置灰逻辑
    private fun setBottomBtnBg() {
        // Relies on statuses cached by the last setBottomBtn call, so a later change to
        // isExchangeEnable shows only after setBottomBtn runs again.
        when (mCurrentMainStatus) {
            // For these statuses the buttons are grey and disabled, unless sub status is 2 and
            // either the wake type is original-price purchase or exchange is enabled; every other
            // status gets the red, enabled style.
            3, 4, 8, 22, 10, 11, 24, 25, 17, 18, 19 -> {
                LogUtil.d(TAG, "setBottomBtnBg isExchangeEnable: $isExchangeEnable")
                if ((mCurrentWakeType == ORIGINAL_PRICE_PURCHASE || isExchangeEnable) && mCurrentSubStatus == 2) {
                    // 原价购机或可兑换时可点击
                    productMainText!!.setBackgroundResource(R.drawable.product_selected_red_bottom_btn_bg)
                    productMainText?.isEnabled = true
                    multipleMainLayout?.isEnabled = true
                    singleTopAndBottomLayout?.isEnabled = true
                    productSingleText!!.setBackgroundResource(R.drawable.bottom_sheet_btn_shape)
                    productSingleText?.isEnabled = true
                } else { // 其他情况都得显示置灰
                    productMainText?.setBackgroundResource(R.drawable.product_selected_grey_bottom_btn_bg)
                    productMainText?.isEnabled = false
                    multipleMainLayout?.isEnabled = false
                    singleTopAndBottomLayout?.isEnabled = false
                    productSingleText?.setBackgroundResource(R.drawable.product_selected_grey_bottom_radius_btn_bg)
                    productSingleText?.isEnabled = false
                }
            }
            else -> {
                productMainText!!.setBackgroundResource(R.drawable.product_selected_red_bottom_btn_bg)
                productMainText?.isEnabled = true
                multipleMainLayout?.isEnabled = true
                singleTopAndBottomLayout?.isEnabled = true
                productSingleText!!.setBackgroundResource(R.drawable.bottom_sheet_btn_shape)
                productSingleText?.isEnabled = true
            }
        }
    }

    /**
     * Both the left price and the buttons depend on the wake type, so both are refreshed from the
     * current goods data.
     */
    fun setWakeType(wakeType: Int) {
        this.mCurrentWakeType = wakeType
        // 更换唤醒类型时，也需要判定是更新价格样式
        updateLeftPrice()
        val buttonForm = mGoodsDetails?.button
        setBottomBtn(buttonForm)
    }

    /**
     * Fills the header: title, icon with 4-pixel corner radius, left price, then one of three
     * right-side price presentations chosen from priceTag.
     */
    private fun initGoodsInfoView() {
        val ivProductIcon = mContentView?.findViewById<ImageView>(R.id.iv_product_icon)
        val tvProductIcon = mContentView?.findViewById<TextView>(R.id.tv_product_title)
        val tvRightPrice = mContentView?.findViewById<TextView>(R.id.tv_right_price)
        val llRightEnhance = mContentView?.findViewById<LinearLayout>(R.id.ll_right_enhance)
        val tvEnhanceDesc = mContentView?.findViewById<TextView>(R.id.tv_enhance_desc)
        val tvEnhanceDesc1 = mContentView?.findViewById<TextView>(R.id.tv_enhance_desc1)
        val tvRightEnhancePrice =
            mContentView?.findViewById<TextView>(R.id.tv_right_enhance_price)
        val tvRightUnderlinePrice =
            mContentView?.findViewById<TextView>(R.id.tv_right_underline_price)

        tvProductIcon?.text = mGoodsDetails?.name
        GlideHolder.load(mGoodsDetails?.url).radius(4).intoTarget(ivProductIcon)

        updateLeftPrice()

        // 设置右侧文案
        val promoted = mGoodsDetails?.priceTag?.promoted
        val desc = mGoodsDetails?.priceTag?.desc
        val descEnhance = mGoodsDetails?.priceTag?.descEnhance
        // A non-empty desc wins over the struck-through original price; descEnhance 1 splits it
        // into text, highlighted number and trailing text, any other value shows desc as is.
        if (!TextUtils.isEmpty(desc)) {
            tvRightUnderlinePrice?.visibility = View.GONE
            if (descEnhance != null && descEnhance == 1) {
                // The regex splits on numbers. Example: "Save 200.5 now" gives ["Save ", " now"];
                // desc1Index is 10, so the number text is desc.substring(5, 10) = "200.5" and "
                // now" goes to the second description view.
                val split = desc!!.split("([0-9]+\\.[0-9]+)|[0-9]+".toRegex())
                val split1 = desc.split("(\\d+\\.\\d+)|(\\d+)".toRegex())
                val enhanceDescText = split[0]
                val enhancePriceText: String
                if (split.size > 1 && !TextUtils.isEmpty(split[1])) {
                    val desc1 = split[1]
                    val desc1Index = desc.indexOf(desc1)
                    val descText = desc.substring(split[0].length, desc1Index)
                    val enhanceDesc1Text = desc1
                    tvEnhanceDesc1?.visibility = View.VISIBLE
                    tvEnhanceDesc1?.text = enhanceDesc1Text
                    enhancePriceText = descText
                } else {
                    // Example: "Save 200" splits into ["Save ", ""], so the number text is
                    // everything after "Save ", i.e. "200", and the trailing view is hidden. A
                    // desc with no digits yields an empty number text.
                    enhancePriceText = desc.substring(split[0].length, desc.length)
                    tvEnhanceDesc1?.visibility = View.GONE
                }
                tvEnhanceDesc?.text = enhanceDescText
                tvRightEnhancePrice?.text = enhancePriceText
                typeface?.let { tvRightEnhancePrice?.typeface = it }
                llRightEnhance?.visibility = View.VISIBLE
                tvRightPrice?.visibility = View.GONE
            } else {
                tvRightPrice?.text = desc
                tvRightPrice?.visibility = View.VISIBLE
                llRightEnhance?.visibility = View.GONE
            }
        } else {
            // The struck-through price appears only when promoted is 1 and originalPrice is
            // present, shown with a currency symbol in front; otherwise the whole right side is
            // hidden.
            val originalPrice =
                if (promoted != null && promoted == 1) mGoodsDetails?.priceTag?.originalPrice else null
            if (originalPrice != null) {
                tvRightUnderlinePrice?.visibility = View.VISIBLE
                tvRightUnderlinePrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvRightUnderlinePrice?.paint?.isAntiAlias = true
                typeface?.let { tvRightUnderlinePrice?.typeface = it }
                tvRightUnderlinePrice?.text = "\uFFE5" + DecimalFormatUtils.toPrice(originalPrice)
                tvRightPrice?.visibility = View.GONE
                llRightEnhance?.visibility = View.GONE
            } else {
                llRightEnhance?.visibility = View.GONE
                tvRightPrice?.visibility = View.GONE
                tvRightUnderlinePrice?.visibility = View.GONE
            }
        }

        // jifen convert
        if (ProductStatisticsUtils.getInstance().isJfConvertProduct) {
            // Points-conversion products hide every right-side price chosen above and show the
            // points view instead.
            llRightEnhance?.visibility = View.GONE
            tvRightPrice?.visibility = View.GONE
            tvRightUnderlinePrice?.visibility = View.GONE
            setJiFenValue()
        }

    }

    /**
     * Reuses the existing bean when present, so insurance services chosen earlier stay attached
     * when only the quantity changes.
     */
    override fun onNumChange() {
        if (mSelectedParamBean == null) {
            mSelectedParamBean = SelectedParamBean()
        }
        mSelectedParamBean!!.skuId = mGoodsSkuId
        mSelectedParamBean!!.num = mProductAddAndSubView?.mCurrentNum ?: 1
        updateSelectedContent()
    }

    /**
     * Called back by the insurance layout with the chosen services; it builds a new bean, so the
     * service list always reflects the latest callback.
     */
    override fun update(data: MutableList<String>) {
        mSelectedParamBean = SelectedParamBean()
        mSelectedParamBean!!.skuId = mGoodsSkuId
        mSelectedParamBean!!.num = mProductAddAndSubView?.mCurrentNum ?: 1
        mSelectedParamBean!!.insService = data
        updateSelectedContent()
    }

    /**
     * Both quantity and insurance changes publish the whole current bean on the same event name.
     */
    private fun updateSelectedContent() {
        RxBus.get().post(RxBus.Event("update_selected_content", mSelectedParamBean))
    }

    /**
     * Every click builds a fresh order bean from the current quantity, insurance JSON and SKU id;
     * status 1 is sent by main-button clicks and 0 by sub-button clicks.
     */
    override fun onClick(v: View) {
        val orderParamsBean = OrderParamsBean()
        orderParamsBean.quantity = mProductAddAndSubView?.mCurrentNum.toString()
        orderParamsBean.services = selectedInsPriceJson
        orderParamsBean.goodsSkuId = mGoodsSkuId ?: ""
        orderParamsBean.quickOrder = 1
        when (v.id) {
            R.id.dialog_cancel -> {
                // Cancel posts the order event with a null payload instead of the bean.
                RxBus.get().post(RxBus.Event("order_patames", null))
            }
            R.id.tv_insurance_agree -> {
                // Opens the service rule link from the goods detail, using this view's context as
                // the Activity.
                val deepLinkInterpreter = DeepLinkInterpreter(mGoodsDetails?.serviceRuleLink)
                deepLinkInterpreter.operate(context as Activity?, null)
            }
            R.id.product_bottom_main_btn,
            R.id.product_bottom_main_btn_layout -> {
                ViewUtil.restrictClick(v)
                orderParamsBean.status = 1
                sendRxBus(orderParamsBean)
            }
            R.id.product_bottom_sub_btn,
            R.id.product_bottom_sub_btn1 -> {
                ViewUtil.restrictClick(v)
                orderParamsBean.status = 0
                sendRxBus(orderParamsBean)
            }
            R.id.product_bottom_single_btn,
            R.id.product_bottom_single_btn1 -> {
                ViewUtil.restrictClick(v)
                val crowdContentView = mCrowdFundingView
                // When the crowd-funding panel is showing under status 16 the single button sends
                // status 0, whatever the wake type.
                if (mCurrentMainStatus == 16
                    && crowdContentView != null
                    && crowdContentView.visibility == View.VISIBLE
                ) {
                    orderParamsBean.status = 0
                } else {
                    when (mCurrentWakeType) {
                        ADD_CART_WAKE,
                        ORIGINAL_PRICE_PURCHASE -> {
                            orderParamsBean.status = 0
                        }
                        else -> {
                            // In the remaining wake types status 22 opens the credits link instead
                            // of ordering; the return skips sendRxBus, so no order event is
                            // posted.
                            if (mCurrentMainStatus == 22) {
                                val getCreditsLink: String? = mGoodsDetails?.getCreditsLink
                                if (!getCreditsLink.isNullOrEmpty()) {
                                    DeepLinkInterpreter(
                                        mGoodsDetails?.getCreditsLink
                                    ).operate(context as Activity, null)
                                } else {
                                    LogUtil.d(TAG, "赚积分跳转地址为空")
                                }
                                return
                            }
                            orderParamsBean.status = 1
                        }
                    }
                }
                sendRxBus(orderParamsBean)
            }
        }
    }

    /**
     * Toggles between the two panels; the crowd-funding view may still be null here because it is
     * inflated on first use.
     */
    private fun showProductSelectsView() {
        mSelectsLayout?.visibility = View.VISIBLE
        mCrowdFundingView?.visibility = View.GONE
    }

    private fun showCrowdFundingView() {
        // A ViewStub can be inflated only once, so the inflated root is kept and reused on later
        // calls.
        if (mCrowdFundingView == null) {
            val mViewStub = findViewById<ViewStub>(R.id.stub_crowd_funding_view)
            mCrowdFundingView = mViewStub!!.inflate()
            /*初始化众筹View*/
            initCrowdFundingView(mCrowdFundingView)
        }
        mCrowdFundingView?.visibility = View.VISIBLE
        mSelectsLayout?.visibility = View.GONE
    }

    /**
     * The lottery rule text is applied as HTML only when the stub's root is a TextView and the
     * rule is non-empty.
     */
    private fun initCrowdFundingView(view: View?) {
        // 众筹中奖规则
        val lotteryRuleDesc: String? =
            mGoodsDetails?.activity?.crowdFunding?.lotteryRuleDesc
        if (view is TextView && !TextUtils.isEmpty(lotteryRuleDesc)) {
            view.text = Html.fromHtml(lotteryRuleDesc)
        }
    }

    /**
     * The SKU list is built only here, which runs once from initView; updateContent does not
     * rebuild it.
     */
    private fun initSelectsContentView(view: View) {
        mSelectsLayout = view.findViewById(R.id.cl_product_selects_layout)
        mProductSkuView = view.findViewById<ProductSkuSelectScrollView>(R.id.sku_view)
        mProductSkuView!!.setListener(object : OnSkuListener {
            override fun onSelect(sku: SkuAttribute?) {
                LogUtil.d(TAG, "key: ${sku?.key}value: ${sku?.value}")
            }

            override fun onUnselected(sku: SkuAttribute?) {
                LogUtil.d(TAG, "key: ${sku?.key}value: ${sku?.value}")
            }

            /**
             * 当所有SKU属性都已选中后会回调
             */
            override fun onSkuSelected(sku: Sku?) {
                LogUtil.d(TAG, "选中SKU： ${sku?.id}")
                // SKU choices leave the view only as an RxBus event carrying the SKU id; this view
                // does not change its own goods data in response.
                RxBus.get().post(RxBus.Event("notify_sku_changed", sku?.id))
            }
        })

        // With no attributes no list is set and nothing is preselected.
        val skuList = mAttributesForm?.let {
            SkuConvertUtil.attributesToSku(it)
        }
        skuList?.let {
            mProductSkuView!!.setSkuList(it, SkuConvertUtil.INSTANCE.getAttributesConfigs(mAttributesForm!!))
            var currSku: Sku? = null
            // The whole list is scanned, so if several items share the current id the last one is
            // preselected.
            for (item in skuList) {
                item.let {
                    if (item.id == mGoodsSkuId) {
                        currSku = item
                    }
                }
            }
            if (currSku != null) {
                mProductSkuView!!.setSelectedSku(currSku!!)
            }
        }
    }

    /**
     * Runs again from updateContent, so visibility, listeners and data follow the newest service
     * list.
     */
    private fun initInsuranceServiceLayout() {
        val tvInsuranceRuleView = mContentView?.findViewById<View>(R.id.tv_insurance_agree)
        mProductInsuranceLayout =
            mContentView?.findViewById(R.id.ll_insurance_layout)
        // A null or empty list hides the title, the rule link and the service list together.
        if (NullObjectUtil.isNullOrEmpty(mInsuranceServiceList)) {
            tvInsuranceRuleView?.visibility = View.GONE
            mProductInsuranceLayout?.visibility = View.GONE
            mContentView?.findViewById<View>(R.id.tv_insurance_title)?.visibility = View.GONE
        } else {
            tvInsuranceRuleView?.setOnClickListener(this)
            mProductInsuranceLayout!!.setUpdateListener(this)
            mProductInsuranceLayout?.visibility = View.VISIBLE
            mContentView?.findViewById<View>(R.id.tv_insurance_title)?.visibility = View.VISIBLE
            tvInsuranceRuleView?.visibility = View.VISIBLE
            mProductInsuranceLayout!!.setMPage(page)
            mProductInsuranceLayout!!.setMGoodsDetailForm(mGoodsDetails)
            mProductInsuranceLayout!!.setNewData(mInsuranceServiceList)
        }
    }

    /**
     * Points-conversion products hide both left price views and stop here.
     */
    private fun updateLeftPrice() {
        val shopPriceView = mContentView?.findViewById<TextView?>(R.id.tv_price_pre)
        val salePriceView = mContentView?.findViewById<TextView?>(R.id.tv_left_price)
        if (ProductStatisticsUtils.getInstance().isJfConvertProduct) {
            shopPriceView?.visibility = View.GONE
            salePriceView?.visibility = View.GONE
            return
        }
        val marketPrice = mGoodsDetails?.priceTag?.marketPrice
        // A non-empty marketPrice is shown as raw text without the prefix view or fake bold;
        // otherwise a numeric price is formatted.
        if (TextUtils.isEmpty(marketPrice)) {
            shopPriceView?.visibility = View.VISIBLE
            var price: Number?
            price =
                when (mCurrentWakeType) {
                    // Original-price purchase shows originalPrice, every other wake type shows the
                    // regular price; a null price leaves the previous text in place.
                    ORIGINAL_PRICE_PURCHASE -> mGoodsDetails?.priceTag?.originalPrice
                    else -> mGoodsDetails?.priceTag?.price
                }
            price?.let {
                val priceValue = DecimalFormatUtils.toPrice(it.toDouble())
                salePriceView?.text = priceValue
                typeface?.let { tf -> salePriceView?.typeface = tf }
                salePriceView?.paint?.isFakeBoldText = true
            }
        } else {
            shopPriceView?.visibility = View.GONE
            salePriceView?.text = mGoodsDetails?.priceTag?.marketPrice
            salePriceView?.paint?.isFakeBoldText = false
        }
    }

    /**
     * Hands the price tag to the points view, which is expected to render it.
     */
    private fun setJiFenValue() {
        val productJiFenValueView =
            mContentView?.findViewById<ProductJiFenValueView?>(R.id.jifen_layout)
        productJiFenValueView?.priceTagForm = mGoodsDetails?.priceTag
    }

    /**
     * 更新详情数据
     */
    fun updateContent(data: GoodsDetailForm?) {
        // The selection is reset before new data is applied: the bean is dropped, the count goes
        // back to 1 and the cap follows the new orderLimited. When data is null only this reset
        // happens.
        mSelectedParamBean = null
        mProductAddAndSubView?.setMCurrentNum(1)
        mProductAddAndSubView?.setMMaxNum(data?.orderLimited ?: 1)
        // Clears a selected state left on the add control from the previous goods.
        if (mProductAddAndSubView?.mNumAddView!!.isSelected) {
            mProductAddAndSubView?.mNumAddView?.isSelected = false
        }
        // The header, insurance block and buttons are refreshed, but not the SKU list.
        if (data != null) {
            mGoodsDetails = data
            mGoodsSkuId = data.goodsSkuId?.toString()
            mAttributesForm = data.attributes
            mInsuranceServiceList = data.serviceForm
            initGoodsInfoView()
            initInsuranceServiceLayout()
            setBottomBtn(data.button)
        }
    }

    /**
     * Main, sub and single button clicks all publish on this event name; the cancel path posts on
     * the same name with null.
     */
    private fun sendRxBus(orderParamsBean: OrderParamsBean) {
        RxBus.get().post(RxBus.Event("order_patames", orderParamsBean))
    }

    /**
     * Read by setBottomBtnBg to enable the buttons for the grey-listed statuses when sub status is
     * 2.
     */
    var isExchangeEnable: Boolean = false

    /**
     * Empty when the insurance layout is missing or returns null.
     */
    val selectedInsPriceJson: String
        get() = mProductInsuranceLayout?.getSelectedInsPriceJson() ?: ""

    companion object {
        private const val TAG = "SelectProductContentView"

        /**
         * Wake types stored in mCurrentWakeType; they drive the price source, button texts, button
         * layout and click status.
         */
        const val SELECTS_ENTRANCE_WAKE = 0
        const val ADD_CART_WAKE = 1
        const val QUICK_BUY_WAKE = 2
        const val ORIGINAL_PRICE_PURCHASE = 3
        const val START_GROUP_BUYING = 4

        const val ONE_IN_ROW = 1
        const val TWO_IN_ROW = 2
    }
}
