/*
 * Drives a product gallery header: a NestedSlidingRecyclerView paged by BannerLayoutManager, a
 * page index label and a cover image over the first item. Setting resourceList pushes the list to
 * ProductGalleryAdapter, jumps back to the first item and shows "1/size". While the user scrolls,
 * a scroll listener tracks direction, recolours the status bar from the centred image, and moves
 * the video play position. It updates the index label and, once the trailing item is more than 85
 * percent visible when scrolling stops, reports onSelected(2). The adapter's video listener writes
 * back whether a video item exists and whether it is playing, which hides the label and cover
 * during playback.
 */
package com.heytap.store.product.adapter.gallery

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.heytap.store.listener.IProductVideoPlayListener
import com.heytap.store.product.R
import com.heytap.store.product.listener.IGalleryLastItemSelectedCallBack
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.util.DeviceInfoUtil
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.GlideUtil
import com.heytap.store.util.LogUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.util.navigationbar.SystemUiHelper
import com.heytap.widget.recycler.BannerLayoutManager
import com.heytap.widget.recycler.NestedSlidingRecyclerView

class ProductGalleryViewHolder2(
    context: Context,
    itemView: View,
    lastItemCallback: IGalleryLastItemSelectedCallBack?
) {

    val recyclerView: NestedSlidingRecyclerView
    var layoutManager: BannerLayoutManager
    var adapter: ProductGalleryAdapter
    val indexText: TextView
    val context: Context
    val coverImage: ImageView
    var currentIndex: Int = 0
    /**
     * True once the adapter binds a video item; adapter positions are then one ahead of caller
     * indices.
     */
    private var reversedLayout = false
    /**
     * A scroll with dx of 0 counts as backward.
     */
    private var isScrollingForward: Boolean = true
    var isVideoMode = false
    /**
     * An empty URL hides the cover, and any other value shows it and loads the image.
     */
    var coverUrl: String = ""
        set(value) {
            field = value
            if (field.isNotEmpty()) {
                coverImage.visibility = View.VISIBLE
                GlideHolder.load(field).intoTarget(coverImage)
            } else {
                coverImage.visibility = View.GONE
            }
        }
    /**
     * The adapter setter clears its own reverseOrder flag as well, and the scroll and index reset
     * make each new list start from page one.
     */
    var resourceList: List<ResourceForm>? = null
        set(value) {
            field = value
            // A video item sets this again when it is bound from the new list.
            reversedLayout = false
            adapter.resourceList = value
            adapter.notifyDataSetChanged()
            val manager = recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                manager.scrollToPositionWithOffset(0, 0)
            }
            showPageIndex(0)
        }

    init {
        this.context = context
        recyclerView = itemView.findViewById(R.id.product_gallery_view)
        indexText = itemView.findViewById(R.id.gallery_index)
        coverImage = itemView.findViewById(R.id.iv_gallery_item_2)
        layoutManager = BannerLayoutManager(context, recyclerView)
        // Only an AppCompatActivity context registers the layout manager for lifecycle events;
        // other contexts skip it.
        context.let { (it as? AppCompatActivity)?.lifecycle?.addObserver(layoutManager) }
        recyclerView.layoutManager = layoutManager

        adapter = ProductGalleryAdapter(lastItemCallback)
        adapter.videoPlayListener = object : IProductVideoPlayListener {
            // Called when the adapter binds a video holder, turning on the shifted index mapping
            // used by scrollToItem and the scroll listener.
            override fun hasVideoItem(state: Boolean) {
                reversedLayout = state
            }

            // During playback the index label and cover are hidden, and the status bar text turns
            // white.
            override fun videoPlay(isPlay: Boolean) {
                isVideoMode = isPlay
                val visibility = if (isVideoMode) View.GONE else View.VISIBLE
                indexText.visibility = visibility
                coverImage.visibility = visibility
                updateStatusBarStyle(this@ProductGalleryViewHolder2.context)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Set while the trailing item is mostly visible and consumed when scrolling goes idle,
            // so each settle reports "more" only once.
            var isNeedMore = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isNeedMore) {
                            isNeedMore = false
                            ProductStatisticsUtils.getInstance().productPageClick("橱窗图-更多", "", "")
                            // The trailing item is only reported once scrolling stops, not in the
                            // middle of a fling.
                            lastItemCallback?.onSelected(2)
                        }
                    }
                }
                LogUtil.d(
                    "ProductGalleryViewHolde",
                    "onScrolled: ---------------------------------"
                )
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtil.d("ProductGalleryViewHolde", "onScrolled dx: $dx")
                isScrollingForward = dx > 0

                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager

                    val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                    val firstCompleteVisibilityPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val firstCompleteFirstItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()

                    var itemCount = 0
                    if (null != recyclerView.adapter) {
                        itemCount = recyclerView.adapter?.itemCount!!
                    }
                    LogUtil.d("ProductGalleryViewHolde", "lastPosition: $lastItemPosition")
                    LogUtil.d("ProductGalleryViewHolde", "firstPosition: $firstItemPosition")
                    // Forward scrolls use the last fully visible item and backward scrolls use the
                    // first, so the item coming into view decides the palette.
                    val showPosition =
                        if (isScrollingForward) firstCompleteVisibilityPosition else firstCompleteFirstItemPosition
                    if (!adapter.viewHolderMap.isNullOrEmpty()) {
                        adapter.viewHolderMap.forEach {
                            if (it.key == showPosition) {
                                if (it.value is ProductGalleryItemViewHolder) {
                                    val imageView =
                                        (it.value as ProductGalleryItemViewHolder).imageView
                                    GlideUtil.palette(imageView)
                                } else if (it.value is ProductGalleryVideoViewHolder) {
                                }
                            }
                        }
                    }
                    // Only galleries with a video move the video play position; both branches
                    // clear autoplay before setting the position, because the setter reads
                    // autoplay.
                    if (reversedLayout) {
                        var visibility: Int
                        when {
                            isScrollingForward && firstCompleteVisibilityPosition > 0 -> {
                                adapter.videoAutoPlay = false
                                // Values 2 and 1 are passed unchanged to the video holder's
                                // onPlayStatusChanged.
                                adapter.videoPosition = 2
                                visibility = View.VISIBLE
                            }
                            // Back on the first item, the label and cover stay hidden if the video
                            // is still playing.
                            firstCompleteFirstItemPosition == 0 -> {
                                adapter.videoAutoPlay = false
                                adapter.videoPosition = 1
                                visibility = if (isVideoMode) View.GONE else View.VISIBLE
                            }
                            else -> {
                                visibility = View.VISIBLE
                            }
                        }
                        indexText.visibility = visibility
                        coverImage.visibility = visibility
                    }

                    // With 3 resources itemCount is 4, so this branch runs once position 3, the
                    // trailing item, is at least partly visible.
                    if (lastItemPosition == itemCount - 1) {
                        LogUtil.d("ProductGalleryViewHolde", "onSelected dx: $dx")
                        //是否显示更多
                        val view: View? =
                            this@ProductGalleryViewHolder2.layoutManager.findViewByPosition(lastItemPosition)
                        if (view != null) {
                            view?.let {
                                val calculateVisibleRatio = calculateVisibleRatio(it)
                                // Strictly over 85 percent is required, so a ratio of exactly 85
                                // does not trigger "more".
                                isNeedMore = calculateVisibleRatio > 85
                            }
                        }
                    } else {
                        // Away from the trailing item the flag is cleared, and the switch
                        // statistic is recorded only while a scroll is in progress, not for a
                        // settled layout pass.
                        isNeedMore = false
                        showPageIndex(
                            firstCompleteVisibilityPosition,
                            recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE
                        )
                    }
                }
            }

        })
    }

    /**
     * Autoplay is set before the position so the video holder receives true.
     */
    fun playVideoAt(position: Int) {
        adapter.videoAutoPlay = true
        adapter.videoPosition = position
    }

    fun setCurrentVideoIndex(index: Int) {
        adapter.currentPosition = index
    }

    /**
     * Outside video mode the status bar follows the palette of the image at the layout manager's
     * current position, if that position has a bound image holder.
     */
    fun refreshStatusBar() {
        if (isVideoMode) {
            SystemUiHelper.setStatusBarTextWhite(context as Activity)
        } else {
            // 更新状态栏文字颜色
            val currentPosition = layoutManager.currentPosition
            if (adapter.viewHolderMap.isNotEmpty() && adapter.viewHolderMap.contains(currentPosition)) {

                val viewHolder: ViewHolder? = adapter.viewHolderMap[currentPosition]
                if (viewHolder is ProductGalleryItemViewHolder) {
                    GlideUtil.palette(viewHolder.imageView)
                } else if (viewHolder is ProductGalleryVideoViewHolder) {
                }
            }
        }
    }

    //滚动到第position个item
    fun scrollToItem(position: Int) {
        // -1 means no target and is ignored.
        if (position == -1) return
        var itemCount = if (recyclerView.adapter == null) {
            0
        } else {
            recyclerView.adapter!!.itemCount as Int
        }
        // Two or fewer items means at most one resource, so there is nothing to scroll to.
        if (itemCount <= 2) {
            return
        }
        var reversalIndex = position
        // With a video item, caller index 0 maps to adapter position 1.
        if (reversedLayout) {
            reversalIndex = position + 1
        }
        // The trailing item is never a scroll target.
        if (reversalIndex == itemCount - 1) {
            return
        }
        layoutManager.scrollToPositionWithOffset(reversalIndex, 0)
        // The page switch is recorded as a user action.
        showPageIndex(reversalIndex, true)

    }

    /**
     * @param view view
     * @return view可见性
     */
    private fun calculateVisibleRatio(view: View): Int {
        // Returns 0 for a hidden view or one whose visible rect ends at or before 0 or whose left
        // edge lies past the screen width, 100 when the visible right edge equals the width, and
        // otherwise the share of width left of the screen's right edge.
        val rect = Rect()
        val xy = IntArray(2)
        view.getLocalVisibleRect(rect)
        view.getLocationOnScreen(xy)
        val vWidth = view.width
        val isShown = view.isShown
        return if (!isShown) {
            0
        } else {
            if (rect.right <= 0 || xy[0] > DeviceInfoUtil.screenWidth || !isShown) {
                //视图消失
                0
            } else {
                // 全显示时为100
                var visibilityVal = 100;
                if (rect.right != vWidth) {
                    if (rect.right > 0) {
                        // For example, a screen width of 1080, a left edge at 540 and a width of
                        // 600 give 540 * 100 / 600 = 90.
                        visibilityVal =
                            (DeviceInfoUtil.screenWidth - xy[0]) * 100 / vWidth
                    } else if (1 <= rect.right && vWidth > rect.right) {
                        visibilityVal = rect.right * 100 / vWidth
                    }
                }
                visibilityVal
            }
        }
    }

    /**
     * Non-Activity contexts leave the status bar untouched.
     */
    fun updateStatusBarStyle(context: Context) {
        if (context is Activity) {
            if (isVideoMode) {

                SystemUiHelper.setStatusBarTextWhite(context)
            } else {
                SystemUiHelper.setStatusBarTextBlack(context)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showPageIndex(index: Int, isOperate: Boolean = false) {
        // Negative positions such as RecyclerView's NO_POSITION are ignored.
        if (index < 0) return
        val size = resourceList?.size ?: 0
        // The label is 1-based over the resource count, which leaves out the trailing item, e.g.
        // index 0 with 5 resources shows "1/5".
        indexText.post {
            indexText.text = "${index + 1}/$size"
        }
        if (isOperate) {
            ProductStatisticsUtils.getInstance().productPageClick("橱窗图-切换", index.toString(), "")
        }
    }

}
