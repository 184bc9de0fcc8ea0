/*
 * Binds one review card per item in a product comment list, where every item must be a
 * GoodsCommentsForm. For each card it picks a day or night border, loads the round avatar, sets
 * the star rating, and masks long nicknames. It then fills in up to three thumbnail images, and
 * tapping a thumbnail posts a "browse_comment_img" event on RxBus with the full image list and the
 * tapped index. Taps on the whole card go to the adapter's child-click listener, and each card is
 * registered for exposure statistics.
 */
package com.heytap.store.product.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.store.config.ContextGetter
import com.heytap.store.product.R
import com.heytap.store.product.mvp.model.bean.CommentImgBean
import com.heytap.store.protobuf.productdetail.GoodsCommentsForm
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.exposure.ProductStatisticsUtils

class ProductCommentAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.product_high_quality_comment_item_view) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindComment(holder, item as GoodsCommentsForm)
    }

    protected fun bindComment(holder: BaseViewHolder, data: GoodsCommentsForm) {
        val context = ContextGetter.getContext()
        // The border drawable follows the app-wide night mode flag, so the card matches the
        // current theme whenever it is rebound.
        val isNightMode = NearDarkModeUtil.isNightMode(context)
        if (isNightMode) {
            holder.getView<View>(R.id.comment_container).background =
                mContext.resources.getDrawable(R.drawable.product_comment_stroke_night_bg)
        } else {
            holder.getView<View>(R.id.comment_container).background =
                mContext.resources.getDrawable(R.drawable.product_comment_stroke_bg)
        }
        val commentIcon: ImageView = holder.getView(R.id.iv_user_icon)
        GlideHolder.load(data.headerUrl)
            .roundAsCircle(true)
            .placeholder(R.drawable.avatar)
            .intoTarget(commentIcon)
        val ratingBar: RatingBar = holder.getView(R.id.rating_bar)
        // The score goes through toInt before it becomes the rating, so only a whole number of
        // stars is shown; a null score gives 0.
        ratingBar.rating = data.score?.toInt()?.toFloat() ?: 0f

        var userName = data.userName
        // Mask longer nicknames, keeping only the first and last character
        if (!TextUtils.isEmpty(userName) && userName?.length!! > 4) {
            // For example, a seven-character name "abcdefg" becomes "a***g". A name of four
            // characters or fewer is shown unchanged.
            userName = StringBuilder()
                .append(userName.substring(0, 1))
                .append("***")
                .append(userName.substring(userName.length - 1, userName.length)).toString()
        }
        holder.setText(R.id.tv_nick_name, userName)
        holder.setText(R.id.tv_comment_date, data.commentAt)
        holder.setText(R.id.tv_user_comment_count, data.comment)
        // All three thumbnails are hidden first because holders are recycled; without this, images
        // from a previously bound comment would stay visible.
        holder.getView<ImageView>(R.id.iv_pig1).visibility = View.INVISIBLE
        holder.getView<ImageView>(R.id.iv_pig2).visibility = View.INVISIBLE
        holder.getView<ImageView>(R.id.iv_pig3).visibility = View.INVISIBLE
        if (!NullObjectUtil.isNullOrEmpty(data.uploadImageForms)) {
            var count = 0
            data.uploadImageForms.forEach {

                var imageViews: ImageView? = null
                // Only the first three uploads get a view. From the fourth on, imageViews stays
                // null, so no image loads, no view changes and no listener is set, though count
                // still increases.
                when (count) {
                    0 -> imageViews = holder.getView(R.id.iv_pig1)
                    1 -> imageViews = holder.getView(R.id.iv_pig2)
                    2 -> imageViews = holder.getView(R.id.iv_pig3)
                    else -> {
                    }
                }
                imageViews?.let { iview ->
                    GlideHolder.load(it?.smallImage)
                        .radius(4).intoTarget(iview)
                }
                imageViews?.visibility = View.VISIBLE
                // The index is copied into a val at this step so each listener keeps its own
                // position instead of the loop's final count.
                val imageIndex = count
                imageViews?.setOnClickListener {
                    val bean = CommentImgBean()
                    bean.uploadImages = data.uploadImageForms
                    bean.imageCount = imageIndex
                    RxBus.get().post(RxBus.Event("browse_comment_img", bean))
                }
                count++
            }
        }
        // The tap is handled by whatever OnItemChildClickListener the owner sets on this adapter.
        holder.addOnClickListener(R.id.comment_container)
        // The exposure is tagged with the fixed label "评论" and the holder's layout position as a
        // string.
        ProductStatisticsUtils.getInstance()
            .attachExposure(holder.itemView, "评论", holder.getLayoutPosition().toString())
    }
}
