/*
 * Response model for the bind-mobile-login call. It defines a String error-code constant, a Data
 * type that reuses LoginResult, and ErrorData with the existing account's details.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.db.model.LoginResult;

@Keep
public class BindMobileLoginResponse {
    /**
     * 1112009：当前手机号已绑定第三方账户，请使用该账户完成登录
     */
    public static String ERROR_ACCOUNT_BOUND = "1112009";

    /**
     * Adds nothing to LoginResult, so its fields are the login result fields.
     */
    @Keep
    public static class Data extends LoginResult{

    }

    /**
     * Fields default to null when the payload omits them. Unlike BindLoginResponse.ErrorData, it
     * has no empty-string defaults.
     */
    @Keep
    public static class ErrorData {
        public String userId;
        public String userName;
        public String avatarUrl;
        public String createTime;
        public String accountName;

    }
}
