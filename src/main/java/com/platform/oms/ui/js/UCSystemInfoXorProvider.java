/*
 * Holds three constant strings in encoded form and returns each one through AppEnvUtil.decodeXor8,
 * decoding again on every call with no caching. JSCommondMethod uses two of these decoded strings
 * as keys in its device JSON.
 */
package com.platform.oms.ui.js;

import com.platform.usercenter.basic.provider.AppEnvUtil;

// Keeps property names in encoded form and decodes them on demand
class UCSystemInfoXorProvider {

    private static final String PROPERTY_AUTH_URL_XOR8 = "`||x{2''ixa&}k&gxxgegjadm&kge'gi}|`'ixa'gi}|`:'egjadm'ixx'~9&9'i}|`gzarm7";
    private static final String PROPERTY_KEY_OSVERSION_XOR8 = "KgdgzG{^mz{agf";
    private static final String PROPERTY_KEY_EXP_XOR8 = "a{GXXGMpx";

    public static String getPropertyAuthUrlXor8() {
        return AppEnvUtil.decodeXor8(PROPERTY_AUTH_URL_XOR8);
    }

    public static String getPropertyKeyOsVersionXor8() {
        return AppEnvUtil.decodeXor8(PROPERTY_KEY_OSVERSION_XOR8);
    }

    public static String getPropertyKeyExpXor8() {
        return AppEnvUtil.decodeXor8(PROPERTY_KEY_EXP_XOR8);
    }

}
