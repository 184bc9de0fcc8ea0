/*
 * Builds the signed request that sets one member's role within a family, with member ssoid, family
 * id and role all passed as Strings. The role values read by FamilyMember are GROWNUP, CHILD and
 * FRIEND. signOld runs after all four fields are set.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Describe 家庭共享-设置成员角色
 */
@Keep
public class FamilyShareSetMemberRole {

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareSetMemberRole.Request> {
        //登录生成的 Token
        private String userToken;
        private String memberSsoid;
        private String familyId;
        private String role;


        public Request(String userToken, String memberSsoid, String familyId, String role) {
            this.userToken = userToken;
            this.memberSsoid = memberSsoid;
            this.familyId = familyId;
            this.role = role;
            signOld(this);

        }
    }


}
