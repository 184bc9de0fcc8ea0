/*
 * Sends a verification code with its process token for checking and parses the reply as a raw
 * CommonResponse. CommonSMSValidateParam stamps the time and signs itself when built, and maps its
 * fixed op ID to the URL. parseData uses CommonSMSValidateTypeToken to tell
 * CommonResponse.fromJson the target type and stores the result for getParserResult.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 通用验证码验证
 */
public class CommonSMSValidateProtocol extends JsonRequestSender<CommonResponse> {

    private CommonResponse response;

    @Override
    protected void parseData(String json) {
        // Whatever fromJson returns, including null, replaces response directly; no exception is
        // caught here.
        response = CommonResponse.fromJson(json, new CommonSMSValidateTypeToken(this).getType());
    }

    @Override
    protected CommonResponse getParserResult() {
        return response;
    }


    public static class CommonSMSValidateParam extends ServerParam {
        public String verifacationCode;
        public String processToken;
        private long timestamp;
        private String sign;

        public CommonSMSValidateParam(String token, String verifacationCode) {
            super();
            this.verifacationCode = verifacationCode;
            this.processToken = token;
            this.timestamp = System.currentTimeMillis();
            // The signature is taken once timestamp is set; fields changed afterwards are not
            // reflected in sign.
            this.sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, sign));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000025;
        }
    }
}
