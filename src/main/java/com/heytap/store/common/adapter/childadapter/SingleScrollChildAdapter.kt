/*
 * Shows a horizontal row of product cards built by ProductCardViewHolder, each opening its bean's
 * deep link on tap. setInfoList copies the products and sets their layout flags before redrawing.
 * onBindViewHolder fills a card and tags its view with the bean and a display position, and one
 * shared listener reads those tags to record the click and navigate.
 */
package com.heytap.store.common.adapter.childadapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.heytap.store.adater.viewholder.ProductCardViewHolder
import com.heytap.store.common.util.DataUtil
import com.heytap.store.db.entity.bean.ProductDetailsBean
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.home.R
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil

/**
 * 横向滑动的商品卡视图适配器
 */
class SingleScrollChildAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var productId = ""
    var moduleName = ""
    var adPosition = ""
    var offsetEnabled = false

    private var infoList = ArrayList<ProductInfosBean>()

    /**
     * Reads moduleName at click time, so setStatisticsParams takes effect without rebinding. An
     * empty moduleName skips the statistics call, and a missing position tag is reported as -1.
     * The context is cast to Activity before navigating.
     */
    private val itemClickListener: View.OnClickListener = View.OnClickListener {
        val bean = it.getTag(R.id.key_tag_content) as? ProductInfosBean
        bean?.let { contentBean ->
            if (moduleName.isNotEmpty()){
                val clickPosition = it.getTag(R.id.key_tag_position)?.toString() ?: "-1"
                StatisticsUtil.productListContentClick(moduleName,clickPosition,contentBean.skuId.toString(), contentBean.title, "")
            }
            DeepLinkInterpreter(bean.link).operate(context as Activity, null)
        }
    }

    override fun getItemCount(): Int {
        return infoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (NullObjectUtil.isNullOrEmptyOrIndexOut(infoList, position)){
            return
        }
        val bean = infoList[position]
        val viewHolder = holder as? ProductCardViewHolder
        viewHolder?.setContent(bean)
        holder.itemView.setTag(R.id.key_tag_content,bean)
        // With offsetEnabled the reported position is one-based, so position 2 is tagged as 3. The
        // flag is read at bind time, so changing it affects only later binds.
        holder.itemView.setTag(R.id.key_tag_position,position + if (offsetEnabled) 1 else 0)
        holder.itemView.setOnClickListener(itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductCardViewHolder(View.inflate(parent.context, R.layout.hor_product_card3, null), 0)

    /**
     * productId updates even when infos is null, but in that case the old list stays and no redraw
     * happens.
     */
    fun setInfoList(products: ProductDetailsBean) {
        productId = products.id.toString()
        if(products.infos == null){
            return
        }
        infoList.clear()
        infoList.addAll(products.infos)

        // Each flag is written through DataUtil.applyInBatches. The discount predicate is true for
        // items with a non-empty activityList, while the other two calls pass a predicate that is
        // false for every item.
        DataUtil.applyInBatches(infoList.size,infoList,{
            !it?.activityList.isNullOrEmpty()
        },{cur, flag ->
            cur.needDiscountLayout = flag
        })

        DataUtil.applyInBatches(infoList.size,infoList,{
            false
        },{cur, flag ->
            cur.needHeyTapLayout = flag
        })
        DataUtil.applyInBatches(infoList.size,infoList,{
            false
        },{cur, flag ->
            cur.needExtendLayout = flag
        })
        notifyDataSetChanged()
    }



    fun setStatisticsParams(pModuleName: String, pAdPosition: String, pOffsetEnabled: Boolean) {
        moduleName = pModuleName
        adPosition = pAdPosition
        offsetEnabled = pOffsetEnabled
    }
}
