/*
 * Maps a month and day to a 1-based star-sign index using one start day per month. Any month
 * outside 1..12 returns 1, and the day is not range-checked.
 */
package com.platform.usercenter.newcommon.util;

/**
 * Star sign of a birthday. Indexes are 1-based in calendar order starting with Capricorn (the sign
 * the year begins in): 1 Capricorn, 2 Aquarius, 3 Pisces, 4 Aries, 5 Taurus, 6 Gemini, 7 Cancer,
 * 8 Leo, 9 Virgo, 10 Libra, 11 Scorpio, 12 Sagittarius - the order of R.array.constellations.
 */
public final class ConstellationUtil {
    /** First day of the sign that starts in each month (January..December). */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private ConstellationUtil() {
    }

    /** month is 1..12; the year does not change the sign. */
    public static int getConstellationIndex(int year, int month, int day) {
        if (month < 1 || month > 12) {
            return 1;
        }
        // Before the start day, the date still belongs to the sign that began the previous month.
        int index = day < START_DAYS[month - 1] ? month : month + 1;
        // Example: month 3, day 20 stays 3 (Pisces), while day 21 becomes 4 (Aries). Month 12 from
        // day 22 gives 13, which wraps to 1.
        return index > 12 ? 1 : index;
    }
}
