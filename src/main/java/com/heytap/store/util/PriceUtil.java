package com.heytap.store.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Prices as shown in the store: two decimals. */
public class PriceUtil {
    public static String priceUtil(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A price as short as it reads (5999, 5999.5), or with two decimals; with the currency sign if asked. */
    public static String autoFormatPrice(Double price, boolean withSign, boolean twoDecimals) {
        if (price == null) {
            return "";
        }
        String text = twoDecimals ? priceUtil(price) : new DecimalFormat("0.##").format(price);
        return withSign ? "\u00a5" + text : text;
    }

    /** A live good's price: the sign at signSize sp, the amount at amountSize sp; the shown price when there is none. */
    public static android.text.SpannableStringBuilder getPriceForLiveGood(String originPrice, Double price, int signSize, int amountSize) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        String amount = price != null ? new DecimalFormat("0.##").format(price) : (originPrice == null ? "" : originPrice);
        text.append("\u00a5", new android.text.style.AbsoluteSizeSpan(signSize, true), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(amount, new android.text.style.AbsoluteSizeSpan(amountSize, true), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** A number's text rounded half up to the given places ("33.335", 2 gives "33.34"); "" when it is no number. */
    public static String roundHalfUp(String value, int places) {
        try {
            return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A price's text without trailing zeros ("100.0" gives "100", "99.50" gives "99.5"); the text itself when it is no number. */
    public static String priceUtilEitZeroString(String value) {
        try {
            return new BigDecimal(value).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
