/*
 * Sends the bind request and parses its JSON reply. BindScreenPassParam carries the user token,
 * the process token, a timestamp taken when the object is created, and a sign. getUrl resolves op
 * ID 3000053 through ApiUrls. parseData stores the reply in response, and getParserResult returns
 * it.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 绑定卡屏支付
 */
public class BindScreenPassProtocol extends JsonRequestSender<CommonResponse> {


    protected CommonResponse response;

    @Override
    protected void parseData(String data) {
        // Uses the TypeToken's type so Gson builds a CommonResponse, not a raw map. If parseData
        // never runs, response stays null.
        response = CommonResponse.fromJson(data, new BindResponseType(this).getType());
    }

    @Override
    protected CommonResponse getParserResult() {
        return response;
    }

    public static class BindScreenPassParam extends ServerParam {

        public String userToken;
        public String processToken;

        /**
         * The field initializer runs before the constructor body, so the timestamp already has its
         * value when the sign is computed.
         */
        public long timestamp = System.currentTimeMillis();

        @FieldAnnotation
        public String sign;


        public BindScreenPassParam(String userToken, String processToken) {
            this.userToken = userToken;
            this.processToken = processToken;
            // The sign is computed once, after both tokens are assigned. Changing any field
            // afterwards leaves the sign describing the old values.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            return 3000053;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }
}
