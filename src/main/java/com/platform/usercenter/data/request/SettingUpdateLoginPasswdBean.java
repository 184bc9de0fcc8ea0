/*
 * Request for setting a new login password within a process. It carries the user token, the new
 * password, the process token and the lock-screen password, and signs through sign rather than
 * signOld.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingUpdateLoginPasswdBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private String userToken;
        private String newPasswd;
        private String processToken;
        private String screenPass;

        /**
         *
         * @param userToken 登录用户token
         * @param newPasswd 新密码
         * @param processToken 流程processToken
         * @param screenPass 锁屏密码
         */
        public Request(String userToken, String newPasswd, String processToken, String screenPass) {
            this.userToken = userToken;
            // The new password is kept as passed; no digest is applied before signing.
            this.newPasswd = newPasswd;
            this.processToken = processToken;
            this.screenPass = screenPass;
            super.sign(this);
        }
    }
}
