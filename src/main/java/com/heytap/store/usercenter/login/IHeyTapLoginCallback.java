package com.heytap.store.usercenter.login;

/**
 * Bridge the store module calls to start a login and to read the current token.
 */
public interface IHeyTapLoginCallback {

    /***
     * 调用登录
     * @param loginCallback
     */
    void goToLogin(ILoginCallback loginCallback);

    /***
     * 获取token
     * @return
     */
    String getToken();
}
