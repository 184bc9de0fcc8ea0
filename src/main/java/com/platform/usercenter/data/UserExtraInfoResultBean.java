/*
 * Holds extra profile data in two lists, identity entries and property entries, plus a closeItems
 * flag. Each entry carries its own LinkDataAccount, so its link data travels with it. All types
 * here are mutable holders with no logic. Lists are returned as stored and are null while unset.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

import java.util.List;

@Keep
public class UserExtraInfoResultBean {

    private List<IdentityInfo> identityInfo;
    private List<PropertyInfo> propertyInfo;

    /**
     * Has a getter, named getCloseItem in the singular, but no setter. Outside code can therefore
     * only change it through field-level mapping; otherwise it stays false.
     */
    private boolean closeItems;

    public boolean getCloseItem() {
        return closeItems;
    }

    public List<IdentityInfo> getIdentityInfo() {
        return identityInfo;
    }

    public List<PropertyInfo> getPropertyInfo() {
        return propertyInfo;
    }

    public void setIdentityInfo(List<IdentityInfo> identityInfo) {
        this.identityInfo = identityInfo;
    }

    public void setPropertyInfo(List<PropertyInfo> propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    /**
     * One property entry. unreadCount is a primitive int, so an absent value reads as 0. amount is
     * a String, so its formatting stays exactly as received.
     */
    @Keep
    public static class PropertyInfo {
        private String propertyName;
        private LinkDataAccount linkInfo;
        private int unreadCount;
        private String amount;

        public String getAmount() {
            return amount;
        }

        public LinkDataAccount getLinkInfo() {
            return linkInfo;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setLinkInfo(LinkDataAccount linkInfo) {
            this.linkInfo = linkInfo;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }

    /**
     * One identity entry. iconWidth and iconHeight are boxed Integers, so unlike unreadCount they
     * can be null when absent. Unboxing them into int without a null check would throw
     * NullPointerException.
     */
    @Keep
    public static class IdentityInfo {
        private String identityType;
        private String identityName;
        private String identityIcon;
        private Integer iconWidth;
        private Integer iconHeight;
        private LinkDataAccount identityLinkInfo;

        public Integer getIconHeight() {
            return iconHeight;
        }

        public Integer getIconWidth() {
            return iconWidth;
        }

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

        public void setIconHeight(Integer iconHeight) {
            this.iconHeight = iconHeight;
        }

        public void setIconWidth(Integer iconWidth) {
            this.iconWidth = iconWidth;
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

}
