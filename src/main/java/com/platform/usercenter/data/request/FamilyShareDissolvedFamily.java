/*
 * Wraps the old-style signed request that dissolves a family for the given user token, signed at
 * construction.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class FamilyShareDissolvedFamily {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            super.signOld(this);
        }
    }
}
