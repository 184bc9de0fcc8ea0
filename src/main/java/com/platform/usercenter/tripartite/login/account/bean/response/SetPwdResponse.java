/*
 * Response model for setting a password, whose Data carries only the process token.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SetPwdResponse {
    @Keep
    public static class Data {
        public String processToken;
    }
}
