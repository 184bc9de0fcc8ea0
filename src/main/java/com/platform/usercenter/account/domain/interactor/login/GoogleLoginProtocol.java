/*
 * Logs in with a third-party token, parses the JSON reply with Gson into GoogleLoginResponse and,
 * on success, hands a copy of the result to the login-result handler for saving. parseData depends
 * on mParam being this file's LoginParam, because it reads loginUsername from it to tag the
 * result. LoginParam signs its fields at construction. The error types expose server codes and,
 * through LoginErrorData, whether the account is registered, a process token, and which profile
 * fields are absent.
 */
package com.platform.usercenter.account.domain.interactor.login;

import com.google.gson.Gson;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.model.GoogleLoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.List;

public class GoogleLoginProtocol extends JsonRequestSender<GoogleLoginProtocol.GoogleLoginResponse> {

    private GoogleLoginResponse response;

    @Override
    protected void parseData(String data) {
        try {
            // A parse exception is swallowed; response then keeps its previous value, null on a
            // fresh instance, and the block below does nothing.
            response = new Gson().fromJson(data, GoogleLoginResponse.class);
        } catch (Exception e) {
        }
        if (null != response) {
            if (response.loginSuccess()) {
                // The cast assumes the request was sent with a GoogleLoginProtocol.LoginParam; any
                // other ServerParam throws ClassCastException here.
                response.data.loginUsername = ((LoginParam)mParam).loginUsername;
                // The handler receives a copy of data along with the current AppInfo from
                // AppInfoManager, while the caller still gets the response holding the original
                // data object.
                OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(BaseApp.mContext,response.data.copy(),AppInfoManager.getInstance().getAppInfo());
            }
        }
    }

    @Override
    public void sendRequestByJson(int action, ServerParam param, ResponseCallback<GoogleLoginResponse> callback) {
        super.sendRequestByJson(action, param, callback);
    }

    @Override
    protected GoogleLoginResponse getParserResult() {
        return response;
    }

    public static class LoginParam extends ServerParam {
        public String thirdPartyToken;
        public String thirdPartyType;
        private String thirdPartyId;
        /**
         * loginUsername and sign both carry FieldAnnotation, as does sign in the other protocol
         * params here.
         */
        @FieldAnnotation
        public String loginUsername;
        /**
         * Set when the object is created, before the constructor body, so it is part of the
         * signing input.
         */
        private long timestamp = System.currentTimeMillis();
        private String birthday;
        @FieldAnnotation
        public String sign;

        public LoginParam(String thirdPartyToken,String thirdPartyType,String thirdPartyId,String loginUsername,String birthday) {
            this.thirdPartyToken = thirdPartyToken;
            this.thirdPartyType = thirdPartyType;
            this.thirdPartyId = thirdPartyId;
            this.loginUsername = loginUsername;
            this.birthday = birthday;
            // Computed after all five arguments are stored, so every one of them is in place when
            // the helper reads this object.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // Shares its operation id, and so its URL, with the birthday-setting protocol.
            return 3000079;
        }
    }

    @Keep
    public static class GoogleLoginResponse {
        public boolean success;
        public GoogleLoginError error;
        public GoogleLoginResult data;

        /**
         * Returns only the success flag and does not check data.
         */
        public boolean loginSuccess() {
            return success;
        }
    }

    @Keep
    public static class GoogleLoginError extends CommonResponse.ErrorResp {

        /**
         * Private and not referenced elsewhere in this class.
         */
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008";
        /**
         * 邮箱已注册
         */
        public static final String ERROR_GUIDE_GOOGLE_EMAIL_EXIT = "2310802";
        /**
         * 信息未补全
         */
        public static final String ERROR_GUIDE_GOOGLE_INFOS_NOT_SET = "1111017";
        public static final String ERROR_GUIDE_GOOGLE_BIRTHDAY_NOT_SET = "1120304";

        /**
         * Extra details sent with an error; it is null when the reply has no errorData.
         */
        public LoginErrorData errorData;

    }

    @Keep
    public static class LoginErrorData {

        private boolean registered;
        private String processToken;
        /**
         * Each entry names a profile field and whether it is necessary; the list may be null if
         * the server omits it.
         */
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
}
