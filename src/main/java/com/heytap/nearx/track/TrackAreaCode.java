/*
 * Region codes, each carrying a string exposed by getValue; for example, EU gives "AreaCode_EU".
 */
package com.heytap.nearx.track;

public enum TrackAreaCode {
    CN("AreaCode_CN"),
    EU("AreaCode_EU"),
    SA("AreaCode_SA"),
    SEA("AreaCode_SEA");

    private final String value;

    TrackAreaCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
