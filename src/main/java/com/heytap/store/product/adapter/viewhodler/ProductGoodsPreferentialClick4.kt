/*
 * A click listener built on NoFastClickListener with the given delay; each click it passes on
 * posts SHOW_PREFERENTIAL on RxBus with an empty payload.
 */
package com.heytap.store.product.adapter.viewhodler

import android.view.View

import com.heytap.store.config.Constants
import com.heytap.store.util.NoFastClickListener
import com.heytap.store.util.RxBus

internal class ProductGoodsPreferentialClick4(delay: Long):NoFastClickListener(delay){
    override fun onNoFastClick(v: View) {
        RxBus.get().post(RxBus.Event(Constants.SHOW_PREFERENTIAL, ""))
    }
}
