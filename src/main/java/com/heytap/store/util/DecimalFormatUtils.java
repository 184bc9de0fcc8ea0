package com.heytap.store.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Price texts: with a fixed number of decimals, or with trailing zeros dropped. */
public final class DecimalFormatUtils {
    private DecimalFormatUtils() {
    }

    private static String scale(Double value, int decimals) {
        if (value == null) {
            return "";
        }
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /** Whole units. */
    public static String format0(Double value) {
        return scale(value, 0);
    }

    /** Two decimals. */
    public static String format2(Double value) {
        return scale(value, 2);
    }

    /** A price as shown after the currency sign: two decimals at most, trailing zeros dropped. */
    public static String format3(Double value) {
        return toPrice(value);
    }

    /** Two decimals at most, a whole price without decimals. */
    public static String format4(Double value) {
        return toPrice(value);
    }

    /** Two decimals at most, trailing zeros dropped ("12.5", "12"). */
    public static String toPrice(Double value) {
        if (value == null) {
            return "";
        }
        BigDecimal scaled = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return scaled.scale() < 0 ? scaled.setScale(0).toPlainString() : scaled.toPlainString();
    }

    /** Like toPrice; with the sign, the currency sign goes first. */
    public static String priceFormat(Double value, boolean withSign) {
        String price = toPrice(value);
        return withSign && !price.isEmpty() ? "\uFFE5" + price : price;
    }
}
