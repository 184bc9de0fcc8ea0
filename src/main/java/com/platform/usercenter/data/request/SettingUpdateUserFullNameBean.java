/*
 * Groups a full-name change: the request carries the user name, first and last name and user token
 * and is signed with signOld, and ModifyFullNameResult holds the names the reply returns.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingUpdateUserFullNameBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userName;
        private String firstName;
        private String lastName;
        private String userToken;

        public Request(String userName, String firstName, String lastName, String userToken) {
            this.userName = userName;
            this.firstName = firstName;
            this.lastName = lastName;
            this.userToken = userToken;
            // signOld is called only once all four fields hold their values.
            super.signOld(this);
        }
    }

    /**
     * Its public fields are read directly, and each is null when the reply omits it.
     */
    @Keep
    public static class ModifyFullNameResult {
        public String realName;
        public String firstName;
        public String lastName;
    }
}
