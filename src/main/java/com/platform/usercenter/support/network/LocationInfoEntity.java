/*
 * Gson writes and reads the object by its field names, so those names are the keys of every stored
 * location: renaming a field means earlier stored values of it are no longer read. parseFromJson
 * turns stored text back into an entity, copy makes an independent duplicate by a JSON round trip,
 * and isAvailable decides whether the fields add up to a usable place. The rest are plain getters
 * and setters with no checks.
 */
package com.platform.usercenter.support.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;

/**
 * A located position with its address parts, as stored in preferences (JSON) between fixes.
 */
@Keep
public class LocationInfoEntity {

    private float radius;
    private float direction;
    private double latitude;
    private double longitude;
    private String provice;
    private String city;
    private String address;
    private String coorType;
    private String adCode;
    private String cityCode;
    private String country;
    private String countryCode;
    private String district;

    /** Parses a stored location; null when the text is empty or not a location. */
    public static LocationInfoEntity parseFromJson(String json) {
        // Checked first, so empty text gives null without reaching Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LocationInfoEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A copy of this location, which can be changed without changing this one. */
    public LocationInfoEntity copy() {
        // Every field is a number or a string, so the round trip through JSON reproduces all of
        // them in a new object.
        return new Gson().fromJson(new Gson().toJson(this), LocationInfoEntity.class);
    }

    /** A usable location names its province and city and has real coordinates. */
    public boolean isAvailable() {
        // Both coordinates must be above 0, so a field never set (0) fails, and so does any
        // negative latitude or longitude; e.g. province and city filled with latitude 23.1 and
        // longitude 113.3 passes, while the same with city empty does not.
        return !TextUtils.isEmpty(provice) && !TextUtils.isEmpty(city) && latitude > 0 && longitude > 0;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
