/*
 * Signs and sends an email or mobile password login, then parses the JSON reply with Gson into
 * LoginResponse. Callers use sendRequestWithAppInfo so that appInfo is stored before parseData
 * runs. parseData first turns any captcha HTML in the error into a CaptchaPageResponse, then, on a
 * valid success, tags the result with the login name and passes it, with appInfo, to the
 * login-result handler. LoginError's predicates then let callers choose among the password,
 * account, captcha and redirect cases by error code and errorData.
 */
package com.platform.usercenter.account.domain.interactor.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

public class LoginProtocol extends JsonRequestSender<LoginProtocol.LoginResponse> {

    protected AppInfo appInfo;
    private LoginResponse response;


    public void sendRequestWithAppInfo(int action, ServerParam param, AppInfo appInfo, ResponseCallback<LoginResponse> callback) {
        // appInfo must be set before the send, because parseData reads it when saving; a plain
        // sendRequestByJson call leaves it null or holding a previous value.
        this.appInfo = appInfo;
        super.sendRequestByJson(action, param, callback);
    }

    @Override
    protected void parseData(String data) {
        try {
            // A parse exception is swallowed, leaving response at its previous value, null on a
            // fresh instance.
            response = new Gson().fromJson(data, LoginResponse.class);
        } catch (Exception e) {
        }
        // The cast runs before the null check, so mParam must be a LoginProtocol.LoginParam even
        // when parsing failed.
        LoginParam loginParam = (LoginParam) mParam;
        if (null != response) {
            // Runs before the success check, so captchaHtmlEntity is filled on failed replies
            // before callers query LoginError.
            response.loadCaptchaHtmlIfNeed();
            if (response.loginSuccess()) {
                // The email wins if it is non-empty; for example, a mobile login leaves email
                // null, so the mobile is used.
                response.data.loginUsername = TextUtils.isEmpty(loginParam.email) ? loginParam.mobile : loginParam.email;
                OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(BaseApp.mContext,response.data,appInfo);
            }
        }
    }


    @Override
    protected LoginResponse getParserResult() {
        return response;
    }

    public static class LoginParam extends ServerParam {
        public String email;
        public String mobile;
        public String processToken;
        public String password;

        @FieldAnnotation
        public DeviceContext context;
        private String countryCallingCode;
        private String captchaTicket;
        private long timestamp;
        public String ticketNo;

        @FieldAnnotation
        public String sign;

        /**
         * @param isEmail      true email, false mobile
         * @param andmobileAcc mobile or email
         * @param rawPassword  password
         * @param ticket       ticket
         */
        public LoginParam(boolean isEmail, String andmobileAcc, String countryCallingCode, String rawPassword, String ticket, String processToken, String ticketNo) {
            // Only one of email or mobile is set; the country calling code is kept only for mobile
            // logins.
            if (isEmail) {
                email = andmobileAcc;
            } else {
                mobile = andmobileAcc;
                this.countryCallingCode = countryCallingCode;
            }
            // The password is encoded before the signature is computed, so the signing input sees
            // the encoded value, not the raw one.
            password = SignEncoder.encode(rawPassword);
            captchaTicket = ticket;
            timestamp = System.currentTimeMillis();
            context = DeviceContext.getInstance(BaseApp.mContext);
            this.processToken = processToken;
            this.ticketNo = ticketNo;
            // sign comes last so every field above, including timestamp and context, is set when
            // the helper reads this object.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000069;
        }
    }

    @Keep
    public static class LoginResponse {
        public boolean success;
        public LoginError error;
        public LoginResult data;

        private boolean needCaptcha() {
            // True only for a failed reply whose errorData carries a non-empty captchaHtml string.
            return !success && null != error && null != error.errorData && !TextUtils.isEmpty(error.errorData.captchaHtml);
        }

        void loadCaptchaHtmlIfNeed() {
            if (needCaptcha()) {
                error.loadCaptchaHtml();
            }
        }

        public boolean loginSuccess() {
            // A successful login also needs non-null data that passes checkLoginResultAvail, so a
            // success flag alone is not enough.
            return success && null != data && data.checkLoginResultAvail();
        }
    }

    @Keep
    public static class LoginError extends CommonResponse.ErrorResp {
        private static final String ERROR_GUIDE_ACCOUNT_FREE_PWD = "1012500";
        private static final String ERROR_GUIDE_ACCOUNT_NOT_EXIST = "3005";
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008";

        public LoginErrorData errorData;

        public boolean needShowErrorPwdGuide() {// show error password hint
            // Error codes are compared case-insensitively against this.code.
            return ERROR_GUIDE_ACCOUNT_PWD_ERROR.equalsIgnoreCase(this.code);
        }

        public boolean needShowAccountNotExistGuide() {
            return ERROR_GUIDE_ACCOUNT_NOT_EXIST.equalsIgnoreCase(this.code);
        }

        public boolean needShowFreePwdGuide() {// show free password hint
            return ERROR_GUIDE_ACCOUNT_FREE_PWD.equalsIgnoreCase(this.code);
        }

        public boolean needShowCaptchaNow() {// Show captcha Now
            // Requires a parsed captcha page with usable HTML and one of two specific codes; it
            // can only be true after loadCaptchaHtml has filled captchaHtmlEntity.
            return errorData != null && errorData.captchaHtmlEntity != null && errorData.captchaHtmlEntity.pageHtmlAvail()
                    && ("15007".equalsIgnoreCase(code) || "2310003".equalsIgnoreCase(code));
        }

        public boolean needShowCaptchaBeforeNextSubmit() {// Show captcha in advance
            // Same captcha check as needShowCaptchaNow but with any error code.
            return errorData != null && errorData.captchaHtmlEntity != null && errorData.captchaHtmlEntity.pageHtmlAvail();
        }

        public CaptchaPageResponse getCaptchaHtmlEntity() {
            return errorData == null ? null : errorData.captchaHtmlEntity;
        }

        public boolean needJumpWebView() {
            // Needs the WEBVIEW redirect type, in any case, plus a non-empty redirectUrl;
            // needJumpBrowser below does the same for BROWSER.
            return errorData != null && LoginErrorData.KEY_REDIRECTTYPE_WEBVIEW.equalsIgnoreCase(errorData.redirectType) && !TextUtils.isEmpty(errorData.redirectUrl);
        }

        public boolean needJumpBrowser() {
            return errorData != null && LoginErrorData.KEY_REDIRECTTYPE_BROWSER.equalsIgnoreCase(errorData.redirectType) && !TextUtils.isEmpty(errorData.redirectUrl);
        }

        void loadCaptchaHtml() {
            if (errorData != null && !TextUtils.isEmpty(errorData.captchaHtml)) {
                // The raw captchaHtml string is parsed here into the entity that the captcha
                // predicates read.
                errorData.captchaHtmlEntity = CaptchaPageResponse.parserJson(errorData.captchaHtml);
            }
        }
    }

    @Keep
    public static class LoginErrorData {
        static final String KEY_REDIRECTTYPE_WEBVIEW = "WEBVIEW";
        static final String KEY_REDIRECTTYPE_BROWSER = "BROWSER";
        /**
         * captchaHtml is the raw string from the reply; captchaHtmlEntity holds its parsed form
         * once loadCaptchaHtml has run.
         */
        String captchaHtml;
        String redirectType;
        public String redirectUrl;
        CaptchaPageResponse captchaHtmlEntity;
    }
}
