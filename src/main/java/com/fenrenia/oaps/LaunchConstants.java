package com.fenrenia.oaps;

class LaunchConstants {

    /**
     * Launch codes run consecutively from 1607 to 1612 and are picked by toLaunchCode.
     */
    public static final int CODE_DEFAULT = 1607;
    public static final int CODE_SECOND = 1608;
    public static final int CODE_THIRD = 1609;
    public static final int CODE_FOURTH = 1610;
    public static final int CODE_FIFTH = 1611;
    public static final int CODE_SIXTH = 1612;

    /**
     * encoded package name of the target app
     */
    public static final String TARGET_PACKAGE = "Y29tLm9uZXBsdXMubWFya2V0";

    /**
     * encoded intent action
     */
    public static final String INTENT_ACTION = "Y29tLm9wcG8ubWFpbi5BQ1RJT05fTEFVTkNI";

    /**
     * encoded intent type
     */
    public static final String INTENT_TYPE = "b3Bwby9sYXVuY2g=";
}
