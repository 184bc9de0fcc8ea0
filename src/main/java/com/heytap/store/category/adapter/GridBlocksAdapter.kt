/*
 * Shows a list of products as grid tiles, each with an image, a title and an optional coloured
 * label. updateData replaces the list and redraws it. Binding fills a tile, stores its position on
 * the item view and reports an exposure. A click reads that stored position, opens the item's deep
 * link, then reports a click. setAttachInfo supplies the module and attach names used in both
 * reports; they stay empty until it is called.
 */
package com.heytap.store.category.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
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

/**
 * 九宫格、六宫格适配器
 *
 */

class GridBlocksAdapter (private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The label backgrounds are loaded once on first use and then shared by every holder.
     */
    private val labelRedDrawable: Drawable? by lazy {
        context.getDrawable(R.drawable.category_product_label_red)
    }
    private val labelYellowDrawable: Drawable? by lazy {
        context.getDrawable(R.drawable.category_product_label_yellow)
    }
    private val labelGreenDrawable: Drawable? by lazy {
        context.getDrawable(R.drawable.category_product_label_green)
    }
    private var id : String = ""
    /**
     * moduleName and attachName go into both the exposure and click statistics.
     */
    private var moduleName : String=""
    private var attachName:String=""
    /**
     * The adapter owns this list, and only updateData changes it.
     */
    private val dataList = mutableListOf<ProductInfosBean>()

    // 暴露给外部，方便获取 Context
    fun getAppContext(): Context {
        // GridViewHolder calls this to reach resources for the label text size.
        return context
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always holds, because createGridViewHolder returns only GridViewHolder and
        // ignores viewType.
        bindGridViewHolder(holder as GridViewHolder,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createGridViewHolder(parent,viewType)
    }

    fun setAttachInfo(moduleName : String, id : String,attachName:String){
        this.moduleName =moduleName
        this.id =id
        this.attachName =attachName
    }

    // 更新数据列表对外暴露的方法
    fun updateData(data: List<ProductInfosBean>) {
        // Clearing and refilling copies the caller's items into the adapter's own list.
        // notifyDataSetChanged then rebinds the visible tiles, which sends their exposure reports
        // again.
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    // 点击跳转链接，并上报点击埋点
    private val clickListener = View.OnClickListener {

        val position = it.getTag(R.id.key_tag_position) as Int
        // A stored position can be out of range if the list shrank after binding. In that case the
        // click does nothing and reports nothing.
        if (!NullObjectUtil.isIndexInOfBounds(dataList, position)) {
            return@OnClickListener
        }
        val productInfosBean = dataList[position]
        // An empty link skips navigation, but the click is still reported below.
        if (!TextUtils.isEmpty(productInfosBean.link)) {
            var login:LoginInterceptor?= null
            // The login interceptor is passed only for items flagged isLogin; otherwise null is
            // passed.
            if(productInfosBean.isLogin){
                login = LoginInterceptor()
            }
            val clickCompositeItem = DeepLinkInterpreter(productInfosBean.link, login)
            // This needs the item view to have been inflated with an Activity context.
            clickCompositeItem.operate(it.context as Activity,null)
        }
        val bean = SensorsBean()
        bean.setValue("module",moduleName)
        bean.setValue("toolid","00000")
        bean.setValue("adPosition",position.toString())
        // skuId is passed as nullable here, as in the exposure report.
        bean.setValue("adId",productInfosBean.skuId?.toString())
        bean.setValue("adName",productInfosBean.title)
        // This is the first label's name, or null when labels is null or empty.
        bean.setValue("addetail",productInfosBean.labels?.getOrNull(0)?.name)
        bean.setValue("attach",attachName)
        StatisticsUtil.sensorsStatistics("storeapp_ad_clk",bean)

    }

    fun createGridViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.shop_item_grid_blocks, parent, false)
        // All tiles share one listener, which tells them apart by the position tag set in bind.
        view.setOnClickListener(clickListener)

        return GridViewHolder(view)
    }

    fun bindGridViewHolder(holder: GridViewHolder, i: Int) {
        if (!NullObjectUtil.isIndexInOfBounds(dataList, i)) {
            return
        }

        val productInfosBean = dataList.get(i)
        // 绑定数据
        holder.bind(dataList.get(i),i)

        // This sends the same position, skuId, first label name, title and names as the click
        // report.
        CategoryReportUtil.reportExposure(holder.itemView,moduleName,i.toString(),productInfosBean.skuId?.toString(),productInfosBean.labels?.getOrNull(0)?.name,productInfosBean.title,attachName)
    }

    inner class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var view: View = view
        // 定义View
        private val productImg : ImageView by lazy {
            view.findViewById(R.id.sv_product_cover)
        }
        private val productTitle : TextView by lazy {
            view.findViewById(R.id.tv_product_title)
        }

        private val productLabel : TextView by lazy {
            view.findViewById(R.id.tv_product_label)
        }
        // 绑定数据
        fun bind(item: ProductInfosBean?, position: Int) {
            if(item == null)
                return
            // 位置存为Tag，方便点击事件获取
            view.setTag(R.id.key_tag_position,position)

            // 加载图片
            GlideHolder.load(item.url).placeholder(R.color.grid_item_place_holder_color).intoTarget(productImg)

            productTitle.text = item.title
            // 商品标签
            if(!NullObjectUtil.isNullOrEmpty(item.labels) && !TextUtils.isEmpty(item.labels?.get(0)?.name)){
                // 判断标签是几个文字
                if(item.labels!!.get(0).name.length > 1)
                    // The smaller size is used only when the name has more than one character. A
                    // two-character label has length 2, so it gets label_size_of_two_word; a
                    // one-character label skips this line.
                    productLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,getAppContext().resources?.getDimensionPixelSize(R.dimen.label_size_of_two_word)!!.toFloat())
                productLabel.text = item.labels!!.get(0).name
                // 201, 202 and 203 pick red, yellow and green, and any other or missing value
                // falls back to red.
                when(item.labels!!.get(0).color){
                    201 -> {
                        productLabel.background = labelRedDrawable
                    }
                    202 -> {
                        productLabel.background = labelYellowDrawable
                    }
                    203 -> {
                        productLabel.background = labelGreenDrawable
                    }
                    //默认红色
                    else -> {
                        productLabel.background = labelRedDrawable
                    }
                }
                // The label shows only when the first label has a non-empty name; otherwise it is
                // GONE and takes no space.
                productLabel.visibility = View.VISIBLE
            }
            else
            {
                // 隐藏
                productLabel.visibility = View.GONE
            }
        }

    }
}
