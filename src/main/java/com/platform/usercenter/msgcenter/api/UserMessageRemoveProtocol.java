/*
 * Defines the request that deletes messages on the server, and parses its reply into a
 * CommonResponse<MessageRemoveRes>. MessageRemoveParam carries the all flag, the id list and the
 * user token, and signs itself when constructed. The adapter sends one with all set to false and a
 * single id.
 */
package com.platform.usercenter.msgcenter.api;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

public class UserMessageRemoveProtocol extends ResultParam<CommonResponse<MessageRemoveRes>> {
    @Override
    protected void parseData(String result) {
        Type type = new MessageRemoveTypeToken(this).getType();
        parsedResult = CommonResponse.fromJson(result, type);
    }

    @Keep
    public static class MessageRemoveParam extends ServerParam {
        private String appKey = "";
        /**
         * The nonce and timestamp are set per instance at construction, ahead of signing, so two
         * requests for the same ids still differ.
         */
        private long nonce = new Random().nextLong();
        private long timestamp = System.currentTimeMillis();
        private boolean all;

        private String userToken;
        private List<String> messageIdList;
        @FieldAnnotation
        private String sign;

        public MessageRemoveParam(boolean all, List<String> messageIdList, String userToken) {
            this.all = all;
            this.userToken = userToken;
            this.messageIdList = messageIdList;
            appKey = "usercenter";
            // Signing comes last, after appKey and every other field hold their final values,
            // because the sign is derived from this object.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000078;
        }
    }
}
