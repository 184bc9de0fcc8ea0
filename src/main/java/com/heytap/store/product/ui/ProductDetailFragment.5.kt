/*
 * Drives a product detail screen: presenter callbacks hand it product data, and it turns that data
 * into an ordered list of typed rows for a ProductDetailAdapter while keeping button, coupon and
 * gallery state. setParams turns the current selection (sku, quantity, promotion type, bundled
 * goods, gifts, chosen services) into a request parameter map. tabSelectedScrollToItem keeps the
 * tab strip and the list position in step by mapping a row's view type to a tab index. Two nested
 * CountDownTimer subclasses look for a specific visible view holder on each tick and write the
 * remaining time into it, and onDestroyView cancels all three timer fields. Data callbacks first
 * pass checkPageStatus, so no UI work happens once the fragment is detached, hidden, stopped or
 * its activity is finishing.
 */
package com.heytap.store.product.ui

import android.os.CountDownTimer
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.adapter.CouponAdapter
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.adapter.gallery.ProductGalleryViewHolder2
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.model.bean.PreferentialBean
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.protobuf.Products
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo
import com.heytap.store.protobuf.productdetail.ButtonForm
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.ReferFrom
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.protobuf.productdetail.ShareInfoFrom
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.LogUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.widget.BottomSheetPanel
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager
import com.heytap.widget.recyclerview.NestedParentRecyclerView
import com.heytap.widget.refresh.OStoreSmartRefreshLayout
import java.util.Objects

class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {

    /**
     * Compared against ProductDetailConstants values and copied to the presenter with
     * setMainStatus; setProductData only rebuilds rows while this is neither the ad-being-shown
     * state nor at or above the finished state.
     */
    var mainStatus = 0

    var detailForm: GoodsDetailForm? = null

    /**
     * Replaced by a fresh list each time setProductData builds rows, then handed to the adapter.
     */
    var dataList: MutableList<ProductDetailDataBean>? = null

    var referInfo: ReferFrom? = null
    var shareInfoFrom: ShareInfoFrom? = null

    var buttonForm: ButtonForm? = null

    var galleryResource: List<ResourceForm>? = null

    var themeType: String? = null //主题类型 theme-type

    private var couponAdapter: CouponAdapter? = null

    var commentsData: GoodsAccurateComments? = null

    /**
     * Readable from outside but assigned only inside this class; setParams sends it as "id" for
     * instant buy and as "skuId" otherwise.
     */
    var skuId = ""
        private set
    var channel = ""
    var jfId = ""
    var spuId = ""
    var secKillRoundId = ""
    var reserveType = ""
    /**
     * Kept as a string and sent unchanged as "quantity" whenever it is not empty.
     */
    var quantity = "1"
    var serial = ""
    var serialpingouId = ""
    var mSerialpingouId = ""

    var cfId = ""

    var mProductAdData: Products? = null

    /**
     * One-shot flag: getRecommendData clears it before asking the presenter, so one request goes
     * out per time it is set to true.
     */
    var mFlagGetRecommend = false

    @JvmField
    var adapter = ProductDetailAdapter()

    /**
     * A LinkedHashMap keeps insertion order, so the "packages" JSON array lists goods in the order
     * they were added.
     */
    private var goodsMap: Map<String, AdditionGoodsInfo> = LinkedHashMap()

    val mConstraintSet1 = ConstraintSet()

    /**
     * Target layout that startAnimator applies to the share-referrer view.
     */
    val mConstraintSet2 = ConstraintSet()

    /**
     * All three timers are cancelled in onDestroyView, because their ticks call requireView.
     */
    var mCountTime: CountTime? = null
    var mCountTime1: CountTime? = null
    var pinggouCountTime: CountTime1? = null

    var mWeChatQrCode: String? = null

    var isShowCarIcon = false
    var isShowHomeIcon = false
    var isShowLiveEntrance = false
    var shareSwitch: Int? = null

    var quickOrder: Int = 0
        private set

