/*
 * Groups the login-record call's signed request with two result shapes. GetLoginInfoResult mirrors
 * the server's answer. ClientLoginInfoResult holds the same online devices and old device, but its
 * records use a client-side entity type that adds each app's icon and name.
 */
package com.platform.usercenter.data.request;

import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.ClientLoginRecordEntity;
import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.LoginRecordEntity;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.user.security.LoginStatus.LoginDeviceEntity;
import com.platform.usercenter.user.security.LoginStatus.LoginOldDeviceEntity;

import java.util.List;

/** The login records of the signed-in account ({@code device/list-login-record}). */
public class ManageLoginInfoBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            // Signed after the token is assigned, so the signed object already carries it.
            super.sign(this);
        }
    }

    /** The server's answer: the sign-ins, newest first, the devices signed in now and an old device. */
    @Keep
    public static class GetLoginInfoResult {
        public List<LoginRecordEntity> loginRecords;
        public List<LoginDeviceEntity> onlineDevices;
        public LoginOldDeviceEntity oldDeviceInfo;
    }

    /** What the login records page shows: each record with its app's icon and name. */
    public static class ClientLoginInfoResult {
        /**
         * Only the record element type differs from GetLoginInfoResult. The online device list and
         * the old device have exactly the same types in both classes.
         */
        public List<ClientLoginRecordEntity> loginRecords;
        public List<LoginDeviceEntity> onlineDevices;
        public LoginOldDeviceEntity oldDeviceInfo;
    }
}
