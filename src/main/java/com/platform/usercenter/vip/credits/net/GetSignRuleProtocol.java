/*
 * Request and reply types for the credits call that fetches the sign-in rules. GetSignRuleParam
 * mirrors the sign-info request: token, package, imei, region, time, model and a signature.
 * parseData decodes the reply with a plain String as its data payload. No link conversion follows.
 */
package com.platform.usercenter.vip.credits.net;

import android.os.Build;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.webview.StatisticsManager;

public class GetSignRuleProtocol extends ResultParam<CreditCommonResponse<String>> {

    @Override
    protected void parseData(String result) {
        // Returns null when the body is empty or malformed.
        this.parsedResult = CreditCommonResponse.fromJson(result,
                new GetSignRuleTypeToken(this).getType());
    }

    public static class GetSignRuleParam extends ServerParam {

        public GetSignRuleParam(String token, String appPackage, String imei) {
            this.token = token;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            this.imei = imei;
            this.timestamp = System.currentTimeMillis();
            this.model = Build.MODEL;
            // Derived from this object, so it stays the final assignment.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        public String token;
        /** 包名*/
        public String appPackage;
        public String imei;
        @FieldAnnotation
        public String country;
        @FieldAnnotation
        public String sign;
        public long timestamp;
        public String model;

        @Override
        protected int getOpID() {
            // Fixed id for this request, distinct from the other requests in these files.
            return 74;
        }

    }


}
