/*
 * Holds only string constants for statistics reporting: result codes, event ids, entry keys and
 * values, and log tags. No logic lives here.
 */
package com.platform.usercenter.ac.support.statistics;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class PublicStatisticField {

    public static final String CODE_31301 = "31301";
    public static final String CODE_80002 = "80002";

    /**
     * 完整ID:101105
     */
    public static final String EVENT_ID_101_101105 = "101105";
    /**
     * 完整ID:101308
     */
    public static final String EVENT_ID_101_101308 = "101308";
    /**
     * Each event id begins with the digits of its log tag: 101105 and 101308 with LOG_TAG_101, and
     * 102107 with LOG_TAG_102.
     */
    public static final String EVENT_ID_102_102107 = "102107";
    /**
     * These key and value fields are plain static, not final, unlike the rest.
     */
    public static String K_BUSNISS = "busniss";
    public static String K_FAIL_ID = "fail_id";
    public static String K_RESULT_ID = "result_id";
    public static String K_VERIFY_SCENES = "verify_scenes";
    public static String V_SUCCESS = "success";
    public static String V_FAIL = "fail";
    public static final String LOG_TAG_101 = "101";
    public static final String LOG_TAG_102 = "102";


    /**
     * The longer ids follow the same pattern: both begin with the LOG_TAG_106 digits.
     */
    public static final String EVENT_ID_106_10607100001 = "10607100001";
    public static final String EVENT_ID_106_10607100002 = "10607100002";
    public static final String LOG_TAG_106 = "106";
}
