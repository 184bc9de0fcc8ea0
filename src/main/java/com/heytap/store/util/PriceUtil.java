package com.heytap.store.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Prices as shown in the store: two decimals. */
public class PriceUtil {
    public static String priceUtil(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
