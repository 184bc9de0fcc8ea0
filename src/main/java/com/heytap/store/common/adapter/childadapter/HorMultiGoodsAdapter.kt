/*
 * Shows a horizontal row of products, using one of three item layouts chosen by the constructor's
 * viewType. Clicking an item reports a click statistic and opens the product's link. replaceGoods
 * swaps in a whole new list and redraws. setModuleInfo sets the module name and index-offset flag
 * used in that statistic. Binding stores each item's position as its view's tag, and one shared
 * click listener reads the tag back to find the product. For card layouts, every bind also
 * recomputes per-item layout flags across the whole list.
 */
package com.heytap.store.common.adapter.childadapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.adater.viewholder.ProductCardViewHolder
import com.heytap.store.bean.GoodListType
import com.heytap.store.common.adapter.viewholder.ProductViewHolder
import com.heytap.store.common.util.DataUtil
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.home.R
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil

class HorMultiGoodsAdapter(var context: Context, var viewType: Int = 3) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var goods: ArrayList<ProductInfosBean>
    var moduleName: String = ""
    var adPosition: String = ""
    var indexOffsetEnabled: Boolean = false

    init {
        goods = ArrayList()
    }

    /**
     * One listener serves every item view and depends on onBindViewHolder having stored the
     * adapter position as the view's Int tag.
     */
    private val itemClickListener = View.OnClickListener { v ->
        if (v.getTag() as Int > goods.size) return@OnClickListener
        var data = goods.get(v.getTag() as Int)
        var interpreter: DeepLinkInterpreter

        if (data != null) {
            // The reported position is the index, or the index plus one when indexOffsetEnabled is
            // set, so tag 0 reports "1".
            StatisticsUtil.productListContentClick(
                moduleName, (if (indexOffsetEnabled) { v.getTag() as Int + 1 } else { v.getTag() as Int}).toString() , data.skuId.toString(), data.title,"")

            // 跳转
            if (context is Activity) {
                // A LoginInterceptor is passed only when the product's isLogin is true; otherwise
                // the link is opened with no interceptor.
                interpreter = DeepLinkInterpreter(
                    data.link,
                    if (data.isLogin) LoginInterceptor() else null
                )
                interpreter!!.operate(context as Activity, null)
            }
        }
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when goods is empty or the position falls outside it.
        if (NullObjectUtil.isNullOrEmptyOrIndexOut(goods, position)) {
            return
        }
        // The tag must be set here, since the shared click listener reads the position from it.
        holder.itemView.setTag(position)
        holder.itemView.setOnClickListener(itemClickListener)

        if (holder is ProductCardViewHolder) {
            // Each of these three calls walks the whole goods list with viewType and a per-item
            // test, storing one flag on the items: discount when activityList is non-empty, HeyTap
            // when heytapInfos is non-empty, and extend only when viewType is 2 and extendList is
            // non-empty.
            DataUtil.applyInBatches(viewType, goods, { item -> !item?.activityList.isNullOrEmpty() }) { item, value -> item.needDiscountLayout = value  }
            DataUtil.applyInBatches(viewType, goods, { item -> !TextUtils.isEmpty(item?.heytapInfos) }) { item, value -> item.needHeyTapLayout = value  }
            DataUtil.applyInBatches(viewType, goods, { item -> (viewType == 2) && (!item?.extendList.isNullOrEmpty()) }) { item, value -> item.needExtendLayout = value  }
            var itemData: ProductInfosBean? = goods.get(position)
            if (itemData != null) {
                holder.setContent(itemData)
            }
        } else if (holder is ProductViewHolder) {
            var itemData: ProductInfosBean? = goods.get(position)
            holder.apply {
                // The holder's own click handling is switched off so that only the adapter's
                // listener, set above, reacts to taps.
                clickEnabled = false
                if (itemData != null) {
                    setContent(position, itemData)
                }
            }
        }
    }

    /**
     * The RecyclerView-supplied viewType parameter is ignored; this.viewType from the constructor
     * picks the layout, and any value other than 1 or 2 gets the third card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            this.viewType == 1 -> {
                ProductViewHolder(GoodListType.VERTICAL, "",
                    LayoutInflater.from(parent.context).inflate(R.layout.home_base_product_list_item_1, parent, false))
            }
            this.viewType == 2 -> {
                ProductCardViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.hor_product_card2, parent, false),
                    this.viewType
                )
            }
            else -> {
                ProductCardViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.hor_product_card3, parent, false),
                    this.viewType
                )
            }
        }
    }

    /**
     * The caller's elements are copied into the adapter's own list, so later changes to the passed
     * list do not reach the adapter until replaceGoods is called again.
     */
    fun replaceGoods(list: List<ProductInfosBean>) {
        goods.clear()
        goods.addAll(list)
        notifyDataSetChanged()
    }

    fun setModuleInfo(pModuleName: String, pAdPosition: String, pIndexOffsetEnabled: Boolean) {
        moduleName = pModuleName
        adPosition = pAdPosition
        indexOffsetEnabled = pIndexOffsetEnabled
    }

    companion object {
        const val TAG = "HorMultiGoodsAdapter"
    }
}
