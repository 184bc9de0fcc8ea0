/*
 * Carries the result of a sign-in: credits granted, streak, gift and balance data, an optional
 * captcha page, and a nested popup with commodities. parseLinkInfo(Context) turns each private
 * LinkDataCredit field into the public LinkInfo clickInfo beside it. It does the top level first,
 * then walks down SignPopupInfo, PopupInfo and SignCommodities to each CommodityInfo. Until it is
 * called, those clickInfo fields are not filled by this class.
 */
package com.platform.usercenter.credits.data.response;

import android.content.Context;
import android.text.TextUtils;

import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.entity.CommodityInfo;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;

import java.util.List;

@Keep
public class CreditSignData {
    public String signGiftIconUrl;
    public String signGiftStatus;
    public String giftType;
    public String buttonText;


    public long granteTime;
    public int signCredit;
    public int continuousTimes;
    public LinkInfo clickInfo;
    private LinkDataCredit linkInfo;

    public int signGiftCredit;

    public String creditBalance;    // 用户积分余额
    public String giftImgUrl;       // 用户激励币礼品图片

    public String buzRegion;      // 国家
    public String giftId;            // 优惠券Id
    public String captchaHtml;       //网关验证码
    /**
     * Parses captchaHtml again on every call and keeps nothing, so a caller that needs one result
     * should hold on to it.
     */
    public CaptchaPageResponse getCaptchaResponse() {
        return CaptchaPageResponse.parserJson(captchaHtml);
    }

    /**
     * TextUtils.equals is null-safe, so a missing giftType gives false rather than throwing.
     */
    public boolean isTypeCredit(){
        return TextUtils.equals("CREDIT", giftType);
    }
    public void parseLinkInfo(Context context) {
        // An exception at any step skips every later resolution and is only printed, leaving the
        // remaining clickInfo fields as they were.
        try {
            clickInfo = LinkResolver.resolve(context,linkInfo);
            // Each level is null-checked before descending, so a response without popup, popupInfo
            // or commodity data ends the walk quietly.
            if(null != signPopupInfo){
                signPopupInfo.clickInfo = LinkResolver.resolve(context,signPopupInfo.linkInfo);
                if(null != signPopupInfo.popupInfo){
                    SignCommodities signPopupCommodity = signPopupInfo.popupInfo.signPopupCommodity;
                    if(null != signPopupCommodity){
                        signPopupCommodity.clickInfo = LinkResolver.resolve(context,signPopupCommodity.clickForMore);
                        List<CommodityInfo> commodityList = signPopupCommodity.commodityList;
                        if(null != commodityList && commodityList.size() > 0) {
                            for (CommodityInfo commodityInfo : commodityList) {
                                // Null entries are skipped one by one instead of ending the loop.
                                if(null != commodityInfo) {
                                    commodityInfo.clickInfo = LinkResolver.resolve(context, commodityInfo.linkInfo);
                                }
                            }
                        }

                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 签到弹窗信息
    public SignPopupInfo signPopupInfo;
    @Keep
    public static class SignPopupInfo {
        public String id;
        public String country;
        public String targetUser;   // 目标用户
        public String status;		// 状态
        public String appLowVersion;	// 最低版本号

        public PopupInfo popupInfo;
        public LinkInfo clickInfo;
        private LinkDataCredit linkInfo;
    }

    @Keep
    public static class PopupInfo {
        public String popupType;
        public String title;
        public String imgUrl;
        public String imgDesc;
        public String activityDesc;
        public SignCommodities signPopupCommodity;
    }
    @Keep
    public class SignCommodities {
        public String country;
        public String clickForMoreText;

        public LinkInfo clickInfo;
        private LinkDataCredit clickForMore;
        public List<CommodityInfo> commodityList;
    }
    public String vipSignDesc;
    public int vipSignScore;
    public int monthVipSignScore;
}
