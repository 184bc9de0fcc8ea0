/*
 * Shows a row of category tabs and keeps track of one selected tab. Each tab is drawn either as an
 * image, with separate images for the normal and selected states, or as a text title. Binding
 * registers each view holder in a position-keyed map of selection listeners, so a click can turn
 * off the previous holder and turn on the new one in place, without rebinding. Every click goes
 * through one shared listener. It reads the position from the view tag, updates the selection,
 * sends a module click event and then calls the tab click callback.
 */
package com.heytap.store.category.adapter

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.heytap.store.category.R
import com.heytap.store.db.entity.bean.IconsDetailsBean
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.widget.LoadImageView

class TabListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = mutableListOf<IconsDetailsBean>()
    /**
     * Maps each adapter position to the view holder currently bound there. Holders register in
     * onBindViewHolder, so only bound positions have an entry.
     */
    private val itemSelectedListeners = SparseArray<IOnItemSelectedListener>()
    /**
     * Read lazily from the dimension resource the first time a text tab is styled.
     */
    private val tabTextSizeSelected:Float by lazy {
        context.getResources().getDimensionPixelSize(R.dimen.tab_item_text_size_slected).toFloat()
    }
    private val tabTextSizeUnselected:Float by lazy {
        context.getResources().getDimensionPixelSize(R.dimen.tab_item_text_size_unslected).toFloat()
    }
    /**
     * Keyed by position and read by sendModuleClickStatistics. A position with no entry reports
     * null as the module name.
     */
    private var moduleNames = SparseArray<String>()
    private var moduleIds = SparseArray<String>()
    /**
     * Starts at 0, so the first tab is shown as selected until another is selected.
     */
    private var selectedPosition = 0


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, postion: Int) {
        if (NullObjectUtil.isNullOrEmptyOrIndexOut(dataList, postion)) { // 越界检查
            return
        }
        (viewHolder as TabItemViewHolder).bind(dataList.get(postion))
        // A recycled holder may still be registered under the position it showed before. Removing
        // that entry stops a later selectItem for the old position from restyling this holder.
        val oldIndex = itemSelectedListeners.indexOfValue(viewHolder)
        if (oldIndex >= 0) {
            itemSelectedListeners.removeAt(oldIndex)
        }
        // Registers under the new position, replacing any holder already stored there.
        itemSelectedListeners.put(postion, viewHolder)
        // Runs after bind, which always leaves the holder looking unselected, so the final look
        // comes from selectedPosition.
        viewHolder.onItemSelected(postion == selectedPosition)
        // The shared click listener reads this tag to learn which position was tapped.
        viewHolder.itemView.tag = postion
    }

    override fun onCreateViewHolder(number: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(number.context)
        val tabItemView = inflater.inflate(R.layout.category_tab_item, number, false)
        val viewHolder = TabItemViewHolder(tabItemView)
        // One listener serves every holder and depends on the position tag set in
        // onBindViewHolder.
        viewHolder.itemView.setOnClickListener(itemClickListener)
        return viewHolder
    }



    private var tabClickListener: IOnTabClickListener? = null

    //Tab点击监听
    fun setOnTabClickListener(listener: IOnTabClickListener) {
        tabClickListener = listener
    }

    /**
     * Both arrays are kept by reference, so later changes the caller makes to them show up in
     * statistics.
     */
    fun setModuleData(nameData: SparseArray<String>, idData: SparseArray<String>) {
        moduleNames = nameData
        moduleIds = idData
    }

    private val itemClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val postion = v.tag as Int
            // Selection and statistics run before the callback, so the callback sees
            // selectedPosition already updated.
            selectItem(true, postion)
            // 回调分类数据
            tabClickListener?.onTabClick(postion)
        }
    }

    interface IOnTabClickListener {
        fun onTabClick(position: Int)
    }

    interface IOnItemSelectedListener {
        fun onItemSelected(selected: Boolean)
    }

    fun setDataList(datas: List<IconsDetailsBean>) {
        dataList.clear()
        dataList.addAll(datas)
        // New data starts with the first tab selected.
        selectedPosition = 0
        // Drops every holder registration. notifyDataSetChanged then rebinds the visible holders,
        // which register again.
        itemSelectedListeners.clear()
        notifyDataSetChanged()
    }

    /**
     * Works only through registered holders. For example, with tab 0 selected and tab 3 clicked,
     * holder 0 gets onItemSelected(false) and holder 3 gets onItemSelected(true). If a position
     * isn't bound, its call is skipped and its look is set on its next bind from selectedPosition.
     * selectedPosition takes the position and a statistics event is sent whatever the value of
     * selected.
     */
    fun selectItem(selected: Boolean, position: Int) {
        // 取消上次选中项
        itemSelectedListeners.get(selectedPosition)?.onItemSelected(false)
        // 选中当前项
        itemSelectedListeners.get(position)?.onItemSelected(selected)
        selectedPosition = position
        sendModuleClickStatistics(position)
    }

    /**
     * Sends the "storeapp_module_clk" event with this position's module name and a fixed tool id.
     */
    private fun sendModuleClickStatistics(position: Int) {
        val sensorsBean = SensorsBean()
        sensorsBean.setValue("module", moduleNames.get(position))
        sensorsBean.setValue("toolid", "00000")
        StatisticsUtil.sensorsStatistics("storeapp_module_clk", sensorsBean)
    }

    /**
     * Implements the selection listener itself so the adapter can restyle it in place.
     */
    inner class TabItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IOnItemSelectedListener {
        private val titleView = itemView.findViewById<TextView>(R.id.category_tab_str_title)
        private val indicatorView = itemView.findViewById<View>(R.id.category_tab_title_indicator)
        private val normalImgTitle = itemView.findViewById<LoadImageView>(R.id.category_tab_normal_img_title)
        private val focusedImgTitle = itemView.findViewById<LoadImageView>(R.id.category_tab_focused_img_title)
        private val itemBgView: View? = itemView.findViewById(R.id.category_tab_item_bg_view)
        /**
         * Set in bind from the URLs of the tab being bound.
         */
        private var normalImgLoaded = false
        private var focusedImgLoaded = false

        /**
         * An image for the requested state takes priority over text. Selected with no focused
         * image shows the title at the selected size plus the indicator. Unselected with no normal
         * image shows the title at the unselected size without the indicator.
         */
        override fun onItemSelected(selected: Boolean) {
            if (itemBgView != null) {
                itemBgView.setSelected(selected)
            }
            if (selected) { // 选中
                normalImgTitle.visibility = View.INVISIBLE
                if (focusedImgLoaded) { // 有选中态布局
                    titleView.visibility = View.INVISIBLE
                    indicatorView.visibility = View.INVISIBLE
                    focusedImgTitle.visibility = View.VISIBLE
                } else {
                    indicatorView.visibility = View.VISIBLE
                    titleView.visibility = View.VISIBLE
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSizeSelected)
                    focusedImgTitle.visibility = View.INVISIBLE
                }
            } else { // 未选中
                focusedImgTitle.visibility = View.INVISIBLE
                if (normalImgLoaded) { // 有未选中态布局
                    indicatorView.visibility = View.INVISIBLE
                    titleView.visibility = View.INVISIBLE
                    normalImgTitle.visibility = View.VISIBLE
                } else {
                    indicatorView.visibility = View.INVISIBLE
                    titleView.visibility = View.VISIBLE
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSizeUnselected)
                    normalImgTitle.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Picks each state's URL by fallback: the JSON URL first, then the plain URL, else empty.
         * For example, an empty jsonUrl with a set url loads url as the normal image. The focused
         * image always starts invisible, and onItemSelected decides what is finally shown.
         */
        fun bind(iconDetail: IconsDetailsBean) {
            if (itemBgView != null) {
                itemBgView.setSelected(false)
            }
            val normalUrl = if (!TextUtils.isEmpty(iconDetail.getJsonUrl())) iconDetail.getJsonUrl() else if (!TextUtils.isEmpty(iconDetail.getUrl())) iconDetail.getUrl() else ""
            val selectedUrl = if (!TextUtils.isEmpty(iconDetail.getJsonClickUrl())) iconDetail.getJsonClickUrl() else if (!TextUtils.isEmpty(iconDetail.getClickUrl())) iconDetail.getClickUrl() else ""
            if (!TextUtils.isEmpty(normalUrl)) {
                normalImgTitle.loadUrl(normalUrl).intoTarget()
                normalImgTitle.visibility = View.VISIBLE
                titleView.visibility = View.GONE
                normalImgLoaded = true
            } else {
                normalImgTitle.visibility = View.INVISIBLE
                titleView.visibility = View.VISIBLE
                normalImgLoaded = false
            }
            if (!TextUtils.isEmpty(selectedUrl)) {
                focusedImgTitle.loadUrl(selectedUrl).intoTarget()
                focusedImgTitle.visibility = View.INVISIBLE
                focusedImgLoaded = true
            } else {
                focusedImgTitle.visibility = View.INVISIBLE
                focusedImgLoaded = false
            }
            titleView.text = iconDetail.getTitle()
        }
    }

}
