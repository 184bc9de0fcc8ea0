/*
 * Sends a phone or email registration request and parses the reply into PhoneEmailRegsResponse.
 * PhoneEmailRegsParam gathers the contact, calling code, captcha ticket, birthday, country and
 * device context, then signs itself at the end of its constructor; its URL comes from its fixed op
 * ID. parseData fills response and getParserResult returns it. A successful reply carries a
 * PhoneEmailRegsResult with the next step and process token, and a failed one carries a
 * PhoneEmailRegsError whose errorData may hold captcha HTML.
 */
package com.platform.usercenter.account.domain.interactor.phone_email_regs;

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

public class PhoneEmailRegsProtocol extends JsonRequestSender<PhoneEmailRegsProtocol.PhoneEmailRegsResponse> {

    private PhoneEmailRegsResponse response;

    @Override
    protected void parseData(String json) {
        try {
            // A Gson failure is swallowed, leaving response at its earlier value, which is null
            // until a parse succeeds.
            response = new Gson().fromJson(json, PhoneEmailRegsResponse.class);
        } catch (Exception e) {
        }
    }

    @Override
    public void sendRequestByJson(int opID, ServerParam param, ResponseCallback<PhoneEmailRegsResponse> callbackH) {
        super.sendRequestByJson(opID, param, callbackH);
    }

    @Override
    protected PhoneEmailRegsResponse getParserResult() {
        return response;
    }

    /**
     * 注册
     */
    public static class PhoneEmailRegsParam extends ServerParam {
        public String processToken;
        public String email;
        public String mobile;
        public String countryCallingCode;
        public String captchaTicket;

        @FieldAnnotation
        public DeviceContext context = DeviceContext.getInstance(BaseApp.mContext);
        public long timestamp = System.currentTimeMillis();
        public String birthday;
        public String country;

        public PhoneEmailRegsParam(String email, String mobile, String countryCallingCode, String captchaTicket, String birthday, String country) {
            super();
            this.email = email;
            this.mobile = mobile;
            this.countryCallingCode = countryCallingCode;
            this.captchaTicket = captchaTicket;
            this.birthday = birthday;
            this.country = country;
            // Signing comes last so the signature is taken over the filled object; setting a field
            // after construction does not update sign.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        /**
         * Declared after the constructor but still an ordinary instance field, null until the
         * constructor assigns it.
         */
        @FieldAnnotation
        public String sign;

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000070;
        }
    }

    @Keep
    public static class PhoneEmailRegsResponse {
        public boolean success;
        /**
         * Filled by Gson from the reply's data object; null when the reply has none.
         */
        public PhoneEmailRegsResult data;
        public PhoneEmailRegsError error;

        public boolean loginSuccess() {
            return success;
        }
    }

    @Keep
    public static class PhoneEmailRegsResult {
        private String processToken;
        private String nextStep;

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }


    @Keep
    public static class PhoneEmailRegsError extends CommonResponse.ErrorResp {

        /**
         * Codes callers can compare with the inherited code; this class does not test them itself.
         */
        public static final String ERROR_CODE_15007 = "15007";
        public static final String ERROR_CODE_2310003 = "2310003";

        //数据部分字段
        public PhoneEmailRegsErrorData errorData;
    }

    @Keep
    public static class PhoneEmailRegsErrorData {
        //验证码
        private String captchaHtml;

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }
    }
}
