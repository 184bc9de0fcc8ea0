/*
 * Sends the check that ties a mobile number to an SMS uplink result (randCode) and parses the JSON
 * reply. CheckResultParam carries the random code, the country calling code and the business
 * value, and signs itself once in its constructor; getUrl resolves the endpoint from its operation
 * id. The sender parses the reply text into OnekeyRegCheckSmsMobileResponse with Gson and returns
 * it through getParserResult. The nested data and error types are Gson targets. CheckMobileError
 * maps server error codes to yes/no checks, and OnekeyCheckMobileResult is a plain holder for the
 * mobile, next step, token and unbind account.
 */
package com.platform.usercenter.account.domain.interactor.onekey_check_up;

import com.google.gson.Gson;
import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

/**
 * <p/>
 * 检查运营商手机号码
 */
public class OnekeyRegCheckSmsMobileProtocol extends JsonRequestSender<OnekeyRegCheckSmsMobileProtocol.OnekeyRegCheckSmsMobileResponse> {

    /**
     * Last parsed reply; it stays null, or keeps an earlier value, when parsing throws.
     */
    private OnekeyRegCheckSmsMobileResponse response;

    @Override
    protected void parseData(String data) {
        try {
            // Any Gson failure on malformed text is swallowed here, so bad input leads to a null
            // (or stale) result from getParserResult rather than an exception.
            response = new Gson().fromJson(data, OnekeyRegCheckSmsMobileResponse.class);
        } catch (Exception e) {

        }

    }

    @Override
    protected OnekeyRegCheckSmsMobileResponse getParserResult() {
        return response;
    }


    /**
     * Gson fills the three public fields by their JSON key names; a missing key leaves success
     * false and data or error null.
     */
    @Keep
    public static class OnekeyRegCheckSmsMobileResponse {
        public boolean success;

        public OnekeyRegCheckSmsMobileData data;

        public OnekeyRegCheckSmsMobileError error;


    }

    // 检查运营商手机号码
    public static class CheckResultParam extends ServerParam {

        // 短信上行结果
        public String randCode;
        // 国家码
        public String countryCallingCode;
        // 策略
        public String business;

        @FieldAnnotation
        private DeviceContext context;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        /**
         * Order matters: every other field is assigned before sign, because the signature is
         * computed once from this object at that moment, and a field changed later is not
         * reflected in sign.
         */
        public CheckResultParam(String randCode, String countryCallingCode, String business) {
            this.randCode = randCode;
            this.countryCallingCode = countryCallingCode;
            this.business = business;

            // Device details are taken from the application-wide context held in BaseApp.
            context = DeviceContext.getInstance(BaseApp.mContext);
            timestamp = System.currentTimeMillis();
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // getUrl passes this id to ApiUrls, so the endpoint always follows this value.
            return 3000087;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        /**
         * Although it is declared last, this initializer runs before the constructor body, so the
         * value 1 is already set when sign is computed.
         */
        @FieldAnnotation
        public int checkTime = 1;
    }


    @Keep
    public static class OnekeyRegCheckSmsMobileData {
        private String countryCallingCode;
        private String mobile;
        private String processToken;

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }

    @Keep
    public static class OnekeyRegCheckSmsMobileError extends CommonResponse.ErrorResp {
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008";
        public OnekeyRegCheckSmsMobileErrorData errorData;//国家码、手机号

    }

    @Keep
    public static class OnekeyRegCheckSmsMobileErrorData {
        private String countryCallingCode;
        private String mobile;
        private String processToken;

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }


    @Keep
    public static class ErrorData {
        public String mobile;
    }

    /**
     * Each check compares the server error code with one constant, calling equals on the constant
     * so that a null code yields false instead of throwing; for example, code "15007" makes only
     * validateFail return true.
     */
    @Keep
    public static class CheckMobileError extends CommonResponse.ErrorResp {
        private static final String ERROR_CODE_FREEPWD_GUIDE = "1110601";//免密
        private static final String ERROR_CODE_HAD_REGISTER_GUIDE = "1110602";//已注册
        private static final String ERROR_CODE_VALIDATE_UPLINKMSG_FAIL = "1110603";//上行短信结果错误
        private static final String ERROR_CODE_NO_UPLINK_MSG = "1110604";  //无上行短信
        private static final String ERROR_CODE_VALIDATE_FAIL = "15007";  // 手机号 域名校验
        private static final String ERROR_CODE_HAS_LOGIN_RECORD = "1113001";  // 本地号码校验出错里面有登录记录

        public boolean validateFail() {
            return ERROR_CODE_VALIDATE_FAIL.equals(code);
        }

        public boolean hasLoginRecord() {
            return ERROR_CODE_HAS_LOGIN_RECORD.equals(code);
        }

        public boolean isFreePwd() {
            return ERROR_CODE_FREEPWD_GUIDE.equals(code);
        }

        public boolean hadRegitsered() {
            return ERROR_CODE_HAD_REGISTER_GUIDE.equals(code);
        }

        public boolean validateMSGFail() {
            return ERROR_CODE_VALIDATE_UPLINKMSG_FAIL.equals(code);
        }

        public boolean hasNoneUplinkMSG() {
            return ERROR_CODE_NO_UPLINK_MSG.equals(code);
        }
        /**
         * Gson fills this from the reply's errorData object; only the mobile key is mapped.
         */
        public ErrorData errorData;
    }

    /**
     * Plain holder with no parsing of its own; unbindAccount carries a RegisterEntity alongside
     * the mobile, next step and token.
     */
    @Keep
    public static class OnekeyCheckMobileResult {

        // 手机号
        private String mobile;
        // 需要的下一步 跳转类型
        private String nextStep;
        // 返回的票据
        private String processToken;

        private RegisterEntity unbindAccount;


        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNextStep() {
            return nextStep;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }

        public RegisterEntity getUnbindAccount() {
            return unbindAccount;
        }

        public void setUnbindAccount(RegisterEntity unbindAccount) {
            this.unbindAccount = unbindAccount;
        }
    }
}
