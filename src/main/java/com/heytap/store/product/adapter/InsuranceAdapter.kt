/*
 * Lists insurance service groups on a product page, one row per InsuranceServiceForm, each showing
 * its options as checkable tags in a TagFlexboxLayout. The listed service types get full-width
 * tags through the single holder, and all others get two tags per row through its subclass.
 * fillItem wires each row's tag checks into one shared selection map keyed by service type.
 * Checking a tag also drops the selections and clears the tags of the groups excluded for that
 * type, then notifies the attached IInsServiceChangeListener. The exclusion and flexbox maps fill
 * in as rows are bound, so they only know about types already displayed.
 */
package com.heytap.store.product.adapter

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.listener.IInsServiceChangeListener
import com.heytap.store.product.R
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.InsuranceInfo
import com.heytap.store.protobuf.productdetail.InsuranceServiceForm
import com.heytap.store.util.DecimalFormatUtils
import com.heytap.store.util.DeviceInfoUtil
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.widget.flexcheckbox.TagFlexboxAdapter
import com.heytap.widget.flexcheckbox.TagFlexboxLayout
import com.heytap.widget.flexcheckbox.TagView
import java.util.concurrent.ConcurrentHashMap

class InsuranceAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.product_insurance_service_item_view) {

    /**
     * 键服务类型 值服务组
     */
    private val repelTypes: HashMap<String, String> = HashMap()
    /**
     * Holds the first TagFlexboxLayout bound for each service type; later binds of that type in
     * another holder leave the earlier view here.
     */
    private val flexboxViews: HashMap<String, View> = HashMap()
    /**
     * The current selection, mapping each service type to its chosen InsuranceInfo, with at most
     * one entry per type.
     */
    private val insuranceInfos = ConcurrentHashMap<String, InsuranceInfo>()
    private var changeListener: IInsServiceChangeListener? = null
    private var goodsDetail: GoodsDetailForm? = null
    private var selectedServiceType: String = ""

    fun getFlexboxViews(): HashMap<String, View> {
        return flexboxViews
    }

    fun getRepelTypes(): HashMap<String, String> {
        return repelTypes
    }

    fun getSelectedServiceType(): String? {
        return selectedServiceType
    }

    fun getInsuranceInfos(): ConcurrentHashMap<String, InsuranceInfo> {
        return this.insuranceInfos
    }

    /**
     * Only clears the tags of types that currently hold a selection, and leaves the selection map
     * itself unchanged.
     */
    fun clearAllCheckedTags() {
        for (entry in insuranceInfos.entries) {
            val flexboxView = flexboxViews[entry.key]
            if (flexboxView is TagFlexboxLayout) {
                flexboxView.clearAllCheckedState()
            }
        }
    }

    /**
     * For every selected type, clears the tag state of each type in its comma-separated exclusion
     * list. For example, with repelTypes["A"] = "B,C", the flexboxes of B and C are cleared while
     * A stays selected.
     */
    private fun clearRepelCheckedTags() {
        for (entry in insuranceInfos.entries) {
            val repelTypes = repelTypes[entry.key]
            if (!TextUtils.isEmpty(repelTypes)) {
                for (repelType in repelTypes!!.split(",")) {
                    val repelGroupView = this.flexboxViews[repelType]
                    if (repelGroupView is TagFlexboxLayout) {
                        repelGroupView.clearAllCheckedState()
                    }
                }
            }
        }
    }

    /**
     * Drops the stored selections of the types that destGroupType excludes; the destGroupType
     * entry itself is kept unless its own list names it.
     */
    private fun removeInsuranceInfos(destGroupType: String) {
        val repelTypes = repelTypes[destGroupType]
        if (!TextUtils.isEmpty(repelTypes)) {
            for (repelType in repelTypes!!.split(",")) {
                insuranceInfos.remove(repelType)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Both holder types inflate the same layout and differ only in tag width.
        return if (TYPE_SINGLE == viewType) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.product_insurance_service_item_view, parent, false)
            SingleViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.product_insurance_service_item_view, parent, false)
            MultipleViewHolder(view)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // Every data item must be an InsuranceServiceForm, or this cast throws.
        val insuranceServiceForm = data[position] as InsuranceServiceForm
        return when (insuranceServiceForm.type) {
            "htredwyou", "oppocare+", "oewyou", "oppocare", "owyou" -> TYPE_SINGLE
            else -> TYPE_MULTIPLE
        }
    }

    public override fun convert(helper: BaseViewHolder, item: Any) {
        fillItem(helper, item as InsuranceServiceForm)
    }

