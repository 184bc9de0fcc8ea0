/*
 * Sends a signed request that sets a birthday for a third-party account and parses the JSON reply
 * with Gson into GoogleSetBirthdayResponse. The base sender calls parseData, then getParserResult
 * returns the stored response. SetBirthdayParam carries the birthday and the third-party token,
 * type and id, plus a timestamp and signature. Its operation id is the same one
 * GoogleLoginProtocol.LoginParam uses, so both resolve to the same URL. On success the data field
 * holds a GoogleLoginResult. On failure the error's errorData is typed as
 * GoogleLoginProtocol.LoginErrorData.
 */
package com.platform.usercenter.account.domain.interactor.birthday;

import com.google.gson.Gson;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.db.model.GoogleLoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.List;

public class GoogleSetBirtdayProtocol extends JsonRequestSender<GoogleSetBirtdayProtocol.GoogleSetBirthdayResponse> {

    private GoogleSetBirthdayResponse response;

    @Override
    protected void parseData(String data) {
        try {
            // A parse exception is swallowed and leaves response unchanged, null on a fresh
            // instance.
            response = new Gson().fromJson(data, GoogleSetBirthdayResponse.class);
        } catch (Exception e) {
        }
    }

    @Override
    public void sendRequestByJson(int action, ServerParam param, ResponseCallback<GoogleSetBirthdayResponse> callback) {
        super.sendRequestByJson(action, param, callback);
    }

    @Override
    protected GoogleSetBirthdayResponse getParserResult() {
        return response;
    }

    public static class SetBirthdayParam extends ServerParam {
        public String birthday;
        public String thirdPartyToken;
        public String thirdPartyType;
        public String thirdPartyId;
        /**
         * The field initializer runs before the constructor body, so the timestamp is already set
         * when sign is computed below.
         */
        public long timestamp = System.currentTimeMillis();

        @FieldAnnotation
        public String sign;

        public SetBirthdayParam(String birthday, String thirdPartyToken,String thirdPartyType,String thirdPartyId) {
            this.birthday = birthday;
            this.thirdPartyToken = thirdPartyToken;
            this.thirdPartyType = thirdPartyType;
            this.thirdPartyId = thirdPartyId;
            // sign is computed after all four arguments are stored, so each of them is part of the
            // signing helper's input.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000079;
        }
    }

    @Keep
    public static class GoogleSetBirthdayResponse {
        public boolean success;
        public GoogleBirthdayError error;
        /**
         * On success this holds the same result type the third-party login returns.
         */
        public GoogleLoginResult data;

        /**
         * Returns the raw success flag; data may still be null.
         */
        public boolean loginSuccess() {
            return success;
        }
    }

    @Keep
    public static class GoogleBirthdayError extends CommonResponse.ErrorResp {

        public static final String ERROR_GUIDE_GOOGLE_INFOS_NOT_SET = "1111017";
        /**
         * Parsed with the login protocol's error-data type, so registered, processToken and
         * profileAbsent come from there.
         */
        public GoogleLoginProtocol.LoginErrorData errorData;

    }

    @Keep
    public static class BirthdayErrorData {

        private boolean registered;
        private String processToken;
        /**
         * Each entry pairs a profile name with whether supplying it is necessary.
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
