/*
 * Builds the "selected" block of a product detail page: a horizontal strip of colour images, a
 * wrapping row of tags for the chosen variant, quantity and services, and a height-capped row of
 * service names. When the context is non-null, both constructors call initView, which inflates the
 * layout and wires adapters and listeners. bindData then fills these from a GoodsDetailForm and a
 * SelectedParamBean, and caches skuId and vipServiceForm for later taps. Taps on the strip, the
 * tags, the label, the arrow or the container post a show_sku_dialog RxBus event carrying skuId.
 * Taps on the service area open a bottom sheet of service descriptions, which onDismiss closes.
 */
package com.heytap.store.product.ui.selects

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.bean.SelectedParamBean
import com.heytap.store.product.R
import com.heytap.store.product.adapter.SelectedProductAdapter
import com.heytap.store.product.listener.IDialogDismissListener
import com.heytap.store.product.ui.view.ServiceDescriptionItemView
import com.heytap.store.protobuf.productdetail.AttributesForm
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.VipServiceForm
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.ViewUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.widget.BottomSheetPanel
import com.heytap.widget.flexcheckbox.TagFlexboxAdapter
import com.heytap.widget.flexcheckbox.TagFlexboxLayout
import com.heytap.widget.flexcheckbox.TagView

class ProductSelectedProductListView : LinearLayout, View.OnClickListener, IDialogDismissListener {
    private var adapter: SelectedProductAdapter? = null
    private var vipServiceForm: VipServiceForm? = null
    private var recyclerView: RecyclerView? = null
    private var selectsParamLayout: TagFlexboxLayout? = null
    private var serviceFormLayout: TagFlexboxLayout? = null
    private var attributes: AttributesForm? = null
    private var skuId: String? = null
    private var goodsDetailForm: GoodsDetailForm? = null
    /**
     * One timestamp is shared by onClick and the three listeners in initView. A tap on any of them
     * blocks every other one for 500 ms.
     */
    private var lastClickTime = 0L

    /**
     * 展示(横向商品列表)
     */
    private val imageUrls = mutableListOf<String>(
        "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png",
        "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png",
        "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png",
        "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png"
    )

    /**
     * 已选参数(可选+折叠)
     */
    private val paramTexts = mutableListOf("原谅绿", "256G+1T", "10086件", "可选服务")

    /**
     * 服务数据(可滚动)
     */
    private val serviceTexts =
        mutableListOf("第三方配送发货", "满69元免邮费", "全国联保", "7天包退换", "支持礼盒包装", "乌鸦坐飞机")

    /**
     * Holds the last sheet built by showServiceDescription so that onDismiss can close it.
     */
    private var dialog: BottomSheetPanel? = null

    constructor(context: Context?) : super(context) {
        context?.let { initView(it) }
    }

