package com.heytap.store.product.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.listener.ICountTimeListener
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.util.TimeUtil
import java.lang.ref.WeakReference

/**
 * 商品详情页
 */
class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {

    
    private var productBottomPrice:TextView?= null

    
    private var productPingtuanGou:TextView?= null

    

    /**
     * 刷新请求回调
     */
    internal var refreshRequestListener:IProductRefreshRequestListener?= null

    companion object {
        fun newInstance(bundle: Bundle) = ProductDetailFragment().apply {
            arguments = bundle
        }
    }

    /**
     *  倒计时
     */
    class CountTime(productBottomPrice: TextView?, productRemindText: TextView?, millisInFuture: Long, countDownInterval: Long, var countTimeListener: ICountTimeListener?) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Held weakly so a timer still running after the view is gone does not keep the TextView
         * alive; every use goes through get() and may find null.
         */
        private val productBottomPrice = WeakReference<TextView>(productBottomPrice)

        private val productRemindText = WeakReference<TextView>(productRemindText)

        /**
         * The listener is held weakly too, so timeFinish is skipped once it has been collected.
         */
        private val requestListener = WeakReference(countTimeListener)

        /**
         * The price view is hidden only when it is still visible, then the listener is told the
         * countdown ended.
         */
        override fun onFinish() {
            if (productBottomPrice.get()?.visibility == View.VISIBLE) {
                productBottomPrice.get()?.visibility = View.GONE
            }
            requestListener.get()?.timeFinish()
        }

        override fun onTick(millisUntilFinished: Long) {

            //时分秒
            val timeDay = TimeUtil.getTimeDay(millisUntilFinished)
            // TimeUtil.getTimeDay picks between the getTime4 and getTime2 formats for the
            // remaining time.
            if (timeDay) {
                productBottomPrice.get()?.setText(TimeUtil.getTime4(millisUntilFinished))
            } else {
                val time2 = TimeUtil.getTime2(millisUntilFinished)
                productBottomPrice.get()?.text = time2
            }

            // Whole seconds, truncated: 59999 ms remaining shows 59.
            productRemindText.get()?.text = "还有用户下单未付款，${millisUntilFinished / 1000}秒后刷新库存"

        }

    }


    /**
     *  倒计时
     */
    class CountTime1(productPingtuanGou: TextView?, millisInFuture: Long, countDownInterval: Long, var refreshRequestListener:IProductRefreshRequestListener?) : CountDownTimer(millisInFuture, countDownInterval) {

        private val productPingtuanGou = WeakReference<TextView>(productPingtuanGou)

        private val requestListener = WeakReference(refreshRequestListener)

        override fun onFinish() {
            // Shows an all-zero remaining time, since the last tick may have shown a small nonzero
            // value.
            productPingtuanGou.get()?.text = "剩余 00:00:00"
            // Asks the listener to reload the data once the countdown ends; nothing happens if it
            // has been collected.
            requestListener.get()?.onRefresh()
        }

        override fun onTick(millisUntilFinished: Long) {

            //时分秒
            val timeDay = TimeUtil.getTimeDay(millisUntilFinished)
            if (timeDay) {
                productPingtuanGou.get()?.text="剩余 " +TimeUtil.getTime4(millisUntilFinished)
            } else {
                val time2 = TimeUtil.getTime2(millisUntilFinished)
                productPingtuanGou.get()?.text = "剩余 $time2"
            }

        }

    }

}
