/*
 * Response model for setting a password and logging in. It holds a success flag, LoginResult data
 * and a typed error. The error extends CoreResponse.ErrorResp and adds a ResponseData payload with
 * a process token and a nested LoginResult.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.db.model.LoginResult;

@Keep
public class SetPwdAndLoginResponse {
    /**
     * Declared final, unlike the error constants in the other response models, so it cannot be
     * reassigned at runtime.
     */
    public static final int CODE_NOT_BIND_PHONE = 1112005;

    public boolean success;
    public LoginResult data;
    public SetPwdAndLoginError error;


    /**
     * Inherits its base fields from CoreResponse.ErrorResp and adds errorData, so callers can read
     * a process token from a failed response.
     */
    @Keep
    public static class SetPwdAndLoginError extends CoreResponse.ErrorResp {
        /**
         * Holds the process token and nested LoginResult carried by the error.
         */
        public ResponseData errorData;
    }

    /**
     * The getters and setters only read and write the two public fields, so either access style
     * gives the same values.
     */
    @Keep
    public static class ResponseData {
        public String processToken;
        public LoginResult responseData;

        public String getProcessToken() {
            return processToken;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }

        public LoginResult getResponseData() {
            return responseData;
        }

        public void setResponseData(LoginResult responseData) {
            this.responseData = responseData;
        }

    }
}
