/*
 * Builds the signed request that sets a new login password and parses the reply into a
 * CommonResponse typed with the empty Result class. Param gathers the user token, new password,
 * process token and screen password, and stamps the time and signs them when constructed.
 * parseData then uses ResultTypeToken so that Gson keeps the generic Result type, and
 * getParserResult returns the stored reply.
 */
package com.platform.usercenter.account.domain.interactor.modify;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 修改密码
 */
public class UpdateLoginPasswdProtocol extends JsonRequestSender<CommonResponse<UpdateLoginPasswdProtocol.Result>> {

    /**
     * 数据解析结果
     */
    private CommonResponse<Result> parsedResponse;

    @Override
    protected void parseData(String resultJson) {
        // A raw CommonResponse.class would lose the type argument, so the token's getType supplies
        // CommonResponse<Result> instead.
        parsedResponse = CommonResponse.fromJson(resultJson, new ResultTypeToken(UpdateLoginPasswdProtocol.this).getType());
    }

    @Override
    protected CommonResponse<Result> getParserResult() {
        return parsedResponse;
    }

    /**
     * 修改登录密码 参数
     */
    public static class Param extends ServerParam {
        public long timestamp;
        /**
         * 用户token
         */
        public String userToken;
        /**
         * 新密码
         */
        public String newPasswd;
        /**
         * 流程token
         */
        public String processToken;
        /**
         * 熄屏密码
         */
        public String screenPass;

        @FieldAnnotation
        public String sign;

        public Param(String userToken, String newPasswd, String processToken, String screenPass) {
            // All fields, timestamp included, are set before signWithAnnotation receives this. The
            // sign is derived once, so reassigning a field afterward does not update it.
            this.timestamp = System.currentTimeMillis();
            this.userToken = userToken;
            this.newPasswd = newPasswd;
            this.processToken = processToken;
            this.screenPass = screenPass;
            String data = UCSignHelper.signWithAnnotation(this);
            this.sign = SignEncoder.encode(data);

        }

        @Override
        public String getUrl() {
            // getUrl reuses getOpID, so changing 3000054 changes both the URL and the op ID.
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000054;
        }
    }

    @Keep
    public static class Result {
    }
}
