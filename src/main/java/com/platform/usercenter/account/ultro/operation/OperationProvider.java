/*
 * Factory for logout controllers and for the logout and login result handlers, which
 * OperationProviderSwitch implements with a default fallback.
 */
package com.platform.usercenter.account.ultro.operation;

public interface OperationProvider {

    /**
     * 创建登出的controller
     */
    LogoutController createLogoutController(LogoutController.LogoutCallback listener);

    /**
     * 获取登出结果处理器
     */
    LogoutResultHandler getLogoutResultHandler();

    /**
     * 获取登录结果处理器
     */
    LoginResultHandler getLoginResultHandler();

}
