/*
 * Renders the product-detail comment block: a header with the review count and positive rate, a
 * horizontal row of keyword tags, and a horizontal row of review cards that ends in a vertical
 * "more" footer. The constructor wires the views, adapters and click listeners once. bind then
 * stores the spu id and fills the tags and comments, which also sets the comment page address the
 * listeners read. Every navigation posts a "show_product_web" event on RxBus built from
 * commentPageUrl and goodsSpuId, plus a click statistic, so bind must run before a tap leads
 * anywhere meaningful.
 */
package com.heytap.store.product.adapter.viewhodler

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.store.config.ContextGetter
import com.heytap.store.product.R
import com.heytap.store.product.adapter.CommentTagAdapter
import com.heytap.store.product.adapter.ProductCommentAdapter
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments
import com.heytap.store.protobuf.productdetail.GoodsCommentsInfo
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag
import com.heytap.store.util.DecimalFormatUtils
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager

/**
 * Des: 电商详情展示内容 评论模块
 */
class ProductCommentViewHolder(context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private var commentCountView: TextView? = null //用户评价 数字
    private var beautyPercentView: TextView? = null //好评率
    private var arrowView: ImageView? = null //箭头
    private var keywordsRecycler: RecyclerView? = null //关键词recycler
    private var commentRecycler: RecyclerView? = null //评论recycler
    private var commentAdapter: ProductCommentAdapter? = null //评论adapterp
    private var tagAdapter: CommentTagAdapter? = null
    /**
     * Set from the latest comments passed to bindComments and null until then; the click URLs
     * concatenate it as it stands.
     */
    private var commentPageUrl: String? = null //跳到评论页的地址
    private var goodsSpuId: String? = null


    init {
        commentCountView = itemView.findViewById(R.id.tv_user_comment_count)
        beautyPercentView = itemView.findViewById(R.id.tv_beauty_percent)
        arrowView = itemView.findViewById(R.id.iv_comment_arrow)
        keywordsRecycler = itemView.findViewById(R.id.rv_comment_keywords)
        commentRecycler = itemView.findViewById(R.id.rv_high_quality_comment)
        itemView.setOnClickListener {
            // A tap on the whole block navigates only while the comment adapter reports items;
            // BaseQuickAdapter counts header and footer views in getItemCount.
            if (commentAdapter?.getItemCount() ?: 0 > 0) {
                RxBus.get().post(
                    RxBus.Event(
                        "show_product_web", "$commentPageUrl?goodsSpuId=$goodsSpuId"
                    )
                )
                ProductStatisticsUtils.getInstance().productPageClick("评论-详情", "", "")
            }
        }

        commentAdapter = ProductCommentAdapter()
        // Child clicks inside a review card go to the same comment page as a tap on the block,
        // behind the same non-empty guard.
        commentAdapter!!.setOnItemChildClickListener { _, _, _ ->
            if (commentAdapter?.getItemCount() ?: 0 > 0) {
                RxBus.get().post(
                    RxBus.Event(
                        "show_product_web", "$commentPageUrl?goodsSpuId=$goodsSpuId"
                    )
                )
                ProductStatisticsUtils.getInstance().productPageClick("评论-详情", "", "")
            }
        }
        // Cards scroll horizontally with 5 prefetched and 5 cached views; nested scrolling is off
        // so the list does not feed scrolls to the outer page, and fixed size means item changes
        // do not resize the list itself.
        var linearLayoutManager = CrashCatchLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        linearLayoutManager.initialPrefetchItemCount = 5
        commentRecycler?.setNestedScrollingEnabled(false)
        commentRecycler!!.layoutManager = linearLayoutManager
        commentRecycler!!.setHasFixedSize(true);
        commentRecycler!!.setItemViewCacheSize(5);
        commentRecycler!!.adapter = commentAdapter

        keywordsRecycler?.setNestedScrollingEnabled(false)
        tagAdapter = CommentTagAdapter()
        keywordsRecycler!!.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        keywordsRecycler!!.adapter = tagAdapter
        tagAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The tapped tag is read back from the adapter data by position, and only
                // GoodsCommentsInfo items act. Their id is appended as tagIdsStr, e.g. id 7 gives
                // <page>?goodsSpuId=<spu>&tagIdsStr=7. The guard checks the comment adapter, not
                // the tag adapter.
                val data: List<*> = adapter.data
                val item = data[position]
                if (item is GoodsCommentsInfo) {
                    if (commentAdapter?.getItemCount() ?: 0 > 0) { //如果加载数据为0，则不让点击
                        val url: String =
                            commentPageUrl + "?goodsSpuId=" + goodsSpuId + "&tagIdsStr=" + item.id
                        RxBus.get().post(RxBus.Event("show_product_web", url))
                        ProductStatisticsUtils.getInstance()
                            .productPageClick("精选气泡", item.name, "")

                    }
                }

            }
        })
    }

    /**
     * Stores the spu id first so that listeners fired later build URLs with it, then refreshes the
     * tags and the comments.
     */
    fun bind(goodsSpuId: String?, tag: GoodsCommentsTag?, comments: GoodsAccurateComments?) {
        this.goodsSpuId = goodsSpuId
        bindTags(tag)
        bindComments(comments)
    }

    fun bindComments(comments: GoodsAccurateComments?) {
        commentPageUrl = comments?.commentDetailPage
        // The header count is written even when there are no comment forms.
        commentCountView?.text = "用户评价（" + comments?.totalCount + "）"
        // Missing or empty forms hide the arrow and the card list and put a placeholder where the
        // rate would be.
        if (NullObjectUtil.isNullOrEmpty(comments?.goodsCommentsForms)) {
            //没有评论，暂时显示“暂无用户评价”
            beautyPercentView?.text = "暂无用户评价  "
            arrowView?.visibility = View.GONE
            commentRecycler?.visibility = View.GONE
        } else {
            // beautyPercent is converted to Double and formatted by DecimalFormatUtils.toPrice;
            // when it is null, the rate text keeps whatever it showed before.
            comments?.beautyPercent?.toDouble()
                ?.let {
                    beautyPercentView?.text =
                        "好评率 " + DecimalFormatUtils.toPrice(it) + "%"
                }

            // The holder can be rebound, so the "more" footer is added only once. Index -1 appends
            // it, and orientation 0 places it horizontally beside the cards.
            if (commentAdapter?.footerLayoutCount == 0) {
                // commentRecycler is non-null here because init already dereferenced it.
                val addfooter: View = createMoreView(commentRecycler!!.context)
                commentAdapter?.addFooterView(addfooter, -1, 0)
            }
            commentAdapter?.setNewData(comments?.goodsCommentsForms)
            //有评论
            arrowView?.visibility = View.VISIBLE
            commentRecycler?.visibility = View.VISIBLE
        }
    }

    fun bindTags(tag: GoodsCommentsTag?) {
        // With no tags the keyword row is hidden; otherwise the list replaces the tag adapter's
        // data.
        if (NullObjectUtil.isNullOrEmpty(tag?.list)) {
            keywordsRecycler?.visibility = View.GONE
        } else {
            tagAdapter?.setNewData(tag?.list)
            keywordsRecycler?.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a 60dp-wide, full-height footer whose label reads vertically because each character
     * sits on its own line.
     */
    private fun createMoreView(context: Context): View {
        val v = TextView(context)
        v.text = "更\n多\n评\n价"
        v.textSize = 12f
        v.setTextColor(Color.parseColor("#ff666666"))
        // Night mode is judged from the context returned by ContextGetter, while the drawables
        // come from the recycler's context.
        val context1 = ContextGetter.getContext()
        if (NearDarkModeUtil.isNightMode(context1)) {
            v.background =
                context.resources.getDrawable(R.drawable.product_comment_stroke_night_bg)
        } else {
            v.background = context.resources.getDrawable(R.drawable.product_comment_stroke_bg)
        }
        v.gravity = Gravity.CENTER
        v.layoutParams = LinearLayout.LayoutParams(
            DisplayUtil.dip2px(context, 60f),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A footer tap navigates without the item-count guard and is reported under its own
        // statistic label.
        v.setOnClickListener {
            RxBus.get().post(
                RxBus.Event(
                    "show_product_web", "$commentPageUrl?goodsSpuId=$goodsSpuId"
                )
            )
            ProductStatisticsUtils.getInstance().productPageClick("评论-更多", "", "")
        }
        return v
    }
}
