/*
 * Binds one product module into a header with a title and a "more" link, an optional large top
 * image, and a nested RecyclerView of goods. The constructor's layoutType sets the number of goods
 * per row and picks the layout manager, the decoration and the statistics label. bindData stores
 * the bean, which both click listeners then read, and fills the nested adapter. setSensorData
 * should run after construction, since it builds moduleName from the label chosen in init.
 */
package com.heytap.store.common.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.common.adapter.childadapter.HorMultiGoodsAdapter
import com.heytap.store.common.adapter.decoration.HorSingleProductDecoration
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder
import com.heytap.store.db.entity.bean.ProductDetailsBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.home.R
import com.heytap.store.listener.OnThemeChangedListener
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.ThemeUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.widget.GridItemDecoration
import com.heytap.widget.recycler.CrashCatchGridLayoutManager
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager

/**
 * 一行一个或一行2个或一行三个的图文混合的视图布局
 * */
class HorMultiGoodsViewHolder(itemView: View, var layoutType: Int, var context: Context) :
    RecyclerView.ViewHolder(itemView), IStaticsViewHolder, OnThemeChangedListener {
    private val titleLayout = itemView.findViewById<ViewGroup>(R.id.id_title_layout)
    private val leftTitle = itemView.findViewById<TextView>(R.id.id_left_title) // 标题
    private val topImage = itemView.findViewById<ImageView>(R.id.id_goods_top_img) // 第一行指定的大图

    private val moreTitle = itemView.findViewById<TextView>(R.id.tv_more_title2) // 更多>
    /**
     * Assigned in initRecyclerView during init, so it is ready before any bindData call.
     */
    private lateinit var horMultiGoodsAdapter: HorMultiGoodsAdapter
    var moduleName: String = ""
    var adPosition: String = ""
    lateinit var tabName: String

    private val moreClickListener: View.OnClickListener
    /**
     * Stays null until bindData gets a non-null bean, and each click listener does nothing while
     * it is null.
     */
    private var productDetails: ProductDetailsBean? = null

    companion object {
        const val TAG = "HorMultiGoodsVIewHolder"
        private const val labelOneColumn = "每行一个"
        private const val labelTwoColumns = "每行两个"
        private const val labelThreeColumns = "每行三个"
    }

    private val gridView: RecyclerView = itemView.findViewById(R.id.id_goods_grid_view)

    /**
     * 不是每行一个 状态下才使用这个 GridLayoutManager
     * */
    private val crashCatchGridLayoutManager by lazy {
        object : CrashCatchGridLayoutManager(context, layoutType) {
            override fun isAutoMeasureEnabled(): Boolean {
                return true
            }
        }.apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 20
        }
    }

    /**
     * 每行一个 状态下才使用这个 LinearLayoutManager
     * */
    private val crashCatchLinearLayoutManager by lazy {
        object : CrashCatchLinearLayoutManager(context) {
            override fun isAutoMeasureEnabled(): Boolean {
                return true
            }
        }.apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 20
        }
    }

    init {
        // Records the click with the holder's current layoutPosition and the more text, then opens
        // moreLink as a deep link; the context is cast to Activity here.
        moreClickListener = View.OnClickListener {
            productDetails?.apply {
                StatisticsUtil.productListContentClick(
                    moduleName, layoutPosition.toString(), id?.toString(), moreText, null
                )
                val deepLinkInterpreter = DeepLinkInterpreter(moreLink ?: "")
                deepLinkInterpreter.operate(context as Activity, null)
            }
        }

        // Only 1 and 2 have their own labels, so any other layoutType, such as 3 or 4, is labelled
        // as three per row.
        tabName = when (layoutType) {
            1 -> labelOneColumn
            2 -> labelTwoColumns
            else -> labelThreeColumns
        }

        // The top image always reports position "0" and the module's own name, so it is kept apart
        // from the clicks on goods in the nested list.
        topImage.setOnClickListener {
            productDetails?.apply {
                StatisticsUtil.productListContentClick(
                    moduleName, "0", id?.toString(), name, null
                )
                val deepLinkInterpreter = DeepLinkInterpreter(link ?: "")
                deepLinkInterpreter.operate(context as Activity, null)
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        gridView.run {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setDrawingCacheEnabled(true)
            setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
            // Only layoutType 1 uses the linear manager with the single-product decoration; every
            // other value uses the grid with 6f spacing.
            if (layoutType != 1) {
                this.layoutManager = crashCatchGridLayoutManager
                val itemDecoration = GridItemDecoration(layoutType, 6f, false,)
                addItemDecoration(itemDecoration)
            } else {
                this.layoutManager = crashCatchLinearLayoutManager
                addItemDecoration(HorSingleProductDecoration())
            }
            horMultiGoodsAdapter = HorMultiGoodsAdapter(this@HorMultiGoodsViewHolder.context, layoutType)
            this.adapter = horMultiGoodsAdapter
        }
    }

    /**
     * 设置样式
     * */
    override fun onTextColorChanged(colorMain: String?) {
        try {
            // A null or empty colour restores the default resource colours, while any other value
            // is parsed once and applied to both titles and the arrow.
            if (TextUtils.isEmpty(colorMain)) {
                val defaultColor = ContextCompat.getColor(itemView.context, R.color.heytap_more_text_color)
                moreTitle.setTextColor(defaultColor)
                // Index 2 is the end (right) compound drawable, which can be null, so the tint
                // call is null-guarded.
                val drawable = moreTitle.compoundDrawables[2]
                drawable?.setTint(defaultColor)
                leftTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.heytap_base_black))
            } else {
                val color = ThemeUtil.parseColorSafely(colorMain!!)
                moreTitle.setTextColor(color)
                val drawable = moreTitle.compoundDrawables[2]
                drawable?.setTint(color)
                leftTitle.setTextColor(color)
            }
        } catch (e: Exception) {
            LogUtil.d("HorMultiGoodsVIewHolder", "index out of bound when set compoundDrawables of tvRightMore")
        }
    }

    /**
     * 设置数据源
     * */
    fun bindData(productDetailsBean: ProductDetailsBean) {
        // For a null bean only the title texts are hidden, and the top image, the list and the
        // stored productDetails keep their earlier values.
        if (NullObjectUtil.isNull(productDetailsBean)) {
            moreTitle.visibility = View.GONE
            leftTitle.visibility = View.GONE
            return
        }

        productDetails = productDetailsBean
        // Example: showName 1 with name "A" and an empty moreLink shows the title but hides
        // "more". showName 0 hides both, even when moreLink is set, because hasMoreText also needs
        // hasTitle.
        val hasTitle = (productDetailsBean.showName == 1
                && !TextUtils.isEmpty(productDetailsBean.getName()))
        val hasMoreText = hasTitle && !TextUtils.isEmpty(productDetailsBean.moreLink)
        val showTitle = hasTitle || hasMoreText

        if(hasTitle){
            leftTitle.text = productDetailsBean.getName()
        }
        leftTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE

        if(hasMoreText){
            // An empty moreText falls back to the default "more" string.
            val moreTips = if (TextUtils.isEmpty(productDetailsBean.moreText))  context.getString(R.string.right_more_tip) else productDetailsBean.moreText
            moreTitle.text = moreTips
            moreTitle.setOnClickListener(moreClickListener)
        }else{
            // The listener is cleared so a recycled holder without a link does not respond to
            // clicks.
            moreTitle.setOnClickListener(null)
        }

        moreTitle.visibility = if (hasMoreText) View.VISIBLE else View.GONE
        titleLayout.visibility = if (showTitle) View.VISIBLE else View.GONE

        if (!productDetailsBean.url.isNullOrEmpty()) {
            topImage.visibility = View.VISIBLE
            GlideHolder.load(productDetailsBean.url).df(0).needReLayout(true).edgeOffset(
                24).radius(10).intoTarget(topImage)
        } else {
            topImage.visibility = View.GONE
        }

        // The prefetch count is set to the number of goods, so a list of 5 items prefetches 5 on
        // the first layout.
        if (layoutType != 1) {
            crashCatchGridLayoutManager.initialPrefetchItemCount = productDetailsBean.infos.size
        } else {
            crashCatchLinearLayoutManager.initialPrefetchItemCount = productDetailsBean.infos.size
        }
        // This is called before setList, so the adapter knows whether the top image is shown
        // before the new items are bound.
        horMultiGoodsAdapter.tabName(moduleName, adPosition, topImage.visibility == View.VISIBLE)
        horMultiGoodsAdapter.setList(productDetailsBean.infos)
    }

    override fun setSensorData(pModuleName: String, pAdPosition: String) {
        // Example: pModuleName "Home" with layoutType 2 gives "Home-每行两个".
        moduleName = "$pModuleName-$tabName"
        adPosition = pAdPosition
    }
}
