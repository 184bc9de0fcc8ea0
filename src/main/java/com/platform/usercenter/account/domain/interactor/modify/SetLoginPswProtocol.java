/*
 * Sends the request for op 3000033 and parses its JSON reply into a plain CommonResponse. The
 * caller builds a SetLoginPswParam, whose constructor stamps the time and signs the request.
 * parseData stores the parsed reply, and getParserResult hands back that same object.
 */
package com.platform.usercenter.account.domain.interactor.modify;

import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

public class SetLoginPswProtocol extends JsonRequestSender<CommonResponse> {

    /**
     * Holds the last reply stored by parseData; it is null until the first parse.
     */
    private CommonResponse parsedResponse;

    @Override
    protected void parseData(String resultJson) {
        parsedResponse = CommonResponse.fromJson(resultJson);
    }

    @Override
    protected CommonResponse getParserResult() {
        return parsedResponse;
    }

    public static class SetLoginPswParam extends ServerParam {
        private String userToken;
        private String currentPassword;
        private String newPassword;
        public long timestamp;
        public String sign;

        public SetLoginPswParam(String userToken, String currentPassword, String newPassword) {
            this.userToken = userToken;
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
            // Every field is set before signing, and sign is derived only here, so changing a
            // field later leaves sign as it was.
            timestamp = System.currentTimeMillis();
            String data = UCSignHelper.signStrOrderByString(this, sign);
            sign = SignEncoder.encode(data);
        }

        @Override
        public String getUrl() {
            // The URL and the op ID both use 3000033, so they have to be changed together.
            return ApiUrls.getApiUrl(3000033);
        }

        @Override
        protected int getOpID() {
            return 3000033;
        }
    }
}
