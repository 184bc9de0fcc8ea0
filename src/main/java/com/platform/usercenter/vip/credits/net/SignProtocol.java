/*
 * Performs the sign-in call and prepares its result for display. SignParam builds the request,
 * adding the device identifier and a process token, and signs the string from
 * UCSignHelper.signWithAnnotation joined with the named app's signature digest. parseData decodes
 * the reply into a CreditCommonResponse of SignResult, then resolveClickInfo turns the raw
 * LinkDataCredit links of the result, its popup, the popup's commodity block and each commodity
 * into LinkInfo values on their clickInfo fields.
 */
package com.platform.usercenter.vip.credits.net;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.BaseApplication;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.security.SignEncoder;
import com.platform.usercenter.newcommon.router.LinkDataCredit;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.utils.DeviceContext;

import java.util.List;

/**
 * 签到
 */
public class SignProtocol extends ResultParam<CreditCommonResponse<SignProtocol.SignResult>> {

    /**
     * Same two-step hook as the page-info protocol: decode first, then resolve links, since
     * resolving reads parsedResult.
     */
    @Override
    protected void parseData(String data) {
        parsedResult = CreditCommonResponse.fromJson(data, new SignTypeToken(this).getType());
        // Uses the app-wide static context, since parseData is given no context of its own.
        resolveClickInfo(BaseApp.mContext);
    }

