/*
 * Shows a list of product entries in a RecyclerView, each as either one image or a row of two
 * images, chosen by the entry's type field. setData replaces the list and redraws everything, and
 * setReportParams sets the module names that exposure and click statistics carry. Binding writes
 * type, position and slot tags onto each image. One shared click listener reads those tags back to
 * find the product, open its deep link and send a click event.
 */
package com.heytap.store.category.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.heytap.store.category.R
import com.heytap.store.category.utils.CategoryReportUtil
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.GlideUtils
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorsBean

class MultiBlockAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var name = ""

    private var products: List<ProductInfosBean>? = null
    private var id = ""
    private var attachName = ""
    /**
     * Three quarters of the screen width minus the 12 padding on both sides. For example, a 1080
     * px screen with the padding at 36 px gives 810 - 72 = 738 px. The value is computed once,
     * when the adapter is built.
     */
    private var imageWidth = (DisplayUtil.getScreenWidth(context) * 0.75 -
            context.resources.getDimensionPixelSize(R.dimen.heytap_store_base_padding_12) * 2).toInt()

    private var spacing = DisplayUtil.dip2px(6f)

    private var cornerRadius = context.resources.getDimensionPixelSize(R.dimen.shop_card_corner)

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    /**
     * Entries of type 2 become two-image rows, and any other type, null included, becomes a single
     * image. An empty list or an index out of range falls back to the two-image type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (NullObjectUtil.isNullOrEmptyOrIndexOut(products, position)) {
            ITEM_TYPE_TWO
        } else when (products?.get(position)?.type) {
            2 -> ITEM_TYPE_TWO
            else -> ITEM_TYPE_ONE
        }
    }

    /**
     * Exposure is reported on every bind, including binds where the images were cleared. A null
     * item gives null for each report field taken from it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = products?.get(position)
        if (holder is OneItemViewHolder) {
            holder.bind(position, item)
        } else if (holder is TwoItemViewHolder) {
            holder.bind(position, item)
        }
        CategoryReportUtil.reportExposure(holder.itemView, name,
                position.toString(),
                item?.skuId?.toString(), item?.labels?.firstOrNull()?.name, item?.title, attachName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ITEM_TYPE_ONE == viewType) {
            // The single-image view is built in code at wrap-content size.
            val itemImg = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            OneItemViewHolder(itemImg)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.multi_block_of_two_item, parent, false)
            TwoItemViewHolder(view)
        }
    }

    fun setReportParams(name: String, id: String, attachName: String) {
        this.name = name
        this.id = id
        this.attachName = attachName
    }

    /**
     * Cancels any pending Glide load on the view and removes its tags. A recycled view then shows
     * nothing and its clicks are ignored, rather than opening the product it showed before.
     */
    private fun clearImage(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
        imageView.contentDescription = null
        imageView.setTag(R.id.key_tag_type, null)
        imageView.setTag(R.id.key_tag_position, null)
        imageView.setTag(R.id.key_tag_location, null)
    }

    inner class OneItemViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        init {
            imageView.setOnClickListener(onClickListener)
        }

        @SuppressLint("CheckResult")
        fun bind(position: Int, item: ProductInfosBean?) {
            // Items without an image URL are shown empty, with the image and click tags of any
            // earlier bind cleared.
            if (item == null || TextUtils.isEmpty(item.url)) {
                clearImage(imageView)
                return
            }
            imageView.contentDescription = item.title
            imageView.setTag(R.id.key_tag_type, ITEM_TYPE_ONE)
            imageView.setTag(R.id.key_tag_position, position)
            GlideUtils.loadImageBySize(imageView, item.url, imageWidth, 1, spacing, cornerRadius, 0)
        }
    }

    inner class TwoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val firstImage: ImageView = itemView.findViewById(R.id.item_first)
        private val secondImage: ImageView = itemView.findViewById(R.id.item_second)

        init {
            firstImage.setOnClickListener(onClickListener)
            secondImage.setOnClickListener(onClickListener)
        }

        @SuppressLint("CheckResult")
        fun bind(position: Int, item: ProductInfosBean?) {
            // The two images come from the entry's nested productInfosBean list. Both views are
            // cleared first, so they stay blank and unclickable unless the list has at least two
            // items and both of the first two URLs are non-empty.
            val products = item?.productInfosBean
            clearImage(firstImage)
            clearImage(secondImage)
            if (products?.size ?: 0 > 1) {
                val firstUrl = products!![0].url
                val secondUrl = products[1].url
                if (TextUtils.isEmpty(firstUrl) || TextUtils.isEmpty(secondUrl)) {
                    return
                }
                RequestOptions().placeholder(R.drawable.category_shop_grid_blocks_bg)
                firstImage.contentDescription = products[0].title
                firstImage.setTag(R.id.key_tag_type, ITEM_TYPE_TWO)
                firstImage.setTag(R.id.key_tag_position, position)
                firstImage.setTag(R.id.key_tag_location, 0)
                GlideUtils.loadImageBySize(firstImage, firstUrl, imageWidth, 2, spacing, cornerRadius, R.drawable.category_card_holder)

                secondImage.contentDescription = products[1].title
                secondImage.setTag(R.id.key_tag_type, ITEM_TYPE_TWO)
                secondImage.setTag(R.id.key_tag_position, position)
                secondImage.setTag(R.id.key_tag_location, 1)
                GlideUtils.loadImageBySize(secondImage, secondUrl, imageWidth, 2, spacing, cornerRadius, R.drawable.category_card_holder)
            }
        }
    }

    /**
     * Keeps the given list by reference and refreshes every row. Click lookups use this list, not
     * the one present when a view was bound.
     */
    fun setData(dataList: List<ProductInfosBean>) {
        this.products = dataList
        notifyDataSetChanged()
    }

    // Views carry their item type, adapter position and, in two-item rows, the slot index as tags.
    private var onClickListener: View.OnClickListener = View.OnClickListener { view ->
        val type = view.getTag(R.id.key_tag_type) as? Int ?: return@OnClickListener
        // Tags are written in bind, so a view without them shows no product and is ignored; the
        // position is re-checked because the list may have been replaced by setData since binding.
        val position = view.getTag(R.id.key_tag_position) as? Int ?: return@OnClickListener
        // A tagged position can point past the end of a list that setData has since replaced with
        // a shorter one. Such clicks are dropped, with no deep link and no statistics.
        if (NullObjectUtil.isIndexInOfBounds(products, position)) {
            var item: ProductInfosBean? = null
            if (ITEM_TYPE_ONE == type) {
                item = products?.get(position)
            } else {
                // The slot tag (0 or 1) is set only in two-image rows, and it picks the
                // sub-product. The sub-list is checked as well, since it may differ from the one
                // used at bind time.
                val location = view.getTag(R.id.key_tag_location) as Int
                if (!NullObjectUtil.isIndexInOfBounds(products?.get(position)?.productInfosBean, location)) {
                    return@OnClickListener
                }
                item = products?.get(position)?.productInfosBean?.get(location)
            }
            // Opens the link only if it is non-empty, passing a LoginInterceptor when the item
            // asks for login. The view's context is cast to Activity for this call.
            if (!TextUtils.isEmpty(item?.link)) {
                DeepLinkInterpreter(item?.link, if (item?.isLogin == true) LoginInterceptor() else null).operate(view.context as Activity, null)
            }

            // The click event is sent even when the item has no link. A null item or skuId gives
            // the string "null" through toString.
            val properties = SensorsBean()
            properties.setValue("module", name)
            properties.setValue("toolid", "00000")
            properties.setValue("adPosition", item?.homeCubePosition.toString())
            properties.setValue("adId", item?.skuId.toString())
            properties.setValue("addetail", item?.labels?.firstOrNull()?.name)
            properties.setValue("adName", item?.title)
            properties.setValue("attach", attachName)
            StatisticsUtil.sensorsStatistics("storeapp_ad_clk", properties)
        }
    }

    companion object {
        /**
         * These values also go into each image's tag. In the click handler, they choose between a
         * direct list lookup and a lookup by slot.
         */
        private const val ITEM_TYPE_ONE = 10000
        private const val ITEM_TYPE_TWO = 10001
    }

}
