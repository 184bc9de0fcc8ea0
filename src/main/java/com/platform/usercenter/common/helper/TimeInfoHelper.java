package com.platform.usercenter.common.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeInfoHelper {

    /** A date text in the given pattern as epoch milliseconds, or 0 when it can't be read. */
    public static long date2Mills(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
