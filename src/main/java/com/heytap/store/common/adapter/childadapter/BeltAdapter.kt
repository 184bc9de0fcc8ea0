/*
 * Shows a list of banner images, one per product entry, and opens an entry's link when it is
 * tapped. setBeltList replaces the entries and redraws the list. Binding loads the image URL into
 * the item view and stores the entry and its position as view tags. A shared click listener reads
 * those tags to send a content click event and run the deep link, using the module name from
 * setModuleInfo.
 */
package com.heytap.store.common.adapter.childadapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.home.R
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil

class BeltAdapter(context: Context) : RecyclerView.Adapter<BeltAdapter.ViewHolder>() {

    private var context: Context = context
    private var beltList = ArrayList<ProductInfosBean>()
    private var moduleName: String = ""
    private var adPosition: String = ""

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_belt_layout_item, parent, false))
    }

    override fun getItemCount(): Int {
        return beltList.size
    }

    /**
     * RecyclerView onBindViewHolder
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (NullObjectUtil.isNullOrEmptyOrIndexOut(beltList, position)) {
            return
        }
        val beltBean = beltList[position]
        // Entries with no image URL are hidden rather than removed, so positions stay in step with
        // beltList. Visibility is set back to VISIBLE below because holders are recycled.
        if (TextUtils.isEmpty(beltBean.getUrl())) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        (holder.itemView as? ImageView)?.run {
            GlideHolder.load(beltBean.getUrl())
                    .df(1)
                    .needReLayout(true)
                    .edgeOffset(0)
                    .intoTarget(this)
        }
        // These tags are the only link from a click back to its entry, and the listener reads both
        // keys.
        holder.itemView.setTag(R.id.key_tag_content, beltBean)
        holder.itemView.setTag(R.id.key_tag_position, position)
        holder.itemView.setOnClickListener(itemClickListener)
    }

    /**
     * 更新数据
     */
    fun setBeltList(beltList: List<ProductInfosBean>) {
        this.beltList.clear()
        this.beltList.addAll(beltList)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * 点击事件
     */
    private val itemClickListener = View.OnClickListener { v ->
        val bannerInfo = v.getTag(R.id.key_tag_content) as? ProductInfosBean
        if (bannerInfo != null) {
            // A missing position tag is reported as "-1".
            StatisticsUtil.productListContentClick(moduleName, v.getTag(R.id.key_tag_position)?.toString()
                    ?: "-1", bannerInfo.getId().toString(), bannerInfo.getTitle(), "")
            // Entries flagged for login get a LoginInterceptor on the deep link. The context is
            // cast to Activity, so the adapter's context must be an Activity when a click happens.
            DeepLinkInterpreter(bannerInfo.getLink(), if(bannerInfo.getIsLogin()) LoginInterceptor() else null).operate(getContext() as Activity, null)
        }
    }

    fun setModuleInfo(pModuleName: String, pAdPosition: String){
        moduleName = pModuleName
        adPosition = pAdPosition
    }
}
