/*
 * After a successful login, if the fragment is still attached, turns its dialog flag off and
 * creates an order with status 0.
 */
package com.heytap.store.product.ui

import com.heytap.store.usercenter.login.ILoginCallback

class NoFastClickOrderZeroCallback(private val listener: ProductDetailNoFastClickListener) : ILoginCallback<String> {
    override fun onLoginSuccessed(account: String?) {
        if (listener.fragment.isAdded) {
            listener.fragment.setDialog(false)
            listener.fragment.creatOrder(0)
        }
    }

    override fun onLoginFailed() {}
}
