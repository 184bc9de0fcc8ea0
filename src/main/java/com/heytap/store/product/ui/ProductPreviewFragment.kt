/*
 * Shows a product preview page whose layout is inflated only after data arrives, through
 * addContentViewAfterGetData. Its toolbar sits below the status bar. On failure, setPageStatus
 * moves the page into an error state. Both reload paths ask the hosting ProductDetailActivity to
 * refresh, so the fragment must be hosted by that activity.
 */
package com.heytap.store.product.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.store.mvp.view.SmartFragment
import com.heytap.store.product.R
import com.heytap.store.util.DisplayUtil

class ProductPreviewFragment : SmartFragment() {
    /**
     * This is true once the error view has been shown, so repeated failures only update the error.
     */
    var isError: Boolean = false
    companion object {
        @JvmStatic
        fun newInstance(): ProductPreviewFragment {
            return ProductPreviewFragment()
        }
    }

    /**
     * Offsets the toolbar below the status bar and wires up the back button.
     */
    private fun initView() {
        val topLayout = requireView().findViewById<ConstraintLayout>(R.id.preview_toolbar_layout)
        val topParam = topLayout.layoutParams as ConstraintLayout.LayoutParams
        // The top margin equals the status bar height, so the toolbar is not drawn underneath it.
        topParam.setMargins(0, DisplayUtil.getStatusBarHeight(context), 0, 0)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener({
            activity?.finish()
        })
    }

    /**
     * 预览页面点击加载时，加载商品详情数据
     */
    override fun onReload() {
        super.onReload()
        // A reload tap refreshes the activity only while the page is in the error state.
        if (isError) {
            if (activity != null) {
                (activity as ProductDetailActivity).onRefresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addContentViewAfterGetData(R.layout.product_preview_fragment, Runnable {
            initView()
        })
    }

    override fun reload() {
        if (activity != null) {
            (activity as ProductDetailActivity).onRefresh()
        }
    }

    fun setPageStatus(e: Throwable) {
        // Only the first failure re-adds mSmartLoadingView to container. Adding a view that
        // already has a parent would throw IllegalStateException, so later failures just call
        // setError.
        if (isError) {
            setError(e)
        } else {
            isError = true
            hasAddContentView = false
            container.addView(mSmartLoadingView)
            stopPlaceholders()
            setError(e)
        }
    }

    private fun showPlaceholders() {
    }

    fun stopPlaceholders() {
    }

}
