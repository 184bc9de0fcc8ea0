/*
 * Feeds a RecyclerView with ProductInfosBean rows that show either one full-width image or a pair
 * of images, each opening a deep link on tap. getItemViewType picks the layout from the bean's
 * type, createItemViewHolder inflates the matching layout and gives the new holder the current
 * statistics values, and bindItemViewHolder passes the bean to the holder's bindProductInfo. Each
 * holder stores the bound bean as a view tag, and its click listener reads the tag back, records
 * the click through StatisticsUtil and runs DeepLinkInterpreter. Call setStatisticsParams before
 * holders are created, because each holder keeps its own copy of moduleName and adPosition.
 */
package com.heytap.store.common.adapter.childadapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.home.R
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil

class OldMultiBlocksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setStatisticsParams runs; holders created before that call keep the empty
     * values.
     */
    private var moduleName = ""
    private var adPosition = ""

    companion object {
        const val TAG = "OldMultiBlocksAdapter"

        const val ITEM_TYPE_ONE = -5
        const val ITEM_TYPE_TWO = -6
    }
    private var infoList: ArrayList<ProductInfosBean> = ArrayList()

    override fun getItemCount(): Int = infoList.size
    /**
     * Copies the items into the adapter's own list and redraws every row, so later additions to or
     * removals from the caller's list do not reach the adapter.
     */
    fun setList(list: List<ProductInfosBean>) {
        infoList.clear()
        infoList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A null or 1 type selects the single-image layout; any other type, or a position the index
     * check rejects, selects the pair layout. For example, type 2 gives ITEM_TYPE_TWO (-6).
     */
    override fun getItemViewType(position: Int): Int {
        if(!NullObjectUtil.isNullOrEmptyOrIndexOut(infoList, position )){
            val type = infoList[position]?.type
            if (type == null || type == 1) {
                return ITEM_TYPE_ONE
            }
        }
        return ITEM_TYPE_TWO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder only returns AbstractViewHolder subclasses.
        bindItemViewHolder(holder as AbstractViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * 设置统计参数
     */
    fun setStatisticsParams(pModuleName: String, pAdPosition: String){
        moduleName = pModuleName
        adPosition = pAdPosition
    }

    /**
     * Only ITEM_TYPE_ONE inflates the single-image layout; every other value falls to the pair
     * layout.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return if (viewType == ITEM_TYPE_ONE) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_old_multi_blocks_item_1, parent, false)
            OneItemViewHolder(view, moduleName, adPosition)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_old_multi_blocks_item_2, parent, false)
            TwoItemViewHolder(view, moduleName, adPosition)
        }
    }


    fun bindItemViewHolder(
        holder: AbstractViewHolder,
        position: Int
    ) {
        // A position the index check rejects, or a null entry, binds nothing, so the holder keeps
        // showing its previous content.
        if (!NullObjectUtil.isNullOrEmptyOrIndexOut(infoList, position)) {
            infoList[position]?.let { bean ->
                holder.bindProductInfo(bean)
            }
        }
    }

    /**
     * Common base that lets the adapter bind either layout through one call.
     */
    abstract class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bindProductInfo(infoBean: ProductInfosBean)
    }

    class OneItemViewHolder(itemView: View, var moduleName: String = "", var adPosition: String = "") :
        AbstractViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.iv_item)

        init {
            // The bean comes from the view tag set in bindProductInfo, so a tap before any bind
            // does nothing. The click is recorded first. The link then opens only when the context
            // is an Activity and the link is non-empty, and beans with isLogin pass a
            // LoginInterceptor to the interpreter.
            imageView.setOnClickListener {
                val bean = it.getTag(R.id.key_tag_content) as? ProductInfosBean
                bean?.let { b->
                    StatisticsUtil.productListContentClick(moduleName,b.homeCubePosition.toString(),b.id.toString(),b.title,"")
                    if (it.context is Activity && !TextUtils.isEmpty(b.link)) {
                        val link = if (b.isLogin) LoginInterceptor() else null
                        DeepLinkInterpreter(b.link,link).operate(it.context as Activity, null)
                    }
                }
            }
        }

        override fun bindProductInfo(infoBean: ProductInfosBean) {
            LogUtil.d(TAG, "setContent[OldMultiBlocksViewHolder]-OneItemViewHolder: " + infoBean.homeCubePosition)
            // With an empty url, the image and its description of an earlier bind are cleared;
            // the tag below is still updated.
            if (!TextUtils.isEmpty(infoBean.url)) {
                imageView.contentDescription = infoBean.title
                GlideHolder.load(infoBean.url).df(2).edgeOffset(24).needReLayout(true)
                    .intoTarget(imageView)
            } else {
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
                imageView.contentDescription = null
            }
            imageView.setTag(R.id.key_tag_content,infoBean)
            imageView.setTag(R.id.key_tag_position, 1)
        }
    }

    class TwoItemViewHolder(itemView: View, var moduleName: String = "", var adPosition: String = "") :
            AbstractViewHolder(itemView) {

        private val leftImage: ImageView = itemView.findViewById(R.id.iv_item1)
        private val rightImage: ImageView = itemView.findViewById(R.id.iv_item2)

        /**
         * Shared by both images: each image's own tag decides which nested bean opens, and an
         * image whose tag was cleared ignores taps. Unlike the single-image holder, navigation
         * runs before the click is recorded.
         */
        private val clickListener: View.OnClickListener = View.OnClickListener{
            val bean = it.getTag(R.id.key_tag_content) as? ProductInfosBean
            bean?.let { b->
                if (it.context is Activity && !TextUtils.isEmpty(b.link)) {
                    val link = if (b.isLogin) LoginInterceptor() else null
                    DeepLinkInterpreter(b.link,link).operate(it.context as Activity, null)
                }
                StatisticsUtil.productListContentClick(moduleName,b.homeCubePosition.toString(),b.id.toString(),b.title,"")
            }
        }
        init {
            leftImage.setOnClickListener(clickListener)
            rightImage.setOnClickListener(clickListener)
        }

        override fun bindProductInfo(infoBean: ProductInfosBean) {
            // Reads the nested list from the row bean; the row bean itself is never drawn here.
            val productInfosBean = infoBean.productInfosBean
            // Only exactly two nested items are drawn; a null list, any other size or a missing
            // url leaves both images empty, with the content tags of an earlier bind cleared.
            for (image in arrayOf(leftImage, rightImage)) {
                Glide.with(image).clear(image)
                image.setImageDrawable(null)
                image.setTag(R.id.key_tag_content, null)
            }
            // For example, a nested list of three items returns here with both images already
            // cleared.
            if (productInfosBean?.size != 2) {
                return
            }
            LogUtil.d(TAG, "setContent[OldMultiBlocksViewHolder]-TwoItemViewHolder[left]: " + productInfosBean[0].homeCubePosition)
            LogUtil.d(TAG, "setContent[OldMultiBlocksViewHolder]-TwoItemViewHolder[left]: " + productInfosBean[1].homeCubePosition)
            // Both urls must be present; if either is empty neither side is shown, so the pair
            // never shows one image alone.
            if (!TextUtils.isEmpty(productInfosBean[0].url) && !TextUtils.isEmpty(productInfosBean[1].url)) {
                // Left takes index 0 and right takes index 1, and each image's tag points to its
                // own nested bean for the shared listener.
                GlideHolder.load(productInfosBean[0].url).edgeOffset(24).df(4).needReLayout(true)
                    .intoTarget(leftImage)
                leftImage.contentDescription = productInfosBean[0].title
                leftImage.setTag(R.id.key_tag_content, productInfosBean[0])
                leftImage.setTag(R.id.key_tag_position, 0)

                GlideHolder.load(productInfosBean[1].url).edgeOffset(24).df(4).needReLayout(true)
                    .intoTarget(rightImage)
                rightImage.contentDescription = productInfosBean[1].title
                rightImage.setTag(R.id.key_tag_content, productInfosBean[1])
                rightImage.setTag(R.id.key_tag_position, 1)
            }
        }
    }
}
