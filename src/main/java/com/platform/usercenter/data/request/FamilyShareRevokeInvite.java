/*
 * Builds the signed request that withdraws an invitation, naming the invited user by ssoid rather
 * than by a message or family id; signOld runs after both fields are assigned, so it sees their
 * final values.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Describe 家庭共享-撤销邀请
 */
@Keep
public class FamilyShareRevokeInvite {

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareRevokeInvite.Request> {
        //登录生成的 Token
        private String userToken;
        private String memberSsoid;

        /**
         * @param memberSsoid 被邀请的用户的 ssoid
         */
        public Request(String userToken, String memberSsoid) {
            this.userToken = userToken;
            this.memberSsoid = memberSsoid;
            signOld(this);

        }
    }


}
