/*
 * Shows a nested vertical list of ResourceForm items through a ProductParamAdapter and plays or
 * pauses its video rows depending on how much of each row is on screen. bindData filters the
 * incoming list by the current display mode and replaces the adapter's data. onScrolled takes a
 * scroll delta, adds it to scrollOffset and re-runs checkVideoState. checkVideoState walks the
 * view holders the adapter keeps and uses getVisiblePercent to decide, for each video row, whether
 * it should play. Clicking an item opens its link through DeepLinkInterpreter.
 */
package com.heytap.store.product.adapter.viewhodler

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.product.R
import com.heytap.store.product.adapter.ProductParamAdapter
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.util.DeviceInfoUtil
import com.heytap.store.util.LogUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * Only clicks on items that have a link use context, and they cast it to Activity, so those clicks
 * throw unless context is an Activity.
 */
open class ProductParamViewHolder(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The init block dereferences this with !!, so the inflated layout must contain
     * recycler_view_wrap.
     */
    private var recyclerView: RecyclerView? = itemView.findViewById(R.id.recycler_view_wrap)
    private var adapter: ProductParamAdapter? = ProductParamAdapter()

    /**
     * Running sum of the deltas passed to onScrolled, for example +30 then -10 leaves 20.
     */
    var scrollOffset = 0
    val recyclerTop: Int?
        get() = recyclerView?.top

    /**
     * Read by bindData when it builds the list, so setDisplayMode has to be called before bindData
     * for a new mode to apply.
     */
    private var displayMode = 8

    init {
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter
        recyclerView!!.itemAnimator = null
        //禁止RecyclerView嵌套滑动
        recyclerView!!.isNestedScrollingEnabled = false

        // Only ResourceForm items with a non-empty link navigate, but the statistics click is
        // recorded on every item click.
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter.data[position] is ResourceForm) {
                val resourceForm = adapter.data[position] as ResourceForm

                if (!TextUtils.isEmpty(resourceForm.link)) {
                    val deepLinkInterpreter = DeepLinkInterpreter(resourceForm.link)
                    deepLinkInterpreter.operate(context as Activity, null)
                }
            }
            ProductStatisticsUtils.getInstance().productPageClick("图文广告", "", "")
        }
    }

    open fun getDisplayMode(): Int {
        return displayMode
    }

    open fun setDisplayMode(mode: Int) {
        this.displayMode = mode
    }

    /**
     * Both branches amount to adding scrollY, with its sign, to scrollOffset.
     */
    fun onScrolled(scrollY: Int) {
        if (scrollY > 0) {
            scrollOffset += Math.abs(scrollY)
        } else {
            scrollOffset -= Math.abs(scrollY)
        }
        checkVideoState()
    }

    /**
     * A null list yields an empty list, which clears the adapter. In mode 4 only items of type
     * "video" are kept, so [video, image, video] becomes two videos. Every other mode copies all
     * items.
     */
    fun bindData(list: List<ResourceForm>?) {
        adapter?.setPageType(getDisplayMode())
        val resourceFormList = ArrayList<ResourceForm>();
        if (4 == getDisplayMode()) {
            list?.forEach { item ->
                if ("video" == item.type) {
                    resourceFormList.add(item)
                }
            }
        } else {
            list?.let {
                resourceFormList.addAll(list)
            }
        }
        adapter?.setNewData(resourceFormList)
    }

    /**
     * 检查是否可见，可见就播放，不可见则暂停
     */
    fun checkVideoState(forcePause: Boolean = false) {
        if (recyclerView != null) {
            val hashMap: MutableMap<Int?, BaseViewHolder?>? = adapter?.getViewHolders()
            if (hashMap != null && hashMap.isNotEmpty()) {
                hashMap.keys.forEach { key ->
                    val baseViewHolder = hashMap[key]
                    if (baseViewHolder is ProductParamAdapter.VideoHolder) {
                        val itemView = baseViewHolder.itemView
                        val percents = getVisiblePercent(itemView)
                        // A row plays only above 50 percent, so a row at exactly 50 pauses.
                        // forcePause pauses every video row whatever its visibility.
                        if (percents > 50 && !forcePause) {
                            baseViewHolder.checkPlaying()
                        } else {
                            baseViewHolder.pauseIfPlaying()
                        }
                    }
                }
            }
        }
    }

    /**
     * One item's visible percents
     */
    private fun getVisiblePercent(v: View): Int {
        val rect = Rect()
        val location = IntArray(2)
        val percent: Int
        v.getLocalVisibleRect(rect)
        v.getLocationOnScreen(location)
        val h = v.height
        val isShown = v.isShown
        // Returns 0 without logging when the view is hidden, clipped away at the bottom, or
        // located past the screen height or width.
        if (rect.bottom <= 0 || location[1] >= DeviceInfoUtil.screenHeight
                || location[0] > DeviceInfoUtil.screenWidth || !isShown) {
            return 0
        } else if (0 == rect.top && rect.bottom == h) {
            //完全可见
            percent = 100
        } else if (rect.top > 0) {
            // Top is clipped, so the visible share is measured from rect.top. For example, h=400
            // and top=100 gives 75. Integer division truncates.
            percent = 100 * (h - rect.top) / h
        } else if (rect.bottom in 1 until h) {
            // Bottom is clipped, so for example bottom=100 and h=400 gives 25.
            percent = 100 * rect.bottom / h
        } else {
            // Reached when top is not positive and bottom is at least h without matching the exact
            // full-view case, and treated as fully visible.
            percent = 100
        }
        LogUtil.d("ProductParamViewHolder", "percents $percent")
        return percent
    }
}
