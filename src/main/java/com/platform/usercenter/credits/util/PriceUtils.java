/*
 * Formats prices with BigDecimal, so values never pass through binary floating-point rounding, and
 * trailing zeros never show.
 */
package com.platform.usercenter.credits.util;

import java.math.BigDecimal;

/** Prices of the credit market's goods: cash amounts come in cents, market prices in units. */
public final class PriceUtils {
    private PriceUtils() {
    }

    /** Cents to units, without trailing zeros: 1990 gives "19.9". */
    public static String toCash(int cents) {
        // toPlainString avoids exponent form. 1000 cents becomes 10.00, which stripTrailingZeros
        // turns into 1E+1, yet it prints as "10". Negatives keep their sign: -5 gives "-0.05".
        return BigDecimal.valueOf(cents).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    public static String toMarket(double price) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 19.90 gives "19.9"
        // and 20.0 gives "20".
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }

    /** The amount after its currency sign, when there is one. */
    public static String format(String amount, String currency) {
        // A null currency gives the amount alone. An empty currency also gives the amount alone,
        // since nothing is added in front.
        return currency == null ? amount : currency + amount;
    }
}
