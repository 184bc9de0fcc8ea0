/*
 * Pairs each table with a flag by position, so TABLES[0] "common_info" goes with flag 1 and the
 * last table with 11. Both lists must keep the same length and order when a table is added.
 */
package com.heytap.statistics.storage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The statistics tables; each is also the path of its content URI, matched with the flag at the
 * same index.
 */
public class DBConstants {
    public static final String[] TABLES = new String[]{
            "common_info",
            "common_info_not_verify",
            "table_action",
            "table_app_start",
            "table_special_app_start",
            "table_app_log",
            "table_base_event",
            "table_page_visit",
            "table_exception",
            "table_download_action_app",
            "table_balance_of_account"
    };

    public static final List<Integer> TABLES_FLAG = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
}
