/*
 * Holds lookup names, not values: two system feature names and one system setting name, kept as
 * public constants so every class reads the same key.
 */
package com.heytap.statistics.util;

public class ConstantsUtil {
    /** System feature of devices sold in Europe. */
    public static final String IS_EUROPE_PROPERTIES = "com.heytap.statistics.feature.europe";
    /** System feature of export (non-China) devices. */
    public static final String IS_WX_PROPERTIES = "com.heytap.statistics.feature.export";
    /** System setting holding the user-experience programme switch (1 = on). */
    public static final String CTA_PROPERTIES = "user_experience_switch";
}
