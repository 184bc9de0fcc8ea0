/*
 * Looks up a single character's code in sorted tables and returns the text stored with it.
 * toPinyin keeps only the first char of its input and hands it to findEntry. findEntry checks the
 * code against the startCode..endCode bounds, scans codeRanges to choose one of 51 tables, then
 * calls binarySearch to find the row whose slot 0 equals the code. Rows are Object arrays with an
 * Integer code in slot 0 and the returned value in slot 1. Every miss returns the shared notFound
 * array, which toPinyin detects by identity; firstLetter builds on toPinyin.
 */
package com.heytap.pinyin;

import android.text.TextUtils;

public class PinyinConverter {

    /**
     * Equals the start of the first entry in codeRanges, so codes below it are rejected before any
     * range scan.
     */
    static int startCode = 12295;
    /**
     * Equals the end of the last entry in codeRanges; together with startCode it bounds the only
     * codes that can reach a table.
     */
    static int endCode = 63865;
    /**
     * Compared only with the first character, so an input starting with a space returns null even
     * if later characters would match.
     */
    static String spaceText = " ";
    /**
     * Shared miss sentinel: toPinyin compares against it with ==, so findEntry and binarySearch
     * must return this same instance on a miss, not an equal array.
     */
    static Object[] notFound = { -1, null, null };
    // Each range of char codes is looked up in its own sorted table
    static int[][] codeRanges = new int[][] { { 12295, 20385 }, { 20386, 20801 }, { 20802, 21224 }, { 21225, 21642 }, { 21643, 22063 }, { 22064, 22480 }, { 22481, 22897 }, { 22898, 23313 }, { 23314, 23729 }, { 23730, 24146 }, { 24147, 24562 }, { 24563, 24979 }, { 24980, 25395 }, { 25396, 25811 }, { 25812, 26228 }, { 26229, 26649 }, { 26650, 27067 }, { 27068, 27483 }, { 27484, 27900 }, { 27901, 28316 }, { 28317, 28732 }, { 28733, 29149 }, { 29150, 29566 }, { 29567, 29989 }, { 29990, 30406 }, { 30407, 30823 }, { 30824, 31240 }, { 31241, 31657 }, { 31658, 32073 }, { 32074, 32490 }, { 32491, 32907 }, { 32908, 33324 }, { 33325, 33741 }, { 33742, 34158 }, { 34159, 34576 }, { 34577, 34993 }, { 34994, 35410 }, { 35411, 35826 }, { 35827, 36242 }, { 36243, 36658 }, { 36659, 37075 }, { 37076, 37491 }, { 37492, 37908 }, { 37909, 38325 }, { 38326, 38744 }, { 38745, 39160 }, { 39161, 39576 }, { 39577, 39992 }, { 39993, 40408 }, { 40409, 40824 }, { 40825, 63865 }  };

