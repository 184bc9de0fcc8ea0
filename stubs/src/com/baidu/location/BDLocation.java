/*
 * Stand-in for the Baidu Location SDK's result type (the SDK is not served by any registry). With
 * no location service on this device, a fix carries only its type and its description.
 */
package com.baidu.location;

public class BDLocation {
    /** The SDK's code for "no location could be found". */
    public static final int TypeNone = 62;

    private int locType = TypeNone;
    private String locTypeDescription = "no location service";
    /**
     * These fields and the address fields are never set here, so they stay 0 or null, while the
     * SDK fills them from a successful fix.
     */
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String province;
    private String city;
    private String addrStr;
    private String coorType;
    private String adCode;
    private String cityCode;
    private String country;
    private String countryCode;
    private String district;

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDistrict() {
        return district;
    }

    void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
