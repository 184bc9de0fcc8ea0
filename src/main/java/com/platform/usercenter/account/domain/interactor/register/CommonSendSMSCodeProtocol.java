/*
 * Requests that a verification code be sent for a process token and parses the reply into a
 * CommonResponse wrapping CommonSendSMSCodeResult. CommonSendSMSCodeParam stamps the time and
 * signs itself at construction, and derives its URL from its fixed op ID. parseData passes the
 * generic type from CommonSendSMSCodeTypeToken to CommonResponse.fromJson and keeps the result for
 * getParserResult.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 发送验证码 通用
 */
public class CommonSendSMSCodeProtocol extends JsonRequestSender<CommonResponse<CommonSendSMSCodeProtocol.CommonSendSMSCodeResult>> {

    private CommonResponse<CommonSendSMSCodeResult> response;

    @Override
    protected void parseData(String json) {
        // The type token keeps the generic argument, so data can be built as
        // CommonSendSMSCodeResult instead of a generic map.
        response = CommonResponse.fromJson(json, new CommonSendSMSCodeTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<CommonSendSMSCodeResult> getParserResult() {
        return response;
    }

    @Keep
    public static class CommonSendSMSCodeResult {
        public int sLength;
    }


    public static class CommonSendSMSCodeParam extends ServerParam {
        public String processToken;
        private long timestamp;
        private String sign;

        public CommonSendSMSCodeParam(String token) {
            super();
            this.processToken = token;
            this.timestamp = System.currentTimeMillis();
            // timestamp and processToken are assigned before signing so both exist when the
            // signature is computed.
            this.sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, sign));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000024;
        }
    }
}