    protected fun fillItem(helper: BaseViewHolder, item: InsuranceServiceForm) {
        val flexboxLayout = helper.getView<TagFlexboxLayout>(R.id.fx_ins_item)
        // promoteInfo is appended straight after the name, or nothing is appended when it is null.
        helper.setText(R.id.tv_insurance_title, item.name + (item.promoteInfo ?: ""))
        // MultipleViewHolder extends SingleViewHolder, so this branch runs for both row types.
        if (helper is SingleViewHolder) {
            // Must be set before bindData, which copies this listener onto the description view.
            helper.setInsuranceDesClickListener(View.OnClickListener {
                ProductStatisticsUtils.getInstance().productPageClick("服务介绍", item.name, "", getSelectedServiceType() ?: "", getGoodsDetail())
                DeepLinkInterpreter(item.appUrl).operate(it?.context as Activity?, null)
            })
            helper.bindData(item)
            helper.setChildClickListener(object : IViewHolderChildClick {
                // position indexes item.detail, the same list that bindData gave to the tag
                // adapter.
                override fun onChildClick(checked: Boolean, position: Int) {
                    val insuranceInfo = item.detail[position]
                    if (checked) {
                        // The steps run in order: store the selection, remove the excluded types,
                        // then clear their tags, so the listener sees the final selection.
                        insuranceInfos[item.type] = insuranceInfo
                        val destGroupType = item.type
                        removeInsuranceInfos(destGroupType)
                    } else if (insuranceInfos.containsKey(item.type)) {
                        insuranceInfos.remove(item.type)
                    }
                    clearRepelCheckedTags()
                    changeListener?.onChange()
                }
            })
        }
        if (!repelTypes.containsKey(item.type)) {
            // The exclusion list is taken from the first detail only and is recorded once per
            // type; an empty detail list throws here.
            repelTypes[item.type] = item.detail[0].repelType ?: ""
        }
        if (!flexboxViews.containsKey(item.type)) {
            flexboxViews[item.type] = flexboxLayout
        }
    }

    /**
     * Only passed to the description-click statistics.
     */
    fun setGoodsDetail(pGoodsDetail: GoodsDetailForm?) {
        this.goodsDetail = pGoodsDetail
    }

    fun getGoodsDetail(): GoodsDetailForm? {
        return this.goodsDetail
    }

    private fun setGroupEnabled(viewGroup: ViewGroup, enabled: Boolean) {

        val singleTipView = viewGroup.getChildAt(0)
        if (singleTipView is TextView) {//首个子视图是TextView时，整体设置可用状态
            viewGroup.isEnabled = enabled
        } else {//否则遍历标签，逐个设置可用状态
            for (j in 0 until viewGroup.childCount) {
                val mView = viewGroup.getChildAt(j)
                mView.isEnabled = enabled
            }
        }
    }

    fun attachChangeListener(listener: IInsServiceChangeListener) {
        this.changeListener = listener
    }

    /**
     * Only reported in the description-click statistics.
     */
    fun setSelectedServiceType(pSelectedServiceType: String) {
        this.selectedServiceType = pSelectedServiceType
    }

    open class SingleViewHolder(itemView: View) : BaseViewHolder(itemView) {

        private var insuranceDesListener: View.OnClickListener? = null
        private var tagAdapter: TagFlexboxAdapter<InsuranceInfo>? = null//参数表示标记的模型类型

        private var serviceType: String? = null
        private var childClickListener: IViewHolderChildClick? = null
        private var itemWidth = 0

        fun getInsuranceDesListener(): View.OnClickListener? {
            return this.insuranceDesListener
        }

        fun setInsuranceDesClickListener(insuranceDesListener: View.OnClickListener?) {
            this.insuranceDesListener = insuranceDesListener
        }

        open fun getItemWidth(): Int {
            return itemWidth
        }

        open fun setItemWidth(itemWidth: Int) {
            this.itemWidth = itemWidth
        }

        init {
            // A full-width tag is the screen width minus a 17dp margin on each side and 11dp more.
            // For example, a 1080px screen at density 3 gives 1080 - 102 - 33 = 945px.
            itemWidth = DeviceInfoUtil.screenWidth - DisplayUtil.dip2px(itemView.context, 17f) * 2 - DisplayUtil.dip2px(itemView.context, 11f)
            initFlexbox(getItemWidth())
        }

