/*
 * Sends a signed account check request built from a process token and the device context, and
 * parses the JSON reply into AccountCheckResponse. On success, the data part gives a new process
 * token, a next step, the mobile number with its calling code, and an unbind account object. On
 * failure, the error carries an AccountCheckErrorData with a process token, a mobile number and a
 * calling code. parseData stores the parsed reply, getParserResult returns it, and
 * sendRequestByJson passes straight to the base sender.
 */
package com.platform.usercenter.account.domain.interactor.onekey_account_check;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

public class AccountCheckProtocol extends JsonRequestSender<AccountCheckProtocol.AccountCheckResponse> {
    /**
     * Holds the last parsed reply; it is null before any parse or if the first parse throws.
     */
    private AccountCheckResponse parsedResponse;


    /**
     * AccountCheck 响应数据
     */
    @Keep
    public static class AccountCheckResponse {
        public boolean success;
        public AccountCheckData data;
        /**
         * Gson maps keys by field name, so success, data and error take false or null when absent;
         * loginSuccess only mirrors success.
         */
        public AccountCheckProtocol.AccountCheckError error;

        public boolean loginSuccess() {
            if (success)
                return true;
            return false;
        }
    }

    @Keep
    public static class AccountCheckData {
        private String processToken;
        private String nextStep;
        private String mobile;
        /**
         * The key here is countryCallingCode, while the error data uses countryCodeCall; each
         * class only picks up its own spelling.
         */
        private String countryCallingCode;
        /**
         * This is null when the reply has no unbindAccount object, and its registerTime defaults
         * to 0 when that key is absent.
         */
        private UnbindAccountBean unbindAccount;

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public UnbindAccountBean getUnbindAccount() {
            return unbindAccount;
        }

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }

        public void setUnbindAccount(UnbindAccountBean unbindAccount) {
            this.unbindAccount = unbindAccount;
        }

        @Keep
        public static class UnbindAccountBean {

            private String userName;
            private String avatar;
            private String accountName;
            private String redirectUrl;
            private long registerTime;

            public String getAccountName() {
                return accountName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public long getRegisterTime() {
                return registerTime;
            }

            public String getUserName() {
                return userName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }

            public void setRegisterTime(long registerTime) {
                this.registerTime = registerTime;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

        }
    }


    @Keep
    public static class AccountCheckError extends CommonResponse.ErrorResp {
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008"; //账号密码错误
        public AccountCheckErrorData errorData;
    }

    /**
     * AccountCheckprotocol 错误 data 字段
     */
    @Keep
    public static class AccountCheckErrorData {
        private String processToken;
        /**
         * Gson builds this class through its no-argument constructor, so the initializer runs
         * first. An errorData of {"mobile":"m"} yields "+86" from getCountryCodeCall(), while an
         * explicit JSON null replaces it with null.
         */
        private String countryCodeCall = "+86";
        private String mobile;

        public String getCountryCodeCall() {
            return countryCodeCall;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setCountryCodeCall(String countryCodeCall) {
            this.countryCodeCall = countryCodeCall;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }


    @Override
    protected void parseData(String resultJson) {

        try {
            Gson gson = new Gson();
            // A fresh default Gson is used. If it throws, the exception is ignored and
            // parsedResponse keeps its previous value.
            parsedResponse = gson.fromJson(resultJson, AccountCheckResponse.class);

        } catch (Exception e) {

        }
    }

    @Override
    public void sendRequestByJson(int opId, ServerParam params, ResponseCallback<AccountCheckResponse> callback) {
        // Only delegates; the override fixes the callback type to AccountCheckResponse.
        super.sendRequestByJson(opId, params, callback);
    }

    @Override
    protected AccountCheckResponse getParserResult() {
        return parsedResponse;
    }

    public static class AccountCheckParam extends ServerParam {
        public long timestamp;
        @FieldAnnotation
        public DeviceContext context;
        public String processToken;

        @FieldAnnotation
        public String sign;

        public AccountCheckParam(String processToken) {
            // The timestamp, device context and process token are all set before
            // signWithAnnotation receives this. The sign is derived once, so later changes to
            // these fields leave it unchanged.
            timestamp = System.currentTimeMillis();
            this.context = DeviceContext.getInstance(BaseApp.mContext);
            this.processToken = processToken;
            String data = UCSignHelper.signWithAnnotation(this);
            sign = SignEncoder.encode(data);

        }


        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // getUrl reads this value, so the URL and the op ID stay in step.
            return 3000089;
        }
    }
}
