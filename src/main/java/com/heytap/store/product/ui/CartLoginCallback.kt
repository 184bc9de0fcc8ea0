/*
 * After a successful login, opens the cart list page from the fragment's detail form through a
 * deep link; a failed login does nothing.
 */
package com.heytap.store.product.ui

import android.text.TextUtils
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.usercenter.login.ILoginCallback

class CartLoginCallback(private val listener: ProductDetailNoFastClickListener) : ILoginCallback<String> {
    override fun onLoginSuccessed(account: String?) {
        if (listener.fragment.isAdded) {
            // Navigation is skipped when the fragment is detached, the link is empty or null, or
            // there is no activity.
            if (!TextUtils.isEmpty(listener.fragment.detailForm?.cartListPage)) {
                listener.fragment.activity?.let {
                    DeepLinkInterpreter(listener.fragment.detailForm?.cartListPage).operate(
                        it, null
                    )
                }
            }
        }
    }

    override fun onLoginFailed() {}
}
