/*
 * Holds string keys, mostly system property names, used for region and brand checks; the first two
 * are assembled once at class load from Utils helper results.
 */
package com.customer.feedback.sdk.util;

public class ApplicationConstants {
    public static final String THEME_IS_EXP = "persist.sys." +
            Utils.transTheme1() + ".region";

    public static final String THEME2_BRAND = "com." +
            Utils.transTheme2() + ".mobilephone";

    /**
     * is exp version
     */
    public static final String THEME2_IS_EXP = "persist.sys.oem.region";

    /**
     * is oplus exp version
     */
    public static final String THEME_OPLUS_IS_EXP = "persist.sys.oplus.region";
}
