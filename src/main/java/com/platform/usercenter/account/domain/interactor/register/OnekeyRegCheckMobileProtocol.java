/*
 * Posts a random code and parses the reply into a TypeResponse with a typed result and a typed
 * error. On success, OnekeyCheckMobileResult supplies the mobile, process token, next step and any
 * unbound account; on failure, CheckMobileError offers one predicate per known error code and may
 * carry a mobile in errorData. CheckResultParam builds and signs the request at construction with
 * a fixed op ID. parseData relies on OnekeyRegCheckMobileTypeToken to give fromJson both type
 * arguments.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.net.TypeResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

public final class OnekeyRegCheckMobileProtocol
        extends JsonRequestSender<TypeResponse<OnekeyRegCheckMobileProtocol.OnekeyCheckMobileResult, OnekeyRegCheckMobileProtocol.CheckMobileError>> {
    private TypeResponse<OnekeyCheckMobileResult, CheckMobileError> response;

    @Override
    protected void parseData(final String json) {
        // Without the captured type, the result and error parts could not be built as
        // OnekeyCheckMobileResult and CheckMobileError.
        response = TypeResponse.fromJson(json, new OnekeyRegCheckMobileTypeToken(this).getType());
    }

    @Override
    protected TypeResponse<OnekeyCheckMobileResult, CheckMobileError> getParserResult() {
        return response;
    }

    /*************************************
     * 数据结构体参数
     *************************************/
    @Keep
    public static class OnekeyCheckMobileResult {
        /**
         * Filled from the reply when present and null otherwise, so callers test it before use.
         */
        private RegisterEntity unbindAccount;
        private String processToken;
        private String mobile;
        private String nextStep;

        public String getMobile() {
            return mobile;
        }

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public RegisterEntity getUnbindAccount() {
            return unbindAccount;
        }

        public void setMobile(final String mobile) {
            this.mobile = mobile;
        }

        public void setNextStep(final String nextStep) {
            this.nextStep = nextStep;
        }

        public void setProcessToken(final String processToken) {
            this.processToken = processToken;
        }

        public void setUnbindAccount(final RegisterEntity unbindAccount) {
            this.unbindAccount = unbindAccount;
        }

    }

    @Keep
    public static class CheckMobileError extends CommonResponse.ErrorResp {

        /**
         * Codes are private; callers test them through the predicates below, each comparing with
         * the constant on the left so a null code gives false.
         */
        private static final String ERROR_CODE_FREEPWD_GUIDE = "1110601";
        private static final String ERROR_CODE_HAD_REGISTER_GUIDE = "1110602";
        private static final String ERROR_CODE_VALIDATE_UPLINKMSG_FAIL = "1110603";
        private static final String ERROR_CODE_NO_UPLINK_MSG = "1110604";

        private static final String ERROR_CODE_HAS_LOGIN_RECORD = "1113001";
        private static final String ERROR_CODE_VALIDATE_FAIL = "15007";

        public ErrorData errorData;

        public boolean validateMSGFail() {
            return ERROR_CODE_VALIDATE_UPLINKMSG_FAIL.equals(code);
        }

        public boolean isFreePwd() {
            return ERROR_CODE_FREEPWD_GUIDE.equals(code);
        }

        public boolean hadRegitsered() {
            return ERROR_CODE_HAD_REGISTER_GUIDE.equals(code);
        }

        public boolean hasNoneUplinkMSG() {
            return ERROR_CODE_NO_UPLINK_MSG.equals(code);
        }

        public boolean hasLoginRecord() {
            return ERROR_CODE_HAS_LOGIN_RECORD.equals(code);
        }

        public boolean validateFail() {
            return ERROR_CODE_VALIDATE_FAIL.equals(code);
        }
    }

    @Keep
    public static class ErrorData {
        /**
         * Gson fills this from the errorData object of a failed reply; null if the reply has none.
         */
        public String mobile;
    }

    /*******************************
     * 检测结果参数
     *********************************/
    public static class CheckResultParam extends ServerParam {

        public String randCode;
        /**
         * Set to 1 by its initializer before the constructor body runs, so the signature sees that
         * value.
         */
        @FieldAnnotation
        public int checkTime = 1;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public CheckResultParam(final String randCode) {
            super();
            this.randCode = randCode;
            this.timestamp = System.currentTimeMillis();
            // timestamp and randCode are assigned first so they are in place when the signature is
            // taken.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // Fixed op ID; getUrl looks the URL up from it through ApiUrls.
            return 3000073;
        }
    }
}
