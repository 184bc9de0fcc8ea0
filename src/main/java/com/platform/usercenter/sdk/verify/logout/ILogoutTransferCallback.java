package com.platform.usercenter.sdk.verify.logout;

/**
 * 这里接受所有的回复消息
 *
 */

public interface ILogoutTransferCallback {

    /**
     * 是否需要验证密码
     *
     * @param need
     */
    void receiveIsNeedVerifyPsw(boolean need);

    /**
     * 退出账号回调 OK 成功，NO失败
     *
     * @param isSuccess
     */
    void receiveFindPhoneLogoutResult(boolean isSuccess);

    /**
     * 超时，未获取验证密码
     */
    void timerForGetIsOpen();

    /**
     * 超时，未获取退出临时票据
     */
    void timerForLogout();

    /**
     * 交互失败，数据回来为空等情况
     */
    void dispatchError();

    /**
     * 需要验证密码
     */
    void isNeedVerifyPwd();
}
