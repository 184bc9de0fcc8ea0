/*
 * Once login succeeds, creates the order on the observer's fragment with the status given at
 * construction; a failed login is ignored.
 */
package com.heytap.store.product.ui

import com.heytap.store.usercenter.login.ILoginCallback

/**
 * @desc 登录创建订单回调
 */
class LoginCreateOrderCallback(private val listener: RxBusEventObserver, private val status: Int) : ILoginCallback<String> {
    override fun onLoginSuccessed(account: String?) {
        listener.fragment.creatOrder(status)
    }

    override fun onLoginFailed() {}
}
