/*
 * Request for changing the password by giving the current one. The token, current password and new
 * password are stored unchanged and signed through signOld.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingUpdateLoginPasswdByOldPwdBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;
        private String currentPassword;
        private String newPassword;

        /**
         *
         * @param userToken 登录后的user token
         * @param currentPassword 当前密码
         * @param newPassword 新密码
         */
        public Request(String userToken, String currentPassword, String newPassword) {
            this.userToken = userToken;
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
            // Runs after all three fields are assigned, so signOld receives the complete object.
            super.signOld(this);
        }
    }
}
