/*
 * Shows a product detail screen as a RecyclerView whose rows are ProductDetailDataBean items, each
 * tagged with an int type. onCreateViewHolder maps that type to a holder and onBindViewHolder
 * fills it by holder class. Most section holders are created once and cached in fields, so the
 * host's update and set methods can push new data into them directly; those methods do nothing
 * until the holder exists. The bottom recommendation list pages in steps: setDataList may append a
 * type 9 placeholder, binding it fires a load request, appendBottomRecommend swaps the placeholder
 * for a type 10 title row and a type 11 list row, and onLoadMoreFinished ends the request. The
 * sku, spu and section ids are kept here and copied into the bottom recommend holder both when it
 * is created and whenever they change.
 */
package com.heytap.store.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.bean.SelectedParamBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.product.R
import com.heytap.store.product.adapter.viewhodler.ProductAdViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductCommentViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductDetailsViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductGoodsViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductImageHolder
import com.heytap.store.product.adapter.viewhodler.ProductParamViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductVideoHolder
import com.heytap.store.product.adapter.viewhodler.RecommendEmptyViewHolder
import com.heytap.store.product.adapter.viewhodler.RecommendForYouViewHolder
import com.heytap.store.product.adapter.viewhodler.TestViewHolder
import com.heytap.store.product.listener.IProductGoodsSelectorListener
import com.heytap.store.product.mvp.model.bean.CommentsBean
import com.heytap.store.product.mvp.model.bean.GoodsAdBean
import com.heytap.store.product.mvp.model.bean.GoodsDetailBean
import com.heytap.store.protobuf.Meta
import com.heytap.store.protobuf.Products
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments
import com.heytap.store.protobuf.productdetail.GoodsCommentsForm
import com.heytap.store.protobuf.productdetail.GoodsCommentsInfo
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.protobuf.productdetail.UploadImageForms
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.widget.BottomRecommendHolder
import com.heytap.store.widget.ClassifytTitleViewHolder

/**
 * 商品详情Adapter
 */
class ProductDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each cached holder is filled the first time its view type is created (goods 0, comment 1,
     * recommend-for-you 2, ad 3, details 4, params 8, bottom recommend 11). After that, the same
     * instance is handed back for every later request of that type, which ties each of these types
     * to one holder.
     */
    private var commentHolder: ProductCommentViewHolder? = null
    private var recommendForYouHolder: RecommendForYouViewHolder? = null
    private var goodsHolder: ProductGoodsViewHolder? = null
    private var adHolder: ProductAdViewHolder? = null
    private var detailsHolder: ProductDetailsViewHolder? = null
    private var paramHolder: ProductParamViewHolder? = null
    private var bottomRecommendHolder: BottomRecommendHolder? = null

    /**
     * Stored by updateProductAd and read only when the ad holder is bound. Until then it is null,
     * so the ad holder receives null details.
     */
    private var productAd: Products? = null

    /**
     * 是否在列表末尾追加推荐为空的占位项
     */
    private var showRecommendEmpty: Boolean = false

    /**
     * Set to true by fireLoadMore and back to false only by onLoadMoreFinished. Binding the type 9
     * placeholder checks it, so rebinding the placeholder while a page is pending does not start a
     * second request.
     */
    private var loadingMore: Boolean = false

    /**
     * Kept here as well as in the bottom recommend holder, because that holder may be created
     * after the id is set and copies it at creation.
     */
    private var sectionId: String? = null

    private var goodsSelectorListener: IProductGoodsSelectorListener? = null

    /**
     * Holds the caller's own list, not a copy. setDataList and appendBottomRecommend add and
     * remove rows in it directly, so the caller sees those changes.
     */
    private var dataList: MutableList<ProductDetailDataBean>? = null

    private var selectedParam: SelectedParamBean? = null

    private var loadMoreListener: OnLoadMoreListener? = null

    /**
     * The setter also pushes the new value into the bottom recommend holder if that holder already
     * exists. A holder created later picks the value up in onCreateViewHolder.
     */
    var goodsSpuId: String? = ""
        set(spuId) {
            field = spuId
            if (bottomRecommendHolder != null) {
                bottomRecommendHolder!!.mHostGoodsSpuId = spuId
            }
        }

    /**
     * Updates the stored sku id and, if the bottom recommend holder exists, its copy. The
     * recommend-for-you holder reads the stored value on its next bind.
     */
    fun setGoodsSkuId(skuId: String?) {
        goodsSkuId = skuId
        if (bottomRecommendHolder != null) {
            bottomRecommendHolder!!.mHostGoodsSkuId = skuId
        }
    }

    fun getGoodsSkuId(): String? {
        return goodsSkuId
    }

    /**
     * Starts as an empty string, not null, so a holder created before any call to setGoodsSkuId
     * gets "".
     */
    private var goodsSkuId: String? = ""

    fun getSectionId(): String? {
        return sectionId
    }

    /**
     * Delegates to the bottom recommend holder. Before that holder exists, the call does nothing.
     */
    fun resetBottomRecommendPosition() {
        if (bottomRecommendHolder != null) {
            bottomRecommendHolder!!.bottomRecommendPositionToZero()
        }
    }

    /**
     * Same pattern as the id setters: the field is always updated, and the holder copy only when
     * the holder exists.
     */
    fun setSectionId(sectionId: String?) {
        this.sectionId = sectionId
        if (bottomRecommendHolder != null) {
            bottomRecommendHolder!!.mSectionId = sectionId
        }
    }

    private val accurateComments = GoodsAccurateComments(
        Meta("", 200, ""),
        98.0, 10086, "",
        listOf(
            GoodsCommentsForm(
                0,
                "2018-08-09",
                "ACME 的死忠党，昨天 R17一出立马买了一部，太赞了，简直不要太惊艳又大方漂亮又实用，大大的一个赞！",
                4,
                "你看起来很美味",
                "",
                listOf(
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    ),
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    )
                ),
                listOf("", "")
            ),
            GoodsCommentsForm(
                0,
                "2018-08-09",
                "ACME 的死忠党，昨天 R17一出立马买了一部，太赞了，简直不要太惊艳又大方漂亮又实用，大大的一个赞！",
                4,
                "你看起来很美味",
                "",
                listOf(
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    ),
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    )
                ),
                listOf("", "")
            ),
            GoodsCommentsForm(
                0,
                "2018-08-09",
                "ACME 的死忠党，昨天 R17一出立马买了一部，太赞了，简直不要太惊艳又大方漂亮又实用，大大的一个赞！",
                4,
                "你看起来很美味",
                "",
                listOf(
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    ),
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    )
                ),
                listOf("", "")
            ),
            GoodsCommentsForm(
                0,
                "2018-08-09",
                "ACME 的死忠党，昨天 R17一出立马买了一部，太赞了，简直不要太惊艳又大方漂亮又实用，大大的一个赞！",
                4,
                "你看起来很美味",
                "",
                listOf(
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    ),
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    )
                ),
                listOf("", "")
            ),
            GoodsCommentsForm(
                0,
                "2018-08-09",
                "ACME 的死忠党，昨天 R17一出立马买了一部，太赞了，简直不要太惊艳又大方漂亮又实用，大大的一个赞！",
                4,
                "你看起来很美味",
                "",
                listOf(
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    ),
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    )
                ),
                listOf("", "")
            ),
            GoodsCommentsForm(
                0,
                "2018-08-09",
                "ACME 的死忠党，昨天 R17一出立马买了一部，太赞了，简直不要太惊艳又大方漂亮又实用，大大的一个赞！",
                4,
                "你看起来很美味",
                "",
                listOf(
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    ),
                    UploadImageForms(
                        "",
                        "https://cdn.shop.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
                    )
                ),
                listOf("", "")
            )
        )
    )

    private var commentsTag = GoodsCommentsTag(
        Meta("", 200, ""),
        listOf(
            GoodsCommentsInfo(1, "牛逼克拉斯", 666),
            GoodsCommentsInfo(1, "牛逼克拉斯", 666),
            GoodsCommentsInfo(1, "牛逼克拉斯", 666),
            GoodsCommentsInfo(1, "牛逼克拉斯", 666),
            GoodsCommentsInfo(1, "牛逼克拉斯", 666),
            GoodsCommentsInfo(1, "牛逼克拉斯", 666),
            GoodsCommentsInfo(1, "牛逼克拉斯", 666)
        ), ""
    )

    /**
     * Only cancels the goods holder's countdown. It neither rebinds the row nor notifies the
     * adapter, and does nothing before the goods holder is created.
     */
    fun refreshGoods() {
        if (goodsHolder != null) {
            goodsHolder!!.cancelCountDown()
        }
    }

    private var resourceForms: List<ResourceForm>? = listOf(
        ResourceForm(
            "img",
            "",
            "https://cdn.shop.example/act/upload/image/20200819/1597804507249438.jpg",
            "",
            0,
            ""
        ),
        ResourceForm(
            "img",
            "",
            "https://cdn.shop.example/product/2020/findx2pro/images/home/speed/sequence/[zh]seq_en_auto001-57ae70cd9bd22be2e94300b0bfe5f90c.jpg",
            "",
            0,
            ""
        ),

        ResourceForm(
            "video",
            "https://img.alicdn.com/imgextra/i3/1754317604/TB2UkuShvBNTKJjy1zdXXaScpXa_!!1754317604.jpg",
            "http://APP_ID.vod.myqcloud.com/APP_ID_709ae516bdf811e6ad39991f76a4df69.f20.mp4",
            "",
            0,
            ""
        )


    )

    /**
     * Read only inside setDataList, so it must be set before setDataList is called to add the
     * placeholder row.
     */
    fun setShowRecommendEmpty(showRecommendEmpty: Boolean) {
        this.showRecommendEmpty = showRecommendEmpty
    }

    /**
     * 底部recommend list
     */
    private var bottomRecommendList: ArrayList<ProductInfosBean> = ArrayList()

    /**
     * Starts as true, so the first bind of the bottom recommend row reports that more items can
     * load. It changes only through onLoadMoreFinished or setHasMore.
     */
    private var hasMore: Boolean = true

    fun getHasMore(): Boolean {
        return hasMore
    }

    /**
     * Returns the row's type field. It falls back to 0 when the list is null or empty or the
     * position is out of range; for example, with two rows, position 5 gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (NullObjectUtil.isNullOrEmptyOrIndexOut(
                dataList,
                position
            )
        ) 0 else dataList?.get(position)?.type ?: 0
    }

    /**
     * Forwards every vertical scroll delta dy to the params and details holders, but only once
     * those holders have been created.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                paramHolder?.onScrolled(dy)
                detailsHolder?.onScrolled(dy)
            }
        })
    }

    /**
     * Picks the bind path by holder class, not by view type. It returns early for a null or empty
     * list, or for a position outside the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        dataList?.let { list ->
            if (position < 0 || position >= list.size) {
                return
            }
            val data = list[position].data

            when (holder) {
                is TestViewHolder -> {
                    // TestViewHolder comes from the else branch of onCreateViewHolder, so it is
                    // bound for any type without a dedicated holder (5, or anything above 11). It
                    // shows a label chosen from the row type.
                    val value = when (list[position].type) {
                        0 -> {
                            "商品"
                        }
                        1 -> {
                            "评论"
                        }
                        2 -> {
                            "详情"
                        }
                        3 -> {
                            "参数"
                        }
                        else -> {
                            "item"
                        }
                    }
                    holder.textView.text = value
                }
                is ProductCommentViewHolder -> {
                    // When the row data is not a CommentsBean, the holder is left unbound, with no
                    // error.
                    if (data is CommentsBean) {
                        holder.bind(
                            data.commentText,
                            data.tag,
                            data.accurateComments
                        )
                    }
                }
                is ProductAdViewHolder -> {
                    if (data is GoodsAdBean) {
                        // The row data is only checked to be a GoodsAdBean. The content shown
                        // comes from productAd, not from the row.
                        holder.setData(productAd?.details)
                    }
                }
                is RecommendForYouViewHolder -> {
                    // The ids are pushed before the lists are bound. The cast checks only that the
                    // data is a List, because of generic erasure; the inner element types are not
                    // verified here.
                    holder.adDetail = goodsSkuId
                    holder.attachValue = goodsSpuId
                    holder.bindProductLists(dataList!![position].data as List<List<ProductInfosBean>>)
                }
                is ProductDetailsViewHolder -> {
                    if (data is GoodsDetailBean) {
                        // The details row (4) and the params row (8) can carry the same
                        // GoodsDetailBean. Each holder takes a different part of detailForm.
                        holder.bindData(data.detailForm?.detailResource)
                    }
                }
                is ProductParamViewHolder -> {
                    if (data is GoodsDetailBean) {
                        holder.bindData(data.detailForm?.packageAndParams)
                    }
                }
                is ProductGoodsViewHolder -> {
                    // The goods holder receives the whole row bean, not just its data.
                    holder.bind(selectedParam, dataList?.get(position))
                }
                is BottomRecommendHolder -> {
                    // Passes the shared bottomRecommendList instance and the current hasMore on
                    // every bind. A later change to hasMore shows up on the next rebind of this
                    // row.
                    holder.onBind(bottomRecommendList)
                    holder.setHasMore(hasMore)
                }
                is ClassifytTitleViewHolder -> {
                    val any = dataList?.get(position)?.data
                    // Title rows carry their text as the row data, as added in
                    // appendBottomRecommend. Any other data type here throws a ClassCastException.
                    holder.onBind(any as String)
                }
                is ProductImageHolder -> {
                    // The image holder also receives the row's view type, taken from
                    // getItemViewType.
                    holder.bind(dataList?.get(position)?.data as ResourceForm, getItemViewType(position))
                }
                is ProductVideoHolder -> {
                    holder.bind(dataList?.get(position)?.data as ResourceForm)
                }
                is RecommendEmptyViewHolder -> {
                    // Binding the placeholder row is what triggers the first page of bottom
                    // recommendations. The flag keeps rebinds from requesting again while a page
                    // is pending.
                    if (!loadingMore) {
                        fireLoadMore()
                    }
                }
            }
        }
    }

    /**
     * 返回该位置在同类型条目中的序号
     */
    private fun getIndexInViewType(position: Int): Int {
        val type = getItemViewType(position)
        var index = -1
        if (position < 0) return index
        for (i in 0..position) {
            if (getItemViewType(i) == type) {
                index++
            }
        }
        return index
    }

    /**
     * Types 6, 7, 9 and 10 get a fresh holder on each call; the other listed types reuse their
     * cached one. Type 5 and any unlisted type fall to TestViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // goodsSelectorListener is passed in only here. A listener set later through
                // setGoodsSelectorListener does not reach a goods holder that already exists.
                if (goodsHolder == null) {
                    goodsHolder = ProductGoodsViewHolder(
                        parent.context,
                        inflate.inflate(R.layout.product_detail_data_layout, parent, false),
                        goodsSelectorListener
                    )
                }
                goodsHolder!!
            }
            1 -> {
                if (commentHolder == null) {
                    commentHolder = ProductCommentViewHolder(
                        parent.context,
                        inflate.inflate(R.layout.product_comment_item, parent, false)
                    )
                }
                commentHolder!!
            }
            2 -> {
                if (recommendForYouHolder == null) {
                    recommendForYouHolder = RecommendForYouViewHolder(
                        parent.context,
                        inflate.inflate(R.layout.product_detail_recommend_for_you, parent, false)
                    )
                }
                recommendForYouHolder!!
            }
            3 -> {
                if (adHolder == null) {
                    adHolder = ProductAdViewHolder(
                        parent.context,
                        inflate.inflate(R.layout.recycler_view_layout, parent, false)
                    )
                }
                adHolder!!
            }
            4 -> {
                if (detailsHolder == null) {
                    detailsHolder = ProductDetailsViewHolder(
                        parent.context,
                        inflate.inflate(R.layout.recycler_view_layout, parent, false)
                    )
                }
                detailsHolder!!
            }
            6 -> {
                ProductImageHolder.create(parent)
            }
            7 -> {
                ProductVideoHolder.companion.create(parent)
            }
            8 -> {
                if (paramHolder == null) {
                    paramHolder = ProductParamViewHolder(
                        parent.context,
                        inflate.inflate(R.layout.recycler_view_layout, parent, false)
                    )
                }
                paramHolder!!
            }
            9 -> {
                RecommendEmptyViewHolder.companion.create(parent)
            }
            10 -> {
                ClassifytTitleViewHolder(parent)
            }
            11 -> {
                // The holder's own load-more callback calls fireLoadMore directly, without
                // checking loadingMore.
                if (bottomRecommendHolder == null) {
                    bottomRecommendHolder = BottomRecommendHolder(
                        parent,
                        inflate.inflate(R.layout.match_parent_recycler_view_layout, parent, false) as RecyclerView, object : BaseQuickAdapter.RequestLoadMoreListener {
                            override fun onLoadMoreRequested() {
                                fireLoadMore()
                            }
                        }
                    )
                    // mModule is read from a string resource through ContextGetter's application
                    // context, not from the parent view's context.
                    bottomRecommendHolder?.mModule =
                    ContextGetter.getContext().getString(R.string.statistics_string_product_detail_recommend_for_you)
                    // The ids are copied at creation because the setters only update an existing
                    // holder. Values set earlier would otherwise never reach this one.
                    bottomRecommendHolder!!.mHostGoodsSkuId = goodsSkuId
                    bottomRecommendHolder!!.mHostGoodsSpuId = goodsSpuId
                    bottomRecommendHolder!!.mSectionId = sectionId
                }
                bottomRecommendHolder!!
            }
            else -> {
                // Inflated with a null root, so the item layout's root layout params are not
                // applied against the RecyclerView.
                TestViewHolder(
                    View.inflate(
                        parent.context,
                        R.layout.product_test_item_view,
                        null
                    )
                )
            }
        }
    }

    /**
     * Counts every row, including a type 9 placeholder that setDataList may have added.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Returns the live list. Changes made to it through this reference need a notify call to
     * appear on screen.
     */
    fun getDataList(): MutableList<ProductDetailDataBean>? {
        return dataList
    }

    fun getGoodsSelectorListener(): IProductGoodsSelectorListener? {
        return goodsSelectorListener
    }

    /**
     * An empty or null batch is ignored completely, with no notify. The first non-empty batch
     * (while bottomRecommendList is still empty) restructures the rows; later batches only grow
     * the list. Example: rows [0,1,4,9] plus 10 items become [0,1,4,10,11] with 10 items; a second
     * batch of 10 leaves the rows as they are and makes it 20.
     */
    fun appendBottomRecommend(bottomRecommednMore: List<ProductInfosBean>) {
        if (NullObjectUtil.notNullNotEmpty(bottomRecommednMore)) {
            if (NullObjectUtil.isNullOrEmpty(this.bottomRecommendList)) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // scanning. Every type 9 row is removed, not just the first.
                val iterator = dataList?.iterator()
                iterator?.run {
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.type == 9) {
                            iterator.remove()
                        }
                    }
                }
                dataList?.add(
                    ProductDetailDataBean(
                        10,
                        ContextGetter.getContext().getString(R.string.product_recommend_for_you)
                    )
                )
                // Row 11 holds the same list instance that later batches extend with addAll, so
                // the row never needs replacing.
                dataList?.add(ProductDetailDataBean(11, bottomRecommendList))
            }
            // The holder is told about the new items, and then the whole adapter is rebound.
            // loadingMore is not cleared here; that happens only in onLoadMoreFinished.
            bottomRecommendList.addAll(bottomRecommednMore)
            if (bottomRecommendHolder != null) {
                bottomRecommendHolder!!.notification()
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Only affects a goods holder created after this call (see onCreateViewHolder).
     */
    fun setGoodsSelectorListener(goodsSelectorListener: IProductGoodsSelectorListener?) {
        this.goodsSelectorListener = goodsSelectorListener
    }

    fun setOnLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * The flag is set before the listener is called. With no listener set, it stays true, so the
     * placeholder never requests again.
     */
    private fun fireLoadMore() {
        loadingMore = true
        loadMoreListener?.onLoadMore(this)
    }

    /**
     * Clears the pending flag, stores hasMore, and tells the bottom recommend holder to end its
     * loading state. Until the holder exists, only the flags change.
     */
    fun onLoadMoreFinished(hasMore: Boolean) {
        loadingMore = false
        this.hasMore = hasMore
        bottomRecommendHolder?.finishLoadMore(true, hasMore)
    }

    /**
     * May append the placeholder to the caller's list itself. The check keeps repeated calls with
     * the same list from adding a second placeholder. A null list stays null and gets nothing.
     */
    fun setDataList(dataList: MutableList<ProductDetailDataBean>?) {
        this.dataList = dataList
        if (showRecommendEmpty && !hasItemOfType(9)) {
            this.dataList?.add(ProductDetailDataBean(9, ""))
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first position whose view type matches, or -1 when there is none or the list is
     * null.
     */
    fun findPositionByType(type: Int): Int {
        dataList?.let {
            for (i in 0 until it.size) {
                if (getItemViewType(i) == type) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Calls straight into the goods holder without notifying the adapter. It has no effect before
     * that holder is created.
     */
    fun updateGoodsDetail(selectedParamBean: SelectedParamBean?, detailBean: GoodsDetailForm?) {
        if (goodsHolder != null) {
            goodsHolder!!.bindSelectedProducts(selectedParamBean, detailBean)
        }
    }

    /**
     * Same direct path into the comment holder. Nothing is stored, so data sent before the holder
     * exists is lost.
     */
    fun updateAccurateComments(accurateComments: GoodsAccurateComments?) {
        if (commentHolder != null) {
            commentHolder!!.bindComments(accurateComments)
        }
    }

    /**
     * Like updateAccurateComments, this calls the comment holder directly and keeps no copy.
     */
    fun updateCommentsTag(commentsTag: GoodsCommentsTag?) {
        if (commentHolder != null) {
            commentHolder!!.bindTags(commentsTag)
        }
    }

    /**
     * Scans the raw type field of every row and returns on the first match; a null list gives
     * false.
     */
    fun hasItemOfType(type: Int): Boolean {
        dataList?.let {
            it.forEach { data ->
                if (data.type == type) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * notifyItemChanged takes a position, not a view type. The ad row is redrawn by this call only
     * when it sits at index 3 (the fourth row).
     */
    fun updateProductAd(ad: Products) {
        LogUtil.d("ProductDetailAdapter", "updateProductAd: ${System.currentTimeMillis()}")
        productAd = ad
        notifyItemChanged(3)
    }

    /**
     * Unlike onLoadMoreFinished, this neither clears loadingMore nor tells the bottom holder. The
     * value reaches the holder on the next bind of row 11.
     */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Passes the text and flag to the goods holder's setAddBuyText, and does nothing before that
     * holder exists.
     */
    fun setGoodsInfo(text: String, isAddBuy: Int) {
        goodsHolder?.run {
            this.setAddBuyText(text, isAddBuy)
        }
    }

    /**
     * Despite the name, this calls setProductMoreText on the goods holder.
     */
    fun setGoodsName(text: String) {
        goodsHolder?.run {
            this.setProductMoreText(text)
        }
    }

    /**
     * Calls updatePromotionTag on the goods holder; compare setGoodsSubtitle, which calls
     * setPromotionTag.
     */
    fun setGoodsParamText(parase: String) {
        goodsHolder?.run {
            this.updatePromotionTag(parase)
        }
    }

    /**
     * Calls setPromotionTag on the goods holder, and does nothing before that holder exists.
     */
    fun setGoodsSubtitle(parase: String) {
        goodsHolder?.run {
            this.setPromotionTag(parase)
        }
    }

    /** The adapter of the detail rows' inner list, when a detail row shows one (refreshed before a jump to the detail). */
    var detailAdapter: RecyclerView.Adapter<*>? = null

    /** The matching goods the user picked to buy with the product, by link. */
    val checkedGoods: MutableMap<String, AdditionGoodsInfo> = LinkedHashMap()

    /**
     * putAll replaces the entries for existing keys. The LinkedHashMap keeps first-insertion order
     * even for keys that are replaced. Every row is then rebound.
     */
    fun AddAllGoods(goods: Map<String, AdditionGoodsInfo>) {
        checkedGoods.putAll(goods)
        notifyDataSetChanged()
    }

    /**
     * Empties the selection and rebinds every row.
     */
    fun clearAllGoods() {
        checkedGoods.clear()
        notifyDataSetChanged()
    }

    /**
     * Receives the adapter that asked for more. loadingMore stays true until the host calls
     * onLoadMoreFinished, so the placeholder cannot trigger another request before then.
     */
    interface OnLoadMoreListener {
        fun onLoadMore(productDetailAdapter: ProductDetailAdapter?)
    }
}
