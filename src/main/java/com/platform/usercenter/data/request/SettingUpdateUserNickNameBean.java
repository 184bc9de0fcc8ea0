/*
 * Holds the request for renaming the user and the result that carries the account name returned by
 * the server.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;

@Keep
public class SettingUpdateUserNickNameBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        public String userName;

        /**
         * Marked transient, so Java serialization and Gson's default handling leave it out, while
         * the value is still on the object when signOld runs.
         */
        @SignField
        private transient String oldUserName;
        private String userToken;

        /**
         *
         * @param oldUserName 旧的用户名
         * @param userName 新的用户名
         * @param userToken 用户token
         */
        public Request(String oldUserName, String userName, String userToken) {
            this.userName = userName;
            this.oldUserName = oldUserName;
            this.userToken = userToken;
            super.signOld(this);
        }
    }

    @Keep
    public static class PersonalModifyUserNameResult{
        /**
         * No setter or constructor assigns this field, so it reads null until something fills it.
         */
        private String accountName;

        public String getAccountName() {
            return accountName;
        }
    }
}
