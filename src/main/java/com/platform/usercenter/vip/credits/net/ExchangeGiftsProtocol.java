/*
 * Request and reply types for the credits call that returns the exchangeable gift list.
 * ExchangeGiftParam carries token and package, adds region and time, then signs itself when built.
 * parseData decodes the reply into CreditCommonResponse<ExchangeGiftInfoResult>. resolveClickInfo
 * then converts the raw link data on the result and on every commodity into LinkInfo objects.
 */
package com.platform.usercenter.vip.credits.net;

import android.content.Context;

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

/**
 * @Description: 兑换
 */

public class ExchangeGiftsProtocol extends ResultParam<CreditCommonResponse<ExchangeGiftsProtocol.ExchangeGiftInfoResult>>  {

    public static class ExchangeGiftParam extends ServerParam {

        /**
         * Unlike the sign-in requests, this one carries no imei or device model.
         */
        public ExchangeGiftParam(String token, String appPackage) {
            this.token = token;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            this.timestamp = System.currentTimeMillis();
            // Computed from this object, so it stays the last assignment after all the fields it
            // may read.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        String token;//账号用户登录token
        String appPackage;//App包名
        @FieldAnnotation
        String country;//国家码
        @FieldAnnotation
        String sign;//签名
        long timestamp;//时间戳（当前时间long值）


        @Override
        protected int getOpID() {
            // Fixed id for this request, distinct from the ids of the other requests in these
            // files.
            return 69;
        }


    }

    /**
     * Converts the "more gifts" link first, then each commodity's link in list order. One
     * exception stops the whole pass, so with three commodities, a failure on the second leaves
     * the second and third without clickInfo. A failure on the top-level link leaves every
     * commodity unresolved.
     */
    private void resolveClickInfo(Context context) {
        if (parsedResult == null || parsedResult.data == null) {
            return;
        }
        try {
            ExchangeGiftInfoResult findUserInfo = parsedResult.data;
            findUserInfo.clckInfo = LinkInfoHelp.getLinkInfoFromCredit(context, findUserInfo.clickForMore);
            // A reply without a commodity list still gets its top-level link resolved.
            if(findUserInfo.commodityList != null){
                for(CommodityInfo commodityInfo : findUserInfo.commodityList){
                    commodityInfo.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, commodityInfo.linkInfo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(String info) {
        // Decoding must precede resolveClickInfo, which returns early when this yields null.
        this.parsedResult = CreditCommonResponse.fromJson(info,
                new ExchangeGiftsTypeToken(this).getType());
        resolveClickInfo(BaseApp.mContext);
    }

    @Keep
    public static class ExchangeGiftInfoResult extends BaseResultDto {

        public String freeLoginUrl; //免登录链接
        public String clickForMoreText; //点击查看更多文案
        /**
         * Filled from clickForMore by resolveClickInfo, not by Gson.
         */
        public LinkInfo clckInfo; //更多兑换礼品点击事件
        /**
         * Private and set only through Gson's reflection, then exposed as clckInfo.
         */
        private LinkDataCredit clickForMore; //更多兑换礼品点击事件相关数据
        public List<CommodityInfo> commodityList;
    }

    @Keep
    public static class CommodityInfo {
        public String commodityId;   //商品ID
        public String marketPrice;   //商品市场价格
        public String creditPrice;   //商品积分价格
        public String exchangePriceType;  //兑换价格类型
        public int cashAmount;  //兑换现金价格
        public String commodityName;  //商品名称
        public String imgUrl;   //商品图片地址
        public PromotionActivity promotionActivity;  //促销活动
        public String forbbidenType;  //禁兑类型
        public List<CommodityLable> lables;  //商品标签
        public LinkInfo clickInfo; //商品点击事件
        /**
         * Set by Gson and converted into clickInfo per commodity.
         */
        private LinkDataCredit linkInfo;
    }

    @Keep
    public static class CommodityLable {
        public String lableColor;   //标签颜色
        public String lableType; //标签类型
        public String lableWord; //标签文字
    }

    @Keep
    public static class PromotionActivity {
        public int promitionPrice;  //促销活动价格
        public int promotionDiscount; //促销活动折扣
        public int promotionCashAmount; //促销活动现金价格
    }
}
