/*
 * Gson fills the public fields by name from the server's store lists, so names such as
 * new_coordinate and delayed_srvice_time must stay as they are to match the reply's keys.
 */
package com.platform.usercenter.member.data.entity;

import com.platform.usercenter.annotation.Keep;

/**
 * A store or service centre as the member server sends it; type, index and distance are set by
 * the app (1 nearby store, 2 service centre, 3 service station; list position; "1.2km").
 */
@Keep
public class MemberStoreEntity {
    public int type;
    public int index;
    public String distance;
    public String storeName;
    public String storeAddress;
    public String storePhone;
    public String province;
    public String city;
    /**
     * Boxed, so a store without coordinates has null lat and lng rather than 0.
     */
    public Double lat;
    public Double lng;
    public String new_coordinate;
    /** "Y" while the store is open for business. */
    public String status;
    public String dayWorkTime;
    public String restTime;
    public String delayed_srvice_time;
    public String remark;
    public String showDocNum;
    public String convention_number;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public boolean isStatusY() {
        // Case-insensitive, so "y" also counts, and a null status gives false.
        return "Y".equalsIgnoreCase(status);
    }
}
