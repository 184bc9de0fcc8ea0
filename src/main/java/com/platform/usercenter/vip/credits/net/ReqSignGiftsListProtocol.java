/*
 * Request and reply types for the paged credits call that lists the user's sign-in gifts.
 * ReqSignParams takes token, package, imei, page and size, adds region, time and model, then signs
 * itself. parseData decodes the reply into CreditCommonResponse holding a List<SignGiftRecord>.
 * resolveClickInfo then converts each record's raw link data into the LinkInfo behind its button.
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

import java.util.List;

public class ReqSignGiftsListProtocol extends ResultParam<CreditCommonResponse<List<ReqSignGiftsListProtocol.SignGiftRecord>>> {

    /**
     * Walks the list in order, setting each record's clickInfo from its Gson-filled linkInfo. One
     * exception ends the pass, so with four records, a failure on the third leaves the third and
     * fourth without clickInfo.
     */
    private void resolveClickInfo(Context context) {
        if (parsedResult == null || parsedResult.data == null) {
            return;
        }
        try {
            List<SignGiftRecord> myGiftInfoList = parsedResult.data;
            // parsedResult.data is already checked above; an empty list simply runs no iterations.
            if (myGiftInfoList != null) {
                for (SignGiftRecord myGiftInfo : myGiftInfoList) {
                    myGiftInfo.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, myGiftInfo.linkInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(String result) {
        // Must run before resolveClickInfo; this yields null when the body is empty or malformed.
        this.parsedResult = CreditCommonResponse.fromJson(result,
                new ReqSignGiftsListTypeToken(this).getType());
        resolveClickInfo(BaseApp.mContext);
    }

    public static class ReqSignParams extends ServerParam {


        public ReqSignParams(String token, String appPackage, String imei, int page, int size) {
            this.token = token;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            this.imei = imei;
            // page and size are passed through unchanged; any paging rules are left to the server.
            this.page = page;
            this.size = size;
            this.timestamp = System.currentTimeMillis();
            this.model = Build.MODEL;
            // Computed from this object, so it must come after page, size and every other field.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        public String token;
        public String appPackage;
        public String imei;
        @FieldAnnotation
        public String country;
        @FieldAnnotation
        public String sign;
        public int page;
        public int size;
        public long timestamp;
        public String model;

        @Override
        protected int getOpID() {
            // Fixed id for this request, unlike any other request class here.
            return 70;
        }


    }

    @Keep
    public static class SignGiftRecord extends BaseResultDto{

        /** 礼品ID */
        public String giftId;
        /** 礼品类型*/
        public String giftType;
        /** 获得时间 */
        public long grantTime;
        /** 剩余天数*/
        public int remainderDays;

        /** 礼品图标*/
        public String giftImgUrl;
        /** 礼品上按钮的文案信息 */
        public String buttonText;

        /** 按钮点击事件 */
        public LinkInfo clickInfo;

        /**
         * Private and set only by Gson; its converted form is clickInfo.
         */
        private LinkDataCredit linkInfo;
    }

}
