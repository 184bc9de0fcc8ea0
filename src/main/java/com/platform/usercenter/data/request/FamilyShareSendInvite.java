/*
 * Builds the signed request that invites a user to the family by phone number or by email. The
 * constructor accepts both contact methods and checks none of them; per its parameter notes, the
 * country calling code and mobile serve phone invites while email serves email invites. signOld is
 * called only after all four fields are set.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Describe 家庭共享-邀请
 */
@Keep
public class FamilyShareSendInvite {

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareSendInvite.Request> {
        //登录生成的 Token
        private String userToken;
        private String countryCallingCode;
        private String mobile;
        private String email;

        /**
         *
         * @param userToken 登录生成的 Token
         * @param countryCallingCode 邀请用户的国家码,邀请方式为手机号时使用
         * @param mobile 邀请用户手机号,邀请方式为手机号时使用
         * @param email 邀请用户邮箱,邀请方式为邮箱号时使用
         */
        public Request(String userToken, String countryCallingCode, String mobile, String email) {
            this.userToken = userToken;
            this.countryCallingCode = countryCallingCode;
            this.mobile = mobile;
            this.email = email;
            signOld(this);

        }
    }


}
