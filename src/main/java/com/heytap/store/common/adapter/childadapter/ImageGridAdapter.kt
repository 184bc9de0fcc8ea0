/*
 * Shows a grid of product images that open the product's link when tapped. Each cell's root view
 * gets the product's url loaded into it, but only when that root is an ImageView and the url is
 * non-empty. Binding stores the product and its position under two separate tag keys on the cell.
 * A shared click listener reads those tags back, opens the link in the hosting Activity and then
 * reports the click with the module name. replaceGoods replaces the whole list and redraws.
 */
package com.heytap.store.common.adapter.childadapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.home.R
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil

/**
 * 宫格图
 * @property goods ArrayList<ProductInfosBean>
 */
class ImageGridAdapter : RecyclerView.Adapter<ImageGridAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        /**
         * Nothing is loaded if the inflated root is not an ImageView or the product has no url, so
         * the cell keeps whatever it showed before.
         */
        fun bind(productInfosBean: ProductInfosBean) {
            itemView.apply {
                val imageView = this as? ImageView
                if (imageView != null && !TextUtils.isEmpty(productInfosBean.url)){
                    GlideHolder.load(productInfosBean.url)
                        .edgeOffset(24)
                        .df(3)
                        .needReLayout(true)
                        .intoTarget(imageView)
                }
            }
        }
    }

    private var goods: ArrayList<ProductInfosBean>
    private var moduleName:String= ""
    private var adPosition:String = ""

    init {
        goods = ArrayList()
    }

    /**
     * A view without a ProductInfosBean under the content tag is ignored. The statistic is
     * recorded only when the view's context is an Activity, after the link has been opened.
     */
    private val itemClickListener = View.OnClickListener { v ->
        var data = v.getTag(R.id.key_tag_content) as? ProductInfosBean
        var interpreter: DeepLinkInterpreter

        if (data != null) {
            // 跳转
            if (v.context is Activity) {
                interpreter = DeepLinkInterpreter(
                    data.link
                )
                interpreter!!.operate(v.context as Activity, null)
                // The position falls back to "-1" when no position tag is present, and the
                // product's id, not its skuId, is reported.
                StatisticsUtil.productListContentClick(moduleName, v.getTag(R.id.key_tag_position)?.toString() ?:"-1", data.id.toString(),  data.title,"")
            }
        }
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    /**
     * Binding and creation are delegated to the public bindHolder and createHolder methods.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createHolder(parent, viewType)
    }

    fun setModuleInfo(pModuleName:String,pAdPosition:String){
        moduleName = pModuleName
        adPosition = pAdPosition
    }

    fun replaceGoods(list: List<ProductInfosBean>) {
        goods.clear()
        goods.addAll(list)
        notifyDataSetChanged()
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_hor_three_image_grid_item, parent, false));
    }

    /**
     * Tags are keyed by resource ids, so the product and its position can both sit on the same
     * view. Positions outside goods are skipped.
     */
    fun bindHolder(holder: ViewHolder, position: Int) {
        if (NullObjectUtil.isNullOrEmptyOrIndexOut(goods, position)) {
            return
        }
        holder.bind(goods[position])
        holder.itemView.setTag(R.id.key_tag_content, goods[position])
        holder.itemView.setTag(R.id.key_tag_position, position)
        holder.itemView.setOnClickListener(itemClickListener)
    }

    companion object {
        const val TAG = "ImageGridAdapter"
        const val DEFAULT_COLUMNS = 3
    }

}
