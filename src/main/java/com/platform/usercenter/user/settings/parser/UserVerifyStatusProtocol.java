/*
 * Asks the server for the user's identity verification status using a signed user token, and
 * decodes the reply into UserVerifyStatus through UserVerifyStatusToken; nothing is stored
 * locally.
 */
package com.platform.usercenter.user.settings.parser;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

public class UserVerifyStatusProtocol extends ResultParam<CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus>> {


    @Override
    protected void parseData(String result) {
        parsedResult = CommonResponse.fromJson(result, new UserVerifyStatusToken(this).getType());
    }

    public static class UserVerifyStatusParams extends ServerParam {


        /**
         * The timestamp comes from a field initializer, which runs before the constructor body
         * signs the object.
         */
        long timestamp = System.currentTimeMillis();
        String userToken;

        @FieldAnnotation
        String sign;

        public UserVerifyStatusParams(String userToken) {
            this.userToken = userToken;
            // sign is assigned after userToken, so the signing helper sees the token already set.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            return 3000064;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    @Keep
    public static class UserVerifyStatus {


        public String certificateStatus;
        public String idNumber;
        public String realName;


        public boolean isVerified() {
            // Any status other than UNAUTHENTICATED counts as verified, including a null status
            // when the field is missing from the reply.
            return !"UNAUTHENTICATED".equals(certificateStatus);
        }

    }
}
