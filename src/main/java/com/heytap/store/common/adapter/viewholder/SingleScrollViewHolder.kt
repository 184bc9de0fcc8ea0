/*
 * Binds a product module row with an optional header and a horizontally scrolling list of child
 * items. The first bind builds the horizontal layout manager, item spacing and
 * SingleScrollChildAdapter once. Every bind then works out header visibility from the bean and
 * hands the bean, along with the statistics params, to that child adapter. setSensorData must run
 * before bind for the child adapter to receive the module name and ad position, because bind reads
 * them at that moment. Theme changes recolor the title, the "more" text and its right-hand icon,
 * and a tap on "more" reports a click and opens the bean's moreLink.
 */
package com.heytap.store.common.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.common.adapter.childadapter.SingleScrollChildAdapter
import com.heytap.store.common.adapter.decoration.SingleScrollDecoration
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder
import com.heytap.store.db.entity.bean.ProductDetailsBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.home.R
import com.heytap.store.listener.OnThemeChangedListener
import com.heytap.store.util.LogUtil
import com.heytap.store.util.ThemeUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.exposure.ExposureScrollListener
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager

/**
*  common - 单行滑动的viewholder
*/
class SingleScrollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    IStaticsViewHolder, OnThemeChangedListener {
    /**
     * Created lazily on the first bind and reused afterwards, so the layout manager and decoration
     * are attached only once per holder.
     */
    private var singleScrollAdapter: SingleScrollChildAdapter? = null

    private val titleLayout: ViewGroup = itemView.findViewById(R.id.id_title_layout)
    private val leftTitle: TextView = itemView.findViewById(R.id.id_left_title)
    private val moreTitle: TextView = itemView.findViewById(R.id.tv_more_title2)

    override fun getDefaultTextColor(): String? {
        return super<OnThemeChangedListener>.getDefaultTextColor()
    }

    override fun onIconStyleChanged(flag: String?) {
        super<OnThemeChangedListener>.onIconStyleChanged(flag)
    }

    /**
     * An empty color restores the default resource colors; otherwise one parsed color is applied
     * to both titles and the icon. Any exception here, such as a missing drawable slot or a failed
     * parse, is caught and only logged.
     */
    override fun onTextColorChanged(textColor: String?) {
        try {
            if (TextUtils.isEmpty(textColor)) {
                val color =
                    ContextCompat.getColor(itemView.context, R.color.heytap_more_text_color)
                moreTitle.setTextColor(color)
                // Index 2 of compoundDrawables is the right-hand drawable (the order is left, top,
                // right, bottom), and it is tinted to match the text.
                moreTitle.compoundDrawables[2]?.setTint(color)
                leftTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.heytap_base_black
                    )
                )
            } else {
                val color = ThemeUtil.parseColorSafely(textColor!!)
                moreTitle.setTextColor(color)
                moreTitle.compoundDrawables[2]?.setTint(color)
                leftTitle.setTextColor(color)
            }
        } catch (e: Exception) {
            LogUtil.d(
                "HorMultiGoodsVIewHolder",
                "index out of bound when set compoundDrawables of tvRightMore"
            )
        }

    }

    /**
     * Reads the bean and position that bind stored as view tags; without a ProductDetailsBean tag
     * the click does nothing.
     */
    private val moreClickListener = View.OnClickListener { view ->
        val details = view.getTag(R.id.key_tag_content) as? ProductDetailsBean
        details?.let {
            StatisticsUtil.productListContentClick(
                moduleName,
                view.getTag(R.id.key_tag_position)?.toString() ?: "",
                details.id?.toString(),
                details.moreText,
                null
            )
            // A null moreLink becomes an empty string, and the holder's context must be an
            // Activity or the cast throws.
            DeepLinkInterpreter(details.moreLink ?: "").operate(itemView.context as Activity, null)
        }
    }

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_recommend_list_view)

    /**
     * Both stay empty until setSensorData runs.
     */
    private var moduleName: String = ""
    private var adPosition: String = ""
    private var scrollModeName = "单行滑动"

    init {
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.addOnScrollListener(ExposureScrollListener(0))
    }

    fun bind(
        context: Context,
        productDetailBean: ProductDetailsBean,
        pPosition: Int
    ) {

        if (singleScrollAdapter == null) {
            val layoutManager =
                CrashCatchLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.isAutoMeasureEnabled = true
            // The prefetch count comes from the first bound bean only, falling back to 20 when
            // infos is null.
            layoutManager.initialPrefetchItemCount = productDetailBean.infos?.size ?: 20
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                SingleScrollDecoration(true, 6f, false, 12f, false,12f)
            )
            singleScrollAdapter = SingleScrollChildAdapter(context)
            recyclerView.adapter = singleScrollAdapter
        }

        // Requires showName to be exactly 1 and a non-empty name.
        val showMore = productDetailBean.showName != null
                && productDetailBean.showName == 1
                && !TextUtils.isEmpty(productDetailBean.name)
        // The "more" link needs the title conditions plus a non-empty moreLink, so showTitle
        // implies showMore.
        val showTitle = showMore && !TextUtils.isEmpty(productDetailBean.moreLink)
        // Because showTitle implies showMore, this always equals showMore.
        val showHeaderView = showMore || showTitle

        //标题名称
        if (showMore) {
            leftTitle.text = productDetailBean.name
        }
        leftTitle.visibility = if (showMore) View.VISIBLE else View.GONE

        //查看更多
        if (showTitle) {
            // Falls back to the right_more_tip string when moreText is null or empty.
            moreTitle.text = productDetailBean.moreText.let {
                if (!TextUtils.isEmpty(productDetailBean.moreText))
                    productDetailBean.moreText
                else
                    context.getString(R.string.right_more_tip)
            }
            moreTitle.setTag(R.id.key_tag_content, productDetailBean)
            // The position tag is always 0 here, and the click listener sends it as the statistics
            // position.
            moreTitle.setTag(R.id.key_tag_position, 0)
            moreTitle.setOnClickListener(moreClickListener)
            moreTitle.visibility = View.VISIBLE
        } else {
            // Clearing the listener keeps a recycled holder from opening a previous bean's link
            // through a hidden view.
            moreTitle.setOnClickListener(null)
            moreTitle.visibility = View.GONE
        }


        titleLayout.visibility = if (showHeaderView) View.VISIBLE else View.GONE

        singleScrollAdapter?.run {
            // moduleName and adPosition are read now, so a later setSensorData call reaches the
            // adapter only on the next bind.
            setStatisticsParams(moduleName, adPosition, showTitle)
            setProductDetails(productDetailBean)
        }

    }

    /**
     * Example: setSensorData("Home", "3") sets moduleName to "Home-单行滑动" and adPosition to "3".
     */
    override fun setSensorData(moduleName: String, adPosition: String) {
        this.moduleName = "${moduleName}-${scrollModeName}"
        this.adPosition = adPosition
    }


}
