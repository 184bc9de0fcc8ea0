/*
 * Request and response shapes for checking a registration verification code. Request stores the
 * process token, the code, an optional ticket number and the device context, then calls sign on
 * itself as the last constructor step. Result holds what comes back: a register token, the login
 * user info and second-redirect error data, each with a getter and setter.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.AppContext;

@Keep
public class RegisterVerifyValidateCodeBean {

    @Keep
    public static class Request extends BasePackageRequest<Request> {

        private String verifacationCode;
        private String processToken;
        private String ticketNo;

        @SignField
        private DeviceContext context;

        /**
         *
         * @param processToken 注册前置流程processToken
         * @param verifacationCode 验证码
         */
        public Request(String processToken, String verifacationCode) {
            // Delegates to the three-argument constructor with a null ticket number, so both
            // constructors share the same context capture and signing.
            this(processToken, verifacationCode, null);
        }

        public Request(String processToken, String verifacationCode, String ticketNo) {
            this.processToken = processToken;
            this.verifacationCode = verifacationCode;
            this.ticketNo = ticketNo;
            // The device context is taken from the application context here, before signing, so it
            // is already set when sign receives this.
            this.context = DeviceContext.getInstance(AppContext.context);
            super.sign(this);
        }
    }

    @Keep
    public static class Result {
        private String registerToken;
        private UserInfo loginSuccessResp;
        /**
         * This field is public and is also reached through the m-prefixed accessors below; both
         * routes read and write the same field.
         */
        public SecondRedirectUrlErrorData mSecondRedirectUrlErrorData;

        public SecondRedirectUrlErrorData getmSecondRedirectUrlErrorData() {
            return mSecondRedirectUrlErrorData;
        }

        public void setmSecondRedirectUrlErrorData(SecondRedirectUrlErrorData secondRedirectUrlErrorData) {
            this.mSecondRedirectUrlErrorData = secondRedirectUrlErrorData;
        }

        public String getRegisterToken() {
            return registerToken;
        }

        public UserInfo getLoginSuccessResp() {
            return loginSuccessResp;
        }

        public void setLoginSuccessResp(UserInfo loginSuccessResp) {
            this.loginSuccessResp = loginSuccessResp;
        }

        public void setRegisterToken(String registerToken) {
            this.registerToken = registerToken;
        }
    }
}
