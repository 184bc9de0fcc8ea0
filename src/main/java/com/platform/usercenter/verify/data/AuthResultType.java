/*
 * Outcomes of a verification or of removing verification data, carried to the result screen as a
 * navigation argument.
 */
package com.platform.usercenter.verify.data;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * 实名认证结果
 */
@Keep
public enum AuthResultType {
    AUTH_SUCCESS,
    AUTH_FAIL,
    REMOVE_AUTH_INFO_SUCCESS,
    REMOVE_AUTH_INFO_FAIL_DEVELOPER,
    REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE
}
