/*
 * Closes any open refresh header or footer, then posts the go-to-top scroll onto the clicked view
 * so it runs later on the main thread; a null view posts nothing.
 */
package com.heytap.store.product.ui

import android.view.View
import com.heytap.store.product.R
import com.heytap.widget.refresh.OStoreSmartRefreshLayout

/**
 * 回到顶部
 */
internal class GoToTopClickListener(val fragment: ProductDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        ( fragment.requireView().findViewById(R.id.refresh_layout) as OStoreSmartRefreshLayout).closeHeaderOrFooter()
        v?.post(GoToTopRunnable(this))
    }

}
