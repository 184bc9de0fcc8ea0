/*
 * Sends a signed password login request and turns the JSON reply into a SmsLoginResponse with
 * Gson. When the reply reports success, the result in its data is saved through the login result
 * handler. LoginParam gathers the password, country, birthday, process token, device context and a
 * timestamp, and signs them when it is constructed. parseData fills the single response field and
 * getParserResult returns it, so a read before any parse gives null. The nested error classes hold
 * server error codes and the profile data that a failed login can report.
 */
package com.platform.usercenter.account.domain.interactor.onekey_password_login;

import com.google.gson.Gson;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.model.SmsLoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

import java.util.List;

public class SmsLoginProtocol extends JsonRequestSender<SmsLoginProtocol.SmsLoginResponse> {

    /**
     * Shared between parseData and getParserResult; only parseData assigns it.
     */
    private SmsLoginResponse response;

    @Override
    protected void parseData(String data) {
        try {
            // Gson maps the JSON keys success, data and error onto the same-named fields. A
            // malformed body throws inside Gson and is caught here, so parsing errors never leave
            // this method.
            response = new Gson().fromJson(data, SmsLoginResponse.class);
        } catch (Exception e) {
        }
        // Saves only for a non-null reply whose success flag is true. The handler receives
        // data.copy() together with the app context and the current app info, so a failed or
        // unparsable reply stores nothing.
        if (response != null && response.loginSuccess()) {
            OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(BaseApp.mContext, response.data.copy(), AppInfoManager.getInstance().getAppInfo());
        }
    }

    @Override
    public void sendRequestByJson(int tag, ServerParam param,
                                  ResponseCallback<SmsLoginResponse> callback) {
        super.sendRequestByJson(tag, param, callback);
    }

    @Override
    protected SmsLoginResponse getParserResult() {
        return response;
    }

    @Keep
    public static class SmsLoginResponse {
        public boolean success;
        public SmsLoginResult data;
        public SmsLoginError error;

        /**
         * Reads only the success flag; data and error are not consulted.
         */
        public boolean loginSuccess() {
            return success;
        }
    }

    @Keep
    public static class SmsLoginError extends CommonResponse.ErrorResp {
        /**
         * 未设置生日
         */
        public static final String ERROR_GUIDE_GOOGLE_BIRTHDAY_NOT_SET = "1120304";
        /**
         * google 用户信息未设置完毕
         */
        public static final String ERROR_GUIDE_GOOGLE_INFOS_NOT_SET = "1111017";
        /**
         * google 账户邮箱已存在
         */
        public static final String ERROR_GUIDE_GOOGLE_EMAIL_EXIT = "2310802";
        /**
         * 账号或密码错误
         */
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008";

    }

    /**
     * Extra payload for a failed login: a process token to carry on the flow, whether the account
     * is registered, and which profile items are missing.
     */
    @Keep
    public static class LoginErrorData {
        private String processToken;
        private boolean registered;
        private List<ProfileAbsentBean> profileAbsent;

        public String getProcessToken() {
            return processToken;
        }

        public List<ProfileAbsentBean> getProfileAbsent() {
            return profileAbsent;
        }

        public boolean isRegistered() {
            return registered;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }

        public void setProfileAbsent(List<ProfileAbsentBean> profileAbsent) {
            this.profileAbsent = profileAbsent;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }

        /**
         * One missing profile item, and whether the server marks it as necessary.
         */
        @Keep
        public static class ProfileAbsentBean {

            private String profile;
            private boolean necessary;

            public String getProfile() {
                return profile;
            }

            public boolean isNecessary() {
                return necessary;
            }

            public void setNecessary(boolean necessary) {
                this.necessary = necessary;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }
        }
    }

    public static class LoginParam extends ServerParam {
        /**
         * Milliseconds at construction. The field initializer runs before the constructor body, so
         * the value is already set when the signature is computed.
         */
        public long timestamp = System.currentTimeMillis();
        public String password;
        public String country;
        @FieldAnnotation
        public DeviceContext context;
        public String processToken;
        @FieldAnnotation
        public String sign;

        public String birthday;

        public LoginParam(String password, String country, String birthday, String processToken) {
            this.password = password;
            this.country = country;
            this.context = DeviceContext.getInstance(BaseApp.mContext);
            this.processToken = processToken;
            this.birthday = birthday;
            // Signed last, after every other field is assigned, so the signature covers those
            // values. Changing a field afterwards leaves sign as it was.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            return 3000085;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

    }
}
