/*
 * Holds one property entry shown to the user: an amount, name, tips, unread count and link data.
 * Room skips nodeId and type, so they stay null on rows read back unless set in code. Unlike the
 * other setters, setUnreadCount returns the object, so it can be chained.
 */
package com.platform.usercenter.vip.db.entity;

import androidx.room.Ignore;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

@Keep
public class UserInfoAppendPropertyInfoEntity {

    /**
     * Kept as a String, so no numeric parsing or formatting happens in this class.
     */
    private String amount;

    private LinkDataAccount linkInfo;
    @Ignore
    private String nodeId;

    private String propertyName;


    private String tips;

    @Ignore
    private String type;

    /**
     * Returns this so calls can be chained; every other setter returns void.
     */
    public UserInfoAppendPropertyInfoEntity setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }

    private String unreadCount;

    public String getAmount() {
        return amount;
    }

    public LinkDataAccount getLinkInfo() {
        return linkInfo;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLinkInfo(LinkDataAccount linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }
}
