/*
 * Mutable holder pairing an identity type string with its link data; both stay null until set.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.newcommon.router.LinkDataAccount;

public class VipInfo {

    private String identityType;

    private LinkDataAccount linkInfo;

    public String getIdentityType() {
        return identityType;
    }

    public LinkDataAccount getLinkInfo() {
        return linkInfo;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setLinkInfo(LinkDataAccount linkInfo) {
        this.linkInfo = linkInfo;
    }

}
