/*
 * Request and response for looking up account details with an SSO id, a refresh ticket and a
 * primary token. The request assigns all three before calling super.sign(this), so the signature
 * uses the final values. The response returns the bound email and mobile, the account and user
 * names, a next process token and expiry details.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.request.BaseRequestBean;

@Keep
public class QueryUserinfoTokenBean {
    @Keep
    public static class Response {
        public String accountName;
        public String boundEmail;
        public String boundMobile;
        public String userName;
        public String nextProcessToken;
        public String cannotReceiveCodeUrl;
        public String expiredCause;
    }

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        public String ssoId;
        public String refreshTicket;
        public String primaryToken;

        public Request(String ssoId, String refreshTicket, String primaryToken) {
            this.ssoId = ssoId;
            this.refreshTicket = refreshTicket;
            this.primaryToken = primaryToken;
            super.sign(this);
        }

    }
}
