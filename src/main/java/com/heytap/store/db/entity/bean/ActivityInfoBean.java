/*
 * Holds one sale label as a plain pair of fields with no checks, so type may be null or any number
 * outside the listed kinds, and the text may be null.
 */
package com.heytap.store.db.entity.bean;

/** A sale label of a product card: its kind (1 interest-free, 2 gift, 3 coupon, 4 instant discount, 5 points) and text. */
public class ActivityInfoBean {
    private Integer type;
    private String activityInfo;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }
}
