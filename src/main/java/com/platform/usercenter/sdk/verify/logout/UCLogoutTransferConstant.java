/*
 * Shared names for the logout exchange: the two request type strings, Bundle and extra keys for
 * the entity, package name, ticket and reply flags, and two error codes.
 */
package com.platform.usercenter.sdk.verify.logout;

public class UCLogoutTransferConstant {

    /**
     * 是否需要验证类型
     */
    public static final String TYPE_REQUEST_IS_NEED_VERIFY_PWD = "TYPE_REQUEST_IS_NEED_VERIFY_PWD";
    /**
     * Distinct from ERROR_WHAT_REQUEST_DATA_NULL (506), so the two error codes differ when
     * compared as Message.what values.
     */
    public static final int ERROR_WHAT_REQUEST_MODULE_ISNEED_VERIFY_PWD = 676;

    /**
     * 请求退出账号type
     */
    public static final String TYPE_REQUEST_REQUEST_LOGOUT = "TYPE_REQUEST_REQUEST_LOGOUT";
    public static final String KEY_EXTRA_REQUEST_ENTITY = "KEY_EXTRA_REQUEST_ENTITY";
    public static final String KEY_EXTRA_REQUEST_PACKAGENAME = "KEY_EXTRA_REQUEST_PACKAGENAME";
    public static final String KEY_SEND_MSG_BUNDLE_REQUEST_LOGOUT_TICKETNO = "SEND_MSG_BUNDLE_REQUEST_LOGOUT_TICKETNO";
    /**
     * The string value ends in TICKETNO_ISSUCCESS while the constant name does not; readers and
     * writers must share this constant, not a retyped key.
     */
    public static final String KEY_REPLY_MSG_BUNDLE_RESULT_LOGOUT_ISSUCCESS = "REPLY_MSG_BUNDLE_RESULT_LOGOUT_TICKETNO_ISSUCCESS";
    public static final int ERROR_WHAT_REQUEST_DATA_NULL = 506;

    /**
     * 返回结果中bundle里面是否需要验证的key
     */
    public static final String KEY_REPLY_MSG_BUNDLE_RESULT_ISNEED_VRRIFYPWD = "REPLY_MSG_BUNDLE_RESULT_ISNEED_VRRIFYPWD";

}
