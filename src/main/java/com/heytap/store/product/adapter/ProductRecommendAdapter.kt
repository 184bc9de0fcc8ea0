/*
 * Shows recommended products in a list of mixed items, choosing the row layout from each item's
 * configProductType: 601 gives a product card with prices, 602 gives a plain cover image, and any
 * other or missing type gives an empty view. The holder class picked in onCreateDefViewHolder
 * decides which branch of bindItem runs. The constructor loads a custom font from assets for the
 * price labels and registers the adapter as its own item-click listener. A click records an
 * ad-click statistics event and then opens the item's deep link, adding a login check when the
 * item requires it.
 */
package com.heytap.store.product.adapter

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.heytap.store.config.ContextGetter
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.product.R
import com.heytap.store.protobuf.ProductDetailInfos
import com.heytap.store.util.DecimalFormatUtils
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorsBean

class ProductRecommendAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.product_item_staggered_card2), BaseQuickAdapter.OnItemClickListener {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as ProductDetailInfos?)
    }

    protected fun bindItem(holder: BaseViewHolder, infos: ProductDetailInfos?) {
        // The branch follows the holder subclass made in onCreateDefViewHolder. EmptyViewHolder
        // and null items bind nothing.
        if (holder is ImageViewHolder) {
            GlideHolder.load(infos?.url)
                .radius(7)
                .placeholder(R.color.app_image_background)
                .intoTarget(holder.imageView)
        } else if (holder is ProductViewHolder) {
            if (infos != null) {
                holder.bind(infos)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // A null item or a null configProductType maps to -1, which falls through to
        // EmptyViewHolder.
        return if (data.get(position) as ProductDetailInfos? == null || (data.get(position) as ProductDetailInfos?)!!.configProductType == null) -1 else (data[position] as ProductDetailInfos?)!!.configProductType!!
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> ProductViewHolder(View.inflate(mContext, R.layout.product_item_staggered_card2, null))
            VIEW_TYPE_IMAGE -> ImageViewHolder(View.inflate(mContext, R.layout.product_recommend_image_item, null))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    inner class ProductViewHolder(view: View) : BaseViewHolder(view) {
        fun bind(infoBean: ProductDetailInfos) {
            val iconImageView = getView<ImageView>(R.id.iv_phone_img)
            GlideHolder.load(infoBean.url).placeholder(R.color.base_img_bg).intoTarget(iconImageView)
            setText(R.id.tv_phone_name, infoBean.title)
            val price = getView<TextView>(R.id.tv_product_price_sign)
            // A non-empty marketPrice replaces all computed prices. Only when it is empty are
            // price and originalPrice formatted.
            if (TextUtils.isEmpty(infoBean.marketPrice)) {
                val truthPrice = getView<TextView>(R.id.tv_phone_true_price)
                if (infoBean.price != null) {
                    // This checks whether the price is a whole number. For example, 199.0 leaves a
                    // remainder of 0.0 and uses format3, while 199.5 leaves 0.5 and uses format4.
                    if (infoBean.price!! - Math.floor(infoBean.price!!) == 0.0) {
                        setText(R.id.tv_phone_true_price, DecimalFormatUtils.format3(infoBean.price))
                    } else {
                        setText(R.id.tv_phone_true_price, DecimalFormatUtils.format4(infoBean.price))
                    }
                    price.visibility = View.VISIBLE
                } else {
                    setText(R.id.tv_phone_true_price, "")
                    // With no price, the label is cleared and the currency-sign view is hidden so
                    // no bare sign appears.
                    price.visibility = View.GONE
                }
                val falsePrice = getView<TextView>(R.id.tv_phone_false_price)
                falsePrice.typeface = typeface
                truthPrice.typeface = typeface
                truthPrice.setIncludeFontPadding(true)
                // Assigning the flags replaces the paint's existing flags with strike-through
                // alone, which marks this as the crossed-out original price.
                falsePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                if (infoBean.originalPrice != null) {
                    falsePrice.visibility = View.VISIBLE
                    // This uses the same whole-number test as above, choosing between format0 and
                    // format2 for the original price.
                    if (infoBean.originalPrice!! - Math.floor(infoBean.originalPrice!!) == 0.0) {
                        falsePrice.text = DecimalFormatUtils.format0(infoBean.originalPrice)
                    } else {
                        falsePrice.text = DecimalFormatUtils.format2(infoBean.originalPrice)
                    }
                } else {
                    falsePrice.visibility = View.GONE
                }
            } else {
                setText(R.id.tv_phone_true_price, infoBean.marketPrice)
                // With BaseViewHolder, setGone with false sets the view to GONE, which hides the
                // struck-through price when marketPrice is shown.
                setGone(R.id.tv_phone_false_price, false)
                price.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This needs the clicked item to be a non-null ProductDetailInfos. The same ad-click event
        // carries the position, the title (empty if null) and the original SKU from
        // ProductStatisticsUtils.
        val data = adapter.data[position] as ProductDetailInfos
        val bean = SensorsBean()
        bean.setValue("module", "商详-下架广告")
        bean.setValue("toolid", "00000")
        bean.setValue("adPosition",position.toString())
        bean.setValue("adName",data.title?:"")
        bean.setValue("attach", ProductStatisticsUtils.getInstance().originalSkuid)
        StatisticsUtil.storeAppAdClick(bean)
        // Only an isLogin value of exactly 1 adds LoginInterceptor to the deep link; any other
        // value opens it directly.
        val isLogin = if (data.isLogin == 1) true else false
        val link = DeepLinkInterpreter(data.link, if (isLogin) LoginInterceptor() else null)
        // The adapter's context must be an Activity for this cast to succeed.
        link.operate(mContext as Activity, null)
    }

    inner class EmptyViewHolder(view: View) : BaseViewHolder(view)

    inner class ImageViewHolder(view: View) : BaseViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_goods_cover)
    }

    /**
     * The font is created once per adapter in init and shared by every product holder's price
     * labels.
     */
    private var typeface: Typeface

    init {
        typeface = Typeface.createFromAsset(ContextGetter.getContext().getAssets(), "fonts/Oppo_Sans_Medium.ttf")
        setOnItemClickListener(this)
    }
    /**
     * These values are compared against configProductType from the item data, so they must match
     * what the server sends.
     */
    companion object {
        private const val VIEW_TYPE_PRODUCT = 601
        private const val VIEW_TYPE_IMAGE = 602
    }

}
