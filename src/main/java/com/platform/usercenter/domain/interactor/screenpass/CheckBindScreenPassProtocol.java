/*
 * Sends the check-bind request and parses the typed reply. CheckBindScreenPassParam signs the user
 * token, the business code and a creation-time timestamp in its constructor, and getUrl maps op ID
 * 3000052 through ApiUrls. The reply is deserialized by parseData into response, using
 * CheckBindResponseType so that the data part becomes a CheckBindScreenPassResult. Its
 * processToken, passkey and binded fields are then available to the ResultCallback.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 绑定卡屏支付
 */
public class CheckBindScreenPassProtocol extends JsonRequestSender<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {


    protected CommonResponse<CheckBindScreenPassResult> response;

    @Override
    protected void parseData(String data) {
        // Until parseData has run, getParserResult returns null.
        response = CommonResponse.fromJson(data, new CheckBindResponseType(this).getType());
    }

    @Override
    protected CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> getParserResult() {
        return response;
    }

    @Keep
    public static class CheckBindScreenPassResult {

        /**
         * Compare binded against these constants with equals, because the server sends plain
         * strings.
         */
        public static final String STATE_BINDED = "binded";            //已绑定
        public static final String STATE_TOBIND = "tobind";           //可绑定
        public static final String STATE_UNBINED = "unbinded";
        public static final String STATE_UNFIT = "unfit";           //设备不适用于屏锁支付


        public String processToken;


        public String passkey;

        /**
         * binded : 已绑定
         * tobind : 可绑定
         * unfit : 设备不适用于屏锁支付
         */
        public String binded;
    }

    public static class CheckBindScreenPassParam extends ServerParam {

        public String userToken;
        public String businessCode;

        /**
         * Set before the constructor body runs, so it is covered by the sign below.
         */
        public long timestamp = System.currentTimeMillis();

        @FieldAnnotation
        public String sign;


        public CheckBindScreenPassParam(String userToken, String businessCode) {
            this.userToken = userToken;
            this.businessCode = businessCode;
            // Signs only after userToken and businessCode are assigned. Later edits to those
            // fields do not refresh the sign.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            return 3000052;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }
}
