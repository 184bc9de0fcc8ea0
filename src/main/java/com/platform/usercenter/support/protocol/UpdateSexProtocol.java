/*
 * Sends a signed request to set the user's sex and keeps the untyped CommonResponse, which
 * getParserResult returns. It writes nothing to the database and sends no broadcasts.
 */
package com.platform.usercenter.support.protocol;

import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.ArrayList;

public class UpdateSexProtocol extends JsonRequestSender<CommonResponse> {

    protected CommonResponse response;

    @Override
    protected void parseData(String jsonStr) {
        response = CommonResponse.fromJson(jsonStr);
    }

    @Override
    protected CommonResponse getParserResult() {
        return response;
    }

    public static class UpdateSexParam extends ServerParam {

        private long timestamp;

        private String sex;

        private String userToken;

        private String sign;

        /**
         * The sign is computed last, after the timestamp, over every field except sign itself.
         */
        public UpdateSexParam(String userToken, String sex) {
            this.userToken = userToken;
            this.sex = sex;
            this.timestamp = System.currentTimeMillis();
            int initialCapacity = 1;
            final ArrayList<String> ignoredFields = new ArrayList<>(initialCapacity);
            ignoredFields.add("sign");
            this.sign = SignEncoder
                    .encode(UCSignHelper.signStrOrderByString(this, ignoredFields));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // Fixed operation id that getUrl passes to ApiUrls.
            return 3000035;
        }

    }

}
