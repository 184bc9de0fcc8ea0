/*
 * Describes one entry in the sign-in gift record list, with a link resolved on demand.
 */
package com.platform.usercenter.credits.data.response;

import com.torlevex.usercenter.api.credit.entity.BaseResultDto;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;

@Keep
public class SignGiftRecord extends BaseResultDto {


    public String giftImgUrl;		// 礼品icon

    public String giftType; //礼品类型

    public String giftId; //礼品Id


    public long grantTime;		// 领取时间
    public String buttonText;		// 按钮文案
    private LinkDataCredit linkInfo;
    private LinkInfo clickInfo;

    public int remainderDays;//距离过期还有多少天


    /**
     * Resolves linkInfo with the global AppContext.context on the first call and caches the
     * result. Exceptions are printed and swallowed, so a failed or null result leaves the field
     * null and the next call tries again.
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