    /**
     * Calls startAnimator without removing itself; when startAnimator(true) runs directly, it
     * removes this runnable from the share-referrer view's queue.
     */
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            startAnimator()
        }
    }
    /**
     * Only ever set to true here, so the share-referrer transition runs at most once per fragment
     * instance.
     */
    private var playedAnimation = false
    /**
     * Replaced wholesale by setCoupon and read by the coupon dialog and its rule dialog.
     */
    private var couponData: ArrayList<PreferentialBean> = ArrayList()

    var videoPositionList: ArrayList<Int>? = null

    private var toastContent: TextView? = null
    private var toast: Toast? = null
    /**
     * Gate for showPerferentialDialog, which returns at once while this is false.
     */
    var hasFocus: Boolean = false

    /**
     * A value of -1 means no pending scroll target; restoreCheckTopDistanceStatus puts it back to
     * -1.
     */
    var willScrollToPosition: Int = -1

    var shopWindowAdUrl: String = ""

    var isDialog = false

    /**
     * Read by checkPageStatus; while true, data callbacks skip all UI work.
     */
    var onStop = false

    private var productGalleryViewHolder: ProductGalleryViewHolder2? = null

    /**
     * Returns true only when the product is a points-conversion product and the user is not logged
     * in. In that case it makes a second isLogin call with true and a callback, and the success
     * path of that callback refreshes the page through refreshRequestListener. In every other case
     * it returns false, so the caller goes on without waiting for a login.
     */
    fun refreshJfProductAfterLoginSucc(): Boolean {
        if (ProductStatisticsUtils.getInstance().isJfConvertProduct) {
            //登陆态发生变更需要重新请求接口
            if (!UserCenterProxy.getInstance().isLogin(false, null)) {
                LogUtil.d(TAG, "refreshJfProductAfterLoginSucc:未登陆 ")
                UserCenterProxy.getInstance().isLogin(true, object : ILoginCallback<String> {
                    override fun onLoginSuccessed(result: String?) {
                        // The login result can arrive after the fragment has been removed, so the
                        // refresh only runs while it is still added.
                        if (isAdded) {
                            LogUtil.d(TAG, "refreshJfProductAfterLoginSucc onLoginSuccessed 登陆成功 onRefresh: ")
                            LogUtil.d(TAG, "refreshJfProductAfterLoginSucc onLoginSuccessed 登陆成功 onRefresh: $isAdded")
                            LogUtil.d(TAG, "refreshJfProductAfterLoginSucc onLoginSuccessed 登陆成功 onRefresh: $refreshRequestListener")
                            // A null listener means the refresh is skipped without error.
                            refreshRequestListener?.onRefresh()
                        }
                    }

                    override fun onLoginFailed() {
                        LogUtil.d(TAG, " refreshJfProductAfterLoginSucc onLoginFailed: 未登陆 ")
                    }

                })
                return true
            }
        }
        return false
    }


    @JvmField
    var refreshRequestListener: IProductRefreshRequestListener? = null
    /**
     * Recorded by setParams from isCartSource on each call made while the fragment is added.
     */
    var mIsAddCart = false
    private var isQuickBuy = false


    var isTablayutClickScroll = false

    /**
     * Clears both the tab-click flag and the pending target together, so no stale tab-driven
     * scroll survives.
     */
    fun restoreCheckTopDistanceStatus() {
        isTablayutClickScroll = false
        willScrollToPosition = -1
    }

    /**
     * Selects the tab only when it is not already selected; view!! throws if the fragment's view
     * has been destroyed.
     */
    private fun selectedTab(position: Int) {
        LogUtil.e("yzl", "selectedTab position: $position")
        val tabLayout = view!!.findViewById<TabLayout>(R.id.product_tab_layout)
        val tabAt = tabLayout.getTabAt(position)
        if (tabAt != null && !tabAt.isSelected) {
            tabAt.select()
        }
    }

    /**
     * Builds request parameters from the current selection. Example: isInstantBuy true,
     * isCartSource false, type 2, skuId "123", secKillRoundId "9", quantity "1", empty goodsMap
     * gives quantity=1, id=123, quickbuy=1, secKillRoundId=9 and packages="[]", and it also sets
     * isQuickBuy.
     */
    fun setParams(
        isCartSource: Boolean,
        isInstantBuy: Boolean,
        type: Int
    )
            : Map<String, String> {
        // When not attached it returns an empty map before touching mIsAddCart or isQuickBuy.
        if (!isAdded) {
            return HashMap()
        }
        val params = HashMap<String, String>()
        mIsAddCart = isCartSource
        if (!TextUtils.isEmpty(quantity)) {
            params["quantity"] = quantity.toString()
        }
        // Instant buy uses the key "id" plus a quickbuy flag ("0" from the cart, "1" otherwise); a
        // normal add uses "skuId".
        if (isInstantBuy) {
            if (!TextUtils.isEmpty(skuId)) {
                params["id"] = skuId.toString()
            }
            if (isCartSource) {
                params["quickbuy"] = "0"
            } else {
                params["quickbuy"] = "1"
                isQuickBuy = true
            }
        } else {
            if (!TextUtils.isEmpty(skuId)) {
                params["skuId"] = skuId.toString()
            }
        }
        // Type 1 adds the group-buy flag, type 2 adds the seckill round, types 3 and 4 add cfType
        // "1" or "2" with cfId, and any other type adds nothing here.
        if (type == 1) {
            params["pingouEnable"] = "1"
        } else if (type == 2) {
            if (!TextUtils.isEmpty(secKillRoundId)) {
                params["secKillRoundId"] = secKillRoundId.toString()
            }
        } else if (type == 3) {
            params["cfType"] = "1"
            if (!TextUtils.isEmpty(cfId)) {
                params["cfId"] = cfId.toString()
            }
        } else if (type == 4) {
            params["cfType"] = "2"
            if (!TextUtils.isEmpty(cfId)) {
                params["cfId"] = cfId.toString()
            }
        }

        // Each bundled item becomes {"id","price"}, leaving out null fields; an empty map still
        // serializes to "[]", which is not empty, so "packages" is still sent.
        if (goodsMap != null) {
            val packagesArray = JsonArray()
            for ((_, value) in goodsMap.entries) {
                val jsonObject = JsonObject()
                if (value.goodsSkuId != null) {
                    jsonObject.addProperty("id", value.goodsSkuId)
                }
                if (value.price != null) {
                    jsonObject.addProperty("price", value.price)
                }
                packagesArray.add(jsonObject)
            }
            val packages = packagesArray.toString()
            if (!TextUtils.isEmpty(packages)) {
                params["packages"] = packages
            }
        }
        //u站需加入当前选中的服务对象
        if (activity != null && activity is ProductDetailActivity) {
            val activity = activity as ProductDetailActivity?
            if (activity != null) {
                val selectedInsPriceJson = activity.selectedInsPriceJson
                if (selectedInsPriceJson != null && !TextUtils.isEmpty(selectedInsPriceJson)) {
                    params["services"] = selectedInsPriceJson
                }
            }
        }
        if (!TextUtils.isEmpty(serial)) {
            params["serial"] = ""
        }
        if (!TextUtils.isEmpty(serialpingouId)) {
            params["pingouId"] = serialpingouId.toString()
        }

        val gifts: MutableList<AdditionGoodsInfo>?
        if (detailForm?.promotions != null) {
            gifts = detailForm?.promotions?.gifts
            if (gifts != null) {
                val giftsArray = JsonArray()
                for (giftsBean in gifts) {

                    val jsonObject = JsonObject()

                    jsonObject.addProperty("id", giftsBean.goodsSkuId)

                    jsonObject.addProperty("price", giftsBean.price)

                    giftsArray.add(jsonObject)
                }
                val gifts = giftsArray.toString()

                if (!TextUtils.isEmpty(gifts)) {
                    params["gifts"] = gifts
                }
            }
        }
        return params
    }
    /**
     * Works only while hasFocus is true. Each call inflates a layout whose root must be a
     * RecyclerView, builds a new CouponAdapter over couponData and shows it in a titled bottom
     * sheet. The item listener is attached after the sheet is shown. Of its callbacks, only the
     * rule one does anything.
     */
    fun showPerferentialDialog() {
        if (!hasFocus) {
            return
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_preferential, null)
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = CrashCatchLinearLayoutManager(context)
        couponAdapter = CouponAdapter(couponData)
        recyclerView.adapter = couponAdapter
        val bottomSheetPanelBuilder = BottomSheetPanel.Builder((activity as FragmentActivity?)!!).setTitle("优惠说明").setContentView(recyclerView)
        val bottomSheetPanel = bottomSheetPanelBuilder.create()
        bottomSheetPanel.show()
        if (couponAdapter != null) {
            couponAdapter!!.setOnItemClickListener(object : CouponAdapter.onItemClickListener {
                override fun selectCouponModel(view: View, position: Int) {
                }

                override fun unSelectCouponModel(view: View, position: Int) {
                }

                override fun showRuleDialog(view: View, position: Int) {
                    showRuleDialog(position)
                }

                // Reads couponData at the clicked position, so that index must still be in range.
                // The dialog is shown first and its window background is then replaced with a
                // rounded drawable. The title formats useRule into a string resource, and the
                // close text dismisses the dialog.
                fun showRuleDialog(position: Int) {
                    val jsonObject = couponData[position]
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_copon_rule, null)
                    val mTvTitle = view.findViewById<View>(R.id.tv_title) as TextView
                    val mTvRule = view.findViewById<View>(R.id.tv_rule) as TextView
                    val mTvClose = view.findViewById<View>(R.id.tv_close) as TextView
                    val builder = AlertDialog.Builder(activity!!)
                    builder.setView(view)
                    val dialog = builder.show()
                    var mGuaDialog: AlertDialog = dialog
                    Objects.requireNonNull<Window>(mGuaDialog.window).setBackgroundDrawableResource(R.drawable.bg_corner_5_white)
                    mGuaDialog.setContentView(view)
                    mTvTitle.text = String.format(view.resources.getString(R.string.store_coupon_rule_limit), jsonObject.useRule)
                    mTvRule.text = jsonObject.content
                    mTvClose.setOnClickListener { mGuaDialog.dismiss() }
                }

            })
        }
    }

    /**
     * Runs only when the share-referrer layout exists, is visible and has not animated yet. The
     * flag is set first so later calls, including the posted runnable, do nothing.
     */
    private fun startAnimator(justRemoveRunnable: Boolean = false) {
        if (view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer) != null
                && (view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer)).visibility == View.VISIBLE && !playedAnimation) {
            playedAnimation = true
            if (justRemoveRunnable) {
                view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer).removeCallbacks(runnable)
            }
            // beginDelayedTransition has to come before applyTo so the constraint change animates
            // instead of jumping.
            TransitionManager.beginDelayedTransition(view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer))
            mConstraintSet2.applyTo(view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer))
        }
    }

    /**
     * When fromMoreArea is false, it first syncs the tab strip from the target row's view type.
     * While the presenter is loading, a type of 9 or more maps to tab 3; otherwise 3 or more maps
     * to tab 2, 1 or more to tab 1 and anything else to tab 0. Example: type 5 maps to tab 2, and
     * type 10 outside loading also maps to tab 2.
     */
    fun tabSelectedScrollToItem(position: Int, fromMoreArea: Boolean = false) {
        if (!fromMoreArea) {
            val viewType = adapter.getItemViewType(position)
            val maxNavIndex = if (mvpPresenter.isLoading && viewType >= 9) {
                3
            } else when {
                viewType >= 3 -> {
                    2
                }
                viewType >= 1 -> {
                    1
                }
                else -> {
                    0
                }
            }

            val tabLayout = view!!.findViewById<TabLayout>(R.id.product_tab_layout)
            val tabAt = tabLayout.getTabAt(maxNavIndex)

            if (tabAt != null && !tabAt.isSelected) {
                tabAt.select()
            }
        }
        // Stops any running fling first so leftover momentum does not carry the list past the
        // target row.
        if (view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view).layoutManager is LinearLayoutManager) {
            if ((view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view)).scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view).stopScroll()
            }
            LogUtil.e("yzl", "tabSelectedScrollToItem: $position")
            val layoutManager = view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view).layoutManager as LinearLayoutManager
            // Position 0 expands the app bar and uses a 50dp offset. Other positions collapse the
            // app bar and add the status bar height to that offset, so the row lands below the
            // overlaid bar.
            if (position == 0) {
                view!!.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
                layoutManager.scrollToPositionWithOffset(position, DisplayUtil.dip2px(50f))
            } else {
                view!!.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false)
                layoutManager.scrollToPositionWithOffset(position, DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.getContext()))
            }
        }
        // Closes any open refresh header or footer so it does not stay visible after the jump.
        view!!.findViewById<OStoreSmartRefreshLayout>(R.id.refresh_layout).closeHeaderOrFooter()
        //当tab选中的位置是0的时候，判断是可以浮层需要重新刷新状态栏的颜色
        if (position == 0) {
            if (productGalleryViewHolder != null) {
                productGalleryViewHolder!!.refreshStatusBar()
            }
        }
    }

    /**
     * Creates one Toast with a custom layout on first use and reuses it afterwards, only updating
     * its text; nothing happens while the fragment has no activity.
     */
    private fun toastCoustom(content: String) {
        val activity = activity
        if (activity != null) {
            if (toast == null) {
                toast = Toast(activity)
                val view: View? = LayoutInflater.from(activity).inflate(R.layout.product_toast, null)
                toastContent = view?.findViewById<TextView>(R.id.toast_content)
                if (toast != null) {
                    toast!!.setView(view)
                }
                if (toast != null) {
                    toast!!.setDuration(Toast.LENGTH_SHORT)
                }
            }
            if (toastContent != null) {
                toastContent!!.setText(content)
            }
            if (toast != null) {
                toast!!.show()
            }
        }
    }

    /**
     * Sends at most one request per time mFlagGetRecommend is set, and only when a presenter
     * exists.
     */
    fun getRecommendData(skuId: String) {
        if (mvpPresenter != null && mFlagGetRecommend) {
            mFlagGetRecommend = false
            mvpPresenter.getRecommendations(skuId)
        }
    }

    /**
     * On each tick it scans the children of the detail list currently laid out and takes the first
     * ProductButtonViewHolder; if none is on screen, the tick does nothing. requireView throws
     * once the view is gone, which is why onDestroyView cancels this timer.
     */
    class CountTime(private val fragment: ProductDetailFragment, millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {

            log(TAG, " onTick: in position")

            if (fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
                val recyclerView = fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
                if (recyclerView != null) {
                    val layoutManager = fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view).layoutManager as RecyclerView.LayoutManager?
                    var holder: ProductButtonViewHolder? = null
                    val childCount = layoutManager!!.childCount
                    for (i in 0 until childCount) {
                        val view = layoutManager.getChildAt(i)
                        val childViewHolder = recyclerView!!.getChildViewHolder(view)
                        if (childViewHolder is ProductButtonViewHolder) {
                            holder = childViewHolder
                            break
                        }
                    }


                    if (holder != null) {

                        // Under a minute the output is "00:00:" plus unpadded seconds, e.g. 7000
                        // ms gives "00:00:7". Under an hour it is 00:m:ss with padded seconds,
                        // e.g. 125000 ms gives 125 s and "00:2:05".
                        if (millisUntilFinished < 1000 * 60) {
                            holder.timeChronometer.text = "00:00:" + millisUntilFinished / 1000
                        } else if (millisUntilFinished < 1000 * 60 * 60) {

                            val second = millisUntilFinished / 1000

                            if (second % 60 < 10) {
                                holder.timeChronometer.text = "00:" + second / 60 + ":" + "0" + second % 60
                            } else {
                                holder.timeChronometer.text = "00:" + second / 60 + ":" + second % 60
                            }


                        } else {

                            // Example for an hour or more: 3725000 ms gives hour 1 and surplus
                            // 125000 ms, so second is 125, secondStr is "02" and realSecond is 5,
                            // which produces "1:02:5".
                            var hour = millisUntilFinished / (1000 * 60 * 60)
                            if (hour < 10) {
                                hour = 0 + hour
                            }

                            val surplusMillis = millisUntilFinished - hour * 1000 * 60 * 60
                            val second = surplusMillis / 1000

                            var secondStr = "" + (second / 60)

                            if (second / 60 < 10) {
                                secondStr = "0" + second / 60
                            }

                            var realSecond = second % 60
                            if (realSecond < 10) {
                                realSecond = 0 + realSecond
                            }
                            //TODO  作为首位不能够添加 0
                            holder.timeChronometer.text = hour.toString() + ":" + secondStr + ":" + realSecond

                        }

                        // Whole days are floor division by 86400000 ms, e.g. 3725000 ms gives
                        // "0天".
                        holder.dayTv.text = "" + millisUntilFinished / (1000 * 60 * 60 * 24) + "天"

                    }
                }
            }
        }

        override fun onFinish() {
        }


    }

    /**
     * Finds the first visible low-price dialog holder the same way CountTime does and writes the
     * formatted remaining time into it on each tick.
     */
    class CountTime1(private val fragment: ProductDetailFragment, millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

            if (fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
                val recyclerView = fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
                if (recyclerView != null) {
                    val layoutManager = fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view).layoutManager as RecyclerView.LayoutManager?
                    var holder: ProductLowPriceDialogAdapter.ProductLowPriceDialogViewHolder? = null
                    val childCount = layoutManager!!.childCount
                    var childViewHolder: RecyclerView.ViewHolder? = null
                    for (i in 0 until childCount) {
                        val view = layoutManager.getChildAt(i)
                        childViewHolder = recyclerView!!.getChildViewHolder(view)
                        if (childViewHolder is ProductLowPriceDialogAdapter.ProductLowPriceDialogViewHolder) {
                            holder = childViewHolder
                            break
                        }
                    }
                    if (holder != null) {
                        holder.lowPriceDialogCountDowmTv!!.text = Util.getFormatStartAndEndTime(millisUntilFinished)
                    }
                }

            }

        }

        /**
         * On finish it cancels the fragment's pinggouCountTime, then replaces a visible holder's
         * countdown text with the ended message.
         */
        override fun onFinish() {
            if (fragment.pinggouCountTime != null) {
                fragment.pinggouCountTime!!.cancel()
            }
            if (fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
                val recyclerView = fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
                if (recyclerView != null) {
                    val layoutManager = fragment.requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view).layoutManager as RecyclerView.LayoutManager?
                    var holder: ProductLowPriceDialogAdapter.ProductLowPriceDialogViewHolder? = null
                    val childCount = layoutManager!!.childCount
                    var childViewHolder: RecyclerView.ViewHolder? = null
                    for (i in 0 until childCount) {
                        val view = layoutManager.getChildAt(i)
                        childViewHolder = recyclerView!!.getChildViewHolder(view)
                        if (childViewHolder is ProductLowPriceDialogAdapter.ProductLowPriceDialogViewHolder) {
                            holder = childViewHolder
                            break
                        }
                    }
                    if (holder != null) {
                        holder.lowPriceDialogCountDowmTv!!.text = "活动已结束"
                    }
                }

            }
        }
    }

    /**
     * 判断当前页面状态
     */
    private fun checkPageStatus(): Boolean {
        // True only while the fragment is added, has a non-finishing activity, is not detached,
        // not hidden and not stopped.
        return isAdded && activity != null && !activity!!.isFinishing && !isDetached && !isHidden && !onStop
    }


    /**
     * Appends extra rows only for a non-empty list and only while the main status is still
     * INITIAL.
     */
    override fun setShowMoreProductData(beans: MutableList<ProductDetailDataBean>?) {
        if (checkPageStatus() && beans != null && beans.size > 0) {
            if (mainStatus == ProductDetailConstants.MAIN_CURRENT_ITEM_STATUS_INITIAL) {
                log(TAG, "setShowMoreProductData: in position")
                insertShowMoreProductData(beans)
            }
        }
    }

    /**
     * Builds the rows in a fixed order: gallery; then a button row if every service region is sold
     * out, otherwise the tab row; then the optional collocation, parameter, real-name feedback,
     * crowd activity, comment and spec rows, each added only when its data is present. After that
     * it hands the list to the adapter and stores the detail, button data, gallery and coupons.
     */
    override fun setProductData(productDetailBean: ProductDetailBean) {//加载数据
        if (!checkPageStatus()) {
            return
        }
        if (mainStatus != ProductDetailConstants.MAIN_CURRENT_ITEM_STATUS_AD_BEING_SHOWN && mainStatus < ProductDetailConstants.MAIN_CURRENT_ITEM_STATUS_FINISHED) {
            mainStatus = ProductDetailConstants.MAIN_CURRENT_ITEM_STATUS_INITIAL
            mvpPresenter.setMainStatus(mainStatus)//保存主页面状态为初始化
            log(TAG, "initStatus: 1")
            // With no buy-together items, the status moves straight to the no-recommendation state
            // and the presenter is told.
            if (productDetailBean.buyTogether == null || productDetailBean.buyTogether!!.size == 0) {
                log(TAG, "initStatus: 2")
                mainStatus = ProductDetailConstants.MAIN_CURRENT_RECOMMEND_PRODUCT_ITEM_STATUS_NO_NEED_TO_SHOW
                mvpPresenter.setMainStatus(mainStatus)//保存主页面状态为加载商品推荐结束并关闭推荐位置
            }
            ProductStatisticsUtils.getInstance().startProductPageView()
            dataList = arrayListOf()
            val productDetailDataBeans = dataList
            productDetailDataBeans!!.add(ProductDetailDataBean(adapter.TYPE_GALLERY, productDetailBean.coolGallery))
            //如果详情返回服务信息是已售罄 则不展示导航tab
            if (StringUtils.isAllSoldOut(productDetailBean.serviceRegionForms)) {
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_BUTTON, productDetailBean))
            } else {
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_TAB, 0.toString()))
            }
            if (productDetailBean.buyTogether != null && productDetailBean.buyTogether!!.size != 0) {
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_COLLOCATION, productDetailBean.buyTogether))
            }
            if (productDetailBean.propertyShows != null && productDetailBean.propertyShows.size > 0) {
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_PARAMETER, productDetailBean.propertyShows))
            }

            if (productDetailBean.userFeedBackForm != null && StringUtils.isNotEmpty(productDetailBean.userFeedBackForm!!.userName)) {//新版实名用户反馈
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_REAL_NAME_COMMENT0, productDetailBean.userFeedBackForm))
            }
            // A single activity form wins over the activity list; the list is used only when the
            // single form is null and the list is non-empty.
            if (productDetailBean.activityForm != null) {//人群活动
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_CROWD_ACTIVITY, productDetailBean.activityForm))
            } else if (productDetailBean.activityForms != null && productDetailBean.activityForms.size != 0) {//人群活动列表
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_CROWD_ACTIVITY, productDetailBean.activityForms))
            }
            if (productDetailBean.commentsData != null) {
                // The newData flag picks which list is checked and which row type is used:
                // itemList with TYPE_COMMENT0, or dataList with TYPE_COMMENT.
                if (productDetailBean.commentsData!!.newData && productDetailBean.commentsData!!.itemList != null && productDetailBean.commentsData!!.itemList.size != 0) {//新版综合印象
                    productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_COMMENT0, productDetailBean.commentsData))
                } else if (!productDetailBean.commentsData!!.newData && productDetailBean.commentsData!!.dataList != null && productDetailBean.commentsData!!.dataList.size != 0) {//老版综合印象
                    productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_COMMENT, productDetailBean.commentsData))
                }
            }
            if (productDetailBean.goodsDetailForms != null && productDetailBean.goodsDetailForms.size != 0) {//之前的规格参数移动到最后面
                productDetailDataBeans.add(ProductDetailDataBean(adapter.TYPE_GUIGE, productDetailBean.goodsDetailForms))
            }

            //数据准备完毕进行刷新布局
            adapter!!.setProductDetailView(productDetailDataBeans)
            detailForm = productDetailBean

            setButtonData(productDetailBean.buttonForm)
            galleryResource = productDetailBean.coolGallery
            setCoupon(productDetailBean.coupon1)


        }
    }


    override fun showDetailRecommendData(beans: List<DetailRecommendBean>?) {

    }

    override fun showPage() {

    }

    override fun showLoading() {

    }

    override fun loadDataFail(result: String) {

    }

    override fun goneLoadingView() {
        if (checkPageStatus()) {
        }
    }

    fun setDialog() {

    }


    override fun showMsg(msg: String) {

    }

    /**
     * dialig购买砍价商品
     *
     * @param url
     */
    override fun goToBuyProduct(url: String) {

    }


    /**
     * Repaints one adapter row, and only while checkPageStatus passes.
     */
    fun refreshAdapter(position: Int) {
        if (checkPageStatus()) {
            if (adapter != null) {
                adapter!!.notifyItemChanged(position)
            }
        }
    }

    /**
     * Stores the given list as couponData through a cast, so later changes to that list show up in
     * the coupon dialog.
     */
    fun setCoupon(list: List<PreferentialBean>) {
        couponData = list as ArrayList<PreferentialBean>
    }

    /**
     * Cancelling here keeps timer ticks from calling requireView after the view is destroyed,
     * where it would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mCountTime != null) {
            mCountTime!!.cancel()
        }
        if (mCountTime1 != null) {
            mCountTime1!!.cancel()
        }
        if (pinggouCountTime != null) {
            pinggouCountTime!!.cancel()
        }
    }

    companion object {

        /**
         * Log tag used by this class and its nested timers.
         */
        val TAG = "ProductDetailFragment"
    }
}
