/*
 * Request for changing the birthday: the token and birthday are stored as given, with no format
 * check, then signed through signOld.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingUpdateBirthdayBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;
        private String birthday;

        public Request(String userToken, String birthday) {
            this.userToken = userToken;
            this.birthday = birthday;
            super.signOld(this);
        }
    }
}
