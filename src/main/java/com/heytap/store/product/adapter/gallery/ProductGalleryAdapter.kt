/*
 * Builds a horizontal product gallery from a list of ResourceForm entries and adds one extra
 * trailing item after them. Entries whose type is "video" get a video holder, the trailing slot
 * gets a last-item holder, and all other entries get an image holder. Binding an image item wires
 * a click that opens its deep link or reports the index to the callback. Binding a video item
 * switches click indices to the shifted mode and tells videoPlayListener that a video exists.
 * Playback position updates go straight to the most recently created video holder.
 */
package com.heytap.store.product.adapter.gallery

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.listener.IProductVideoPlayListener
import com.heytap.store.product.listener.IGalleryLastItemSelectedCallBack
import com.heytap.store.product.ui.gallerypager.ViewData
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.util.LogUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils

class ProductGalleryAdapter(private val lastItemCallback: IGalleryLastItemSelectedCallBack?) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Replacing this list redraws every item; unlike resourceList, it leaves reverseOrder
     * unchanged.
     */
    var viewDataList: List<ViewData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Both custom view types are negative so they never collide with the default type 0 that image
     * items get from super.
     */
    private val lastViewType = -1
    private val videoViewType = -2
    var tag: String = ""

    // 含视频项时，点击回调的位置减一
    private var reverseOrder = false

    private var videoViewHolder: ProductGalleryVideoViewHolder? = null
    var videoPlayListener: IProductVideoPlayListener? = null

    /**
     * A new list clears reverseOrder, so click indices are unshifted until a video item from the
     * new list is bound again.
     */
    var resourceList: List<ResourceForm>? = null
        set(value) {
            field = value
            reverseOrder = false
            notifyDataSetChanged()
        }

    var videoAutoPlay = false

    /**
     * The setter reads videoAutoPlay at the moment of assignment, so callers set videoAutoPlay
     * first.
     */
    var videoPosition = -1
        set(value) {
            field = value
            videoViewHolder?.onPlayStatusChanged(value, videoAutoPlay)
        }

    var currentPosition = -1
        set(value) {
            field = value
            videoViewHolder?.setPausePosition(value)
        }

    /**
     * Keyed by adapter position; each bind overwrites the entry with the holder last bound at that
     * position, and ProductGalleryViewHolder2 reads it to find the shown image.
     */
    var viewHolderMap: MutableMap<Int, ViewHolder> = LinkedHashMap()

    /**
     * One slot is added for the trailing item, e.g. 3 resources give 4 items, while a null or
     * empty list gives 0 so no trailing item appears alone.
     */
    override fun getItemCount(): Int {
        var size = 0
        resourceList?.let {
            size = if (it.isEmpty()) {
                0
            } else {
                it.size + 1
            }
        }
        return size
    }

    override fun getItemViewType(position: Int): Int {
        val count: Int = itemCount
        // The last position is always the trailing item, e.g. position 3 of 4, which lies one past
        // the resource list.
        if (position == count - 1) {
            return lastViewType
        }
        resourceList?.let {
            if (!it.isEmpty() && position >= 0 && it.size > position) {
                val resource = it[position]
                when (resource.type) {
                    "video" -> {
                        return videoViewType
                    }
                }
            }
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = resourceList
        if (list == null || list.isEmpty()) {
            return
        }
        // The trailing item's position equals list.size, so it returns here and its holder is
        // never bound.
        if (position < 0 || position >= list.size) {
            return
        }

        when (holder) {
            is ProductGalleryItemViewHolder -> {
                holder.bindData(list, position)
                viewHolderMap[position] = holder
                // A missing link becomes empty, which sends the click to the callback instead of
                // the deep link.
                val link: String = list[position].link ?: ""
                holder.itemView.setOnClickListener {
                    ProductStatisticsUtils.getInstance().productPageClick("橱窗图-点击", position.toString(), "")
                    if (link.isNotEmpty()) {
                        val context = it.context
                        if (context is Activity) {
                            val deepLinkInterpreter = DeepLinkInterpreter(link)
                            deepLinkInterpreter.operate(context, null)
                        }
                    } else if (position in list.indices)
                        // With a video present the reported index is one less, e.g. adapter
                        // position 2 is reported as 1.
                        lastItemCallback?.onItemViewOnClickListener(
                            if (reverseOrder) position - 1 else position,
                            holder.itemView
                        )
                }
            }
            is ProductGalleryVideoViewHolder -> {
                // This is set once a video holder is bound and is cleared when resourceList is
                // replaced.
                reverseOrder = true
                videoPlayListener?.hasVideoItem(true)
                viewHolderMap[position] = holder
                holder.bindData(list[position], position, tag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LogUtil.d("ProductGalleryAdapter", "onCreateViewHolder: ")
        return when (viewType) {
            lastViewType -> {
                ProductGalleryLastViewHolder(parent, false)
            }
            videoViewType -> {
                // Only the latest video holder is kept, and it alone receives later videoPosition
                // and currentPosition updates.
                videoViewHolder = ProductGalleryVideoViewHolder(parent.context, videoPlayListener!!)
                videoViewHolder as ProductGalleryVideoViewHolder
            }
            else -> {
                ProductGalleryItemViewHolder(parent.context)
            }
        }
    }
}
