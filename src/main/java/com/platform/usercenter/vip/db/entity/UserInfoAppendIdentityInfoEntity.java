/*
 * Holds one identity's type, name, icon and link data. Three fields are marked @Ignore, so
 * identityType is the only one Room maps when the class is read from the database. The others stay
 * null there and are set only through setters.
 */
package com.platform.usercenter.vip.db.entity;

import androidx.room.Ignore;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

@Keep
public class UserInfoAppendIdentityInfoEntity {
    @Ignore
    private LinkDataAccount identityLinkInfo;
    @Ignore
    private String identityName;

    /**
     * The only field Room maps here; the remaining three are filled only by code calling their
     * setters.
     */
    private String identityType;
    @Ignore
    private String identityIcon;

    public String getIdentityIcon() {
        return identityIcon;
    }

    public LinkDataAccount getIdentityLinkInfo() {
        return identityLinkInfo;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityIcon(String identityIcon) {
        this.identityIcon = identityIcon;
    }

    public void setIdentityLinkInfo(LinkDataAccount identityLinkInfo) {
        this.identityLinkInfo = identityLinkInfo;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }
}
