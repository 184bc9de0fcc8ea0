/*
 * Builds the signed request that removes a member from the family, naming the member by ssoid next
 * to the user token; signOld is called once both fields are set.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Describe 家庭共享-删除家庭成员
 */
@Keep
public class FamilyShareRemoveMember {

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareRemoveMember.Request> {
        //登录生成的 Token
        private String userToken;
        private String memberSsoid;


        public Request(String userToken, String memberSsoid) {
            this.userToken = userToken;
            this.memberSsoid = memberSsoid;
            signOld(this);

        }
    }


}
