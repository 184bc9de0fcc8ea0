/*
 * Converts amounts given in fen to yuan strings with two decimals, and strips trailing fractional
 * zeros from decimal strings; the two static methods do not depend on each other.
 */
package com.platform.usercenter.newcommon.hepler;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 功能描述: 单位兑换工具
 */
public class AmountFormatter {
    /**
     * 功能描述: 分转元
     *
     * @param fen 单位分，最小单位
     * @return 格式化的元，显示单位人民币元
     */
    public static String fenToYuan(String fen) {
        // Divides by 100, keeps two decimals and rounds toward negative infinity, so "12345" gives
        // "123.45", "5" gives "0.05", "199.9" gives "1.99" and "-0.5" gives "-0.01".
        return new BigDecimal(fen).divide(new BigDecimal("100"), 2, RoundingMode.FLOOR).toString();
    }

    // 去掉小数末尾多余的0
    public static String trimTrailingZeros(String s) {
        int end = s.length() - 1;
        int len = end;
        int dotPos = s.indexOf(".");
        // A string with no dot, such as "100", is returned as is, so its zeros are kept.
        if (dotPos == -1) {
            return s;
        }
        if (len > dotPos) {
            String fraction = s.substring(dotPos + 1);
            len = len - dotPos - 1;
            // Removes one character from the end for each zero found at the end of the fraction,
            // so "1.500" becomes "1.5" and "12.00" becomes "12.", whose dot the next step removes.
            while (len >= 0 && fraction.charAt(len) == '0') {
                s = s.substring(0, s.length() - 1);
                len--;
            }
        }
        //如果出现123.的，也要去掉小数点
        return s.indexOf(".") != -1 && s.substring(s.indexOf(".") + 1).length() == 0 ? s.substring(0, s.length() - 1) : s;
    }
}
