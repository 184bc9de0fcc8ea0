/*
 * Sends a signed request that sets the user's birthday and keeps the CommonResponse from the
 * reply, without writing anything locally.
 */
package com.platform.usercenter.user.settings.parser;

import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.ArrayList;

public class UpdateBirthdayProtocol extends JsonRequestSender<CommonResponse> {

    protected CommonResponse result;

    @Override
    protected void parseData(String ret) {
        // No TypeToken is passed here, unlike the other protocols in this package.
        result = CommonResponse.fromJson(ret);
    }

    @Override
    protected CommonResponse getParserResult() {
        return result;
    }

    public static class UpdateBirthdayParam extends ServerParam {


        /**
         * userToken 用户认证Token值
         */
        private String userToken;

        /**
         * birthday 用户出生日期
         */
        private String birthday;

        private long timestamp;

        private String sign;

        public UpdateBirthdayParam(String userToken, String birthday) {
            this.userToken = userToken;
            this.birthday = birthday;
            // The timestamp is assigned before signing, so it is already set when
            // signStrOrderByString reads the object.
            this.timestamp = System.currentTimeMillis();
            // The sign field is left out of the string being signed; it is still null at this
            // point and is set only from the result.
            ArrayList<String> toIgnore = new ArrayList<>(1);
            toIgnore.add("sign");
            this.sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, toIgnore));
        }

        /**
         * API 地址
         *
         * @return api 地址
         */
        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000036;
        }
    }
}
