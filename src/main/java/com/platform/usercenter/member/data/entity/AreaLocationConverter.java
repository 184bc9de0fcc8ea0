/*
 * Builds a value object from a MemberAreaEntity: the name is copied and the extra JSON is parsed
 * for two codes and a point. The result is read through getters only.
 */
package com.platform.usercenter.member.data.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** A district's codes and centre point, read from the area's extra JSON. */
public class AreaLocationConverter {
    private String name;
    private long adCode;
    private long cityCode;
    private double latitude;
    private double longitude;

    /**
     * Never returns null; a null area would throw here.
     */
    public static AreaLocationConverter fromArea(MemberAreaEntity area) {
        AreaLocationConverter location = new AreaLocationConverter();
        location.name = area.getName();
        // A null or empty extra skips parsing, so the codes and coordinates stay 0.
        if (!TextUtils.isEmpty(area.getExtra())) {
            try {
                JSONObject extra = new JSONObject(area.getExtra());
                // optLong gives 0 for a missing key or a value that is not a number. For example,
                // {"adCode":100} sets adCode to 100 and leaves cityCode at 0.
                location.adCode = extra.optLong("adCode");
                location.cityCode = extra.optLong("cityCode");
                // A missing or non-numeric coordinate falls back to 0, as given.
                location.latitude = extra.optDouble("latitude", 0);
                location.longitude = extra.optDouble("longitude", 0);
            } catch (JSONException ignored) {
                // an unreadable extra leaves the codes and point at 0
            }
        }
        return location;
    }

    public String getName() {
        return name;
    }

    public long getAdCode() {
        return adCode;
    }

    public long getCityCode() {
        return cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
