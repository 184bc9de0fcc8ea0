/*
 * Request and reply types for the credits call that reports the sign-in switch and reminder state.
 * CheckSignStatusParam stamps region, time and device model, then signs itself in its constructor.
 * When the reply arrives, parseData decodes the JSON envelope into
 * CreditCommonResponse<CheckSignStatusResult>. resolveClickInfo then turns the raw link data into
 * a LinkInfo that callers can open.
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

public class CheckSignStatusProtocol extends ResultParam<CreditCommonResponse<CheckSignStatusProtocol.CheckSignStatusResult>> {

    /**
     * Fills clickInfo from the private linkInfo that Gson populated. It returns unchanged when
     * parsing gave null or the reply had no data. Any exception from the conversion is printed and
     * leaves clickInfo null.
     */
    private void resolveClickInfo(Context context) {
        if (parsedResult == null || parsedResult.data == null) {
            return;
        }
        try {
            CheckSignStatusResult checkSignStatusResult = parsedResult.data;
            checkSignStatusResult.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, checkSignStatusResult.linkInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(String result) {
        // Decoding must come first because resolveClickInfo reads parsedResult. fromJson yields
        // null for empty or malformed input, which resolveClickInfo then skips.
        this.parsedResult = CreditCommonResponse.fromJson(result,
                new CheckSignStatusTypeToken(this).getType());
        resolveClickInfo(BaseApp.mContext);
    }

    @Keep
    public static class CheckSignStatusResult {
        public boolean switchEnable;    //开关状态
        public String title;  //标题
        public String remindingMessage;  //提醒提示语（签到提醒开关）
        public boolean reminderEnable; //签到提醒是否开启
        public String nextRoundRequestTimeRange; //下次查询的时间范围
        public LinkInfo clickInfo; //点击事件
        /**
         * Private, so only Gson's reflection fills it; callers read the converted result through
         * clickInfo instead.
         */
        private LinkDataCredit linkInfo;
    }


    public static class CheckSignStatusParam extends ServerParam {

        /**
         * switchEnable is sent as given; token, ssoid and imei are stored unchanged.
         */
        public CheckSignStatusParam(String token, String ssoid, String imei, boolean switchEnable) {
            this.token = token;
            this.ssoid = ssoid;
            this.imei = imei;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.switchEnable = switchEnable;
            this.timestamp = System.currentTimeMillis();
            this.model = Build.MODEL;
            // The signature is computed from this object, so it must stay the last assignment,
            // after every field it may read has been set.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @FieldAnnotation
        public String country;
        public long timestamp;

        @FieldAnnotation
        public String sign;
        public String ssoid;
        public String imei;
        public String token;
        public String model;
        public boolean switchEnable;

        @Override
        protected int getOpID() {
            // Fixed id for this request; each request class in these files returns a different
            // one, from 69 to 75.
            return 71;
        }

    }


}
