/*
 * Sends a kick-out request built from a kick-out token and a user token, and reads back only the
 * outcome. KickOutDeviceParam carries both tokens, a timestamp and a signature computed over the
 * object. parseData turns the JSON reply into a CommonResponse whose KickOutDeviceResult has no
 * fields, so callers check only success and error.
 */
package com.platform.usercenter.user.security.parser;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

public class KickOutDeviceProtocol extends JsonRequestSender<CommonResponse<KickOutDeviceProtocol.KickOutDeviceResult>> {

    @Keep
    public static class KickOutDeviceResult {
    }

    public static class KickOutDeviceParam extends ServerParam {

        private String kickoutToken;
        private String userToken;
        private String sign;
        private long timestamp;

        public KickOutDeviceParam(String kickoutToken, String userToken) {
            this.kickoutToken = kickoutToken;
            this.userToken = userToken;
            // timestamp is assigned before sign, so the signing call sees its final value.
            this.timestamp = System.currentTimeMillis();
            this.sign =
                    SignEncoder.encode(UCSignHelper.signStrOrderByString(this, sign));
        }

        @Override
        protected int getOpID() {
            return 3000016;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

    }

    private CommonResponse<KickOutDeviceResult> parsedResult;

    @Override
    protected void parseData(String jsonStr) {
        // Stores fromJson's result as it is, null included, with no further processing;
        // getParserResult returns it.
        parsedResult =
                CommonResponse.fromJson(jsonStr, new KickOutDeviceTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<KickOutDeviceResult> getParserResult() {
        return parsedResult;
    }

}