    private var serviceDescriptionView: ServiceDescriptionItemView? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let { initView(it) }
    }

    /**
     * A tap that comes within 500 ms of the last accepted one is dropped, and the timestamp is not
     * updated for it.
     */
    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        when (v.id) {
            // skuId is whatever bindData last stored. It is null before any bind and the text
            // "null" after a bind with no form.
            R.id.tv_label, R.id.fl_selects_param, R.id.iv_selects_arrow, R.id.cl_selects_container -> {//跳转商品机选择浮层
                RxBus.get().post(RxBus.Event("show_sku_dialog", skuId))
                ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", "选购", "")
            }
            R.id.fl_service_layout -> {
                ViewUtil.restrictClick(v)
                context?.apply {
                    showServiceDescription()
                }
            }
        }
    }

    /**
     * 收集所有已选商品信息
     */
    private fun collectSelectedParams(
        selectedParamBean: SelectedParamBean?,
        goodsDetailForm: GoodsDetailForm?
    ): MutableList<String> {
        // Returns an empty list when there is no form, so bindData then clears the tags. Example:
        // the matching SKU has key1 "Green" and key2 "256G", the bean has num 2, and the form
        // offers services the user has not picked. The result is ["Green", "256G", "2件", "可选服务"].
        val list = mutableListOf<String>()
        if (goodsDetailForm == null) {
            return list
        }
        //加入商品数量，默认为1
        val itemCount = selectedParamBean?.let { "${it.num}件" } ?: "1件"

        // The string skuId is compared with goodsSkuId.toString(). Every matching item adds its
        // keys, and key2 is skipped when null.
        for (skuItem in goodsDetailForm.attributes.skuItems) {
            if (skuItem.skuId == goodsDetailForm.goodsSkuId.toString()) {
                list.add(skuItem.key1)
                skuItem.key2?.apply {
                    list.add(this)
                }
            }
        }
        list.add(itemCount)

        val serviceForm = goodsDetailForm.serviceForm
        // When services are offered but none is chosen, the placeholder tag is appended and the
        // method returns early, so no chosen services follow it.
        if (!serviceForm.isNullOrEmpty()) {
            if (selectedParamBean == null) {
                list.add("可选服务")
                return list
            }
            if (selectedParamBean.insService.isNullOrEmpty()) {
                list.add("可选服务")
                return list
            }
        }
        // Reached when services were chosen or none are offered. Each chosen service becomes its
        // own tag after the quantity.
        if (selectedParamBean != null && !selectedParamBean.insService.isNullOrEmpty()) {
            selectedParamBean.insService!!.forEach {
                list.add(it)
            }
        }
        return list
    }

    /**
     * 弹出服务说明页
     */
    private fun showServiceDescription() {
        ProductStatisticsUtils.getInstance().productPageClick("服务说明", "", "")
        // If vipServiceForm or its detailList is null, no item view is built. Passing this lets
        // the item view call back into onDismiss.
        val data = vipServiceForm?.detailList?.let {
            ServiceDescriptionItemView(
                context!!, it, this
            )
        }
        serviceDescriptionView = data
        // The sheet is stored in dialog before show(), so that onDismiss can reach it.
        BottomSheetPanel.Builder(context)
            .setTitle(context.resources.getString(R.string.product_service_desc))
            .setContentView(serviceDescriptionView)
            .create()
            .also { dialog = it }
            .show()
    }

    private fun initView(context: Context) {
        // A non-null root means the layout is attached to this view, so findViewById works both on
        // view and on this.
        val view = LayoutInflater.from(context).inflate(R.layout.product_sku_item_view, this)
        //初始化横向商品列表Adapter并显示
        adapter = SelectedProductAdapter()
        // A tap on a colour image follows the same 500 ms gate and posts the same SKU-dialog event
        // as onClick.
        adapter!!.setOnItemClickListener { _, _, _ ->
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis()
                //跳转商品机选择浮层
                RxBus.get().post(RxBus.Event("show_sku_dialog", skuId))
                ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", "选购", "")
            }
        }
        recyclerView = view.findViewById(R.id.rv_selected_product)
        recyclerView!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.adapter = adapter
        // Nested scrolling is disabled so that the horizontal strip does not feed nested scroll
        // events to an outer scrolling parent.
        recyclerView!!.isNestedScrollingEnabled = false

        //视图标签使用TagFlexboxAdapter


        //初始化已选参数(可选+折叠)
        selectsParamLayout = view.findViewById<TagFlexboxLayout>(R.id.fl_selects_param).also {
            // The adapter starts with null data. bindData supplies the tag strings through
            // setNewData.
            it.adapter = object : TagFlexboxAdapter<String>(null, 0) {
                override fun getView(tagView: TagView, t: String, index: Int): View {
                    return createTagView(tagView, t, index)
                }

                // Each tag is a TextView inside a LinearLayout. The 6dp right padding spaces tags
                // along a row, and the 6dp bottom margin spaces wrapped rows.
                private fun createTagView(tagView: TagView, t: String, index: Int): View {
                    val container = LinearLayout(context)
                    val textView = TextView(context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        context.resources?.let {
                            setTextColor(it.getColor(R.color.heytap_store_base_black))
                        }
                        text = getItem(index)
                        gravity = Gravity.CENTER
                        background = context.getDrawable(R.drawable.product_pink_tag_bg)
                        setPadding(
                            DisplayUtil.dip2px(context, 6f), DisplayUtil.dip2px(
                                context, 2f
                            ), DisplayUtil.dip2px(context, 6f), DisplayUtil.dip2px(context, 2f)
                        )
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                bottomMargin = DisplayUtil.dip2px(context, 6f)
                            }
                    }
                    container.setPadding(
                        0, 0, DisplayUtil.dip2px(
                            context, 6f
                        ), 0
                    )
                    container.addView(textView)
                    return container
                }

            }
            // A check change only opens the SKU dialog, and isChecked and checkItem are not read.
            // It is gated by the shared timestamp.
            it.setOnCheckChangeListener(TagFlexboxLayout.OnCheckChangeListener { isChecked, checkItem ->
                //跳转商品机选择浮层
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis()
                    RxBus.get().post(RxBus.Event("show_sku_dialog", skuId))
                    ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", "选购", "")
                }
            })

        }

        serviceFormLayout =
            view.findViewById<TagFlexboxLayout>(R.id.tl_service_form).also { tagLayout ->
                tagLayout.setOnTouchListener(object : OnTouchListener {
                    // Touches on the service tags are handed to fl_service_layout's own
                    // onTouchEvent, so a tap on the tags reaches that layout's click listener and
                    // the fl_service_layout branch of onClick.
                    override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {
                        return view.findViewById<RelativeLayout>(R.id.fl_service_layout)
                            .onTouchEvent(event)
                    }

                })
                //初始化服务说明标签
                tagLayout.adapter = object : TagFlexboxAdapter<String>(
                    vipServiceForm?.nameList, 0
                ) {
                    override fun getView(tagView: TagView, t: String, index: Int): View {
                        return createTagView(tagView, t, index)
                    }

                    // The 15dp right padding separates service names. setCompoundDrawables uses
                    // the drawable's bounds, which is why the bounds are set to its minimum size
                    // first.
                    private fun createTagView(tagView: TagView, t: String, index: Int): View {
                        val container = LinearLayout(context)
                        val textView = TextView(context).apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                            context.resources?.let {
                                setTextColor(it.getColor(R.color.product_service_tag_text))
                            }
                            text = getItem(index)
                            layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = DisplayUtil.dip2px(context, 4f)
                                }
                            gravity = Gravity.CENTER
                            var drawable = context.resources?.getDrawable(
                                R.drawable.service_tag_icon
                            )
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )

                            setCompoundDrawables(drawable, null, null, null)
                            compoundDrawablePadding = DisplayUtil.dip2px(context, 2f)

                        }
                        container.setPadding(
                            0, 0, DisplayUtil.dip2px(
                                context, 15f
                            ), 0
                        )
                        container.addView(textView)
                        return container
                    }
                }

                //可选服务高度超过36dp时限制为36dp
                tagLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // This runs on every global layout and stays registered. A row that lays out
                    // taller than 36dp, for example two wrapped lines, is clipped to 36dp.
                    override fun onGlobalLayout() {
                        val maxHeight = DisplayUtil.dip2px(36f)
                        if (serviceFormLayout!!.height > maxHeight) {
                            val params = serviceFormLayout!!.layoutParams
                            params.height = maxHeight
                            serviceFormLayout!!.layoutParams = params
                        }
                    }
                })

                // Checking a service tag opens the description sheet, subject to the shared 500 ms
                // gate.
                tagLayout.setOnCheckChangeListener(TagFlexboxLayout.OnCheckChangeListener { isChecked, checkItem ->
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        lastClickTime = System.currentTimeMillis()
                        showServiceDescription()
                    }
                })
            }

        // These five views all route to onClick. The first four open the SKU dialog, and
        // fl_service_layout opens the service sheet.
        view.findViewById<TextView>(R.id.tv_label).setOnClickListener(this)
        view.findViewById<TagFlexboxLayout>(R.id.fl_selects_param).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_selects_arrow).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.fl_service_layout).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_selects_container).setOnClickListener(this)
    }

    fun bindData(selectedParamBean: SelectedParamBean?, goodsDetailForm: GoodsDetailForm?) {
        this.goodsDetailForm = goodsDetailForm
        // Calling toString on a null form yields the text "null", not a null skuId.
        this.skuId = goodsDetailForm?.goodsSkuId.toString()
        attributes = goodsDetailForm?.attributes
        vipServiceForm = goodsDetailForm?.vipSerForm
        /**
         *
         * 已选商品，横向滚动列表
         */
        val imageUrls = goodsDetailForm?.attributesColorParams
        val insService = selectedParamBean?.insService
        // The strip and its caption are hidden when there are no colour images or when the user
        // has chosen services. Example: 7 colours and no chosen services shows the first 5 images,
        // with a caption giving the count 7.
        if (imageUrls.isNullOrEmpty() || !insService.isNullOrEmpty()) {
            recyclerView?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_selects_des)?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_selects_des)?.visibility = View.VISIBLE
            adapter?.setNewData(imageUrls?.take(5))
            findViewById<TextView>(R.id.tv_selects_des)?.text =
                "${imageUrls.size}种颜色\n可选"
        }

        /**
         *
         * 已选商品参数，流式布局（可多行）
         */
        selectsParamLayout?.adapter?.setNewData(
            collectSelectedParams(selectedParamBean, goodsDetailForm)
        )

        /**
         * 可选服务，流式布局（横向）
         */
        val list = goodsDetailForm?.vipSerForm?.nameList
        //如果为空则隐藏商品机服务布局
        if (list.isNullOrEmpty()) {
            // With no service names, the whole service row is hidden.
            findViewById<RelativeLayout>(R.id.fl_service_layout).visibility = View.GONE
        } else {
            serviceFormLayout?.adapter?.setNewData(list)
        }

    }

    /**
     * Closes the sheet last opened by showServiceDescription, and does nothing if no sheet was
     * ever opened.
     */
    override fun onDismiss() {
        dialog?.apply {
            closeDialog()
        }
    }

}
