/*
 * Mutable set of service support flags and icon values. The flags start false and the icons start
 * at 0 until set, so a freshly built entity reports no services. Each icon int matches a support
 * flag by name, but nothing here ties them together, so setting one leaves the other unchanged.
 */
package com.platform.usercenter.data;

public class LocalServiceEntity {
    /**
     * Set on its own; no method derives it from the three support flags.
     */
    private boolean hasService;
    private boolean supportCloud;
    private boolean supportFamilyShare;
    private boolean supportFindPhone;
    private int cloudIcon;
    private int findPhoneIcon;
    private int familyShareIcon;

    public int getCloudIcon() {
        return cloudIcon;
    }

    public int getFamilyShareIcon() {
        return familyShareIcon;
    }

    public int getFindPhoneIcon() {
        return findPhoneIcon;
    }

    public boolean isHasService() {
        return hasService;
    }

    public boolean isSupportCloud() {
        return supportCloud;
    }

    public boolean isSupportFamilyShare() {
        return supportFamilyShare;
    }

    public boolean isSupportFindPhone() {
        return supportFindPhone;
    }

    public void setCloudIcon(int cloudIcon) {
        this.cloudIcon = cloudIcon;
    }

    public void setFamilyShareIcon(int familyShareIcon) {
        this.familyShareIcon = familyShareIcon;
    }

    public void setFindPhoneIcon(int findPhoneIcon) {
        this.findPhoneIcon = findPhoneIcon;
    }

    public void setHasService(boolean hasService) {
        this.hasService = hasService;
    }

    public void setSupportCloud(boolean supportCloud) {
        this.supportCloud = supportCloud;
    }

    public void setSupportFamilyShare(boolean supportFamilyShare) {
        this.supportFamilyShare = supportFamilyShare;
    }

    public void setSupportFindPhone(boolean supportFindPhone) {
        this.supportFindPhone = supportFindPhone;
    }
}
