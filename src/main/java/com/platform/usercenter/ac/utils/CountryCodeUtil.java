/*
 * Fills a static SparseArray once, in the class initialiser, mapping each MCC to its calling code;
 * lookups only read it afterwards.
 */
package com.platform.usercenter.ac.utils;

import android.util.SparseArray;

/** The calling code of a SIM's mobile country code (MCC), e.g. 460 gives "86"; empty when unknown. */
public final class CountryCodeUtil {
    private static final SparseArray<String> CALLING_CODES = new SparseArray<>();

    static {
        put("86", 460, 461);
        put("852", 454);
        put("853", 455);
        put("886", 466);
        put("91", 404, 405, 406);
        put("62", 510);
        put("60", 502);
        put("63", 515);
        put("65", 525);
        put("66", 520);
        put("84", 452);
        put("81", 440, 441);
        put("82", 450);
        put("1", 310, 311, 312, 313, 316, 302);
        put("44", 234, 235);
        put("49", 262);
        put("33", 208);
        put("39", 222);
        put("34", 214);
        put("7", 250);
    }

    private CountryCodeUtil() {
    }

    /**
     * Several MCCs can share one code, as 460 and 461 both give "86". A repeated MCC keeps the
     * last code put for it.
     */
    private static void put(String callingCode, int... mccs) {
        for (int mcc : mccs) {
            CALLING_CODES.put(mcc, callingCode);
        }
    }

    public static String getCountryCode(int mcc) {
        // An MCC missing from the table, e.g. 999, gives the default "".
        return CALLING_CODES.get(mcc, "");
    }
}
