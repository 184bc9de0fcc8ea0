/*
 * Response model for the login check. Data is the LoginResult itself, and ErrorData declares no
 * fields.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.db.model.LoginResult;

@Keep
public class CheckLoginResponse {

    @Keep
    public static class Data extends LoginResult {

    }

    /**
     * Has no fields, so any error payload keys are not stored here.
     */
    @Keep
    public static class ErrorData {

    }
}
