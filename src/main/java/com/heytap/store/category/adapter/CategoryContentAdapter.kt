/*
 * Shows a category page as a vertical list of sections, one row per ProductDetailsBean, where the
 * bean's type picks the row's view holder. Every holder inflates the same row layout and sets up
 * its inner RecyclerView once, at construction, through setupRecycler. Binding then sets the
 * subtitle and hands the bean's infos to that inner list's adapter through bindSubContent. Inner
 * lists of the same kind share one RecycledViewPool held by this adapter, so child views can move
 * between rows. Category name and id are read only at bind time, so setCategory should come before
 * setProductDetailBeans.
 */
package com.heytap.store.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.heytap.store.category.R
import com.heytap.store.category.ShopDecoration
import com.heytap.store.category.widget.LinearPagerItemDecoration
import com.heytap.store.db.entity.bean.ProductDetailsBean
import com.heytap.store.util.NullObjectUtil
import com.heytap.widget.GridItemDecoration
import com.heytap.widget.recycler.CrashCatchGridLayoutManager
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager

class CategoryContentAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_DEFAULT = -1    //未知布局

        private const val TYPE_TWO_GRID = 2    //两格布局type
        private const val TYPE_MULTI_BLOCK = 8 //<多区块>
        private const val TYPE_GRID_BLOCKS = 10 //<图宫格>
        private const val TYPE_HORIZONTAL = 15  //<横滑翻页>

        /**
         * Spacing passed straight to the inner lists' item decorations; the two-grid list uses
         * only the horizontal value, the multi-block list both.
         */
        private const val HORIZONTAL_SPACING = 6f
        private const val VERTICAL_SPACING = 6f
    }

    private var productDetailBeans: List<ProductDetailsBean>? = null
    private var categoryName: String = ""
    private var categoryId: String = ""

    /**
     * Created on first use and kept for this adapter's lifetime; every two-grid row registers its
     * inner list here, so child views released by one row can be reused by another.
     */
    private val twoGridRvPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    private val horizontalRvPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    private val multiBlockRvPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * Used by the 图宫格 rows, whose inner grid has three columns.
     */
    private val threeGridRvPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    override fun getItemCount(): Int {
        return productDetailBeans?.size ?: 0
    }

    /**
     * Falls back to TYPE_DEFAULT when the list is null or empty, the position is outside it, or
     * the bean has no type; e.g. type 15 gives the horizontal holder, while type 3 matches no
     * branch in onCreateViewHolder and gets the default holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (NullObjectUtil.isNullOrEmptyOrIndexOut(productDetailBeans, position)) TYPE_DEFAULT else {
            productDetailBeans!![position].type ?: TYPE_DEFAULT
        }
    }

    /**
     * Base holder, also used directly for the two-grid type; init configures the inner list and
     * then calls the open setupRecycler, which subclasses override to install their own layout
     * manager, pool, decoration and adapter.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var subTitle = ""
        private var subContentView: RecyclerView = itemView.findViewById(R.id.category_content_sub_content)
        private var childAdapter = ChildAdapter(context)

        init {
            // Nested scrolling is off so the inner list does not take part in the outer list's
            // scrolling; fixed size and a 20-view cache reduce layout work when rows are rebound.
            subContentView.isNestedScrollingEnabled = false
            subContentView.setHasFixedSize(true)
            subContentView.setItemViewCacheSize(20)
            (subContentView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setupRecycler(subContentView)
        }

        /**
         * 初始化 sub content RecycleView
         */
        open fun setupRecycler(subContentRv: RecyclerView) {
            // Replaces the adapter built by the field initializer; the grid has two columns and
            // prefetches 20 items.
            childAdapter = ChildAdapter(context)
            val database = CrashCatchGridLayoutManager(context, 2)
            database.isItemPrefetchEnabled = true
            database.initialPrefetchItemCount = 20
            subContentRv.setRecycledViewPool(twoGridRvPool)
            subContentRv.layoutManager = database
            // Decorations are added here, once per holder, rather than on bind, so repeated binds
            // do not stack extra spacing.
            subContentRv.addItemDecoration(GridItemDecoration(2, HORIZONTAL_SPACING, false))
            subContentRv.adapter = childAdapter
        }

        fun bindProductDetails(productDetailsBean: ProductDetailsBean) {
            // The subtitle shows only when name passes the null check and showName is exactly 1; a
            // null showName or a value such as 0 hides it and leaves subTitle empty.
            if (NullObjectUtil.isNull(productDetailsBean.name) || productDetailsBean.showName == null || productDetailsBean.showName != 1) {
                subTitle = ""
                itemView.findViewById<TextView>(R.id.subTitle).text = subTitle
                itemView.findViewById<TextView>(R.id.subTitle).visibility = View.GONE
            } else {
                subTitle = productDetailsBean.name
                itemView.findViewById<TextView>(R.id.subTitle).text = subTitle
                itemView.findViewById<TextView>(R.id.subTitle).visibility = View.VISIBLE
            }
            // subTitle is settled before any child adapter receives it; the subclass overrides
            // pass this same value in bindSubContent.
            childAdapter.setCategoryInfo(categoryName, categoryId, subTitle)
            // Both divider lines copy the subtitle's visibility, so they appear and vanish with
            // it.
            itemView.findViewById<View>(R.id.subTitleLeftLine).visibility =
                itemView.findViewById<TextView>(R.id.subTitle).visibility
            itemView.findViewById<View>(R.id.subTitleRightLine).visibility =
                itemView.findViewById<TextView>(R.id.subTitle).visibility

            // Runs last so subclasses see the final subTitle.
            bindSubContent(subContentView, productDetailsBean)
        }

        /**
         * 为sub content绑定数据
         */
        open fun bindSubContent(subContentRv: RecyclerView, productList: ProductDetailsBean) {
            childAdapter.updateProducts(productList.infos)
        }
    }

    /**
     * 多区块类型
     */
    inner class MultiBlockViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var multiBlockAdapter: MultiBlockAdapter? = null

        override fun setupRecycler(subContentRv: RecyclerView) {
            multiBlockAdapter = MultiBlockAdapter(context)
            val layoutManager = CrashCatchLinearLayoutManager(context)
            layoutManager.isItemPrefetchEnabled = true
            layoutManager.initialPrefetchItemCount = 20
            layoutManager.orientation = RecyclerView.VERTICAL
            subContentRv.setRecycledViewPool(multiBlockRvPool)
            subContentRv.layoutManager = layoutManager
            // Both horizontal and vertical spacing apply to the vertical stack of blocks.
            subContentRv.addItemDecoration(ShopDecoration(HORIZONTAL_SPACING, VERTICAL_SPACING, true, false, false))
            subContentRv.adapter = multiBlockAdapter
        }

        override fun bindSubContent(subContentRv: RecyclerView, productList: ProductDetailsBean) {
            multiBlockAdapter?.setReportParams(categoryName, categoryId, subTitle)
            multiBlockAdapter?.setData(productList.infos)
        }
    }

    /**
     * 图宫格类型
     */
    inner class GridBlocksViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private var gridBlocksAdapter: GridBlocksAdapter? = null

        override fun setupRecycler(subContentRv: RecyclerView) {
            gridBlocksAdapter = GridBlocksAdapter(context)
            val database = CrashCatchGridLayoutManager(context, 3)
            database.isItemPrefetchEnabled = true
            database.initialPrefetchItemCount = 20
            subContentRv.setRecycledViewPool(threeGridRvPool)
            subContentRv.layoutManager = database
            subContentRv.adapter = gridBlocksAdapter
            // The background is set once here, so every grid-blocks row keeps it across rebinds.
            subContentRv.background = ContextCompat.getDrawable(context, R.drawable.category_shop_grid_blocks_bg)
        }

        override fun bindSubContent(subContentRv: RecyclerView, productList: ProductDetailsBean) {
            gridBlocksAdapter?.setAttachInfo(categoryName, categoryId, subTitle)
            gridBlocksAdapter?.updateData(productList.infos)
        }
    }

    /**
     * 横滑翻页类型
     */
    inner class HorizontalViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private var horizontalPageAdapter: HorizontalPageAdapter? = null

        override fun setupRecycler(subContentRv: RecyclerView) {
            horizontalPageAdapter = HorizontalPageAdapter(context)
            val database = CrashCatchLinearLayoutManager(context)
            subContentRv.setRecycledViewPool(horizontalRvPool)
            subContentRv.layoutManager = database
            // Uses LinearPagerItemDecoration instead of the spacing constants; no prefetch
            // settings are applied to this list.
            subContentRv.addItemDecoration(LinearPagerItemDecoration())
            subContentRv.adapter = horizontalPageAdapter
        }

        override fun bindSubContent(subContentRv: RecyclerView, productList: ProductDetailsBean) {
            horizontalPageAdapter?.setModuleInfo(categoryName, categoryId, subTitle)
            horizontalPageAdapter?.updateProducts(productList.infos)
        }
    }

    /**
     * Placeholder for unknown types; it wraps an empty View and is never bound, because
     * onBindViewHolder only binds BaseViewHolder instances.
     */
    inner class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is BaseViewHolder) {
            // The range check skips binding when the position does not fall inside the current
            // list.
            val size = productDetailBeans!!.size
            if (position >= 0 && size > position) {
                viewHolder.bindProductDetails(productDetailBeans!![position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every known type inflates the same row layout; only the holder class decides how the
        // inner list is laid out.
        val itemView = LayoutInflater.from(context).inflate(R.layout.category_content_in_page, parent, false)
        return when (viewType) {
            TYPE_TWO_GRID -> BaseViewHolder(itemView)
            TYPE_MULTI_BLOCK -> MultiBlockViewHolder(itemView)
            TYPE_GRID_BLOCKS -> GridBlocksViewHolder(itemView)
            TYPE_HORIZONTAL -> HorizontalViewHolder(itemView)
            else -> {
                // The inflated row is dropped here, so unknown types take no space in the list.
                DefaultViewHolder(View(context))
            }
        }
    }

    /**
     * A null list gives zero rows; notifyDataSetChanged rebinds every visible row, so child
     * adapters receive fresh infos and category info.
     */
    fun setProductDetailBeans(productDetailBeans: List<ProductDetailsBean>?) {
        this.productDetailBeans = productDetailBeans
        notifyDataSetChanged()
    }

    /**
     * Does not notify; the new name and id reach child adapters only at the next bind of each row.
     */
    fun setCategory(name: String, id: String) {
        categoryName = name
        categoryId = id
    }
}
