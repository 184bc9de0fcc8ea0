package com.heytap.store.product.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.adapter.CouponAdapter
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.adapter.gallery.ProductGalleryViewHolder2
import com.heytap.store.product.adapter.viewhodler.ProductCommentViewHolder
import com.heytap.store.product.mvp.model.bean.GoodsParamBean
import com.heytap.store.product.mvp.model.bean.PreferentialBean
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.product.ui.gallerypager.ViewData
import com.heytap.store.protobuf.Products
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo
import com.heytap.store.protobuf.productdetail.ButtonForm
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.ReferFrom
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.protobuf.productdetail.SeckillStockFlashForm
import com.heytap.store.protobuf.productdetail.ShareInfoFrom
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.FragmentUtils
import com.heytap.store.util.SystemBarTintManager
import com.heytap.store.web.WebBrowserFragment
import com.heytap.widget.recyclerview.NestedParentRecyclerView

/**
 * 详情页
 */
class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {
    var detailForm: GoodsDetailForm? = null
    var shareInfoFrom: ShareInfoFrom? = null
    var buttonForm: ButtonForm? = null

     var mProductAdData: Products? = null
    var mWeChatQrCode: String? = null
    @JvmField
    var adapter: ProductDetailAdapter = ProductDetailAdapter()
    private var goodsMap: MutableMap<String, AdditionGoodsInfo> = mutableMapOf()

    var quickOrder: Int = 0
       
    var commentsData: GoodsAccurateComments? = null

    var quantity = "1"
    var isShowCarIcon = false
        set(value) {
            field = value
            val visibility = if (value) View.VISIBLE else View.GONE
            if (productShoppingCart != null) {
                productShoppingCart?.visibility = visibility
            }
            if (productShoppingCartView != null) {
                productShoppingCartView?.visibility = visibility
            }
            // The cart count is only touched when it already shows text. An empty count stays as
            // it was, even when the cart is shown.
            if ((productShoppingCount?.text ?: "").isNotEmpty()) {
                if (productShoppingCount != null) {
                    productShoppingCount?.visibility = visibility
                }
            }
            val findViewById1: TextView? = requireView().findViewById(R.id.product_shopping_cart_text)
            if (findViewById1 != null) {
                findViewById1.visibility = visibility
            }
            val findViewById2 = requireView().findViewById<View>(R.id.product_shopping_cart_line)
            // The divider uses INVISIBLE, not GONE, so it keeps its layout space when hidden.
            findViewById2?.visibility = if (!field) View.INVISIBLE else View.VISIBLE
        }
    var isShowHomeIcon = false
        set(value) {
            // All return-home views follow the same flag together.
            field = value
            val visibility = if (value) View.VISIBLE else View.GONE
            val findViewById = requireView().findViewById<View>(R.id.product_return_home_mark)
            if (findViewById != null) {
                findViewById.visibility = visibility
            }
            val findViewById1: TextView? = requireView().findViewById(R.id.product_return_home_text)
            if (findViewById1 != null) {
                findViewById1.visibility = visibility
            }
            val findViewById2: ImageView? = requireView().findViewById(R.id.product_return_home)
            if (findViewById2 != null) {
                findViewById2.visibility = visibility
            }
            val findViewById3 = requireView().findViewById<View>(R.id.product_return_home_line)
            if (findViewById3 != null) {
                findViewById3.visibility = visibility
            }
        }
    var isShowLiveEntrance = false
    var mainStatus = 0
    var isTablayutClickScroll = false

     var mConstraintSet1 = ConstraintSet()
    var mConstraintSet2 = ConstraintSet()

    private var imageList = arrayListOf<ViewData>()
    private var couponData = arrayListOf<PreferentialBean>()
    private var couponAdapter: CouponAdapter? = null
    var willScrollToPosition = -1
     var mCountTime1: CountTime? = null

