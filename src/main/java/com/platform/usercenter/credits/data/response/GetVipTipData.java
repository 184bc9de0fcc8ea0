/*
 * Holds the member tip text and icon, and turns the raw jumpUrl into a LinkInfo on first request.
 */
package com.platform.usercenter.credits.data.response;

import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;

@Keep
public class GetVipTipData {
    public String vipIcon;
    public String description;
    public String jumpDesc;
    private LinkInfo openVipLinkInfoClickInfo;
    private LinkDataCredit jumpUrl;

    /**
     * Caches the resolved link; a null result is retried next time, and an exception from
     * LinkResolver is not caught here.
     */
    public LinkInfo getOpenVipLinkInfoClickInfo() {
        if (null == openVipLinkInfoClickInfo){
            openVipLinkInfoClickInfo = LinkResolver.resolve(AppContext.context,jumpUrl);
        }
        return openVipLinkInfoClickInfo;
    }
}
