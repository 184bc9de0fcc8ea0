/*
 * Request and reply types for the credits call that loads the consecutive sign-in calendar.
 * ReqSignCalendarInfoParams fills token, package, imei, region, time and model, then signs itself.
 * parseData decodes the reply into CreditCommonResponse<SignRecords>, whose timeLineList lists the
 * rewards per day. resolveClickInfo then turns the record's raw link data into a LinkInfo.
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

public class ReqSignCalendarInfoProtocol extends ResultParam<CreditCommonResponse<ReqSignCalendarInfoProtocol.SignRecords>> {


    /**
     * Exits early when parsing failed or data is missing. Only the record-level link is converted;
     * TimeLine entries carry no link. An exception during conversion is printed and leaves
     * clickInfo null.
     */
    private void resolveClickInfo(Context context) {
        if (parsedResult == null || parsedResult.data == null) {
            return;
        }
        try {
            parsedResult.data.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, parsedResult.data.linkInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(String result) {
        // Decoding has to happen before resolveClickInfo, which depends on parsedResult.
        this.parsedResult = CreditCommonResponse.fromJson(result,
                new ReqSignCalendarInfoTypeToken(this).getType());
        resolveClickInfo(BaseApp.mContext);
    }


    public static class ReqSignCalendarInfoParams extends ServerParam {

        /**
         * Fields are package-private yet still set by this constructor before signing.
         */
        String token;            //token
        String appPackage;        //包名
        String imei;            //移动设备imei
        @FieldAnnotation
        String country;            //国别代码
        long timestamp;            //时间
        String model;            //设备型号
        @FieldAnnotation
        String sign;            //签名

        public ReqSignCalendarInfoParams(String token, String appPackage, String imei) {
            this.token = token;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            this.imei = imei;
            this.timestamp = System.currentTimeMillis();
            this.model = Build.MODEL;
            // Must stay the last assignment, since the signature is derived from the fields set
            // above.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // Fixed id for this request; no other request class here returns the same value.
            return 75;
        }


    }


    @Keep
    public static class SignRecords {
        public long id;		                //主键id
        public String country;		        //国家码
        public String appKey;		        //平台Id标识
        public String createTime;		    //创建时间
        public String updateTime;		    //更新时间
        public String status;		        //状态
        public String calendarBgimgUrl;     //连签日历背景图

        public String floatImg;             //悬浮配图

        public String signTimeLineImg;      //签到时间轴图片
        /**
         * Filled by resolveClickInfo from linkInfo rather than by Gson.
         */
        public LinkInfo clickInfo;        //点击事件
        /**
         * Private so only Gson's reflection sets it; callers use clickInfo instead.
         */
        private LinkDataCredit linkInfo;
        /**
         * One entry per calendar slot, each holding its time, credit amount and optional gift
         * data.
         */
        public List<TimeLine> timeLineList;
    }

    @Keep
    public static class TimeLine {

        public String time;		            //时间
        public int credit;		            //积分
        public String giftName;		        //礼品名称
        public String giftTips;		        //礼包描述

        /**
         * @deprecated 不再使用
         */
        @Deprecated
        public boolean receiveGift;                   //领取状态
        public boolean needShowGift;                    //是否需要显示礼品
        public String giftIcon;         //礼品图标
    }


}
