/*
 * Stores statistics records and reads them back for upload. Most work goes through a
 * ContentResolver against per-table content Uris built from the provider authority, and a few
 * package-private helpers act on the SQLite database directly under one shared lock. Write paths
 * build ContentValues from a bean and insert a row; for user actions and exceptions they first
 * look up a matching row and update its counter instead. Read paths walk a cursor into a
 * LinkedList of beans, and the matching clear methods delete uploaded rows by _id. The static Uri
 * fields start unset and are filled the first time getContentResolver runs, which the add, read
 * and delete paths call before reading them. Most failures are caught and logged, so callers see
 * them only as empty or null results.
 */
package com.heytap.statistics.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.data.StatisticBean;
import com.heytap.statistics.data.UserActionBean;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.CollectionUtils;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.MD5Util;
import com.heytap.statistics.util.TimeInfoUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * All members are static and there is no instance state, so the Uri fields, the prefix and both
 * lock objects are shared by every caller in the process.
 */
public class StatisticsDBHandler {
    private static final String TAG = "StatisticsDBHandler";
    /**
     * Serializes the direct SQLiteDatabase helpers (insert, delete, update, query,
     * delAllInfoOfTable) so that only one of them works on the database at a time; the
     * ContentResolver paths do not take this lock.
     */
    private static final Object DB_LOCK = new Object();
    /**
     * Guards the one-time construction of the prefix and table Uris in ensureUri.
     */
    private static final Object INIT_AUTHORITY_LOCK = new Object();
    /**
     * Each table Uri stays null until ensureUri runs, so it must only be read after
     * getContentResolver or ensureUri has been called.
     */
    private static Uri sCpCommonUri;
    private static Uri sCpCommonNotVerifyUri;
    private static Uri sCpUserActionUri;
    private static Uri sCpAppStartUri;
    private static Uri sCpAppLogUri;
    private static Uri sCpBaseEventUri;
    private static Uri sCpPageVisitUri;
    private static Uri sCpSpecialAppStartUri;
    private static Uri sCpExceptionUri;
    private static Uri sCpDownloadActionUri;
    private static Uri sCpBalanceUri;
    private static String sCpPrefix = null;

    /**
     * Inserts one row inside a transaction and returns the new row id. It returns -1 when context
     * is null, when the insert throws, or when SQLiteDatabase.insert itself reports failure with
     * -1.
     */
    static long insert(Context context, String tableName, ContentValues values) {
        if (context == null) {
            LogUtil.e(TAG, "the context is null !!!");
            return -1;
        }
        LogUtil.d(TAG, tableName + " insert start.");
        long result = -1;
        // Holding DB_LOCK from opening the database until the transaction ends keeps this call
        // from interleaving with the other direct helpers.
        synchronized (DB_LOCK) {
            SQLiteDatabase database = null;
            try {
                database = DatabaseHelper.getSQLiteDatabase(context);
                database.beginTransaction();
                result = database.insert(tableName, null, values);
                // Success is marked only after the insert returns. If anything earlier throws, the
                // flag is never set and endTransaction in finally rolls the work back.
                database.setTransactionSuccessful();
            } catch (Exception e) {
                LogUtil.e(TAG, tableName + " insert error" + e);
            } finally {
                // database is still null when getSQLiteDatabase threw, so endTransaction is only
                // attempted on a handle that this call actually opened.
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogUtil.d(TAG, tableName + " insert finish.");
            }
        }
        return result;
    }

    /**
     * Returns the number of rows deleted, or 0 on a null context or a failure. A null whereClause
     * deletes every row, as SQLiteDatabase.delete defines.
     */
    static int delete(Context context, String tableName, String whereClause, String[] whereArgs) {
        if (context == null) {
            LogUtil.e(TAG, "the context is null !!!");
            return 0;
        }
        LogUtil.d(TAG, tableName + " delete start.");
        int result = 0;
        synchronized (DB_LOCK) {
            SQLiteDatabase database = null;
            try {
                database = DatabaseHelper.getSQLiteDatabase(context);
                database.beginTransaction();
                result = database.delete(tableName, whereClause, whereArgs);
                database.setTransactionSuccessful();
            } catch (Exception e) {
                LogUtil.e(TAG, tableName + " delete error" + e);
            } finally {
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogUtil.d(TAG, tableName + " delete finish.");
            }
        }
        return result;
    }

    /**
     * Returns the number of rows changed. A result of 0 can mean nothing matched, a null context
     * or a caught failure, and callers cannot tell these apart.
     */
    static int update(Context context, String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        if (context == null) {
            LogUtil.e(TAG, "the context is null !!!");
            return 0;
        }
        LogUtil.d(TAG, tableName + " update start.");
        int result = 0;
        synchronized (DB_LOCK) {
            SQLiteDatabase database = null;
            try {
                database = DatabaseHelper.getSQLiteDatabase(context);
                database.beginTransaction();
                result = database.update(tableName, values, whereClause, whereArgs);
                database.setTransactionSuccessful();
            } catch (Exception e) {
                LogUtil.e(TAG, tableName + " update error" + e);
            } finally {
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogUtil.d(TAG, tableName + " update finish.");
            }
        }
        return result;
    }

