package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * The location the home page sends with its requests.
 */
@Keep
public class ExtraParam {
    private String adCode;
    private String cityCode;
    private double latitude;
    private double longitude;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
