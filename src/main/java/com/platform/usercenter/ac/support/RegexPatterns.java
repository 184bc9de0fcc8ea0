/*
 * Holds compiled patterns that can be shared across threads for input checks. In Java, \d matches
 * only ASCII digits by default. "12345" matches pureDigitsPattern, but an empty name does not.
 * DATE_PATTERN checks only the shape, so "9999-99-99" matches too.
 */
package com.platform.usercenter.ac.support;

import java.util.regex.Pattern;

/** Patterns the account screens check input with. */
public final class RegexPatterns {
    /** A name made of digits only (such a nickname could be taken for a phone number or id). */
    public static final Pattern pureDigitsPattern = Pattern.compile("^\\d+$");
    /** A date written yyyy-MM-dd. */
    public static final Pattern DATE_PATTERN = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");

    private RegexPatterns() {
    }
}
