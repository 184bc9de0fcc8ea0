/*
 * Holds the detail of one granted sign-in gift, with its jump target resolved lazily through
 * getClickInfo.
 */
package com.platform.usercenter.credits.data.response;

import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;

@Keep
public class GetSignGiftDetailData {

    public String couponCode;     //优惠券码
    public String giftName;		// 礼品名称
    public String giftImgUrl;		// 礼品icon
    public long grantTime;		// 领取时间
    public String giftType;       // 礼品TYPE


    public String giftDesc;
    private LinkDataCredit linkInfo;
    private LinkInfo clickInfo;

    /**
     * Resolves linkInfo with the global AppContext.context on the first call and caches the
     * result; if resolving throws or yields null, the field stays null and the next call tries
     * again.
     */
    public LinkInfo getClickInfo() {
        if(null == clickInfo){
            try {
                clickInfo = LinkResolver.resolve(AppContext.context,linkInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return clickInfo;
    }

}
