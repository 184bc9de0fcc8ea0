/*
 * Pairs an identity type string with a LinkDataAccount link through plain getters and setters with
 * no checks. Either value may be null until it is set.
 */
package com.platform.usercenter.vip.proxy.entity;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

@Keep
public class VipInfo {

    private String identityType;

    private LinkDataAccount linkInfo;

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public LinkDataAccount getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(LinkDataAccount linkInfo) {
        this.linkInfo = linkInfo;
    }
}
