/*
 * Receives bus events for the product detail page and dispatches each by its tag to a fragment
 * action: dialogs, deep links, the image gallery, scrolling, the web panel, sku refresh and order
 * creation. The subscription is stored on the fragment when it begins. Ten of the thirteen
 * branches return early while the fragment's onStop flag is set; the preferential, refresh and
 * vip_refresh branches run regardless. Payloads arrive in event.o, and most branches check their
 * type before use. Errors and completion are ignored.
 */
package com.heytap.store.product.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.heytap.store.bean.OrderParamsBean
import com.heytap.store.bean.SelectedParamBean
import com.heytap.store.config.Constants
import com.heytap.store.config.ContextGetter
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.product.R
import com.heytap.store.product.mvp.model.bean.CommentImgBean
import com.heytap.store.product.mvp.model.bean.GiftBean
import com.heytap.store.product.ui.gallerypager.ProductViewPager
import com.heytap.store.product.ui.gallerypager.ViewData
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.LogUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.exposure.ProductStatisticsUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class RxBusEventObserver(val fragment: ProductDetailFragment) : Observer<RxBus.Event> {
    /**
     * Keeps the disposable on the fragment so the subscription can be disposed from there.
     */
    override fun onSubscribe(d: Disposable) {
        fragment.subscription = d
    }

    override fun onNext(event: RxBus.Event) {
        // Shows the preferential dialog and logs a click, even while the fragment is stopped.
        if (event.tag == Constants.SHOW_PREFERENTIAL) { // 展示优惠卡券
            fragment.showPerferentialDialog()
            ProductStatisticsUtils.getInstance().productPageClick(
                "优惠详情",
                "",
                ""
            )
        } else if (event.tag == Constants.SLOGAN_CLICK) {
            if (fragment.onStop) {
                return
            }
            // The payload is a deep-link string, followed only when the host is a
            // ProductDetailActivity.
            if (event.o is String) {
                val activity: FragmentActivity? = fragment.activity
                if (activity != null) {
                    (activity as? ProductDetailActivity)?.let {
                        DeepLinkInterpreter(event.o as String).operate(
                            it,
                            null
                        )
                    }
                }
            }
        } else if (event.tag == "browse_comment_img") { // 商品评论中，点击评论图片，展示图片模式
            if (fragment.onStop) {
                return
            }
            if (event.o is CommentImgBean) {
                val commentImgBean = event.o as CommentImgBean?
                if (commentImgBean == null) return
                // Every uploaded image gets the same geometry: zero origin, screen width and 200
                // dp converted to pixels. A null image list throws instead of showing an empty
                // gallery.
                val views1: MutableList<ViewData> = ArrayList()
                for (imageData in commentImgBean.uploadImages ?: throw NullPointerException()) {
                    views1.add(
                        ViewData(
                            imageData.image,
                            0f,
                            0f,
                            DisplayUtil.getScreenWidth(ContextGetter.getContext()),
                            DisplayUtil.dip2px(200f)
                        )
                    )
                }
                fragment.checkVideoPlay()
                // The gallery is shown after checkVideoPlay, with the bean's image count as the
                // first argument.
                fragment.requireView().findViewById<ProductViewPager>(R.id.image_gallery1).setData(views1).show(
                    commentImgBean.imageCount,
                    false
                )
            }
        } else if (event.tag == "notify_sku_changed") { // sku发生变化之后刷新详情接口
            if (fragment.onStop) {
                return
            }
            // The new sku id is written to the activity before onRefresh runs, so the refresh
            // starts after the id is replaced; other hosts ignore the event.
            if (event.o is String && fragment.activity is ProductDetailActivity) {
                // 保存新的skuId
                (fragment.activity as? ProductDetailActivity)?.skuId = event.o as String
                // 刷新详情
                fragment.refreshRequestListener?.onRefresh()
            }
        } else if (event.tag == "show_sku_dialog") { // 展示sku，请点选规格
            if (fragment.onStop) {
                return
            }
            // Opens the sku dialog only when the payload equals the current detail form's sku id
            // as a string.
            if (event.o is String && fragment.activity is ProductDetailActivity
                && event.o == fragment.detailForm?.goodsSkuId.toString()
            ) {
                (fragment.activity as? ProductDetailActivity)?.showSkuDialog(0)
            }
        } else if (event.tag == "scroll_product_param") {
            if (fragment.onStop) {
                return
            }
            // Scrolls to the adapter item of type 8, the same target as the floating parameter
            // button, and shows the go-to-top button.
            fragment.tabSelectedScrollToItem(
                fragment.adapter.findPositionByType(8)
            )
            fragment.requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility = View.VISIBLE
        } else if (event.tag == "order_patames") {
            if (fragment.onStop) {
                return
            }
            // A true result ends handling here, so no order is started and the sku dialog stays
            // open.
            val refresh = fragment.refreshJfProductAfterLoginSucc()
            if (refresh) {
                //积分商品 未登录-去登陆-return
                LogUtil.d("ProductDetailFragment", "onNext: 积分商品 未登陆-去登陆-return")
                return
            } else LogUtil.d(
                "ProductDetailFragment",
                "onNext:积分商品 已登陆 refreshJfProductAfterLoginSucc:$refresh false 为已登陆，不需要处理登陆情况"
            )
            if (event.o is OrderParamsBean) {
                val orderData = event.o as OrderParamsBean?
                if (orderData == null) return
                // Events for other products are dropped: the fragment's skuId must contain the
                // bean's goodsSkuId, case-sensitive.
                if (!fragment.skuId.contains(orderData.goodsSkuId, false)) {
                    return
                }
                // A null quantity keeps the fragment's current value.
                orderData.quantity?.let {
                    fragment.quantity = it
                }
                val status = orderData.status
                // quickOrder and the dialog flag are set before the login check, whose callback
                // then creates the order with this bean's status.
                fragment.quickOrder = 1
                fragment.setDialog(true)
                UserCenterProxy.getInstance().isLogin(
                    true, LoginCreateOrderCallback(this, status)
                )
            }
            // Hides the sku dialog whenever handling gets this far, also when the payload is not
            // an OrderParamsBean.
            if (fragment.activity is ProductDetailActivity) {
                (fragment.activity as ProductDetailActivity?)?.hideSkuDialog()
            }
        } else if (event.tag == "show_product_web") { // 展示网页上拉弹框
            if (fragment.onStop) {
                return
            }
            if (fragment.mCommentWebView != null) {
                (fragment.mCommentWebView as View?)?.visibility = View.VISIBLE
            }
            // The payload is expected to be the URL string, passed to showCommentWeb after the web
            // view is made visible.
            val url = event.o as String
            fragment.showCommentWeb(url)
        } else if (event.tag == "hide_product_web") { // 影藏网页上拉弹框
            if (fragment.onStop) {
                return
            }
            // Only hides the web view; an unset web view makes this branch do nothing.
            if (fragment.mCommentWebView != null) {
                (fragment.mCommentWebView as View?)?.visibility = View.GONE
            }
        } else if (event.tag == "update_selected_content") {
            if (fragment.onStop) {
                return
            }
            // Applies only when the payload's sku id matches the detail form's; the number becomes
            // the string quantity and the adapter is updated with the bean.
            if (event.o is SelectedParamBean
                && (event.o as SelectedParamBean?)!!.skuId == fragment.detailForm?.goodsSkuId.toString()
            ) {
                val quantity = (event.o as SelectedParamBean?)!!.num
                fragment.quantity = quantity.toString()
                fragment.adapter.updateGoodsDetail(event.o as SelectedParamBean, fragment.detailForm)
            }
        } else if (event.tag == "gift_jump") { //跳转到赠品页面
            if (fragment.onStop) {
                return
            }
            if (event.o is GiftBean) {
                val giftBean = event.o as GiftBean?
                if (giftBean == null) return
                // The gift name serves as the deep link; an empty name or missing activity skips
                // navigation but still records the statistics click.
                if (!TextUtils.isEmpty(giftBean.giftName)) {
                    if (fragment.activity != null) {
                        DeepLinkInterpreter(giftBean.giftName).operate(
                            fragment.activity, null
                        )
                    }
                }
                ProductStatisticsUtils.getInstance().productPageClick(
                    "赠品广告",
                    giftBean.giftDesc,
                    giftBean.giftId!!.toString()
                )
            }
        } else if (event.tag == "refresh") {
            // Refresh needs any string payload; vip_refresh below has no payload check.
            if (event.o is String) {
                LogUtil.d("ProductDetailFragment", "onNext: onRefresh")
                fragment.refreshRequestListener?.onRefresh()
            }
        } else if (event.tag == "vip_refresh") {
            fragment.refreshRequestListener?.setVipRefresh()
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
