/*
 * Holds the known data-type numbers as unmodifiable lists, so callers cannot add or remove types.
 * REAL_TIME_DATA_TYPES is the real-time subset of ALL_DATA_TYPES, and number 6 appears in neither.
 */
package com.heytap.statistics.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Data-type numbers of StatisticBean.getDataType: 1 app start, 2 user action, 3 page visit, 4 app
 * log, 5 exception, 7 special app start, 8 download action, 9 base event, 10 common info, 11
 * real-time common info, 17 real-time base event.
 */
public class DataConstants {
    public static final List<Integer> ALL_DATA_TYPES = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 17));
    public static final List<Integer> REAL_TIME_DATA_TYPES = Collections.unmodifiableList(Arrays.asList(11, 17));
}