    /**
     * Returns a cursor sorted by orderBy, with groupBy, having and limit all passed as null. It
     * returns null on a null context or a failure, and the caller owns the returned cursor and
     * must close it.
     */
    static Cursor query(Context context, String tableName, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        if (context == null) {
            LogUtil.e(TAG, "the context is null !!!");
            return null;
        }
        LogUtil.d(TAG, tableName + " query start.");
        Cursor result = null;
        synchronized (DB_LOCK) {
            SQLiteDatabase database = null;
            try {
                database = DatabaseHelper.getSQLiteDatabase(context);
                database.beginTransaction();
                result = database.query(tableName, columns, selection, selectionArgs, null, null, orderBy, null);
                database.setTransactionSuccessful();
            } catch (Exception e) {
                LogUtil.e(TAG, tableName + " query error" + e);
            } finally {
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogUtil.d(TAG, tableName + " query finish.");
            }
        }
        return result;
    }

    private static void ensureUri(Context context) {
        if (sCpPrefix == null) {
            synchronized (INIT_AUTHORITY_LOCK) {
                if (sCpPrefix == null) {
                    sCpPrefix = "content://" + StatisticsContentProvider.getAuthorityName(context) + "/";
                    sCpCommonUri = Uri.parse(sCpPrefix + "common_info");
                    sCpCommonNotVerifyUri = Uri.parse(sCpPrefix + "common_info_not_verify");
                    sCpUserActionUri = Uri.parse(sCpPrefix + "table_action");
                    sCpAppStartUri = Uri.parse(sCpPrefix + "table_app_start");
                    sCpSpecialAppStartUri = Uri.parse(sCpPrefix + "table_special_app_start");
                    sCpAppLogUri = Uri.parse(sCpPrefix + "table_app_log");
                    sCpBaseEventUri = Uri.parse(sCpPrefix + "table_base_event");
                    sCpPageVisitUri = Uri.parse(sCpPrefix + "table_page_visit");
                    sCpExceptionUri = Uri.parse(sCpPrefix + "table_exception");
                    sCpDownloadActionUri = Uri.parse(sCpPrefix + "table_download_action_app");
                    sCpBalanceUri = Uri.parse(sCpPrefix + "table_balance_of_account");
                }
            }
        }
    }

    /**
     * Fetching the resolver also runs ensureUri, so an expression like
     * getContentResolver(context).insert(sCpCommonUri, values) works on first use. Java evaluates
     * the receiver call before the arguments, so sCpCommonUri is read only after ensureUri has
     * filled it.
     */
    private static ContentResolver getContentResolver(Context context) {
        ContentResolver resolver = context.getContentResolver();
        ensureUri(context);
        return resolver;
    }