        open fun initFlexbox(itemWidth1: Int) {
            val flexboxLayout = itemView.findViewById<TagFlexboxLayout>(R.id.fx_ins_item)
            flexboxLayout.setCanCancel(true)
            // The adapter starts empty, and bindData supplies the items.
            tagAdapter = object : TagFlexboxAdapter<InsuranceInfo>(null) {

                private fun createTagView(parent: TagView, value: InsuranceInfo, positon: Int): View {
                    val itemView = LayoutInflater.from(this@SingleViewHolder.itemView.context)
                            .inflate(R.layout.product_insurance_service_tag_view, parent, false)
                    val lp = itemView.layoutParams as FrameLayout.LayoutParams
                    // Every tag gets the fixed width passed in, with a 6dp gap on the right.
                    lp.width = itemWidth1
                    lp.rightMargin = DisplayUtil.dip2px(this@SingleViewHolder.itemView.context, 6f)
                    lp.leftMargin = 0
                    itemView.layoutParams = lp
                    bindPriceViews(getItem(positon), itemView)
                    return itemView
                }

                override fun getView(parent: TagView, value: InsuranceInfo, positon: Int): View {
                    return createTagView(parent, value, positon)
                }
            }
            flexboxLayout.setAdapter(tagAdapter)
            // Forwards tag check changes to whatever IViewHolderChildClick fillItem has set, if
            // any.
            flexboxLayout.setOnCheckChangeListener { checked, position ->
                childClickListener?.onChildClick(checked, position)
            }
        }

        fun setChildClickListener(listener: IViewHolderChildClick) {
            childClickListener = listener
        }

        fun bindData(pData: InsuranceServiceForm) {
            serviceType = pData.type
            tagAdapter?.setNewData(pData.detail)
            // The listener is copied here, so it must be set before this call; the view is hidden
            // when appUrl is empty.
            itemView.findViewById<View>(R.id.tv_insurance_des)?.setOnClickListener(insuranceDesListener)
            itemView.findViewById<View>(R.id.tv_insurance_des)?.visibility = if (TextUtils.isEmpty(pData.appUrl)) View.GONE else View.VISIBLE
        }

        private fun bindPriceViews(insuranceInfo: InsuranceInfo, itemView: View) {
            val tvPromotedFee = itemView.findViewById<TextView>(R.id.tv_promoted_fee)
            val tvFee = itemView.findViewById<TextView>(R.id.tv_fee)
            // The promoted fee is always shown, with the description in front of it.
            tvPromotedFee.text = insuranceInfo.description + " ￥" + DecimalFormatUtils.toPrice(insuranceInfo.promotedFee.toDouble())
            // The original fee appears struck through only when it is above 0 and differs from the
            // promoted fee. For example, fee 199 with promotedFee 149 shows both prices, while fee
            // 149 with promotedFee 149 hides the original.
            if (insuranceInfo.fee != null && insuranceInfo.fee.compareTo(0.0) > 0
                    && insuranceInfo.fee != insuranceInfo.promotedFee) {
                tvFee.visibility = View.VISIBLE
                tvFee.text = "￥" + DecimalFormatUtils.toPrice(insuranceInfo.fee.toDouble())
                val paint = tvFee.paint
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvFee.visibility = View.GONE
            }
        }
    }

    class MultipleViewHolder(itemView: View) : SingleViewHolder(itemView) {

        /**
         * Shadows the parent's private field, and getItemWidth below returns this one.
         */
        private var itemWidth = 0

        override fun getItemWidth(): Int {
            return itemWidth
        }

        override fun setItemWidth(itemWidth: Int) {
            this.itemWidth = itemWidth
        }

        /**
         * The parent's init runs first and already calls initFlexbox with getItemWidth(), which
         * dispatches here while this field is still 0. The call below then installs a new adapter
         * and check listener with the half width, replacing the first ones.
         */
        init {
            // Fits two tags per row. For example, a 1080px screen at density 3 gives (1080 - 102 -
            // 36) / 2 = 471px.
            itemWidth = (DeviceInfoUtil.screenWidth - DisplayUtil.dip2px(itemView.context, 17f) * 2 - DisplayUtil.dip2px(itemView.context, 12f)) / 2
            super.initFlexbox(getItemWidth())
        }
    }

    /**
     * A holder's flexbox calls this on each check change, passing the tag index.
     */
    interface IViewHolderChildClick {
        fun onChildClick(checked: Boolean, position: Int)
    }

    companion object {
        /**
         * The view types returned by getDefItemViewType.
         */
        const val TYPE_SINGLE = 1
        const val TYPE_MULTIPLE = 2
    }
}
