/*
 * Closes any open refresh header or footer and posts the scroll to the parameter section onto the
 * clicked view; a null view posts nothing.
 */
package com.heytap.store.product.ui

import android.view.View
import com.heytap.store.product.R
import com.heytap.widget.refresh.OStoreSmartRefreshLayout

/**
 * @desc 点击悬浮球参数
 */
internal class ParamClickListener(val fragment: ProductDetailFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.requireView().findViewById(R.id.refresh_layout) as OStoreSmartRefreshLayout).closeHeaderOrFooter()
        if (v != null) {
            v.post(ParamScrollRunnable(this))
        }
    }

}
