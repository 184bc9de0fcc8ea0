/*
 * Submits an email or mobile with birthday, calling code, captcha ticket and device context, and
 * parses the reply into a TypeResponse with QuickRegCheckUserResult on success and
 * QuickRegCheckUserError on failure. After parsing, parseData turns any captcha HTML in a failed
 * reply into a CaptchaPageResponse, so the error's captcha methods give useful answers only after
 * parseData has run. Callers then ask the error which known code it holds and whether a captcha
 * page should be shown now or before the next submit.
 */
package com.platform.usercenter.account.domain.interactor.register;

import android.text.TextUtils;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.net.TypeResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

/**
 * ckeckuser
 */
public class QuickRegisterCheckUserProtocol extends JsonRequestSender<TypeResponse<QuickRegisterCheckUserProtocol.QuickRegCheckUserResult, QuickRegisterCheckUserProtocol.QuickRegCheckUserError>> {

    private TypeResponse<QuickRegCheckUserResult, QuickRegCheckUserError> response;

    @Override
    protected void parseData(String json) {
        response = TypeResponse.fromJson(json, new QuickRegisterCheckUserTypeToken(this).getType());
        // The captcha is loaded only for a parsed, unsuccessful reply that has an error object; a
        // null or successful response is returned untouched.
        if (response != null && !response.success && response.error != null) {
            response.error.loadCaptchaHtmlIfNeed();
        }
    }

    @Override
    protected TypeResponse<QuickRegCheckUserResult, QuickRegCheckUserError> getParserResult() {
        return response;
    }

    public static class QuickRegCheckUserParam extends ServerParam {
        private String email;
        private String mobile;
        private String birthday;
        @FieldAnnotation
        public DeviceContext context;
        private String countryCallingCode;
        private String captchaTicket;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public QuickRegCheckUserParam(boolean isEmail, String registerName, String countryCallingCode, String captchaTicket, String birthday) {
            super();
            // Exactly one of email and mobile gets registerName and the other stays null; for
            // example isEmail true puts the name in email and leaves mobile null.
            if (isEmail) {
                email = registerName;
            } else {
                mobile = registerName;
            }
            this.birthday = birthday;
            this.countryCallingCode = countryCallingCode;
            this.captchaTicket = captchaTicket;
            // context and timestamp are set before the last step, which signs the object.
            this.context = DeviceContext.getInstance(BaseApp.mContext);
            timestamp = System.currentTimeMillis();

            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // Same op ID as PhoneEmailRegsParam, so both go through the same ApiUrls lookup.
            return 3000070;
        }
    }

    @Keep
    public static class QuickRegCheckUserResult {
        public String nextStep;
        public String processToken;

    }

    @Keep
    public static class ErrorData {
        /**
         * Raw captcha text from the reply; loadCaptchaHtmlIfNeed parses it into captchaHtmlEntity,
         * which stays null if the text is empty.
         */
        private String captchaHtml;
        public CaptchaPageResponse captchaHtmlEntity;
    }

    @Keep
    public static class QuickRegCheckUserError extends CommonResponse.ErrorResp {
        public ErrorData errorData;
        private static final String ERROR_CODE_EMAIL_HAD_LOGIN_RECORD = "1113001";//邮箱已经有登录记录
        private static final String ERROR_CODE_MOBILE_HAD_REGISTER_GUIDE = "1113002";//手机已经注册
        private static final String ERROR_CODE_EMAIL_HAD_REGISTER_GUIDE = "1113003";//邮箱被注册的
        private static final String ERROR_DATE_OUT_OF_RANGE = "1120302";//输入日期超出范围

        public boolean emailHadLoginRecord() {
            return ERROR_CODE_EMAIL_HAD_LOGIN_RECORD.equals(code);
        }

        public boolean mobileHadRegitsered() {
            return ERROR_CODE_MOBILE_HAD_REGISTER_GUIDE.equals(code);
        }

        public boolean emailHadRegitsered() {
            return ERROR_CODE_EMAIL_HAD_REGISTER_GUIDE.equals(code);
        }

        /**
         * 注册输入日期超出范围
         */
        public boolean registerBirthOutOfRange(){
            return  ERROR_DATE_OUT_OF_RANGE.equals(code);
        }

        /**
         * 获取人机验证页面
         */
        public CaptchaPageResponse getCaptchaHtmlEntity() {
            // Null when the reply had no errorData or its captcha text was empty.
            return (errorData == null) ? null : errorData.captchaHtmlEntity;
        }

        void loadCaptchaHtmlIfNeed() {
            if (errorData != null && !TextUtils.isEmpty(errorData.captchaHtml)) {
                // Runs from parseData; the parsed entity replaces any earlier one, and
                // parserJson's result is stored as is.
                errorData.captchaHtmlEntity = CaptchaPageResponse.parserJson(errorData.captchaHtml);
            }
        }

        /**
         * 立即弹出验证码对话框
         */
        public boolean needShowCaptchaNow() {
            //仅在错误码为 15007 或 2310003 时立即弹出对话框，其他情况在提交的时候弹窗
            return (errorData != null && errorData.captchaHtmlEntity != null && errorData.captchaHtmlEntity.pageHtmlAvail()) &&
                    ("15007".equalsIgnoreCase(code) || "2310003".equalsIgnoreCase(code));
        }

        /**
         * 再次提交的时候弹出人机验证对话框
         */
        public boolean needShowCaptchaBeforeNextSubmit() {
            // Unlike needShowCaptchaNow, any error code qualifies: for code 1113002 with an
            // available page this returns true while needShowCaptchaNow returns false, since that
            // one also requires 15007 or 2310003.
            return errorData != null && errorData.captchaHtmlEntity != null && errorData.captchaHtmlEntity.pageHtmlAvail();
        }
    }
}
