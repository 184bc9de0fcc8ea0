/*
 * Holds three server error codes as string constants that callers can compare with an error
 * reply's code. It adds no fields or behavior beyond the type it extends.
 */
package com.platform.usercenter.account.domain.interactor.onekey_regs_login;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.net.CommonResponse;

@Keep
public class OnekeyRegsAndLoginProtocol$OnekeyRegsAndLoginError extends CommonResponse.ErrorResp {

    /**
     * 需要验证码验证
     */
    public static final String NEED_SECORD_VERIFY = "2310002";
    /**
     * 登录态超时
     */
    public static final String LOGN_TIME_NOT_ACTION = "1120202";
    /**
     * 用户不存在
     */
    public static final String USER_NOT_EXIT = "3031";
}
