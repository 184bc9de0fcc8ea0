package com.platform.usercenter.common.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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

    /** Full years from the birthday to the given day (one less until the birthday has come that year). */
    public static int getAge(Calendar today, Calendar birthday) {
        int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        int monthDiff = today.get(Calendar.MONTH) - birthday.get(Calendar.MONTH);
        if (monthDiff < 0 || (monthDiff == 0 && today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
