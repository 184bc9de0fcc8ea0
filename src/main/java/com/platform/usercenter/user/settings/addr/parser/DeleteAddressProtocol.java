/*
 * Defines the delete-address call. DeleteAddressParam carries the user token and address id,
 * stamps the time and signs itself on construction, and the protocol parses the reply into an
 * untyped CommonResponse. DeleteAddressDialogListener builds it and sends it.
 */
package com.platform.usercenter.user.settings.addr.parser;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

public class DeleteAddressProtocol extends ResultParam<CommonResponse> {
    @Override
    protected void parseData(String s) {
        parsedResult = CommonResponse.fromJson(s, new DeleteAddressTypeToken(this).getType());
    }

    public static class DeleteAddressParam extends ServerParam {
        private String userToken;
        private String addressId;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public DeleteAddressParam(String userToken, String addressId) {
            this.userToken = userToken;
            this.addressId = addressId;
            this.timestamp = System.currentTimeMillis();
            // Computed last, once the timestamp is set and while sign is still null. Each new
            // param object gets its own time and signature.
            sign = SignEncoder.sign(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000049;
        }
    }
}