    /**
     * Inserts one common-info row stamped with the current wall-clock time in milliseconds. The
     * log line reads bean.getBody() before the try, so a null bean throws to the caller instead of
     * being caught.
     */
    public static void addCommonInfo(Context context, CommonBean bean, boolean isRealtime) {
        LogUtil.d(TAG, "addCommonInfo start-bean:" + bean.getBody());
        try {
            ContentValues values = new ContentValues();
            values.put("common_body", bean.getBody());
            values.put("record_time", System.currentTimeMillis());
            values.put("common_type", bean.getType());
            // is_realtime is stored as the string "1" or "0". listCommonInfo and the GROUP BY
            // queries test the column against the same two digits.
            values.put("is_realtime", String.valueOf(isRealtime ? 1 : 0));
            int appId = bean.getAppId();
            // An appId of Integer.MAX_VALUE is treated as unset and replaced by
            // ApkInfoUtil.getAppCode(context). Any other value, including 0 or a negative one, is
            // stored as given.
            if (appId == Integer.MAX_VALUE) {
                appId = ApkInfoUtil.getAppCode(context);
            }
            values.put("app_id", appId);


            getContentResolver(context).insert(sCpCommonUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addCommonInfo error " + e);
        }
        LogUtil.d(TAG, "addCommonInfo finish.");
    }

    /**
     * Follows the same steps as addCommonInfo but writes to the not-verify table and sets no
     * is_realtime column.
     */
    public static void addNotVerifyCommonInfo(Context context, CommonBean bean) {
        LogUtil.d(TAG, "addNotVerifyCommonInfo start-bean:" + bean.getBody());
        try {
            ContentValues values = new ContentValues();
            values.put("common_body", bean.getBody());
            values.put("record_time", System.currentTimeMillis());
            values.put("common_type", bean.getType());
            int appId = bean.getAppId();
            if (appId == Integer.MAX_VALUE) {
                appId = ApkInfoUtil.getAppCode(context);
            }
            values.put("app_id", appId);
            getContentResolver(context).insert(sCpCommonNotVerifyUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addNotVerifyCommonInfo error " + e);
        }
        LogUtil.d(TAG, "addNotVerifyCommonInfo finish.");
    }

    /**
     * Deletes one not-verify row by the bean's column id. getColId and getContentResolver run
     * outside the try, so a null bean or context reaches the caller as an exception.
     */
    public static void deleteNotVerifyCommonInfo(Context context, CommonBean bean) {
        String[] selectionArgs = new String[]{String.valueOf(bean.getColId())};
        ContentResolver contentResolver = getContentResolver(context);
        try {
            contentResolver.delete(sCpCommonNotVerifyUri, "_id =? ", selectionArgs);
        } catch (Exception e) {
            LogUtil.e(TAG, "deleteNotVerifyCommonInfo error " + e);
        }
    }

    /**
     * Deletes not-verify rows older than the configured keep duration. Example: with now =
     * 10,000,000 and a duration of 3,600,000, the cutoff is 6,400,000, so a row stamped 6,399,999
     * is deleted and one stamped 6,400,000 is kept. record_time comes from
     * System.currentTimeMillis, so the duration is only meaningful in milliseconds.
     */
    public static void deleteOverDueNotVerifyCommonInfo(Context context) {
        long keepDuration = StrategyManager.getInstance(context).getDataKeepDuration();
        String[] selectionArgs = new String[]{String.valueOf(System.currentTimeMillis() - keepDuration)};

        ContentResolver contentResolver = getContentResolver(context);
        try {
            contentResolver.delete(sCpCommonNotVerifyUri, "record_time <? ", selectionArgs);
        } catch (Exception e) {
            LogUtil.e(TAG, "deleteOverDueNotVerifyCommonInfo error " + e);
        }
    }

    /**
     * Returns not-verify rows newest first. The query sorts by _id ascending and the loop walks
     * from the last row backward, so ids 1, 2, 3 come out as 3, 2, 1. It returns null both when
     * the table is empty and when the query fails.
     */
    public static LinkedList<CommonBean> listNotVerifyCommonInfo(Context context) {
        LogUtil.d(TAG, "listNotVerifyCommonInfo begin.");
        LinkedList<CommonBean> commonBeanList = null;
        Cursor c = null;
        try {
            c = getContentResolver(context).query(sCpCommonNotVerifyUri, null, null, null, "_id asc");
            // The list is created only once a row exists, which is why an empty table gives null
            // here rather than an empty list.
            if (c != null && c.moveToLast()) {
                commonBeanList = new LinkedList<>();
                do {
                    CommonBean bean = CommonBean.getBeanByCursor(c);
                    commonBeanList.add(bean);
                } while (c.moveToPrevious());
            }

        } catch (Exception e) {
            LogUtil.e(TAG, e);
            // A list that was partly filled before the failure is dropped, so a caller never
            // receives a partial result.
            commonBeanList = null;
        } finally {
            LogUtil.d(TAG, "listNotVerifyCommonInfo finish. " + "commonBeanList size: " + CollectionUtils.size(commonBeanList));
            closeCursor(c);
        }
        return commonBeanList;
    }

    /**
     * Keeps one running total per (action_id, action_date) pair. If a matching row exists its
     * amount is increased, otherwise a new row is inserted. Example: a stored amount of 3 plus an
     * actionCount of 2 makes the update write 5.
     */
    public static void addUserAction(Context context, int propertyType, String actionDate, int actionCount) {
        LogUtil.d(TAG, "addUserAction start.");
        Cursor c = null;
        try {
            ContentValues values = new ContentValues();
            values.put("action_id", propertyType);
            values.put("action_date", actionDate);
            // The record time is already in values before the branch, so an update also replaces
            // the earlier timestamp with the current one.
            values.put("action_record_time", TimeInfoUtil.getCurrentTime());
            String selection = "action_id = ? AND action_date = ? ";
            String[] selectionArgs = new String[]{String.valueOf(propertyType), String.valueOf(actionDate)};
            String sortOrder = null;

            ContentResolver contentResolver = getContentResolver(context);
            c = contentResolver.query(sCpUserActionUri, null, selection, selectionArgs, sortOrder);
            if (c != null && c.moveToFirst()) {
                // Only the first matching row's amount is read, and the update then writes the new
                // total to every row the selection matches.
                int count = c.getInt(c.getColumnIndex("action_amount"));
                values.put("action_amount", actionCount + count);
                contentResolver.update(sCpUserActionUri, values, selection, selectionArgs);
            } else {
                values.put("action_amount", actionCount);
                contentResolver.insert(sCpUserActionUri, values);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "addUserAction error " + e);
        } finally {
            closeCursor(c);
        }
        LogUtil.d(TAG, "addUserAction finish.");
    }

    /**
     * Appends one app-start row with no deduplication. The appStart argument goes into the ssoid
     * column and recodeTime into the start-time column.
     */
    public static void addAppStart(Context context, String appStart, String recodeTime) {
        LogUtil.d(TAG, "addAppStart start.");
        try {
            ContentValues values = new ContentValues();
            values.put("app_start_ssoid", appStart);
            values.put("app_start_time", recodeTime);
            values.put("app_start_record_time", TimeInfoUtil.getCurrentTime());
            getContentResolver(context).insert(sCpAppStartUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addAppStart error " + e);
        }
        LogUtil.d(TAG, "addAppStart finish.");
    }

    /**
     * Uses the same pattern as addAppStart and also stores the bean's app id. The bean is read
     * before the try, so a null bean throws to the caller.
     */
    public static void addSpecialAppStart(Context context, SpecialAppStartBean specialAppStartBean) {
        String appStart = specialAppStartBean.getSsoid();
        String recodeTime = specialAppStartBean.getTime();
        int appId = specialAppStartBean.getAppId();
        LogUtil.d(TAG, "addSpecialAppStart start.");
        try {
            ContentValues values = new ContentValues();
            values.put("special_app_start_ssoid", appStart);
            values.put("special_app_start_time", recodeTime);
            values.put("special_app_start_record_time", TimeInfoUtil.getCurrentTime());
            values.put("special_app_start_appId", appId);

            getContentResolver(context).insert(sCpSpecialAppStartUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addSpecialAppStart error " + e);
        }
        LogUtil.d(TAG, "addSpecialAppStart finish.");
    }

    /**
     * Returns common rows that match the type, the realtime flag and the app id, newest first by
     * _id, using the same reverse walk over an ascending query. Unlike listNotVerifyCommonInfo, no
     * matches give an empty list, and only a failure gives null.
     */
    public static LinkedList<CommonBean> listCommonInfo(Context context, int appId, String commonType, boolean isRealtime) {
        LogUtil.d(TAG, "listCommonInfo begin. commonType:" + commonType + ", isRealtime: " + isRealtime);
        LinkedList<CommonBean> commonBeanList = new LinkedList<>();
        Cursor c = null;
        try {
            // The argument order must follow the three placeholders in the selection: type, then
            // realtime digit, then app id.
            String[] selectionArgs = new String[]{commonType, String.valueOf(isRealtime ? 1 : 0), String.valueOf(appId)};
            String orderBy = "_id asc";
            String selection = "common_type=? AND is_realtime =? AND app_id =?";
            c = getContentResolver(context).query(sCpCommonUri, null, selection, selectionArgs, orderBy);
            if (c != null && c.moveToLast()) {
                do {
                    CommonBean bean = CommonBean.getBeanByCursor(c);
                    commonBeanList.add(bean);
                } while (c.moveToPrevious());
            }

        } catch (Exception e) {
            LogUtil.e(TAG, e);
            commonBeanList = null;   //  clear bad data
        } finally {
            LogUtil.d(TAG, "listCommonInfo finish. " + "commonBeanList size: " + CollectionUtils.size(commonBeanList));
            closeCursor(c);
        }
        return commonBeanList;
    }

    /**
     * Returns the distinct app ids that have common rows with the given realtime flag. The values
     * are inlined rather than bound, and the GROUP BY text placed after the condition makes the
     * query yield one row per app_id. Results come out in reverse cursor order, and the list is
     * empty both when nothing matches and on failure.
     */
    public static List<Integer> getCommonAppIdList(Context context, boolean isRealtime) {
        LogUtil.d(TAG, "getCommonTypeList begin");
        List<Integer> commonAppIdList = new LinkedList<>();
        Cursor c = null;
        try {
            String[] columns = new String[]{"app_id"};
            // With isRealtime true this produces "is_realtime = 1 GROUP BY (app_id)".
            String selection = "is_realtime = " + (isRealtime ? 1 : 0)
                    + " GROUP BY (" + "app_id" + ")";

            c = getContentResolver(context).query(sCpCommonUri, columns, selection, null, null);
            if (c != null && c.moveToLast()) {
                do {
                    commonAppIdList.add(c.getInt(0));
                } while (c.moveToPrevious());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(c);
        }
        LogUtil.d(TAG, "getCommonAppIdList finish. " + "appIdList: " + commonAppIdList);
        return commonAppIdList;
    }

    /**
     * Returns the distinct common types for one app id and realtime flag, using the same inlined
     * GROUP BY technique. appId is written into the text as a decimal number.
     */
    public static List<String> getCommonTypeList(Context context, int appId, boolean isRealtime) {
        LogUtil.d(TAG, "getCommonTypeList begin");
        List<String> commonTypeList = new LinkedList<>();
        Cursor c = null;
        try {
            String[] columns = new String[]{"common_type"};
            String selection = "is_realtime = " + (isRealtime ? 1 : 0)
                    + " AND " + "app_id" + " = " + appId
                    + " GROUP BY (" + "common_type" + ")";

            c = getContentResolver(context).query(sCpCommonUri, columns, selection, null, null);
            if (c != null && c.moveToLast()) {
                do {
                    commonTypeList.add(c.getString(0));
                } while (c.moveToPrevious());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(c);
        }
        LogUtil.d(TAG, "getCommonTypeList finish. " + "typeList: " + commonTypeList);
        return commonTypeList;
    }

    /**
     * Returns all user-action rows in ascending _id order by walking the cursor forward. It
     * returns null when the table is empty or the query fails.
     */
    public static LinkedList<UserActionBean> readUserAction(Context context) {
        LinkedList<UserActionBean> userActionBeanList = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver(context).query(sCpUserActionUri, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                userActionBeanList = new LinkedList<>();
                do {
                    UserActionBean userActionBean = UserActionBean.switchCursor2Bean(cursor);
                    userActionBeanList.add(userActionBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return userActionBeanList;
    }

    /**
     * Follows the same contract as readUserAction for the app-start table: ascending _id order,
     * and null when there are no rows or on failure.
     */
    public static LinkedList<AppStartBean> readAppStart(Context context) {
        LinkedList<AppStartBean> appStartBeanList = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver(context).query(sCpAppStartUri, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                appStartBeanList = new LinkedList<>();
                do {
                    AppStartBean bean = AppStartBean.switchCursor2Bean(cursor);
                    appStartBeanList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return appStartBeanList;
    }


    /**
     * The return type is List, but the value is a LinkedList built the same way as readAppStart,
     * and it is null when empty or on failure.
     */
    public static List<SpecialAppStartBean> readSpecialAppStart(Context context) {
        LinkedList<SpecialAppStartBean> specialAppStartBeanList = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver(context).query(sCpSpecialAppStartUri, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                specialAppStartBeanList = new LinkedList<>();
                do {
                    SpecialAppStartBean bean = SpecialAppStartBean.switchCursor2Bean(cursor);
                    specialAppStartBeanList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return specialAppStartBeanList;
    }

    /**
     * Deletes the given uploaded common rows by _id; an empty or null list deletes nothing.
     */
    public static <T extends StatisticBean> void clearUploadedCommonInfo(Context context, List<T> commonBeanList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of CommonInfo. start");
        clearUploadedInfoOfTable(context, sCpCommonUri, commonBeanList);
        LogUtil.d("com.android.statistics", "clear uploaded info of CommonInfo. end");
    }

    public static <T extends StatisticBean> void clearUploadedInfoOfUserAction(Context context, List<T> userActionList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of UserAction. start");
        clearUploadedInfoOfTable(context, sCpUserActionUri, userActionList);
        LogUtil.d("com.android.statistics", "clear uploaded info of UserAction. end");
    }

    public static <T extends StatisticBean> void clearUploadedInfoOfAppStart(Context context, List<T> appStartList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of AppStart. start");
        clearUploadedInfoOfTable(context, sCpAppStartUri, appStartList);
        LogUtil.d("com.android.statistics", "clear uploaded info of AppStart. end");
    }

    /**
     * Wraps the single bean in a one-element list so the shared IN-clause delete can be reused.
     */
    public static <T extends StatisticBean> void clearUploadedInfoOfSpecialAppStart(Context context, T specialAppStartBean) {
        LogUtil.d("com.android.statistics", "clear uploaded info of SpecialAppStart. start");
        List<T> specialAppStartList = new LinkedList<>();
        specialAppStartList.add(specialAppStartBean);
        clearUploadedInfoOfTable(context, sCpSpecialAppStartUri, specialAppStartList);
        LogUtil.d("com.android.statistics", "clear uploaded info of SpecialAppStart. end");
    }

    public static <T extends StatisticBean> void clearUploadedInfoOfAppLog(Context context, List<T> appLogList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of AppLog. start");
        clearUploadedInfoOfTable(context, sCpAppLogUri, appLogList);
        LogUtil.d("com.android.statistics", "clear uploaded info of AppLog. end");
    }

    /**
     * Returns all app-log rows in ascending _id order, or null when the table is empty or the
     * query fails.
     */
    public static LinkedList<AppLogBean> readAppLog(Context context) {
        LinkedList<AppLogBean> AppLogBeanList = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver(context).query(sCpAppLogUri, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                AppLogBeanList = new LinkedList<>();
                do {
                    AppLogBean bean = AppLogBean.switchCursor2Bean(cursor);
                    AppLogBeanList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return AppLogBeanList;
    }

    /**
     * Stores the log body as its toString() text. A null body throws inside the try, so the error
     * is logged and no row is inserted.
     */
    public static void addAppLog(Context context, AppLogBean AppLogBean) {
        LogUtil.d(TAG, "addAppLog begin");
        try {
            ContentValues values = new ContentValues();
            values.put("app_log_type", AppLogBean.getType());
            values.put("app_log_event_time", AppLogBean.getEventTime());
            values.put("app_log_body", AppLogBean.getBody().toString());

            getContentResolver(context).insert(sCpAppLogUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addAppLog error " + e);
        }
        LogUtil.d(TAG, "addAppLog finish.");
    }

    public static <T extends StatisticBean> void clearUploadedInfoOfBaseEvent(Context context, List<T> baseEventList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of BaseEvent. start");
        clearUploadedInfoOfTable(context, sCpBaseEventUri, baseEventList);
        LogUtil.d("com.android.statistics", "clear uploaded info of BaseEvent. end");
    }

    /**
     * Inserts one base-event row with the same realtime digit and Integer.MAX_VALUE app-id rule as
     * addCommonInfo. The body is stored as its toString() text.
     */
    public static void addBaseEvent(Context context, BaseEventBean baseEventBean, boolean isRealtime) {
        LogUtil.d(TAG, "addBaseEvent begin");
        try {
            ContentValues values = new ContentValues();
            values.put("base_event_type", baseEventBean.getType());
            values.put("base_event_event_time", baseEventBean.getEventTime());
            values.put("base_event_body", baseEventBean.getBody().toString());
            values.put("is_realtime", String.valueOf(isRealtime ? 1 : 0));
            int appId = baseEventBean.getAppId();
            if (appId == Integer.MAX_VALUE) {
                appId = ApkInfoUtil.getAppCode(context);
            }
            values.put("app_id", appId);

            getContentResolver(context).insert(sCpBaseEventUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addBaseEvent error " + e);
        }
        LogUtil.d(TAG, "addBaseEvent finish.");
    }

    /**
     * Returns base events filtered by realtime flag and app id in ascending _id order. It returns
     * null when nothing matches or the query fails.
     */
    public static LinkedList<BaseEventBean> readBaseEvent(Context context, int appId, boolean isRealTime) {
        LinkedList<BaseEventBean> eventBeanList = null;
        Cursor cursor = null;
        try {
            String selection = "is_realtime =? AND app_id =?";
            String[] selectionArgs = new String[]{String.valueOf(isRealTime ? 1 : 0), String.valueOf(appId)};
            cursor = getContentResolver(context).query(sCpBaseEventUri, null, selection, selectionArgs, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                eventBeanList = new LinkedList<>();
                do {
                    BaseEventBean bean = BaseEventBean.switchCursor2Bean(cursor);
                    eventBeanList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return eventBeanList;
    }

    /**
     * Returns the distinct app ids present in the base-event table for the given realtime flag,
     * using the same GROUP BY text appended to the selection. The list comes back in reverse
     * cursor order and is empty on no rows or on failure.
     */
    public static List<Integer> getBaseEventAppIdList(Context context, boolean isRealtime) {
        LogUtil.d(TAG, "getCommonTypeList begin");
        List<Integer> baseEventAppIdList = new LinkedList<>();
        Cursor c = null;
        try {
            String[] columns = new String[]{"app_id"};

            String selection = "is_realtime = " + (isRealtime ? 1 : 0)
                    + " GROUP BY (" + "app_id" + ")";

            c = getContentResolver(context).query(sCpBaseEventUri, columns, selection, null, null);
            if (c != null && c.moveToLast()) {
                do {
                    baseEventAppIdList.add(c.getInt(0));
                } while (c.moveToPrevious());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(c);
        }
        LogUtil.d(TAG, "getCommonAppIdList finish. " + "appIdList: " + baseEventAppIdList);
        return baseEventAppIdList;
    }

    public static <T extends StatisticBean> void clearUploadedInfoOfException(Context context, List<T> exceptionBeanList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of Exception. start");
        clearUploadedInfoOfTable(context, sCpExceptionUri, exceptionBeanList);
        LogUtil.d("com.android.statistics", "clear uploaded info of Exception. end");
    }

    /**
     * Returns all exception rows in ascending _id order, or null when the table is empty or on
     * failure.
     */
    public static LinkedList<ExceptionBean> readException(Context context) {
        LinkedList<ExceptionBean> exceptionBeanList = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver(context).query(sCpExceptionUri, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                exceptionBeanList = new LinkedList<>();
                do {
                    ExceptionBean bean = ExceptionBean.switchCursor2Bean(cursor);
                    exceptionBeanList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return exceptionBeanList;
    }

    /**
     * Deduplicates exceptions by the MD5 of the exception text together with the app version. When
     * a row matches, its count is raised by one and its body, event time, digest and version are
     * overwritten with this call's values. Otherwise a new row starts with a count of 1.
     */
    public static void addExcepiton(Context context, ExceptionBean exceptionBean) {
        LogUtil.d(TAG, "addExcepiton begin");
        // This log line reads the bean before the try, so a null bean throws to the caller.
        LogUtil.i(TAG, "exception is: \n" + exceptionBean.getException());
        Cursor cursor = null;

        try {
            String exception = exceptionBean.getException();
            // Rows are matched on the digest rather than on the full text, so two reports with
            // identical text and the same version share one row.
            String md5 = MD5Util.getMD5String(exception);
            long eventTime = exceptionBean.getEventTime();
            String appVersion = exceptionBean.getAppVersion();

            ContentValues values = new ContentValues();
            values.put("exception_body", exception);
            values.put("exception_event_time", eventTime);
            values.put("exception_md5", md5);
            values.put("exception_app_version", appVersion);

            String selection = "exception_md5 =? AND exception_app_version =? ";
            String[] selectionArgs = new String[]{md5, appVersion};

            ContentResolver contentResolver = getContentResolver(context);
            cursor = contentResolver.query(sCpExceptionUri, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int count = cursor.getInt(cursor.getColumnIndex("exception_count"));
                // Example: a stored count of 4 becomes 5, and the update writes it to every row
                // matching the digest and version.
                values.put("exception_count", ++count);
                contentResolver.update(sCpExceptionUri, values, selection, selectionArgs);
            } else {
                values.put("exception_count", 1);
                contentResolver.insert(sCpExceptionUri, values);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "addExcepiton error " + e);
        } finally {
            closeCursor(cursor);
        }
        LogUtil.d(TAG, "addExcepiton finish.");
    }

    public static <T extends StatisticBean> void clearUploadedInfoOfPageVisit(Context context, List<T> pageVisitList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of PageVisit. start");
        clearUploadedInfoOfTable(context, sCpPageVisitUri, pageVisitList);
        LogUtil.d("com.android.statistics", "clear uploaded info of PageVisit. end");
    }

    /**
     * Inserts one page-visit row with no deduplication. The log line reads the bean before the
     * try, so a null bean throws to the caller.
     */
    public static void addPageVisit(Context context, PageVisitBean pageVisitBean) {
        LogUtil.d(TAG, "addPageVisit start type,body is: \n " + pageVisitBean.getType() + " " + pageVisitBean.getBody());
        try {
            ContentValues values = new ContentValues();
            values.put("page_visit_type", pageVisitBean.getType());
            values.put("page_visit_event_time", pageVisitBean.getEventTime());
            values.put("page_visit_body", pageVisitBean.getBody().toString());

            getContentResolver(context).insert(sCpPageVisitUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addPageVisit error " + e);
        }
        LogUtil.d(TAG, "addPageVisit finish.");
    }

    /**
     * Returns all page-visit rows in ascending _id order, or null when the table is empty or on
     * failure.
     */
    public static LinkedList<PageVisitBean> readPageVisit(Context context) {
        LinkedList<PageVisitBean> pageVisitBeenList = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver(context).query(sCpPageVisitUri, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                pageVisitBeenList = new LinkedList<>();
                do {
                    PageVisitBean bean = PageVisitBean.switchCursor2Bean(cursor);
                    pageVisitBeenList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return pageVisitBeenList;
    }

    /**
     * Builds one delete whose where clause lists every bean's column id. Example: ids 5, 7 and 9
     * give "_id IN (5,7,9," and the replace turns the trailing comma into ")", producing "_id IN
     * (5,7,9)". The early return on null or empty input matters, because with no ids the last
     * character would be "(" and the replace would produce "_id IN )".
     */
    private static <T extends StatisticBean> void clearUploadedInfoOfTable(Context context, Uri uri, List<T> uploadedBeanList) {
        if (uploadedBeanList == null || uploadedBeanList.size() == 0) {
            return;
        }
        try {
            StringBuilder idStringBuilder = new StringBuilder("_id" + " IN (");
            for (T commonBean : uploadedBeanList) {
                idStringBuilder.append(commonBean.getColId()).append(",");
            }
            String deleteWhere = idStringBuilder.replace(idStringBuilder.length() - 1, idStringBuilder.length(), ")").toString();
            // The ids are written into the clause as text, so no whereArgs are passed.
            getContentResolver(context).delete(uri, deleteWhere, null);
        } catch (Exception e) {
            LogUtil.e(TAG, String.valueOf(e));
        } finally {
            LogUtil.d(TAG, "updateBalanceCount: finish.");
        }
    }

    /**
     * Deletes every row of one table directly through SQLite under DB_LOCK, with no transaction,
     * and closes the database handle afterwards.
     */
    private static void delAllInfoOfTable(Context context, String tableName) {
        synchronized (DB_LOCK) {
            SQLiteDatabase database = null;
            try {
                database = DatabaseHelper.getSQLiteDatabase(context);
                database.delete(tableName, null, null);
            } catch (Exception e) {
                LogUtil.e(TAG, "delAllInfoOfTable: " + e);
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * Empties each table named in DBConstants.TABLES in turn. Errors inside one table are caught
     * in delAllInfoOfTable, so one failing table does not stop the rest.
     */
    public static void delAllTables(Context context) {
        LogUtil.d(TAG, "delCpTables start.");
        try {
            for (String table : DBConstants.TABLES) {
                delAllInfoOfTable(context, table);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "delCpTables: " + e);
        }

        LogUtil.d(TAG, "delCpTables end.");
    }

    /**
     * Accepts a null or already closed cursor, so finally blocks can call it whether or not the
     * query ran.
     */
    private static void closeCursor(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "closeCursor error " + e);
        }
    }

    /**
     * Deletes the given uploaded download-action rows by _id.
     */
    public static <T extends StatisticBean> void clearUploadedInfoOfDownloadAction(Context context, List<T> list) {
        LogUtil.d("com.android.statistics", "clear uploaded info of DownloadAction. start");
        clearUploadedInfoOfTable(context, sCpDownloadActionUri, list);
        LogUtil.d("com.android.statistics", "clear uploaded info of DownloadAction. end");
    }

    /**
     * Copies the bean's fields into locals before the try, so a null action throws to the caller.
     * The insert itself adds one row with no deduplication.
     */
    public static void addDownloadAction(Context context, DownloadActionBean action) {
        LogUtil.d(TAG, "addDownloadAction start");
        String network = action.getNetwork();
        int appVersion = action.getAppVersion();
        int eventId = action.getEventId();
        long eventTime = action.getEventTime();
        String downSeqId = action.getDownSeqId();
        int downStatus = action.getDownStatus();
        int preDownStatus = action.getPreDownStatus();
        int downType = action.getDownType();
        int vipOpen = action.getVipOpen();
        String sourceName = action.getSourceName();
        int sourceVersion = action.getSourceVersion();
        String fileUrl = action.getFileUrl();
        long fileSize = action.getFileSize();
        String fileType = action.getFileType();
        long fileTime = action.getDownTime();
        long fileDowned = action.getDownSize();
        long duration = action.getDuration();
        int reason = action.getReason();
        String fileName = action.getFileName();
        int isStart = action.getIsStart();

        try {
            ContentValues values = new ContentValues();
            values.put("download_action_network", network);
            values.put("download_action_appversion", appVersion);
            values.put("download_action_eventid", eventId);
            values.put("download_action_eventtime", eventTime);
            values.put("download_action_downseqid", downSeqId);
            values.put("download_action_downstatus", preDownStatus);
            values.put("download_action_predownstatus", downStatus);
            values.put("download_action_downtype", downType);
            values.put("download_action_vipopen", vipOpen);
            values.put("download_action_sourcename", sourceName);
            values.put("download_action_sourceversion", sourceVersion);
            values.put("download_action_fileurl", fileUrl);
            values.put("download_action_filesize", fileSize);
            values.put("download_action_filetype", fileType);
            values.put("download_action_downtime", fileTime);
            values.put("download_action_downsize", fileDowned);
            values.put("download_action_duration", duration);
            values.put("download_action_reason", reason);
            values.put("download_action_filename", fileName);
            values.put("download_action_isstart", isStart);
            getContentResolver(context).insert(sCpDownloadActionUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addDownloadAction error " + e);
        }
        LogUtil.d(TAG, "addDownloadAction finish.");
    }

    /**
     * Returns all download-action rows in ascending _id order, or null when the table is empty or
     * on failure.
     */
    public static LinkedList<DownloadActionBean> readDownloadAction(Context context) {
        LinkedList<DownloadActionBean> downloadActionBeenList = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver(context).query(sCpDownloadActionUri, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                downloadActionBeenList = new LinkedList<>();
                do {
                    DownloadActionBean bean = DownloadActionBean.switchCursor2Bean(cursor);
                    downloadActionBeenList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return downloadActionBeenList;
    }

    /**
     * Inserts a new balance row on every call. It does not check for an existing row with the same
     * start time, end time and channel, which are the keys that getBalanceCount and
     * updateBalanceCount match on.
     */
    public static void addBalanceCount(Context context, BalanceCountBean bean) {
        LogUtil.d(TAG, "addBalanceCount begin");
        try {
            ContentValues values = new ContentValues();
            values.put("start_time", bean.getStartTime());
            values.put("end_time", bean.getEndTime());
            values.put("post_count", bean.getPostCount());
            values.put("success_count", bean.getSuccessCount());
            values.put("fail_count", bean.getFailCount());
            values.put("channel", bean.getChannel());

            getContentResolver(context).insert(sCpBalanceUri, values);
        } catch (Exception e) {
            LogUtil.e(TAG, "addBalanceCount error " + e);
        }
        LogUtil.d(TAG, "addBalanceCount finish.");
    }

    /**
     * Deletes the given balance rows by _id.
     */
    public static <T extends StatisticBean> void delBalanceCountList(Context context, List<T> dasCountList) {
        LogUtil.d("com.android.statistics", "clear uploaded info of Balance. start");
        clearUploadedInfoOfTable(context, sCpBalanceUri, dasCountList);
        LogUtil.d("com.android.statistics", "clear uploaded info of Balance. end");
    }

    /**
     * Looks up the balance row for one (start_time, end_time, channel) triple, matching the appId
     * argument against channel. It returns a bean built from the first match, or null when nothing
     * matches or the query fails.
     */
    public static BalanceCountBean getBalanceCount(Context context, long startTime, long endTime, String appId) {
        LogUtil.d("StatisticsDBHandler", "getBalanceCount start. startTime: " + startTime + ", endTime: " + endTime);
        BalanceCountBean balanceCountBean = null;

        Cursor cursor = null;
        try {
            String selection = "start_time =? AND end_time =? AND channel=?";
            String[] selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), appId};

            ContentResolver contentResolver = getContentResolver(context);
            cursor = contentResolver.query(sCpBalanceUri, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                balanceCountBean = BalanceCountBean.createBeanFromCursor(cursor);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, String.valueOf(e));
        } finally {
            closeCursor(cursor);
            LogUtil.d(TAG, "getBalanceCount finish. bean: " + balanceCountBean);
        }
        return balanceCountBean;

    }

    /**
     * Returns the balance rows whose end time is strictly before now, oldest end first. The query
     * sorts end_time descending and the loop walks back from the last row, so end times 300, 200,
     * 100 in cursor order come out as 100, 200, 300. A row whose end_time equals now is excluded,
     * and the list is empty when none match or on failure.
     */
    public static List<BalanceCountBean> getBalanceCountList(Context context, long now) {
        LogUtil.d(TAG, "getBalanceCountList start. currentTime: " + now);
        List<BalanceCountBean> bloGroupNameList = new LinkedList<>();

        Cursor cursor = null;
        try {
            String selection = "end_time < ?";
            String[] selectionArgs = new String[]{String.valueOf(now)};
            String sortOrder = "end_time desc";
            cursor = getContentResolver(context).query(sCpBalanceUri, null, selection, selectionArgs, sortOrder);

            if (cursor != null && cursor.moveToLast()) {
                do {
                    bloGroupNameList.add(BalanceCountBean.createBeanFromCursor(cursor));
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, String.valueOf(e));
        } finally {
            closeCursor(cursor);
        }
        LogUtil.d(TAG, "getTypeList finish. " + "typeList: " + bloGroupNameList);
        return bloGroupNameList;
    }

    /**
     * Overwrites, rather than adds to, the post, success and fail counters of the rows matching
     * the bean's start time, end time and channel. If no row matches, nothing is inserted, so the
     * row must already exist from addBalanceCount. The start time, end time and channel columns
     * are left as stored.
     */
    public static void updateBalanceCount(Context context, BalanceCountBean balanceCountBean) {
        LogUtil.d(TAG, "updateBalanceCount begin.");

        if (balanceCountBean == null) {
            LogUtil.d(TAG, "updateBalanceCount updateBean is null");
            return;
        }

        try {
            String selection = "start_time =? AND end_time =? AND channel =?";
            // The argument order must follow the selection: start time, end time, then channel.
            String[] selectionArgs = new String[]{String.valueOf(balanceCountBean.getStartTime()), String.valueOf(balanceCountBean.getEndTime()), balanceCountBean.getChannel()};

            ContentValues values = new ContentValues();
            values.put("post_count", balanceCountBean.getPostCount());
            values.put("success_count", balanceCountBean.getSuccessCount());
            values.put("fail_count", balanceCountBean.getFailCount());

            ContentResolver contentResolver = getContentResolver(context);
            contentResolver.update(sCpBalanceUri, values, selection, selectionArgs);
        } catch (Exception e) {
            LogUtil.e(TAG, String.valueOf(e));
        } finally {
            LogUtil.d(TAG, "updateBalanceCount: finish.");
        }
    }

}
