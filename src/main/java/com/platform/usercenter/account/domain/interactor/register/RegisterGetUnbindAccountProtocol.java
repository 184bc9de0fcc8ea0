/*
 * Requests, by process token, the account data the server returns for this step and parses it into
 * a CommonResponse wrapping RegisterEntity. Params stamps the time and signs itself at
 * construction and derives its URL from a fixed op ID. parseData hands the type from
 * RegisterUnbindAccountTypeToken to CommonResponse.fromJson and stores the result for
 * getParserResult.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 获取注册时未绑定的账号信息
 */
public class RegisterGetUnbindAccountProtocol extends JsonRequestSender<CommonResponse<RegisterEntity>> {
    private CommonResponse<RegisterEntity> response;

    @Override
    protected void parseData(final String json) {
        // Whatever fromJson returns, including null, becomes the result getParserResult gives
        // back.
        response = CommonResponse.fromJson(json, new RegisterUnbindAccountTypeToken(this).getType());

    }

    @Override
    protected CommonResponse<RegisterEntity> getParserResult() {
        return response;
    }

    public static class Params extends ServerParam {
        private String processToken;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public Params(final String token) {
            super();
            this.processToken = token;
            this.timestamp = System.currentTimeMillis();
            // processToken and timestamp are set before the signature is computed over this
            // object.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000071;
        }
    }
}
