/*
 * Shows a list of products in a RecyclerView, each row with an image, title, price and an optional
 * coloured label, and opens the product's deep link when a row is tapped. Callers supply the rows
 * through updateProducts and the reporting names through setCategoryInfo. Those names feed both
 * the exposure report sent during binding and the click statistics event. Binding stores each
 * row's position as a view tag, which the shared click listener reads back to find the product.
 * Label backgrounds are loaded lazily and shared by all rows.
 */
package com.heytap.store.category.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.category.R
import com.heytap.store.category.utils.CategoryReportUtil
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.widget.PriceTextView

class ChildAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var products = emptyList<ProductInfosBean>()
    private var categoryId = ""
    private var moduleName = ""
    private var attachName = ""

    /**
     * Pixel size applied to a label only when its name is longer than one character.
     */
    private var labelTextSize = context.resources.getDimensionPixelSize(R.dimen.label_size_of_two_word).toFloat()
    /**
     * Each drawable is loaded on first access through the getters further down, then reused for
     * every row.
     */
    private val labelRedDrawableLazy: Lazy<Drawable?> = lazy {
        context.getDrawable(R.drawable.category_product_label_red)
    }

    private val labelYellowDrawableLazy: Lazy<Drawable?> = lazy {
        context.getDrawable(R.drawable.category_product_label_yellow)
    }

    private val labelGreenDrawableLazy: Lazy<Drawable?> = lazy {
        context.getDrawable(R.drawable.category_product_label_green)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindChildViewHolder(holder as ChildViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return createChildViewHolder(parent, viewType)
    }

    /**
     * A null list leaves the current rows untouched. Any non-null list, including an empty one,
     * replaces the whole list and redraws every row.
     */
    fun updateProducts(products: List<ProductInfosBean>?) {
        if (products == null) {
            return
        }
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * Exposure reports read these values at bind time and click events read them at click time, so
     * rows bound earlier keep the names they were reported with.
     */
    fun setCategoryInfo(name: String, id: String, attachName: String) {
        moduleName = name
        categoryId = id
        this.attachName = attachName
    }

    /**
     * One listener serves every holder. A tag position that falls outside the current list, for
     * example after the list was replaced, does nothing.
     */
    private var itemClickListener = View.OnClickListener { v ->
        val position = v.getTag(R.id.key_tag_type) as Int
        if (NullObjectUtil.isIndexInOfBounds(products, position)) {
            val productInfo = products[position]
            if (!TextUtils.isEmpty(productInfo.link)) {
                val interceptor = when{
                    // Only products flagged isLogin navigate through a LoginInterceptor; all
                    // others navigate with no interceptor.
                    productInfo.isLogin -> {
                        LoginInterceptor()
                    }
                    else -> null
                }
                val interpreter = DeepLinkInterpreter(productInfo.link,interceptor)
                // The view's context is cast to Activity, so the rows must be inflated from an
                // Activity context.
                interpreter.operate(v.context as Activity, null)
            }

            // The click event is sent even when the link is empty. adPosition is the tagged
            // position, so the third row reports "2".
            val map = SensorsBean()
            map.setValue("module", moduleName)
            map.setValue("toolid", "00000")
            map.setValue("adPosition", position.toString())
            map.setValue("adId", productInfo.skuId.toString())
            map.setValue("addetail", productInfo.labels?.firstOrNull()?.name)
            map.setValue("adName", productInfo.title)
            map.setValue("attach", attachName)
            StatisticsUtil.sensorsStatistics("storeapp_ad_clk", map)
        }
    }

    fun createChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val view = View.inflate(parent.context, R.layout.shop_right_child_item, null)
        val holder = ChildViewHolder(view)
        holder.itemView.setOnClickListener(itemClickListener)
        return holder
    }

    fun bindChildViewHolder(holder: ChildViewHolder, position: Int) {
        // Guards indexing when the adapter is asked to bind before any products arrive.
        if (products.isEmpty()) {
            return
        }
        products[position].run {
            GlideHolder.load(url).intoTarget(holder.imageView)
            holder.nameView.text = title
            // A non-empty marketPrice blanks the symbol argument; otherwise "￥" is passed as the
            // last Config argument.
            val salePrice = if(!TextUtils.isEmpty(marketPrice)) "" else "￥"
            val priceConfig = PriceTextView.Config("", priceStr, false, "", originalPriceStr, true, salePrice)
            holder.priceView.update(priceConfig)

            val labels = labels
            // Only the first label is shown, and only if its name is non-empty. Otherwise the view
            // is hidden, so a recycled row does not show a stale label.
            if (!NullObjectUtil.isNullOrEmpty(labels) && !TextUtils.isEmpty(labels[0].name)) {
                if (labels[0].name.length > 1)
                    holder.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
                holder.labelView.text = labels[0].name
                // Label color codes: 201 red, 202 yellow, 203 green; anything else falls back to red.
                when (labels[0].color) {
                    201 ->
                        holder.labelView.background = labelRedDrawable
                    202 ->
                        holder.labelView.background = labelYellowDrawable
                    203 ->
                        holder.labelView.background = labelGreenDrawable
                    else -> holder.labelView.background = labelRedDrawable
                }
                holder.labelView.visibility = View.VISIBLE
            } else {
                holder.labelView.visibility = View.GONE
            }
            // The click listener reads this tag to find which product was tapped.
            holder.itemView.setTag(R.id.key_tag_type, position)

            // An exposure report is sent on every bind, so a row that is rebound is reported
            // again.
            CategoryReportUtil.reportExposure(holder.itemView, moduleName, position.toString(), skuId?.toString(),
                    labels?.firstOrNull()?.name, title, attachName)
        }

    }

    private val labelRedDrawable: Drawable?
        get() = labelRedDrawableLazy.value

    private val labelYellowDrawable: Drawable?
        get() = labelYellowDrawableLazy.value

    private val labelGreenDrawable: Drawable?
        get() = labelGreenDrawableLazy.value


    /**
     * Finds the four child views once per holder so that binding does not search the layout again.
     */
    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var nameView: TextView
        var priceView: PriceTextView
        var labelView: TextView

        init {
            imageView = itemView.findViewById(R.id.iv_product_img)
            nameView = itemView.findViewById(R.id.tv_product_name)
            priceView = itemView.findViewById(R.id.tv_product_price)
            labelView = itemView.findViewById(R.id.tv_product_label)
        }
    }
}