    /**
     * Returns null for null or empty input, a leading space, a code with no row, or any exception;
     * otherwise it returns the slot 1 value of the matching row as a String.
     */
    public static String toPinyin(String st) {
        try {
            if (TextUtils.isEmpty(st) || st.length() < 1) {
                return null;
            }
            // Only the first char matters: for a two-character input, the second character is
            // never looked up.
            String first = st.substring(0, 1);
            if (spaceText.equals(first)) {
                return null;
            }

            Object[] entry = findEntry(first);
            // The + "" concatenation turns slot 1 into text, so a null slot 1 would come back as
            // the four letters "null" rather than as null.
            return entry == notFound ? null : entry[1] + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the matching table row, or notFound when the code is out of bounds or absent from
     * its table.
     */
    private static Object[] findEntry(String ch) {
        Object[] result = notFound;
        // This is a UTF-16 char value, so a supplementary character yields its high surrogate,
        // 55296 to 56319, which falls in the last range, 40825..63865.
        int code = codePointOf(ch);
        if (code < startCode || code > endCode) {
            return result;
        }
        int rangeIndex = -1;
        // The ranges are ascending and contiguous from 12295 to 63865, so any code passing the
        // bounds check matches exactly one; for example, 20500 lies in 20386..20801 and gives
        // index 1.
        for (int i = 0; i < codeRanges.length; i++) {
            int[] range = codeRanges[i];
            if (code >= range[0] && code <= range[1]) {
                rangeIndex = i;
                break;
            }
        }

        // Each index selects the table built for that range; case 10 uses PinyinSegmentTable. The
        // default keeps notFound, which is also the result when rangeIndex stays -1.
        switch (rangeIndex) {
        case 0:
            result = binarySearch(code, PinyinRangeTable0.entries);
            break;
        case 1:
            result = binarySearch(code, PinyinRangeTable1.entries);
            break;
        case 2:
            result = binarySearch(code, PinyinRangeTable2.entries);
            break;
        case 3:
            result = binarySearch(code, PinyinRangeTable3.entries);
            break;
        case 4:
            result = binarySearch(code, PinyinRangeTable4.entries);
            break;
        case 5:
            result = binarySearch(code, PinyinRangeTable5.entries);
            break;
        case 6:
            result = binarySearch(code, PinyinRangeTable6.entries);
            break;
        case 7:
            result = binarySearch(code, PinyinRangeTable7.entries);
            break;
        case 8:
            result = binarySearch(code, PinyinRangeTable8.entries);
            break;
        case 9:
            result = binarySearch(code, PinyinRangeTable9.entries);
            break;
        case 10:
            result = binarySearch(code, PinyinSegmentTable.entries);
            break;
        case 11:
            result = binarySearch(code, PinyinRangeTable11.entries);
            break;
        case 12:
            result = binarySearch(code, PinyinRangeTable12.entries);
            break;
        case 13:
            result = binarySearch(code, PinyinRangeTable13.entries);
            break;
        case 14:
            result = binarySearch(code, PinyinRangeTable14.entries);
            break;
        case 15:
            result = binarySearch(code, PinyinRangeTable15.entries);
            break;
        case 16:
            result = binarySearch(code, PinyinRangeTable16.entries);
            break;
        case 17:
            result = binarySearch(code, PinyinRangeTable17.entries);
            break;
        case 18:
            result = binarySearch(code, PinyinRangeTable18.entries);
            break;
        case 19:
            result = binarySearch(code, PinyinRangeTable19.entries);
            break;
        case 20:
            result = binarySearch(code, PinyinRangeTable20.entries);
            break;
        case 21:
            result = binarySearch(code, PinyinRangeTable21.entries);
            break;
        case 22:
            result = binarySearch(code, PinyinRangeTable22.entries);
            break;
        case 23:
            result = binarySearch(code, PinyinRangeTable23.entries);
            break;
        case 24:
            result = binarySearch(code, PinyinRangeTable24.entries);
            break;
        case 25:
            result = binarySearch(code, PinyinRangeTable25.entries);
            break;
        case 26:
            result = binarySearch(code, PinyinRangeTable26.entries);
            break;
        case 27:
            result = binarySearch(code, PinyinRangeTable27.entries);
            break;
        case 28:
            result = binarySearch(code, PinyinRangeTable28.entries);
            break;
        case 29:
            result = binarySearch(code, PinyinRangeTable29.entries);
            break;
        case 30:
            result = binarySearch(code, PinyinRangeTable30.entries);
            break;
        case 31:
            result = binarySearch(code, PinyinRangeTable31.entries);
            break;
        case 32:
            result = binarySearch(code, PinyinRangeTable32.entries);
            break;
        case 33:
            result = binarySearch(code, PinyinRangeTable33.entries);
            break;
        case 34:
            result = binarySearch(code, PinyinRangeTable34.entries);
            break;
        case 35:
            result = binarySearch(code, PinyinRangeTable35.entries);
            break;
        case 36:
            result = binarySearch(code, PinyinRangeTable36.entries);
            break;
        case 37:
            result = binarySearch(code, PinyinRangeTable37.entries);
            break;
        case 38:
            result = binarySearch(code, PinyinRangeTable38.entries);
            break;
        case 39:
            result = binarySearch(code, PinyinRangeTable39.entries);
            break;
        case 40:
            result = binarySearch(code, PinyinRangeTable40.entries);
            break;
        case 41:
            result = binarySearch(code, PinyinRangeTable41.entries);
            break;
        case 42:
            result = binarySearch(code, PinyinRangeTable42.entries);
            break;
        case 43:
            result = binarySearch(code, PinyinRangeTable43.entries);
            break;
        case 44:
            result = binarySearch(code, PinyinRangeTable44.entries);
            break;
        case 45:
            result = binarySearch(code, PinyinRangeTable45.entries);
            break;
        case 46:
            result = binarySearch(code, PinyinRangeTable46.entries);
            break;
        case 47:
            result = binarySearch(code, PinyinRangeTable47.entries);
            break;
        case 48:
            result = binarySearch(code, PinyinRangeTable48.entries);
            break;
        case 49:
            result = binarySearch(code, PinyinRangeTable49.entries);
            break;
        case 50:
            result = binarySearch(code, PinyinRangeTable50.entries);
            break;
        default:
            break;
        }
        return result;
    }


    /**
     * Widens the first char to int; callers must pass a non-empty string or charAt(0) throws.
     */
    private static int codePointOf(String ch) {
        return ch.charAt(0);
    }

    /**
     * Returns '0' when toPinyin yields null or empty text; otherwise it returns the first char of
     * that text unchanged.
     */
    public static char firstLetter(char ch) {
        String pinyin = toPinyin(String.valueOf(ch));
        if (TextUtils.isEmpty(pinyin) || pinyin.length() <= 0) {
            return '0';
        }
        char c = pinyin.charAt(0);
        return c;
    }

    /**
     * Requires the table to be sorted ascending by its Integer slot 0; on an unsorted table the
     * search can miss rows that exist.
     */
    private static Object[] binarySearch(int key, Object[][] table) {
        int min = 0;
        int max = table.length - 1;
        int mid;
        while (min <= max) {
            // Halving by shift; for a table of 5 rows the first probe is (0 + 4) >> 1 = 2.
            mid = (min + max) >> 1;
            Object[] midVal = table[mid];
            // The unboxing cast throws if slot 0 is not an Integer; toPinyin's catch turns that
            // into a null result.
            int midCmp = (Integer) midVal[0];
            if (key == midCmp) {
                return midVal;
            } else if (key < midCmp) {
                max = mid - 1;
            } else {
                min = mid + 1;
            }
        }
        // Returns the sentinel itself so the identity check in toPinyin recognizes the miss.
        return notFound;
    }
}