    private var productGalleryViewHolder: ProductGalleryViewHolder2? = null
    var shopWindowAdUrl = ""
         set(value) {
            field = value
            // Forwarded only if the gallery holder exists. The value is kept in the field either
            // way.
            productGalleryViewHolder?.setCoverUrl(value)
        }

    private var mSystemBarTintManager: SystemBarTintManager? = null

    fun updateProductAd(ad: Products) {
        adapter.updateProductAd(ad)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): ProductDetailFragment {
            val productDetailFragment = ProductDetailFragment()
            productDetailFragment.arguments = bundle
            return productDetailFragment
        }
    }

    override fun createMvpPresenter(): ProductPresenter? {
        return ProductPresenter()
    }

    fun showCommentWeb(url: String) {
        // An empty or null url does nothing. No toolbar, video or fragment change happens.
        if (!TextUtils.isEmpty(url)) {
            if (isShowLiveEntrance) {
                val fabLive: ConstraintLayout? = requireView().findViewById(R.id.fab_live)
                fabLive?.visibility = View.GONE
            }
            val toolBarView: View = requireView().findViewById(R.id.product_toolbar_view)
            // The status bar style is applied before the toolbar is hidden, and only if it was
            // visible. mSystemBarTintManager must be set by then or this throws.
            if (toolBarView.visibility == View.VISIBLE) {
                activity?.let {
                    mvpPresenter.applyStatusBarStyle(it, mSystemBarTintManager!!, 1f)
                }
                toolBarView.visibility = View.GONE
            }
            // Video is checked before the web page replaces the comment area.
            checkVideoPlay(true)
            mAdWebFragment = WebBrowserFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            mAdWebFragment!!.arguments = bundle
            // The new WebBrowserFragment replaces whatever is in fl_comment_web. The reference is
            // kept in mAdWebFragment.
            FragmentUtils.replaceFragment(activity as AppCompatActivity?, R.id.fl_comment_web, mAdWebFragment, false)
        }
    }

    private var mAdWebFragment: WebBrowserFragment? = null

    override fun onResponseSecKillRefresh(ssf: SeckillStockFlashForm) {
    }

    var hasFocus = false

    /**
     * Finishes the host activity unless it is already finishing. This always returns false.
     */
    private fun nativeOnBackPressed(): Boolean {
        if (activity?.isFinishing == false) {
            activity?.finish()
        }
        return false
    }

    /**
     * 搭配购买
     */
    var mFlagGetRecommend = false

     var mCountTime: CountTime? = null
    var reserveType = ""

    var videoPositionList: ArrayList<Int>? = null

     var shareSwitch: Int? = null




    var pinggouCountTime: CountTime1? = null


    var referInfo: ReferFrom? = null

    var serial = ""
    var serialpingouId = ""


    var jfId: String? = ""

    @JvmField
    var productShoppingCartView: View? = null

    @JvmField
    var productShoppingCart: ImageView? = null

    var mIsAddCart = false

    var mSerialpingouId = ""

    @JvmField
    var productShoppingCount: TextView? = null

    var onStop = false


    /**
     * 切换推荐 adapter
     */
    var dataList: List<ProductDetailDataBean>? = null
        set(value) {
            field = value
            mFlagGetRecommend = true
            // Old matching-goods entries and coupons are dropped first, so a new list never mixes
            // with the previous one.
            goodsMap.clear()
            adapter?.apply {
                setGoodsInfo("搭配购买更省钱", 1)
                setGoodsSubtitle("")
            }
            // The list is pushed to the adapter only while the detail RecyclerView exists.
            // requireView() still throws if the fragment has no view yet.
            if (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
                adapter?.setDataList(dataList)
                adapter?.notifyDataSetChanged()
            }
            couponData.clear()
            couponAdapter?.setData(couponData)

            // Coupons are rebuilt only when there are at least two entries and the first one holds
            // a GoodsParamBean. Otherwise the coupon list stays empty after the clear above.
            if (dataList != null && dataList!!.size > 1) {
                val paramData = dataList!![0]
                if (paramData.data is GoodsParamBean) {
                   
                    val paramBean = paramData.data as GoodsParamBean
                    paramBean.promotions?.detail?.let {
                        for (bean in it) {
                            val preferentialBean = PreferentialBean()
                            // When isExtra is null, the bean is still added with its default sort
                            // and no payload.
                            bean.isExtra?.let {
                                if (it == 0) {
                                    // Sort 0 carries a single promotion detail. Any non-zero
                                    // isExtra becomes sort 1 and carries the whole gift list.
                                    preferentialBean.sort = 0
                                    preferentialBean.promotionDetail = bean
                                } else {
                                    preferentialBean.sort = 1
                                    preferentialBean.additionGoods = paramBean.promotions?.gifts
                                }
                            }
                            couponData.add(preferentialBean)
                        }
                    }
                }
            }
            // Host SKU/SPU are set after the data, using whatever skuId/spuId hold at this moment.
            adapter?.setHostGoodsSkuId(skuId)
            adapter?.setHostGoodsSpuId(spuId)
            adapter?.setSectionId("productpage_related")
        }

     var secKillRoundId = ""

    var cfId = ""

    var galleryResource: MutableList<ResourceForm>? = null
        set(value) {
            field = value
            imageList.clear()
            // Only entries whose type equals "img" go into imageList. Each gets the full screen
            // width and a height of 200dp. For example, on a 1080px-wide screen at density 3, that
            // is 1080 x 600 px.
            val list = galleryResource?.let { resource ->
                ArrayList<ResourceForm>().apply {
                    for (bean in resource) {
                        if (bean.type.equals("img")) {
                            add(bean)
                        }
                    }
                }
            }

            if (list != null && list.isNotEmpty()) {
                for (bean in list) {
                    imageList.add(ViewData(bean.url, 0f, 0f,
                            DisplayUtil.getScreenWidth(ContextGetter.getContext()),
                            DisplayUtil.dip2px(200f)))
                }
            }
            // The gallery holder gets the unfiltered list, so non-image resources still reach it.
            productGalleryViewHolder?.setResourceList(galleryResource)

        }

    var spuId: String? = ""

    var skuId: String? = ""

    var themeType: String? = null

    var isDialog = false

    var channel: String? = ""

    /**
     * Only the first two lines are used. For "A\nB\nC", tv shows "A", tv_ shows "B", and "C" is
     * dropped. Without a newline, tv is hidden and tv_ gets the whole string. Empty or null input
     * leaves both views untouched.
     */
    fun splitString(string: String?, tv: TextView?, tv_: TextView?) {
        if (!TextUtils.isEmpty(string)) {
            if (string!!.contains("\n")) {
                val list: List<String?> = string.split("\n")
                tv?.visibility = View.VISIBLE
                if (list.isNotEmpty() && tv != null) {
                    tv.text = list[0]
                }
                if (list.size > 1) {
                    tv_?.text = list[1]
                }
            } else {
                tv?.visibility = View.GONE
                tv_?.text = string
            }
        }
    }

    fun updateProductQr(qrCode: String) {
       
    }


    /**
     * Tags are bound only if the view holder at adapter position 1 is a ProductCommentViewHolder
     * and is currently laid out. Otherwise the call has no effect.
     */
    fun updateCommentTagsData(tag: GoodsCommentsTag?) {
        if (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
            val holder = requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view).findViewHolderForAdapterPosition(1)
            if (holder is ProductCommentViewHolder) {
                holder.bindTags(tag)
            }
        }
    }

    fun updateCommentsData(commentsData: GoodsAccurateComments?) {
        // The data is stored even when no holder is bound, so it stays on the fragment for later
        // use.
        this.commentsData = commentsData
        if (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
            val holder = requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view).findViewHolderForAdapterPosition(1)
            if (holder is ProductCommentViewHolder) {
                holder.bindComments(commentsData)
            }
        }
    }

    /**
     * The page never reports itself as empty.
     */
    override fun isEmptyData(): Boolean = false


}
