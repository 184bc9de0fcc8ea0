/*
 * Builds the signed request that ignores a family invitation, naming the family by an id passed as
 * a String; signOld runs after both fields are set.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Describe 家庭共享-忽略邀请
 */
@Keep
public class FamilyShareIgnoreInvite {

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareIgnoreInvite.Request> {
        //登录生成的 Token
        private String userToken;
        private String familyId;


        public Request(String userToken, String familyId) {
            this.userToken = userToken;
            this.familyId = familyId;
            signOld(this);

        }
    }

}
