/*
 * Gson fills the public fields by name from the city-list reply, so the names must match its keys.
 */
package com.platform.usercenter.member.data.entity;

import com.platform.usercenter.annotation.Keep;

/** A province that has service centres, with its cities as one comma-separated text. */
@Keep
public class MemberProvinceCityEntity {
    public String areaname;
    public String cityname;
}
