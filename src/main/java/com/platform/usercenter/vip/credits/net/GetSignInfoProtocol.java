/*
 * Request and reply types for the credits call that returns the user's balance, expired credits
 * and today's sign-in state. GetSignInfoParam fills token, package and imei, adds region, time and
 * model, then signs itself. parseData decodes the reply into
 * CreditCommonResponse<GetSignInfoResult>. This reply carries no link data, so no conversion step
 * follows.
 */
package com.platform.usercenter.vip.credits.net;

import android.os.Build;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.webview.StatisticsManager;

public class GetSignInfoProtocol extends ResultParam<CreditCommonResponse<GetSignInfoProtocol.GetSignInfoResult>> {
    @Override
    protected void parseData(String result) {
        // Gives null for empty or malformed JSON, so callers must check parsedResult before
        // reading it.
        this.parsedResult = CreditCommonResponse.fromJson(result,
                new GetSignInfoTypeToken(this).getType());
    }

    @Keep
    public static class GetSignInfoParam extends ServerParam {

        public GetSignInfoParam(String token, String appPackage, String imei) {
            this.token = token;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            this.imei = imei;
            this.timestamp = System.currentTimeMillis();
            this.model = Build.MODEL;
            // Computed from the object as it stands, so it is assigned after every other field.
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
            // Fixed id for this request, different from every other request class in these files.
            return 73;
        }


    }


    @Keep
    public static class GetSignInfoResult {

        /** 当前积分余额*/
        public int amount;
        /** 失效积分*/
        public int expiredAmount;
        /** 当天是否签到*/
        public boolean todayStatus;

    }
}
