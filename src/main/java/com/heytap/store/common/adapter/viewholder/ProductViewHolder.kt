/*
 * Binds one ProductInfosBean into a product card held by a RecyclerView. setContent loads the
 * images, then fills the title, subtitle, activity labels, price block, vip text and extend-info
 * chips, showing or hiding each view from the bean's fields. It then posts a Runnable on the title
 * view and keeps it in the title's tag, so a later bind can cancel it before it runs. After
 * layout, that Runnable pairs an odd position with the item before it in HORIZONTAL mode to line
 * up their heights, then hides sale labels that would pass the title's right edge. Clicks are
 * forwarded to the optional listener with the bean and the bound position.
 */
package com.heytap.store.common.adapter.viewholder

import android.graphics.Paint
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.bean.GoodListType
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.home.R
import com.heytap.store.listener.IProductsItemClickListener
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.PriceUtil
import com.heytap.store.util.statistics.bean.SensorsBean
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * goodListType decides whether the post-layout pairing with the neighbouring item runs; with a
 * null itemClickListener, clicks still reach the listener attached below but notify nobody.
 */
class ProductViewHolder(private val goodListType: GoodListType, val pageName: String, itemView: View, private val itemClickListener: IProductsItemClickListener? = null, private var sensorsBean: SensorsBean? = null) : RecyclerView.ViewHolder(itemView) {
    private val productImage: ImageView = itemView.findViewById(R.id.action_product_img)
    private val nameLabelImage: ImageView = itemView.findViewById(R.id.action_product_name_left_tag)
    private val titleView: TextView = itemView.findViewById(PRO_TITLE_VIEW_ID)
    /**
     * Nullable because findViewById returns null when the inflated layout has no such id; every
     * use is guarded by a null check.
     */
    private val subTitleView: TextView? = itemView.findViewById(R.id.action_product_sub_title)
    private val saleInfoWrap: LinearLayout = itemView.findViewById(SALE_INFO_WRAP_VIEW_ID)
    private val lijianLabelText: TextView = itemView.findViewById(R.id.action_card_lijian_label_text)
    private val jifenLabelText: TextView = itemView.findViewById(R.id.action_card_jifen_label_text)
    private val quanText: TextView = itemView.findViewById(R.id.action_card_quan_text)
    private val mianxiText: TextView = itemView.findViewById(R.id.action_card_mianxi_text)
    private val zengText: TextView = itemView.findViewById(R.id.action_card_zeng_text)
    private val priceBeforeText: TextView = itemView.findViewById(R.id.action_card_product_price_before_text)
    private val priceSignText: TextView = itemView.findViewById(R.id.action_product_price_sign)
    private val finalPriceText: TextView = itemView.findViewById(R.id.action_card_product_final_price_text)
    private val priceAfterText: TextView = itemView.findViewById(R.id.action_card_product_price_after_text)
    private val oldPriceSignText: TextView = itemView.findViewById(R.id.action_product_old_price_sign)
    private val originPriceText: TextView = itemView.findViewById(R.id.action_card_product_origin_price_text)
    private val vipText: TextView = itemView.findViewById(VIP_VIEW_ID)
    /**
     * Nullable for the same reason as subTitleView, and also null-checked in the alignment
     * Runnable.
     */
    private val extendInfoWrap: LinearLayout? = itemView.findViewById(EXTEND_INFO_WRAP_VIEW_ID)
    /**
     * Read only inside setContent, so it must be set before setContent is called for the change to
     * apply to that bind.
     */
    var isClickEnabled = true

