/*
 * Request for changing the user's sex setting. The token and value are stored as free strings, and
 * the object then signs itself through signOld.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingUpdateSexBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;
        private String sex;

        /**
         *
         * @param userToken 用户token
         * @param sex 性别
         */
        public Request(String userToken, String sex) {
            this.userToken = userToken;
            this.sex = sex;
            super.signOld(this);
        }
    }
}
