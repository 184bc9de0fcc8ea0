/*
 * Shows a horizontal strip of fixed-size cards, builds one of three row layouts for each product,
 * and records exposure and click statistics for them. Callers pass data through replaceProducts
 * and set the module name, which is sent with every exposure and click event. getItemViewType
 * picks a tall single card, a tall pair of stacked cards, or a short single card. Each view holder
 * writes type, position and, for pairs, location tags onto its card views. The one shared click
 * listener reads those tags to find the clicked bean, opens its deep link, and reports the click.
 */
package com.heytap.store.common.adapter.childadapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.home.R
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.exposure.HomeExposureJson
import com.heytap.store.util.exposure.StoreExposureUtils
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.store.widget.MultiBlockCardView
import java.text.SimpleDateFormat

/**
 * 多宫格卡片样式
 *
 * 包含单张卡片、上下两张卡片、单张矮卡片
 */
class NewMultiBlockAdapter(private val blockType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These values are also stored in the key_tag_type view tag; the click listener treats
         * only 1 as a single card, so VIEW_TYPE_ONE_CARD must stay 1.
         */
        const val VIEW_TYPE_ONE_CARD = 1  // 一张卡片
        const val VIEW_TYPE_TWO_CARD = 2 // 两张卡片纵向
        const val VIEW_TYPE_WIDE_CARD = 3  // 单张矮卡片

        /**
         * These are compared with ProductInfosBean.cardInfoType; any other value is rendered and
         * tracked as a plain product card.
         */
        const val CARD_INFO_TYPE_SECKILL = 1  // 卡片上显示的信息是秒杀信息
        const val CARD_INFO_TYPE_LIVE = 2  // 卡片上显示的信息是直播信息

        /**
         * Each ratio is height divided by width, applied to cardWidth.
         */
        private const val ASPECT_RATIO_TALL = 1.39f  // 高卡片
        private const val ASPECT_RATIO_SHORT = 0.671f  // 宽卡片
    }

    private var moduleName: String = ""  // 版块名称
    private var omsId: String = ""
    private var products = mutableListOf<ProductInfosBean>()  // 数据
    /**
     * The gap between the two stacked cards is twice this value, because each card takes it as a
     * margin.
     */
    private val spacing: Int = DisplayUtil.dip2px(4f)

    private val screenWidth: Int by lazy {  // 屏幕宽度
        DisplayUtil.getScreenWidth(ContextGetter.getContext())
    }

    private val liveCardName: String by lazy {  // 直播
        ContextGetter.getContext().getString(R.string.live_card_name)
    }

    private val seckillCardName: String by lazy {  // 秒杀
        ContextGetter.getContext().getString(R.string.seckill_card_name)
    }

    /**
     * This array is indexed by the live room status number when a live card click is tracked.
     */
    private val liveStatusArray: Array<String> by lazy {   // 预告，进行中。。。
        ContextGetter.getContext().resources.getStringArray(R.array.live_status_array)
    }
    /**
     * Passed unchanged to every seckill card's content; -1 until a caller sets it.
     */
    var focusId: Long = -1

    /**
     * Example: with a screen 1080 px wide and dip2px(32) returning 96, cardWidth = (1080 - 96) / 2
     * = 492, tall height = 683 and short height = 330. These fields read the lazy screenWidth
     * while the object is being built, so they must stay declared below it.
     */
    private val cardWidth: Int = (screenWidth - DisplayUtil.dip2px(32)) / 2  // 卡片宽度
    private val tallCardHeight: Int = (cardWidth * ASPECT_RATIO_TALL).toInt()  // 一张卡片高度
    private val shortCardHeight: Int = (cardWidth * ASPECT_RATIO_SHORT).toInt()  // 矮卡片高度

    override fun getItemCount(): Int = products.size  // 数据大小


    /**
     * When blockType is 24, every row is a short card and the product's type is ignored. Otherwise
     * a type of 1 gives a single card and any other value gives a stacked pair. An out-of-range
     * position falls back to the base adapter's 0, which onCreateViewHolder handles as a short
     * card.
     */
    override fun getItemViewType(position: Int): Int {  // 卡片类型
        return if (NullObjectUtil.isIndexInOfBounds(products, position)) {
            if (blockType == 24) {
                VIEW_TYPE_WIDE_CARD  // 单张矮卡片
            } else {
                when (products[position].type) {
                    1 -> VIEW_TYPE_ONE_CARD  // 类型为 1 一张卡片的
                    else -> VIEW_TYPE_TWO_CARD  // 两张卡片纵向
                }
            }
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * 点击事件
     */
    private var itemClickListener: View.OnClickListener = object : View.OnClickListener {
        // Tags are written in the view holders' bind methods before a card can be clicked. Short
        // cards are bound by OneCardViewHolder, so they also carry type 1 and take the single-card
        // path here.
        override fun onClick(view: View) {
            val type = view.getTag(R.id.key_tag_type) as Int
            val position = view.getTag(R.id.key_tag_position) as Int

            if (!NullObjectUtil.isIndexInOfBounds(products, position)) return
            val bean: ProductInfosBean
            if (1 == type) {  // 一张卡片
                bean = products[position]
            } else {
                // Location 0 is the upper card and 1 is the lower card of the pair, and it indexes
                // the row's nested product list.
                val location = view.getTag(R.id.key_tag_location) as Int
                if (!NullObjectUtil.isIndexInOfBounds(products[position].productInfosBean, location)) return
                bean = products[position].productInfosBean[location]  // key_tag_location 表示点击的是哪一张
            }

            // The deep link opens only when the view's context is an Activity and the link is not
            // empty. A login interceptor is attached when the bean requires login. The click is
            // tracked in every case.
            if (view.context is Activity) run {
                if (!TextUtils.isEmpty(bean.link)) {
                    val interpreter = DeepLinkInterpreter(
                        bean.link, if (bean.isLogin) LoginInterceptor() else null
                    )

                    interpreter.operate(
                        view.context as Activity,
                        null
                    )
                }
            }
            // For short cards, the row's list position is reported instead of the bean's cube
            // position.
            var homeCubePosition = bean.homeCubePosition

            if (getItemViewType(position) == VIEW_TYPE_WIDE_CARD) {  // 矮卡片时使用列表位置
                homeCubePosition = position
            }

            trackAdClick(bean, view.context, homeCubePosition)  // 卡片点击埋点
        }
    }


    /**
     * Exposure data always describes the row-level bean, including rows that show two nested
     * products.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!NullObjectUtil.isIndexInOfBounds(products, position)) return

        // 曝光数据
        val exposureData = HomeExposureJson()
        exposureData.module = moduleName
        exposureData.toolid = "0000"
        exposureData.adPosition = position.toString()

        val productInfosBean = products[position]
        exposureData.adId = productInfosBean.skuId?.toString()
        exposureData.adName = productInfosBean.title
        exposureData.addetail = StoreExposureUtils.getAdDetail(productInfosBean)
        exposureData.attach = ""

        // The exposure is attached to the whole item view before its content is bound.
        StoreExposureUtils.attachHomePageExposure(holder.itemView, exposureData, null)

        if (holder is OneCardViewHolder) {
            holder.bind(productInfosBean, position)
        } else if (holder is TwoCardViewHolder) {
            holder.bind(productInfosBean, position)
        }
    }

    /**
     * Single and stacked rows both get the tall size, and each call builds its own layout params.
     * The stacked row splits that height between its two cards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutParams = RecyclerView.LayoutParams(cardWidth, tallCardHeight)  // 高卡片

        return when (viewType) {
            VIEW_TYPE_ONE_CARD -> {
                val cardView = MultiBlockCardView(parent.context)
                cardView.layoutParams = layoutParams
                OneCardViewHolder(cardView)
            }
            VIEW_TYPE_TWO_CARD -> {
                val linearLayout = LinearLayout(parent.context)
                linearLayout.layoutParams = layoutParams
                TwoCardViewHolder(linearLayout)
            }
            else -> {  // 3
                // Short cards keep the same width but use the short ratio.
                val newCardViewParams = RecyclerView.LayoutParams(cardWidth, shortCardHeight)
                val newCardView = MultiBlockCardView(parent.context)
                newCardView.layoutParams = newCardViewParams
                OneCardViewHolder(newCardView)
            }
        }
    }

    fun setOmsId(omsId: String) {
        this.omsId = omsId
    }

    /**
     * The list is copied into the adapter's own list, so later changes to the caller's list are
     * not seen. A null or empty list clears the strip, and every case refreshes the whole adapter.
     */
    fun replaceProducts(products: List<ProductInfosBean>?) {  // 数据更新
        this.products.clear()
        if (!products.isNullOrEmpty()) {
            this.products.addAll(products)
        }
        notifyDataSetChanged()
    }

    fun setModuleName(moduleName: String) {  // 版块名称
        this.moduleName = moduleName
    }


    /**
     * 卡片点击埋点
     */
    @SuppressLint("SimpleDateFormat")
    private fun trackAdClick(bean: ProductInfosBean, context: Context, position: Int) {
        // All three branches set module, and every event also gets adPosition before it is sent as
        // storeapp_ad_clk.
        val sensorsBean = SensorsBean()
        when (bean.cardInfoType) {
            CARD_INFO_TYPE_SECKILL -> {   // 秒杀信息
                sensorsBean.setValue("module", moduleName)

                // Each good's id and title are appended after a comma. For example, goods with
                // skuIds 11 and 12 give ",11,12".
                var skuIds = ""
                var titles = ""

                if (!bean.secKill.goods.isNullOrEmpty()) {
                    for (good in bean.secKill.goods) {
                        skuIds = "$skuIds,${good.skuId?.toString()}"
                        titles = "$titles,${good.title}"
                    }
                }

                var addetail = ""
                if (bean.secKill?.startAt != null) {
                    addetail = SimpleDateFormat("yyyy-MM-dd HH:mm").format(bean.secKill?.startAt)
                }

                sensorsBean.setValue("adId", skuIds)
                sensorsBean.setValue("adName", titles)
                sensorsBean.setValue("adStatus", bean.secKill?.status)
                sensorsBean.setValue("addetail", addetail)
            }

            CARD_INFO_TYPE_LIVE -> {  // 直播信息
                sensorsBean.setValue("module", moduleName)
                sensorsBean.setValue("adId", bean.liveRoomFormVT?.roomId?.toString()) // 直播间ID
                sensorsBean.setValue("adName", bean.liveRoomFormVT?.title) // 直播间名称
                // The status is turned into text and parsed back to a number; a null status
                // becomes "null", which does not parse, so index 0 is used. A status of 1 reads
                // liveStatusArray[1].
                sensorsBean.setValue("adStatus", liveStatusArray[("${bean.liveRoomFormVT?.status}").toIntOrNull() ?: 0]) // 直播间状态
                sensorsBean.setValue("addetail", bean.liveRoomFormVT?.steamId?.toString()) // 视频流ID
            }
            else -> {
                sensorsBean.setValue("module", moduleName)
                // For plain product cards a missing skuId is passed through as null.
                sensorsBean.setValue("adId", bean.skuId?.toString())
                sensorsBean.setValue("adName", bean.title)
            }
        }

        // This is either the bean's cube position or, for short cards, the list position chosen in
        // the click listener.
        sensorsBean.setValue("adPosition", position.toString())  // 卡片位置
        StatisticsUtil.sensorsStatistics("storeapp_ad_clk", sensorsBean)
    }

    inner class OneCardViewHolder(itemView: MultiBlockCardView) : RecyclerView.ViewHolder(itemView) {
        /**
         * 绑定单张卡片
         */
        fun bind(bean: ProductInfosBean, position: Int) {
            // Click tags are reset on every bind, because a recycled view may have held another
            // position.
            val cardView = (itemView as MultiBlockCardView)
            itemView.setTag(R.id.key_tag_type, VIEW_TYPE_ONE_CARD)
            itemView.setTag(R.id.key_tag_position, position)
            itemView.setOnClickListener(itemClickListener)

            // Tall single cards always use setData. Only short cards switch to seckill or live
            // content based on cardInfoType.
            if (getItemViewType(position) == VIEW_TYPE_ONE_CARD) {  // 单张卡片
                cardView.setData(bean)
            } else {
                when (bean.cardInfoType) {

                    CARD_INFO_TYPE_SECKILL -> bindSecKillCardContent(bean, cardView) // 秒杀卡片内容
                    CARD_INFO_TYPE_LIVE -> bindLiveCardContent(bean, cardView) // 直播卡片内容
                    else -> cardView.setData(bean)
                }
            }
        }
    }

    inner class TwoCardViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both cards are created once for each holder and reused on every bind; only their data
         * and tags change.
         */
        private val leftCard: MultiBlockCardView = MultiBlockCardView(itemView.context)  // 上
        private val rightCard: MultiBlockCardView = MultiBlockCardView(itemView.context)  // 下

        fun bind(bean: ProductInfosBean, position: Int) {
            val productInfosBean = bean.productInfosBean

            // 上方卡片点击事件
            leftCard.setTag(R.id.key_tag_type, VIEW_TYPE_TWO_CARD)
            leftCard.setTag(R.id.key_tag_position, position)
            leftCard.setTag(R.id.key_tag_location, 0)   // 0 表示上方
            leftCard.setOnClickListener(itemClickListener)

            // 下方卡片点击事件
            rightCard.setTag(R.id.key_tag_type, VIEW_TYPE_TWO_CARD)
            rightCard.setTag(R.id.key_tag_position, position)
            rightCard.setTag(R.id.key_tag_location, 1)  // 1 表示下方
            rightCard.setOnClickListener(itemClickListener)

            // Each nested bean picks its own content by cardInfoType, the same way short cards do.
            when (productInfosBean[0].cardInfoType) {  // 上方
                CARD_INFO_TYPE_SECKILL -> bindSecKillCardContent(productInfosBean[0], leftCard) // 秒杀卡片内容
                CARD_INFO_TYPE_LIVE -> bindLiveCardContent(productInfosBean[0], leftCard) // 直播卡片内容
                else -> leftCard.setData(productInfosBean[0])
            }
            when (productInfosBean[1].cardInfoType) {  // 下方
                CARD_INFO_TYPE_SECKILL -> bindSecKillCardContent(productInfosBean[1], rightCard) // 秒杀卡片内容
                CARD_INFO_TYPE_LIVE -> bindLiveCardContent(productInfosBean[1], rightCard) // 直播卡片内容
                else -> rightCard.setData(productInfosBean[1])
            }
        }

        /**
         * This block runs after leftCard and rightCard are initialized, because Kotlin runs
         * initializers in the order they are declared. A height of 0 with weight 1 makes each card
         * take half of the row's height.
         */
        init {
            val leftCardParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f
            )
            val rightCardParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f
            )

            // Giving the upper card a bottom margin and the lower card a top margin puts a gap of
            // twice the spacing value between them.
            leftCardParams.setMargins(0, 0, 0, spacing)
            itemView.addView(leftCard, leftCardParams)

            rightCardParams.setMargins(0, spacing, 0, 0)
            itemView.addView(rightCard, rightCardParams)

            itemView.orientation = LinearLayout.VERTICAL  // 垂直排列
        }
    }

    /**
     * 直播卡片内容
     */
    private fun bindLiveCardContent(bean: ProductInfosBean, view: MultiBlockCardView) {
        // Live and seckill cards share the same background steps: the color first, then a static
        // image when jsonUrl is empty, or otherwise an animation given both jsonUrl and url.
        view.setBgColor(bean.backColor)  // 背景颜色

        if (bean.jsonUrl.isNullOrEmpty()) {   // 背景静态图片
            view.setBgImg(bean.url)
        } else {
            view.setAnimationBg(bean.jsonUrl, bean.url)  // 背景动画
        }
        view.setLiveContent(bean)   // 直播内容
    }

    /**
     * 秒杀卡片内容
     */
    private fun bindSecKillCardContent(bean: ProductInfosBean, view: MultiBlockCardView) {
        view.setBgColor(bean.backColor) // 背景颜色

        if (bean.jsonUrl.isNullOrEmpty()) {   // 背景静态图片
            view.setBgImg(bean.url)
        } else {
            view.setAnimationBg(bean.jsonUrl, bean.url)  // 背景动画
        }
        // Unlike live cards, which take the whole bean, seckill cards receive only the secKill
        // data plus the adapter's focusId.
        view.setSecKillContent(bean.secKill, focusId)  // 秒杀内容
    }
}
