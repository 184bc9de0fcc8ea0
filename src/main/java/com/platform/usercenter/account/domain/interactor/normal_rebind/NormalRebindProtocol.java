/*
 * Sends a signed rebind request that carries only a process token, and parses the JSON reply with
 * a plain Gson into NormalRebindResponse. The reply holds a success flag, account details in
 * NormalRebindResult, and an error with code constants and error data; loginSuccess simply reports
 * the success flag. parseData stores the parsed object in parsedResponse, which getParserResult
 * returns. sendRequestByJson passes straight to the base sender.
 */
package com.platform.usercenter.account.domain.interactor.normal_rebind;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

public class NormalRebindProtocol extends JsonRequestSender<NormalRebindProtocol.NormalRebindResponse> {
    /**
     * Set by parseData; it stays null if no parse has happened or if the first parse throws.
     */
    private NormalRebindResponse parsedResponse;

    @Keep
    public static class NormalRebindResponse {
        /**
         * Gson fills these fields by name, and keys missing from the JSON leave false or null. For
         * example, a reply of {"success":false} gives loginSuccess false, with data and error both
         * null.
         */
        public boolean success;
        public NormalRebindResult data;
        public NormalRebindError error;

        public boolean loginSuccess() {
            if (success) {
                return true;
            }
            return false;
        }
    }

    @Keep
    public static class NormalRebindResult {
        /**
         * Any key absent from the data object leaves its field null here, and registerTime stays
         * 0.
         */
        private String mobile; //手机号
        private String accountName;//账号
        private String avatar;
        private String countryCallingCode;
        private String userName;
        private String email;
        private String redirectUrl;
        private long registerTime;

        public String getAccountName() {
            return accountName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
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

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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


    @Keep
    public static class NormalRebindError extends CommonResponse.ErrorResp {
        public static final String ERROR_CODE_15007 = "15007";
        public static final String ERROR_CODE_2310003 = "2310003";
        /**
         * NormalRebindErrorData declares no fields, so an errorData object in the reply becomes an
         * empty instance and only its presence is kept.
         */
        public NormalRebindErrorData errorData;

    }

    /**
     * normalRebind 错误 data 字段
     */
    @Keep
    public static class NormalRebindErrorData {

    }


    @Override
    protected void parseData(String resultJson) {
        try {
            Gson gson = new Gson();
            // A fresh Gson with default settings is used, so JSON keys must match field names
            // exactly. If parsing throws, the exception is dropped and parsedResponse keeps its
            // earlier value.
            parsedResponse = gson.fromJson(resultJson, NormalRebindResponse.class);
        } catch (Exception e) {

        }
    }

    @Override
    public void sendRequestByJson(int opId, ServerParam params, ResponseCallback<NormalRebindResponse> callback) {
        // Only delegates to the base sender; the callback's type ties it to NormalRebindResponse.
        super.sendRequestByJson(opId, params, callback);
    }

    @Override
    protected NormalRebindResponse getParserResult() {
        return parsedResponse;
    }


    public static class NormalRebindParam extends ServerParam {
        public long timestamp;
        public String processToken;

        @FieldAnnotation
        public String sign;

        public NormalRebindParam(String processToken) {
            // The timestamp and process token are set before signing because the helper receives
            // this. The sign is derived once, so later field changes leave it as it is.
            timestamp = System.currentTimeMillis();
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
            return 3000071;
        }
    }
}
