/*
 * Parses text such as " 2.5 " to 2.5 after trimming; null or unparsable text returns 0 instead of
 * throwing.
 */
package com.platform.usercenter.member.util.parse;

/** Reads a distance number; text that is no number counts as 0. */
public class DistanceParser {
    public static double parseDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
