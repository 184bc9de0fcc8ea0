/*
 * Wraps the old-style signed request that accepts a family-sharing invite, signing the user token
 * and family id at construction.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class FamilyShareAcceptInvite {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {

        private String userToken;
        private String familyId;

        public Request(String userToken, String familyId) {
            this.userToken = userToken;
            this.familyId = familyId;
            super.signOld(this);
        }
    }
}