    fun setContent(position: Int, productInfo: ProductInfosBean) {
        GlideHolder.load(productInfo.url).intoTarget(productImage)
        if (goodListType == GoodListType.HORIZONTAL) {
            // A recycled holder may carry a minHeight raised by an earlier alignment pass;
            // resetting it here lets the title shrink back to its own height before the new
            // alignment measures it.
            titleView.minHeight = 0
        }
        if (!TextUtils.isEmpty(productInfo.nameLabel)) {
            if (productInfo.nameLabelWidth != 0 && productInfo.nameLabelHeight != 0) {
                GlideHolder.load(productInfo.nameLabel).intoTarget(nameLabelImage)
                // The label's given size is divided by three before the dp-to-px conversion; for
                // example, a width of 90 becomes 30dp.
                nameLabelImage.layoutParams.width = DisplayUtil.dip2px(productInfo.nameLabelWidth / 3f)
                nameLabelImage.layoutParams.height = DisplayUtil.dip2px(productInfo.nameLabelHeight / 3f)
                nameLabelImage.visibility = View.VISIBLE
            } else {
                nameLabelImage.visibility = View.GONE
            }
            // Leading spaces wide enough to cover the name label (computed but not applied)
            val visibleWidth = DisplayUtil.dip2px(5f) + productInfo.nameLabelWidth
            var startWithSpace = "  "
            // Each round adds two spaces, so the measured width keeps growing and the loop ends
            // once it reaches visibleWidth; visibleWidth adds 5dp in pixels to the raw
            // nameLabelWidth.
            while (titleView.paint.measureText(startWithSpace).roundToInt() < visibleWidth) {
                startWithSpace += "  "
            }
            titleView.text = productInfo.title
        } else {
            // A null title is shown as an empty string here, while the label branch above assigns
            // the title as it is.
            titleView.text = productInfo.title ?: ""
            nameLabelImage.visibility = View.GONE
        }
        if (null != subTitleView) {
            // Visible only for a non-null, non-empty thirdTitle; otherwise the old text is left in
            // place, but the view is GONE.
            val thirdTitleVisibility = !productInfo.thirdTitle.isNullOrEmpty() && productInfo.thirdTitle.isNotEmpty()
            if (thirdTitleVisibility) {
                subTitleView.text = productInfo.thirdTitle
            }
            subTitleView.visibility = if (thirdTitleVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (productInfo.activityList.isNullOrEmpty()) {
            saleInfoWrap.visibility = View.GONE
        } else {
            // 重置
            var index = 0
            // Views are recycled, so every label is hidden first and only the types present in
            // this activityList are shown again.
            val size = saleInfoWrap.childCount
            while (index < size) {
                val childView = saleInfoWrap.getChildAt(index)
                childView.visibility = View.GONE
                index++
            }
            // 显示
            for (el in productInfo.activityList) {
                // Types other than 1 to 5 show nothing. When a type repeats, the last entry's text
                // wins. The wrap still becomes VISIBLE even if no entry matched a known type.
                when (el.type) {
                    1 -> {
                        mianxiText.visibility = View.VISIBLE
                        mianxiText.text = el.activityInfo
                    }
                    2 -> {
                        zengText.visibility = View.VISIBLE
                        zengText.text = el.activityInfo
                    }
                    3 -> {
                        // 领券
                        quanText.visibility = View.VISIBLE
                        quanText.text = el.activityInfo
                    }
                    4 -> {
                        // 到手立减
                        lijianLabelText.visibility = View.VISIBLE
                        lijianLabelText.text = el.activityInfo
                    }
                    5 -> {
                        // 积分抵
                        jifenLabelText.visibility = View.VISIBLE
                        jifenLabelText.text = el.activityInfo
                    }
                }
            }
            saleInfoWrap.visibility = View.VISIBLE
        }
        // Only null hides the prefix; an empty string still leaves the view VISIBLE with no text.
        priceBeforeText.visibility = if (productInfo.pricePrefix == null) {
            View.GONE
        } else {
            priceBeforeText.text = productInfo.pricePrefix
            View.VISIBLE
        }
        // An empty marketPrice selects the price/originalPrice display. Otherwise marketPrice
        // replaces the price text and the struck-out original price is hidden.
        if (TextUtils.isEmpty(productInfo.marketPrice)) {
            if (!NullObjectUtil.isNull(productInfo.price)) {
                finalPriceText.text = PriceUtil.autoFormatPrice(productInfo.price, false, false)
                priceSignText.visibility = View.VISIBLE
            } else {
                finalPriceText.text = ""
                priceSignText.visibility = View.GONE
            }
            if (!NullObjectUtil.isNull(productInfo.originalPrice)) {
                val originPrice = PriceUtil.autoFormatPrice(productInfo.originalPrice, false, false)
                val priceSignSpannableString = SpannableString(originPrice)
                // Strike-through is applied both as a span and as a paint flag. Assigning flags
                // replaces the paint's whole flag set with that single flag.
                priceSignSpannableString.setSpan(StrikethroughSpan(), 0, originPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                originPriceText.text = priceSignSpannableString
                originPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                originPriceText.visibility = View.VISIBLE
                oldPriceSignText.visibility = View.VISIBLE
            } else {
                oldPriceSignText.visibility = View.GONE
                originPriceText.visibility = View.GONE
            }
        } else {
            // The price sign shows only when marketPrice contains an ASCII or full-width question
            // mark; for example, "?" shows it and "9.9" hides it.
            priceSignText.visibility = if (productInfo.marketPrice.contains("?") || productInfo.marketPrice.contains("？")) {
                View.VISIBLE
            } else {
                View.GONE
            }
            finalPriceText.text = productInfo.marketPrice
            oldPriceSignText.visibility = View.GONE
            originPriceText.visibility = View.GONE
        }
        // Same null-only rule as the prefix: an empty suffix is still shown.
        priceAfterText.visibility = if (productInfo.priceSuffix == null) {
            View.GONE
        } else {
            priceAfterText.text = productInfo.priceSuffix
            View.VISIBLE
        }
        // Uses TextUtils.isEmpty, so both null and empty heytapInfos hide the vip view.
        vipText.visibility = if (TextUtils.isEmpty(productInfo.heytapInfos)) {
            View.GONE
        } else {
            vipText.text = productInfo.heytapInfos
            View.VISIBLE
        }
        if (null != extendInfoWrap) {
            if (productInfo.extendList.isNullOrEmpty()) {
                extendInfoWrap.visibility = View.GONE
            } else {
                // 重置
                var index = 0
                // Existing chips are reused and never removed, so the wrap keeps as many children
                // as the longest list it has been bound to; children past the current list size
                // stay GONE.
                val size = extendInfoWrap.childCount
                while (index < size) {
                    val childAt = extendInfoWrap.getChildAt(index)
                    childAt.visibility = View.GONE
                    index++
                }
                // 添加按钮
                if (size < productInfo.extendList.size) {
                    // Only the shortfall is inflated. For example, with 2 children and 5 entries,
                    // 3 are added, each with a 3dp left margin because size is not 0. With 0
                    // children, the first chip added gets no margin.
                    val addCount = productInfo.extendList.size - size
                    val inflater = LayoutInflater.from(extendInfoWrap.context)
                    for (i in 0 until addCount) {
                        val child = inflater.inflate(R.layout.home_base_product_list_item_extend_info_item, extendInfoWrap, false) as TextView
                        val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        if (i != 0 || size != 0) {
                            buttonParams.leftMargin = DisplayUtil.dip2px(3f)
                        }
                        child.layoutParams = buttonParams
                        extendInfoWrap.addView(child)
                    }
                }
                var showIndex = 0
                val showSize = productInfo.extendList.size
                while (showIndex < showSize) {
                    // The cast requires every child of the wrap to be a TextView, including any
                    // declared in the layout itself.
                    val childView = extendInfoWrap.getChildAt(showIndex) as TextView
                    childView.visibility = View.VISIBLE
                    childView.text = productInfo.extendList[showIndex]
                    showIndex++
                }
                extendInfoWrap.visibility = View.VISIBLE
            }
        }
        // A Runnable posted by an earlier bind of this recycled holder would otherwise still run
        // with the old position and align against the wrong neighbour.
        if (null != titleView.tag && titleView.tag is Runnable) {
            titleView.removeCallbacks(titleView.tag as Runnable)
            titleView.tag = null
        }
        // Captures this bind's position, so alignment targets the neighbour of the item being
        // shown now.
        val beforeViewTextAlignmentRunnable = object : Runnable {
            override fun run() {
                if (goodListType == GoodListType.HORIZONTAL) {
                    // Only odd positions act, each pairing with position - 1; for example,
                    // position 3 aligns with 2. The parent must be a RecyclerView with a
                    // GridLayoutManager, or these casts throw.
                    if (null != itemView.parent && position % 2 != 0) {
                        val recyclerView = itemView.parent as RecyclerView
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        // findViewByPosition returns null when the earlier item is not laid out,
                        // and then no alignment happens.
                        val beforeItemView = layoutManager.findViewByPosition(position - 1)
                        if (null != beforeItemView) {
                            val beforeProductTitle = beforeItemView.findViewById<View>(PRO_TITLE_VIEW_ID)
                            if (null != beforeProductTitle && beforeProductTitle is TextView) {
                                if (beforeProductTitle.height != titleView.height) {
                                    // The shorter title's minHeight is raised to the taller one;
                                    // for example, heights of 60 and 90 set the 60 side's
                                    // minHeight to 90.
                                    val maxHeight = max(beforeProductTitle.height, titleView.height)
                                    if (beforeProductTitle.height != maxHeight) beforeProductTitle.minHeight = maxHeight
                                    if (titleView.height != maxHeight) titleView.minHeight = maxHeight
                                }
                            }
                            // The neighbour is expected to have these views, since their
                            // visibility is read without a null check.
                            val beforeProductSaleInfoWrap = beforeItemView.findViewById<LinearLayout>(SALE_INFO_WRAP_VIEW_ID)
                            // A GONE/VISIBLE mismatch turns the GONE side INVISIBLE so both cards
                            // reserve the same space; when both are visible or both are gone,
                            // nothing changes.
                            if (beforeProductSaleInfoWrap.visibility == View.VISIBLE && saleInfoWrap.visibility == View.GONE) {
                                saleInfoWrap.visibility = View.INVISIBLE
                            } else if (beforeProductSaleInfoWrap.visibility == View.GONE && saleInfoWrap.visibility == View.VISIBLE) {
                                beforeProductSaleInfoWrap.visibility = View.INVISIBLE
                            }
                            val beforeProductVipView = beforeItemView.findViewById<TextView>(VIP_VIEW_ID)
                            if (beforeProductVipView.visibility == View.VISIBLE && vipText.visibility == View.GONE) {
                                vipText.visibility = View.INVISIBLE
                            } else if (beforeProductVipView.visibility == View.GONE && vipText.visibility == View.VISIBLE) {
                                beforeProductVipView.visibility = View.INVISIBLE
                            }

                            val beforeProductExtendInfoWrap = beforeItemView.findViewById<LinearLayout?>(EXTEND_INFO_WRAP_VIEW_ID)
                            if (null != beforeProductExtendInfoWrap && beforeProductExtendInfoWrap.visibility == View.VISIBLE && null !== extendInfoWrap && extendInfoWrap.visibility == View.GONE) {
                                extendInfoWrap.visibility = View.INVISIBLE
                            } else if (null != beforeProductExtendInfoWrap && beforeProductExtendInfoWrap.visibility == View.GONE && null !== extendInfoWrap && extendInfoWrap.visibility == View.VISIBLE) {
                                beforeProductExtendInfoWrap.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
                // Positions are taken on screen for both the title and the labels, so the
                // comparison happens in one coordinate space after layout.
                if (saleInfoWrap.visibility == View.VISIBLE) {
                    val titleLocation = IntArray(2)
                    titleView.getLocationOnScreen(titleLocation)
                    val titleMaxX = titleLocation[0] + titleView.width
                    val lineChildLocation = IntArray(2)
                    var isFirstItem = true
                    var subIndex = 0
                    val subSize = saleInfoWrap.childCount
                    while (subIndex < subSize) {
                        val childView = saleInfoWrap.getChildAt(subIndex)
                        if (childView.visibility == View.VISIBLE) {
                            lineChildLocation[0] = 0
                            lineChildLocation[1] = 0
                            childView.getLocationOnScreen(lineChildLocation)
                            // A label whose right edge passes the title's right edge is hidden. It
                            // still takes the first-item slot, so the next visible label gets the
                            // 4dp margin.
                            if (lineChildLocation[0] + childView.width > titleMaxX) {
                                childView.visibility = View.GONE
                            }
                            val buttonParams = childView.layoutParams as LinearLayout.LayoutParams
                            // The first visible label gets no left margin and later ones get 4dp;
                            // this is reapplied each pass because recycled views keep old margins.
                            if (isFirstItem) {
                                buttonParams.leftMargin = 0
                                isFirstItem = false
                            } else {
                                buttonParams.leftMargin = DisplayUtil.dip2px(4f)
                            }
                            childView.layoutParams = buttonParams
                        }
                        subIndex++
                    }
                }
            }

        }
        titleView.tag = beforeViewTextAlignmentRunnable
        // post defers the Runnable until after the current layout pass, when heights, widths and
        // screen locations are measured.
        titleView.post(beforeViewTextAlignmentRunnable)

        if (isClickEnabled) {
            // A new listener is attached on each bind, capturing this bind's productInfo and
            // position.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    try {
                        if (!productInfo.link.isNullOrEmpty() && productInfo.link.contains("skuId")) {
                            val skuId = "${Uri.parse(productInfo.link).getQueryParameter("skuId")}"
                        }
                    } catch (e: Exception) {

                    }
                    // Reports the position captured at bind time, not the adapter position when
                    // the click happens.
                    itemClickListener?.onClick(
                        productInfo,
                        position
                    )
                }

            })

        }
    }

    companion object {
        /**
         * The constructor and the alignment Runnable both use these ids, the Runnable to reach the
         * same views inside the neighbouring card, so both cards must share these layout ids.
         */
        private val PRO_TITLE_VIEW_ID = R.id.action_product_title
        private val SALE_INFO_WRAP_VIEW_ID = R.id.sale_label_area
        private val VIP_VIEW_ID = R.id.action_card_vip_layout
        private val EXTEND_INFO_WRAP_VIEW_ID = R.id.action_extend_info_layout_wrap
    }
}