    /**
     * Walks result, then popup, then popupInfo, then the commodity block, stopping at the first
     * null level so deeper levels stay unresolved. Each commodity entry is null-checked, so a null
     * element is skipped and the rest still resolve.
     */
    private void resolveClickInfo(Context context){
        if(parsedResult != null && parsedResult.data != null){
            try {
                //签到信息
                SignResult signResult = parsedResult.data;
                // The top-level result has no guard beyond data being non-null, so its clickInfo
                // is always attempted.
                signResult.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, signResult.linkInfo);

                //签到弹窗
                SignPopupInfo signPopupInfo = signResult.signPopupInfo;
                if(signPopupInfo != null){
                    signPopupInfo.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, signPopupInfo.linkInfo);
                    if(signPopupInfo.popupInfo != null){
                        SignCommodities signCommodities = signPopupInfo.popupInfo.signPopupCommodity;
                        if(signCommodities != null){
                            // The commodity block's clickInfo comes from clickForMore, the link
                            // behind its clickForMoreText.
                            signCommodities.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, signCommodities.clickForMore);
                            List<CommodityInfo> commodityInfos = signCommodities.commodityList;
                            if (commodityInfos != null && commodityInfos.size() > 0) {
                                for (CommodityInfo commodityInfo : commodityInfos) {
                                    if(commodityInfo != null){
                                        commodityInfo.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, commodityInfo.linkInfo);
                                    }
                                }
                            }

                        }
                    }
                }

            } catch (Exception e) {
                // Failures are printed only; parsedResult keeps the decoded data with whatever
                // links were resolved before the exception.
                e.printStackTrace();
            }
        }
    }


    /**
     * Request body for operation 68; as with the page-info request, every field is set before the
     * signature is computed.
     */
    public static class SignParam extends ServerParam {
        String token;
        @FieldAnnotation
        String country;
        String appPackage;
        String imei;
        String model;
        String processToken;
        long timestamp;

        @FieldAnnotation
        String sign;

        public SignParam(String token, String appPackage, String model, String processToken) {
            this.token = token;
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            // The device identifier is read through the application context, not passed in by the
            // caller.
            this.imei = DeviceContext.getInstance(BaseApplication.appContext).getOsImei();
            this.model = model;
            this.processToken = processToken;
            // Taken at construction, so an object built earlier and sent later carries the earlier
            // time.
            this.timestamp = System.currentTimeMillis();
            // Unlike the page-info request, the signed text appends the signature digest of the
            // package named by appPackage, so the result depends on which installed app is named.
            // Every other field must already be set here because this object is passed in.
            String objStr = UCSignHelper.signWithAnnotation(this) + ApkInfoHelper.getSignatureDigest(appPackage, BaseApplication.appContext);
            this.sign = SignEncoder.encode(objStr);
        }

        @Override
        protected int getOpID() {
            return 68;
        }
    }

    @Keep
    public static class SignResult {
        /**
         * Filled from linkInfo by resolveClickInfo after parsing; null before parseData runs.
         */
        public LinkInfo clickInfo;
        private LinkDataCredit linkInfo;
        public long granteTime;
        public String giftType;
        public String giftImgUrl; //签到奖励的图片
        public String giftId;
        public int signCredit; //签到积分数
        public int signGiftCredit;
        public String buttonText;
        public String creditBalance; //可用积分
        public int continuousTimes; //连签天数
        public String signGiftIconUrl; //连签图标
        public SignPopupInfo signPopupInfo;
        public String signGiftStatus; //连签状态（DOING = 连签进行中，GOT 领取，SUCCESS 连签成功）
        public String buzRegion;

        /**
         * TextUtils.equals handles null, so a missing giftType gives false; the match is exact, so
         * a value such as lower-case credit also gives false.
         */
        public boolean isTypeCredit() {
            return TextUtils.equals("CREDIT", giftType);
        }

    }

    @Keep
    public static class SignPopupInfo {
        public String id;
        public String country;
        public String status;
        public String appKey;

        public String appLowVersion;

        public String targetUser;

        /**
         * Filled from linkInfo by resolveClickInfo when the popup is present.
         */
        public LinkInfo clickInfo;
        private LinkDataCredit linkInfo;
        public PopupInfo popupInfo;
    }

    @Keep
    public static class PopupInfo {
        public String popupType;  //弹窗类型（可选值：IMAGE-图片弹窗；COMMODITY-商品弹窗 ；ACTIVITY-活动弹窗）
        public SignCommodities signPopupCommodity;
        public String title;
        public String activityDesc;
        public String imgUrl; //积分抽奖活动
        public String imgDesc; //积分翻倍日火热进行中
    }

    @Keep
    public class SignCommodities {
        /**
         * Source link for clickInfo below; read only by resolveClickInfo.
         */
        private LinkDataCredit clickForMore;
        public String clickForMoreText; //查看更多
        public LinkInfo clickInfo;
        public String country;
        public List<CommodityInfo> commodityList; //商品列表
    }


    @Keep
    public class CommodityInfo {
        public Long commodityId;
        public String commodityName;
        public String commodityType;//（可选值：GOOD - 实物商品；TICKET - 电子券商品 ；GIFT - 积分翻倍日礼包 ；VIRTUAL）
        public double marketPrice;
        public double discountCashAmt;
        public String exchangePriceType;//（可选值：CREDIT - 积分； CASH - 现金价 ）
        public int costPrice;
        public int exchangePrice;
        public String imgUrl; //	商品图片
        public int discountExchangePrice; //积分翻倍日商品兑换积分
        public int creditPrice; //兑换价格
        public Integer promotionDiscount;
        public int cashAmount;
        public String commodityTypeDetail;
        public String commodityBelongType;//（可选值HOT - 热推商品；VIRTUAL - 虚拟商品；DOUBLE_DAY - 积分翻倍日商品）
        public String forbbidenType; //	(可选值FORBBIDEN_TODAY-今日限购；FORBBIDEN_FOREVER-终身限购)
        public int commodityInventory;//	商品库存
        public List<CommodityLable> lables;
        /**
         * Source link for clickInfo below; resolveClickInfo fills clickInfo for each non-null
         * commodity in the list.
         */
        private LinkDataCredit linkInfo;
        public LinkInfo clickInfo;
    }

    @Keep
    public class CommodityLable {
        public String lableType; //LABLE_WORD - 文本形式的标签|PRICE_REDUCTION - 降价标签（划线两行）|PRICE_UNREACHABLE - 降价标签（划线一行）|COST_PRICE - 成本价标签
        public String lableWord;
        public String lableColor;
    }
}
