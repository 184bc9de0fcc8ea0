/*
 * Request and reply types for the credits call that returns one sign-in gift's details.
 * GetSignGiftDetailParam takes token, package, gift id and imei, then adds region, time and model
 * before signing itself. parseData decodes the reply into
 * CreditCommonResponse<GetSignGiftDetailResult>. resolveClickInfo then converts its raw link data
 * into an openable LinkInfo.
 */
package com.platform.usercenter.vip.credits.net;

import android.content.Context;
import android.os.Build;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.webview.StatisticsManager;

public class GetSignGiftDetailProtocol extends ResultParam<CreditCommonResponse<GetSignGiftDetailProtocol.GetSignGiftDetailResult>> {

    /**
     * Returns without change when parsing failed or data is absent. Otherwise it replaces
     * clickInfo with the conversion of the Gson-filled linkInfo, and a thrown exception is only
     * printed.
     */
    private void resolveClickInfo(Context context) {
        if (parsedResult == null || parsedResult.data == null) {
            return;
        }
        try {
            GetSignGiftDetailResult myGiftDetailInfo = parsedResult.data;
            myGiftDetailInfo.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, myGiftDetailInfo.linkInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(String result) {
        // The parse must run before resolveClickInfo, since that method reads the field assigned
        // here.
        this.parsedResult = CreditCommonResponse.fromJson(result,
                new GetSignGiftDetailTypeToken(this).getType());
        resolveClickInfo(BaseApp.mContext);
    }

    public static class GetSignGiftDetailParam extends ServerParam {

        public GetSignGiftDetailParam(String token, String appPackage, String giftId, String imei) {
            this.token = token;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            this.giftId = giftId;
            this.imei = imei;
            this.timestamp = System.currentTimeMillis();
            this.model = Build.MODEL;
            // Stays the last assignment because the signature is derived from this object's
            // fields.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        public String token;
        public String appPackage;
        /** 礼品ID */
        public String giftId;
        public String imei;
        @FieldAnnotation
        public String country;
        @FieldAnnotation
        public String sign;
        public long timestamp;
        public String model;

        @Override
        protected int getOpID() {
            // Fixed id for this request; the other request classes here each use a different
            // value.
            return 72;
        }


    }


    @Keep
    public static class GetSignGiftDetailResult {

        /** 礼品文案*/
        public String giftDesc;
        /** 礼品类型*/
        public String giftType;
        /** 领取时间*/
        public long grantTime;

        /** 礼品名称*/
        public String giftName;

        /** 礼品图标*/
        public String giftImgUrl;

        /** 礼品激活码*/
        public String couponCode;

        /** 点击事件*/
        public LinkInfo clickInfo;

        /**
         * Private and filled only by Gson, then exposed through clickInfo after resolveClickInfo
         * runs.
         */
        private LinkDataCredit linkInfo;

    }
}
