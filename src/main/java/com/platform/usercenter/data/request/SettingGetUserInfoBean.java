/*
 * Request for fetching user settings info; it holds only the user token and signs through signOld.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingGetUserInfoBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request>{
        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            super.signOld(this);
        }
    }
}
