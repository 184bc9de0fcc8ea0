package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** The login records of the signed-in account ({@code device/list-login-record}). */
public class ManageLoginInfoBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            super.sign(this);
        }
    }

    @Keep
    public static class GetLoginInfoResult {
    }
}
