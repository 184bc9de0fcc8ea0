/*
 * Builds the signed request for leaving a family; it carries the user token and the family id as a
 * String, and calls signOld only after both are assigned.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Describe 家庭共享-退出家庭
 */
@Keep
public class FamilyShareQuitFamily {

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareQuitFamily.Request> {

        private String userToken;
        private String familyId;

        public Request(String userToken, String familyId) {
            this.userToken = userToken;
            this.familyId = familyId;
            signOld(this);

        }
    }


}
