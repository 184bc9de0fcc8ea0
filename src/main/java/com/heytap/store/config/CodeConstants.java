/*
 * Holds module request codes as mutable static strings. initApiChannel chooses a two-digit prefix
 * from a channel name, and initApiCode rewrites most codes as that prefix followed by a fixed
 * four-digit suffix. Until initApiChannel runs, the fields keep their initial values, some of
 * which are short codes such as "101". HOME_AD, HOME_PRODUCT and SDK_HOME_THEME are never
 * rewritten, so they keep their initial values after any channel is applied.
 */
package com.heytap.store.config;

public class CodeConstants {
    private static final String SMART_HOME_CHANNEL = "smarthome";
    private static final String SMART_HOME_CODE = "80";
    private static final String OHOME_CHANNEL = "ohome";
    private static final String OPPO_PLUS_CHANNEL = "oppoplus";
    private static final String OPPO_PLUS_CODE = "81";

    private static final String THEME_STORE_CHANNEL = "themestore";
    private static final String THEME_STORE_CODE = "82";
    public static String HOME_BANNER = "800011";
    public static String HOME_SERVICE = "800012";
    public static String HOME_SUPER = "800013";
    public static String HOME_SUPER_COLOR = "800014";
    public static String HOME_NAVIGATION = "800015";
    public static String HOME_TOP_MENU = "101";
    public static String HOME_CART_LINK = "103";
    public static String HOME_SUPER_BG = "800020";
    public static String HOME_AD = "102";
    public static String HOME_PRODUCT = "112";
    public static String CATEGORY_FIRST_LEVEL = "113";
    public static String CATEGORY_PHONE = "800051";
    public static String CATEGORY_PARTS = "800052";

    public static String SDK_HOT_WORD = "104";
    public static String SDK_SEARCH_KEYWORD = "105";
    public static String SDK_SEARCH_SWITCH = "106";
    public static String SDK_PAY_SUCCESS_AD = "107";
    public static String SDK_PAY_DIALOG_LINK = "108";
    public static String SDK_ORDER_LINK = "109";
    public static String SDK_MODEL_RECOMMEND = "110";
    public static String SDK_NEW_RECOMMEND = "111";

    public static String SDK_HOME_THEME = "114";

    public static void initApiChannel(String channel) {
        // Matching is by prefix, and the equals checks are already covered by startsWith. A null
        // channel throws NullPointerException. A channel that matches no constant falls back to
        // SMART_HOME_CODE.
        if (channel.startsWith(SMART_HOME_CHANNEL) || channel.startsWith(OHOME_CHANNEL) || channel.equals(OHOME_CHANNEL) || channel.equals(SMART_HOME_CHANNEL)) {
            initApiCode(SMART_HOME_CODE);
        } else if (channel.startsWith(OPPO_PLUS_CHANNEL) || channel.equals(OPPO_PLUS_CHANNEL)) {
            // The second and third branches each test one channel constant in the same way as the
            // first.
            initApiCode(OPPO_PLUS_CODE);
        } else if (channel.startsWith(THEME_STORE_CHANNEL) || channel.equals(THEME_STORE_CHANNEL)) {
            // Example: "themestore_cn" selects "82", so HOME_BANNER becomes "820011".
            initApiCode(THEME_STORE_CODE);
        } else {
            initApiCode(SMART_HOME_CODE);
        }
    }

    private static void initApiCode(String prefixCode) {
        // %s inserts the prefix unchanged, so with "80" this gives "800011", the same value as the
        // initial one.
        HOME_BANNER = String.format("%s0011", prefixCode);
        HOME_SERVICE = String.format("%s0012", prefixCode);
        HOME_SUPER = String.format("%s0013", prefixCode);
        HOME_SUPER_COLOR = String.format("%s0014", prefixCode);
        HOME_NAVIGATION = String.format("%s0015", prefixCode);
        // With prefix "80", HOME_TOP_MENU changes from its initial "101" to "800017", and
        // HOME_CART_LINK changes from "103" to "800019".
        HOME_TOP_MENU = String.format("%s0017", prefixCode);
        HOME_CART_LINK = String.format("%s0019", prefixCode);
        HOME_SUPER_BG = String.format("%s0020", prefixCode);
        CATEGORY_FIRST_LEVEL = String.format("%s0050", prefixCode);
        CATEGORY_PHONE = String.format("%s0051", prefixCode);
        CATEGORY_PARTS = String.format("%s0052", prefixCode);

        // SDK codes use the 0070 and 0090 suffix ranges, so they stay distinct from the home and
        // category codes for the same prefix.
        SDK_HOT_WORD = String.format("%s0070", prefixCode);
        SDK_SEARCH_KEYWORD = String.format("%s0071", prefixCode);
        SDK_PAY_SUCCESS_AD = String.format("%s0072", prefixCode);
        SDK_PAY_DIALOG_LINK = String.format("%s0073", prefixCode);
        SDK_ORDER_LINK = String.format("%s0074", prefixCode);
        SDK_MODEL_RECOMMEND = String.format("%s0090", prefixCode);
        SDK_NEW_RECOMMEND = String.format("%s0091", prefixCode);

        // Search switch is rewritten last but shares the 0070 range, as 0075.
        SDK_SEARCH_SWITCH = String.format("%s0075", prefixCode);
    }


}
