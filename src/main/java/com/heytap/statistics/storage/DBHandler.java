/*
 * Stores statistics records in a local SQLite database, keeping one table per record kind, hands
 * them back in batches ordered oldest first and deletes them once the batch has been handled.
 * Every entry point is static and gets its database from DatabaseHelper.getSQLiteDatabase. Most
 * wrap the work in a transaction, then log and swallow exceptions instead of throwing them.
 * Batches pair up: a read method returns the lowest-_id rows up to a cap, and the matching
 * clearUploaded method finds the _id of the limit-th row and deletes every row at or below it, so
 * the limit passed there must equal the count that was read. The clearInvalid methods prune rows
 * outside a seven-day window, and the balance-count methods run without transactions while sharing
 * one lock.
 */
package com.heytap.statistics.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.data.UserActionBean;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.MD5Util;
import com.heytap.statistics.util.TimeInfoUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds only static members and has no instance state. The annotation marks the whole class as
 * deprecated, and every method takes a Context only so it can reach DatabaseHelper.
 */
@Deprecated
public class DBHandler {
    /**
     * These caps bound how many rows each read method returns. Each read loop counts a row before
     * it checks its cap, so it yields min(rows, cap): with 750 app-start rows, readAppStart
     * returns 500 and the other 250 wait for a later read. readDownloadAction and readUserAction
     * both use the user-action cap of 500.
     */
    private static final int MAXIMUM_APP_START_IN_HTTP_PACKAGE = 500;
    private static final int MAXIMUM_APP_LOG_IN_HTTP_PACKAGE = 100;
    private static final int MAXIMUM_EXCEPTION_IN_HTTP_PACKAGE = 5;
    private static final int MAXIMUM_PAGE_VISIT_IN_HTTP_PACKAGE = 100;
    private static final int MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE = 500;
    private static final int MAXIMUM_SPECIAL_APP_START_IN_HTTP_PACKAGE = 500;
    private static final int MAXIMUM_BASE_EVENT_IN_HTTP_PACKAGE = 100;
    /**
     * Seven days in milliseconds. 1000*60*60*24 = 86,400,000 still fits in an int, and the
     * trailing 7L widens the product to long, giving 604,800,000. All six deadlines are equal, and
     * each clearInvalid method subtracts its deadline from System.currentTimeMillis().
     */
    private static final long DEADLINE_OF_APP_START_TIME = 1000 * 60 * 60 * 24 * 7L;
    private static final long DEADLINE_OF_APP_LOG = 1000 * 60 * 60 * 24 * 7L;
    private static final long DEADLINE_OF_EXCEPTION = 1000 * 60 * 60 * 24 * 7L;
    private static final long DEADLINE_OF_PAGE_VISTE = 1000 * 60 * 60 * 24 * 7L;
    private static final long DEADLINE_OF_ACTION = 1000 * 60 * 60 * 24 * 7L;
    private static final long DEADLINE_OF_SPECIAL_APP_START = 1000 * 60 * 60 * 24 * 7L;
    /**
     * The balance-count methods and the delete-all methods log under this tag. The record methods
     * log under the literal "com.android.statistics", and the common-info methods use the same
     * text as TAG written out as a literal.
     */
    private static final String TAG = "DBHandler";
    /**
     * Monitor taken by the five balance-count methods, so their statements on
     * table_balance_of_account do not interleave with each other. No other method takes it, and
     * delAllTables synchronizes on the class instead.
     */
    private static final Object LOCK_OBJECT = new Object();

    //------------------add Operation------------------------------//

    /**
     * Save appStart time to database.
     *
     * @param context
     * @param ssoid     the appStart time's ssoid.
     * @param startTime
     */
    public static void addAppStart(Context context, String ssoid, String startTime) throws Exception {
        // The method declares throws Exception but catches everything inside, so callers only ever
        // see a log entry. An exception from endTransaction goes to printStackTrace rather than
        // out of the method.
        LogUtil.d("com.android.statistics", "addAppStart start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            ContentValues values = new ContentValues();
            values.put("app_start_ssoid",ssoid);
            values.put("app_start_time", startTime);
            // clearInvalidAppStart prunes by this record time, not by the start time, comparing it
            // with System.currentTimeMillis() minus seven days. Pruning therefore only lines up if
            // TimeInfoUtil.getCurrentTime() returns values on the same millisecond scale.
            values.put("app_start_record_time",TimeInfoUtil.getCurrentTime());
            // The transaction opens only after the database handle has been obtained. If
            // getSQLiteDatabase throws, sqLiteDatabase stays null, and the endTransaction call in
            // finally raises a NullPointerException that the inner catch prints.
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.insert("table_app_start", null, values);
            // SQLiteDatabase.insert reports a constraint failure by returning -1 rather than
            // throwing. In that case this line is still reached, and the empty transaction is
            // committed.
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("com.android.statistics", "addAppStart finish.");
    }

    /**
     * Save specialAppStart time to database.
     *
     * @param context
     * @param bean the specialAppStart bean object.
     */
    public static void addSpecialAppStart(Context context, SpecialAppStartBean bean) {
        // The bean is read before the try, so a null bean throws a NullPointerException out of
        // this method instead of being logged.
        String ssoid = bean.getSsoid();
        String startTime = bean.getTime();
        int appId = bean.getAppId();
        LogUtil.d("com.android.statistics", "addSpecialAppStart start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            ContentValues values = new ContentValues();
            values.put("special_app_start_ssoid",ssoid);
            values.put("special_app_start_time", startTime);
            // clearInvalidSpecialAppStart deletes by this stamp in both directions: rows older
            // than seven days, and rows stamped after the current time.
            values.put("special_app_start_record_time",TimeInfoUtil.getCurrentTime());
            // The appId is stored per row, so records from several callers can share this table.
            // readSpecialAppStart returns them all together, ordered by _id.
            values.put("special_app_start_appId", appId);
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.insert("table_special_app_start", null, values);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("com.android.statistics", "addSpecialAppStart finish.");
    }

    /**
     * Save appLog to database.
     *
     * @param context
     * @param bean     the appLog
     */
    public static void addAppLog(Context context, AppLogBean bean) {
        // A null bean or a null body throws inside the try, so the failure is only logged and no
        // row is written.
        LogUtil.d("com.android.statistics", "addAppLog begin");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            ContentValues values = new ContentValues();
            values.put("app_log_type", bean.getType());
            // clearInvalidAppLog prunes this table by event time, unlike the app-start table,
            // which is pruned by its record time.
            values.put("app_log_event_time", bean.getEventTime());
            // The body is stored as whatever text its toString() produces.
            // AppLogBean.switchCursor2Bean has to parse that same text when the row is read back.
            values.put("app_log_body", bean.getBody().toString());
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.insert("table_app_log", null, values);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("com.android.statistics", "addAppLog finish.");
    }

    /**
     * Rows carry a realtime flag so that one table holds two separate queues. readBaseEvent and
     * clearUploadedInfoOfBaseEvent each filter on the same "1" or "0" string, so the two queues
     * are read and cleared independently.
     */
    public static void addBaseEvent(Context context, BaseEventBean baseEventBean, boolean realtime) {
        LogUtil.d("com.android.statistics", "addBaseEvent begin");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            ContentValues values = new ContentValues();
            values.put("base_event_type", baseEventBean.getType());
            values.put("base_event_event_time", baseEventBean.getEventTime());
            values.put("base_event_body", baseEventBean.getBody().toString());
            // The flag is stored as the string "1" or "0", matching the string arguments the read
            // and clear methods bind for is_realtime.
            values.put("is_realtime", String.valueOf(realtime ? 1 : 0));
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.insert("table_base_event", null, values);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        } finally {
            // This finally has no inner try, unlike most methods here. An exception from
            // endTransaction, including a NullPointerException when getSQLiteDatabase failed,
            // leaves this method.
            sqLiteDatabase.endTransaction();//处理完成
        }
        LogUtil.d("com.android.statistics", "addBaseEvent finish.");
    }

    /**
     * Rows are keyed for later use by the pair (common_type, is_realtime). getCommonTypeList finds
     * the types, listCommonInfo reads one type's batch, and clearUploadedCommonInfo deletes that
     * batch.
     */
    public static void addCommonInfo(Context context, CommonBean commonBean, boolean realtime) {
        // The full body is written to the debug log before anything is stored, and a null bean
        // fails right here, outside the try.
        LogUtil.d("DBHandler", "addCommonInfo start-bean:" + commonBean.getBody());
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            ContentValues values = new ContentValues();
            values.put("common_body", commonBean.getBody());
            // The record time comes from System.currentTimeMillis() here, not from TimeInfoUtil as
            // in the other insert methods.
            values.put("record_time", System.currentTimeMillis());
            values.put("common_type", commonBean.getType());
            // The flag uses the same "1"/"0" text encoding as addBaseEvent, and listCommonInfo and
            // clearUploadedCommonInfo bind the same strings.
            values.put("is_realtime", String.valueOf(realtime ? 1 : 0));
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.insert("common_info", null, values);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("DBHandler", "addCommonInfo Exception: " + e);
        } finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                LogUtil.e("DBHandler", "addCommonInfo Exception: " + e);
            }
        }
        LogUtil.d("DBHandler", "addCommonInfo finish.");
    }

    /**
     * Save new downloadActionBean to database.
     *
     * @param context
     * @param downloadActionBean the new downloadActionBean
     */
    public static void addDownloadAction(Context context, DownloadActionBean downloadActionBean) {
        // All twenty fields are copied out before the try, so a null bean throws before the
        // database is touched.
        String network = downloadActionBean.getNetwork();
        int appVersion = downloadActionBean.getAppVersion();
        int eventId = downloadActionBean.getEventId();
        long eventTime = downloadActionBean.getEventTime();
        String downSeqId = downloadActionBean.getDownSeqId();
        int preDownStatus = downloadActionBean.getPreDownStatus();
        int downStatus = downloadActionBean.getDownStatus();
        int downType = downloadActionBean.getDownType();
        int vipOpen = downloadActionBean.getVipOpen();
        String sourceName = downloadActionBean.getSourceName();
        int sourceVersion = downloadActionBean.getSourceVersion();
        String fileUrl = downloadActionBean.getFileUrl();
        long fileSize = downloadActionBean.getFileSize();
        String fileType = downloadActionBean.getFileType();
        long downTime = downloadActionBean.getDownTime();
        long downSize = downloadActionBean.getDownSize();
        long duration = downloadActionBean.getDuration();
        int reason = downloadActionBean.getReason();
        String fileName = downloadActionBean.getFileName();
        int isStart = downloadActionBean.getIsStart();
        LogUtil.d("com.android.statistics", "addSpecialAppStart start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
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
            values.put("download_action_downtime", downTime);
            values.put("download_action_downsize", downSize);
            values.put("download_action_duration", duration);
            values.put("download_action_reason", reason);
            values.put("download_action_filename", fileName);
            values.put("download_action_isstart", isStart);
            sqLiteDatabase.beginTransaction();//开始事务
            // readDownloadAction and clearUploadedInfoOfDownloadAction name this same table, so
            // the name has to change in all three places together.
            sqLiteDatabase.insert("table_download_action_app", null, values);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("com.android.statistics", "addSpecialAppStart finish.");
    }

    /**
     * Save the exception info to database.
     *
     * @param exceptionBean
     * @param context
     */
    public static void addExcepiton(Context context, ExceptionBean exceptionBean) {
        // Repeated exceptions are folded into one row per (MD5 of body, app version), with a
        // counter. Example: the same trace reported twice for version "1.0": the first call finds
        // nothing and inserts exception_count 1; the second finds the row, reads 1 and updates it
        // to 2. The update also overwrites exception_event_time with the newer time, so a trace
        // that keeps recurring survives clearInvalidException.
        LogUtil.d("com.android.statistics", "addException start.");
        // The whole exception text goes to the info log, and a null bean fails here before the
        // try.
        LogUtil.i("com.android.statistics", "exception is: \n" + exceptionBean.getException());
        String exception = exceptionBean.getException();
        // The lookup key is the MD5 digest rather than the full body, so the WHERE clause compares
        // short fixed-length strings.
        String exceptionMd5 = MD5Util.getMD5String(exception);
        long eventTime = exceptionBean.getEventTime();
        String appVersion = exceptionBean.getAppVersion();

        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            ContentValues values = new ContentValues();
            values.put("exception_body",exception);
            values.put("exception_event_time",eventTime);
            values.put("exception_md5",exceptionMd5);
            values.put("exception_app_version",appVersion);
            // The same two arguments serve both the lookup query and the update, so both
            // statements address exactly the same rows.
            String[] whereArgs = new String[]{exceptionMd5,appVersion};
            sqLiteDatabase.beginTransaction();//开启事务
            // The query runs inside the transaction that is already open. The count that is read
            // and the update or insert that follows are therefore committed or rolled back
            // together.
            cursor = sqLiteDatabase.query("table_exception",null,
                    "exception_md5 =? AND exception_app_version =? ",whereArgs,null,null,null);
            if (cursor!=null&&cursor.moveToFirst()){
                // Only the first matching row's count is read. If several rows shared the key, the
                // update would set all of them to that count plus one.
                int count = cursor.getInt(cursor.getColumnIndex("exception_count"));
                count++;
                values.put("exception_count",count);
                sqLiteDatabase.update("table_exception",values,
                        "exception_md5 =? AND exception_app_version =? ",whereArgs);
            }else {
                // A first occurrence starts at a count of 1, so every stored row has a count of at
                // least 1.
                values.put("exception_count",1);
                sqLiteDatabase.insert("table_exception", null, values);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            LogUtil.d("com.android.statistics", "addException finish.");
            // The cursor is closed before the transaction ends. closeCursor swallows its own
            // errors, so endTransaction still runs.
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Save a single page visit to database.
     *
     * @param context
     * @param pageVisitBean the page visit bean object.
     */
    public static void addPageVisit(Context context, PageVisitBean pageVisitBean) {
        // The body is logged before the try, so a null bean or a null body throws out of the
        // method instead of being logged.
        LogUtil.i("com.android.statistics", "addPageVisit start type,body is: \n " + pageVisitBean.getType() + " " + pageVisitBean.getBody().toString());
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            ContentValues values = new ContentValues();
            values.put("page_visit_type", pageVisitBean.getType());
            values.put("page_visit_event_time", pageVisitBean.getEventTime());
            values.put("page_visit_body", pageVisitBean.getBody().toString());
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.insert("table_page_visit", null, values);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("com.android.statistics", "addPageVisit finish.");
    }

    /**
     * Save a user action to database, adding the count to an existing record of the same action and date.
     *
     * @param context
     * @param actionId The user's actionId.
     * @param dateTime The action's date.
     * @param count    The count to add.
     */
    public static void addUserAction(Context context, int actionId, String dateTime, int count) {
        // Counts are aggregated per (actionId, dateTime). Example: a call with count 3 and then
        // one with count 2 for the same id and date leave a single row with action_amount 5. Each
        // update also refreshes action_record_time, which keeps the row inside
        // clearInvalidUserAction's window.
        LogUtil.d("com.android.statistics", "addUserAction start.");
        LogUtil.i("com.android.statistics", "actionId,dateTime,actionCount is: \n" + actionId + " " + dateTime + " " + count);
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            ContentValues values = new ContentValues();
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            values.put("action_id",actionId);
            values.put("action_date",dateTime);
            values.put("action_record_time",TimeInfoUtil.getCurrentTime());
            // String.valueOf on a null dateTime yields the text "null", while the insert stores
            // SQL NULL. Calls with a null date therefore never match an earlier row, and each one
            // inserts a new row.
            String[] whereArgs = new String[]{String.valueOf(actionId),String.valueOf(dateTime)};
            sqLiteDatabase.beginTransaction();//开启事务
            cursor = sqLiteDatabase.query("table_action", null, "action_id = ? AND action_date = ? ",
                    whereArgs, null, null, null);
            if(cursor!=null && cursor.moveToFirst()){
                int amount = cursor.getInt(cursor.getColumnIndex("action_amount"));
                // Plain int addition with no upper bound. The existing amount is not checked, and
                // a negative count lowers it.
                amount += count;
                values.put("action_amount",amount);
                sqLiteDatabase.update("table_action", values, "action_id = ? AND action_date = ? ", whereArgs);
            }else {
                values.put("action_amount",count);
                // A new row starts at the passed count, not at 1, so callers can record a batch of
                // actions in a single call.
                sqLiteDatabase.insert("table_action",null,values);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("com.android.statistics","addUserAciton is finish.");
        }
    }

    //------------------delete Operation------------------------------//
    public static void clearInvalidAppLog(Context context) {
        // Drops app-log rows whose event time is older than seven days. Example: with the clock at
        // 1,000,000,000,000 ms the cutoff is 999,395,200,000, and only rows strictly below it are
        // deleted.
        LogUtil.d("com.android.statistics", "clearInvalidAppLog start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            long invalidTime = System.currentTimeMillis() - DEADLINE_OF_APP_LOG;

            String whereClause = "app_log_event_time < ? ";
            String[] whereArgs = new String[]{String.valueOf(invalidTime)};
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.delete("table_app_log", whereClause, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("com.android.statistics", "clearInvalidAppLog finish.");
        }
    }

    /**
     * Clear the appStart records recorded more than 7 days ago.
     *
     * @param context
     */
    public static void clearInvalidAppStart(Context context) throws Exception {
        // Prunes by app_start_record_time, the time the row was written, so an old start time
        // recorded recently is kept.
        LogUtil.d("com.android.statistics", "clearInvalidAppStart start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            long invalidTime = System.currentTimeMillis() - DEADLINE_OF_APP_START_TIME;

            String whereClause = "app_start_record_time < ? ";
            String[] whereArgs = new String[]{String.valueOf(invalidTime)};
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.delete("table_app_start", whereClause, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("com.android.statistics", "clearInvalidAppStart finish.");
        }
    }

    /**
     * Prunes by exception_event_time, which addExcepiton rewrites each time a trace recurs. This
     * finally has no inner try around endTransaction.
     */
    public static void clearInvalidException(Context context) {
        LogUtil.d("com.android.statistics", "clearInvalidException start.");
        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            long invalidTime = System.currentTimeMillis() - DEADLINE_OF_EXCEPTION;
            String whereClause = "exception_event_time < ? ";
            String[] whereArgs = new String[]{String.valueOf(invalidTime)};

            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.delete("table_exception", whereClause, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        } finally {
            sqLiteDatabase.endTransaction();
            LogUtil.d("com.android.statistics", "clearInvalidException finish.");
        }
    }

    public static void clearInvalidPageVisit(Context context) {
        LogUtil.d("com.android.statistics", "clearInvalidPageVisit start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            long invalidTime = System.currentTimeMillis() - DEADLINE_OF_PAGE_VISTE;

            String whereClause = "page_visit_event_time < ? ";
            String[] whereArgs = new String[]{String.valueOf(invalidTime)};
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.delete("table_page_visit", whereClause, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("com.android.statistics", "clearInvalidPageVisit finish.");
        }
    }

    /**
     * Keeps only rows whose record time falls inside [now minus seven days, now]. Rows stamped
     * after the current time, such as those written while the device clock was ahead, are deleted
     * along with the old ones.
     */
    public static void clearInvalidSpecialAppStart(Context context) {
        LogUtil.d("com.android.statistics", "clearInvalidSpecialAppStart start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            // The current time is captured once, so both bounds of the window come from the same
            // instant.
            long currentTime = System.currentTimeMillis();
            long invalidTime = currentTime - DEADLINE_OF_SPECIAL_APP_START;

            String whereClause = "special_app_start_record_time < ? OR "
                    + "special_app_start_record_time > ?";
            String[] whereArgs = new String[]{String.valueOf(invalidTime),String.valueOf(currentTime)};
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.delete("table_special_app_start", whereClause, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        } finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("com.android.statistics", "clearInvalidSpecialAppStart finish.");
        }
    }

    /**
     * Clear the invalid userAction.
     *
     * @param context
     */
    public static void clearInvalidUserAction(Context context) throws Exception {
        // Same two-sided window as the special-app-start pruning, applied to table_action's record
        // time. addUserAction refreshes that time on every merge.
        LogUtil.d("com.android.statistics", "clearInvalidUserAction start.");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            long currentTime = System.currentTimeMillis();
            long invalidTime = currentTime - DEADLINE_OF_ACTION;

            String whereClause = "action_record_time < ? OR "
                    + "action_record_time > ?";
            String[] whereArgs = new String[]{String.valueOf(invalidTime),String.valueOf(currentTime)};
            sqLiteDatabase.beginTransaction();//开始事务
            sqLiteDatabase.delete("table_action", whereClause, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("com.android.statistics", "clearInvalidUserAction finish.");
        }
    }

    /**
     * Clear the common info that has uploaded.
     *
     * @param context
     * @param commonType
     * @param realtime
     * @param limit
     */
    public static void clearUploadedCommonInfo(Context context, String commonType,boolean realtime, int limit) {
        // Deletes the oldest limit rows of one type and flag. Ids are walked in ascending order,
        // the limit-th one is kept as maxId, and every row of that type and flag with _id up to
        // maxId is deleted. Example: ids 4, 7, 9, 12 with limit 3 give maxId 9, so 4, 7 and 9 go
        // and 12 stays.
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            int maxId = 0;
            int count = 0;
            String[] columns = new String[]{"_id"};
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("common_info", columns,
                    "common_type = ? AND is_realtime =? ",
                    new String[]{commonType,String.valueOf(realtime?1:0)}, null, null, "_id asc");
            // The first row is counted before the loop checks the limit, so a limit of 0 or 1
            // still removes exactly one row. An empty result leaves maxId at 0, and the delete
            // then targets _id <= 0.
            if (cursor != null && cursor.moveToFirst()) {
                maxId = cursor.getInt(cursor.getColumnIndex("_id"));
                count++;
                // moveToNext runs before the count test, so the walk stops on the row after the
                // limit-th one without reading its id.
                while (cursor.moveToNext() && count < limit) {
                    count++;
                    maxId = cursor.getInt(cursor.getColumnIndex("_id"));
                }
            }
            // Every row of this common_type with the same flag and _id up to maxId is removed.
            String where = "_id <= ? AND common_type = ? AND is_realtime =? ";
            String[] whereArgs = new String[]{String.valueOf(maxId),commonType,String.valueOf(realtime?1:0)};
            sqLiteDatabase.delete("common_info", where, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pairs with readAppLog, which returns at most 100 rows. Passing that list's size clears
     * exactly the rows that were read.
     */
    public static void clearUploadedInfoOfAppLog(Context context, int limit) {
        LogUtil.d("com.android.statistics", "clear uploaded info of AppLog. start");
        clearUploadedInfoOfTable(context, "table_app_log", limit);
        LogUtil.d("com.android.statistics", "clear uploaded info of AppLog. end");
    }

    /**
     * Clear the appStart time that has uploaded.
     *
     * @param context
     * @param limit
     */
    public static void clearUploadedInfoOfAppStart(Context context, int limit) {
        // Delegates to the generic table clear. With readAppStart's cap of 500, passing the
        // returned list's size removes that batch.
        LogUtil.d("com.android.statistics", "clear uploaded info of AppStart. start");
        clearUploadedInfoOfTable(context, "table_app_start", limit);
        LogUtil.d("com.android.statistics", "clear uploaded info of AppStart. end");
    }

    /**
     * Works like clearUploadedInfoOfTable but only counts and deletes rows with the given flag, so
     * the other queue is never touched. Example: ids 1(flag 0), 2(1), 3(1), 4(0) with realtime
     * true and limit 2 give maxId 3, so rows 2 and 3 are deleted while 1 and 4 stay.
     */
    public static void clearUploadedInfoOfBaseEvent(Context context, int limit,boolean realtime) {
        LogUtil.d("com.android.statistics", "clear uploaded info of BaseEvent. start");
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            int maxId = 0;
            int count = 0;
            String[] columns = new String[]{"_id"};
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("table_base_event", columns,
                    "is_realtime =?",
                    new String[]{String.valueOf(realtime?1:0)}, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                maxId = cursor.getInt(cursor.getColumnIndex("_id"));
                count++;
                while (cursor.moveToNext() && count < limit) {
                    count++;
                    maxId = cursor.getInt(cursor.getColumnIndex("_id"));
                }
            }
            // The flag is repeated in the delete itself. Without it, rows of the other queue with
            // lower ids would be removed as well.
            String where = "_id <= ? AND is_realtime =? ";
            String[] whereArgs = new String[]{String.valueOf(maxId),String.valueOf(realtime?1:0)};
            sqLiteDatabase.delete("table_base_event", where, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        } finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("com.android.statistics", "clear uploaded info of BaseEvent. end");
    }

    /**
     * Pairs with readDownloadAction, whose batch is capped at 500 rows.
     */
    public static void clearUploadedInfoOfDownloadAction(Context context, int limit) {
        LogUtil.d("com.android.statistics", "clear uploaded info of DownloadAction. start");
        clearUploadedInfoOfTable(context, "table_download_action_app", limit);
        LogUtil.d("com.android.statistics", "clear uploaded info of DownloadAction. end");
    }

    /**
     * Clear the exception info that has uploaded.
     *
     * @param context
     * @param limit
     */
    public static void clearUploadedInfoOfException(Context context, int limit) {
        LogUtil.d("com.android.statistics", "clear uploaded info of Exception. start");
        // Because addExcepiton updates rows in place, a trace re-reported between the read and
        // this clear has its raised count deleted together with the batch.
        clearUploadedInfoOfTable(context, "table_exception", limit);
        LogUtil.d("com.android.statistics", "clear uploaded info of Exception. end");
    }

    /**
     * Clear the page visits that have been uploaded.
     *
     * @param context
     * @param limit
     */
    public static void clearUploadedInfoOfPageVisit(Context context, int limit) {
        LogUtil.d("com.android.statistics", "clear uploaded info of PageVisit. start");
        clearUploadedInfoOfTable(context, "table_page_visit", limit);
        LogUtil.d("com.android.statistics", "clear uploaded info of PageVisit. end");
    }


    /**
     * The limit is fixed at 1, so each call removes only the row with the lowest _id, however many
     * rows readSpecialAppStart returned.
     */
    public static void clearUploadedInfoOfSpecialAppStart(Context context) {
        LogUtil.d("com.android.statistics", "clear uploaded info of SpecialAppStart. start");
        clearUploadedInfoOfTable(context, "table_special_app_start", 1);
        LogUtil.d("com.android.statistics", "clear uploaded info of SpecialAppStart. end");
    }

    /**
     * Clear the uploades user action.
     *
     * @param context
     * @param limit
     */
    public static void clearUploadedInfoOfUserAction(Context context, int limit) {
        LogUtil.d("com.android.statistics", "clear uploaded info of UserAction. start");
        clearUploadedInfoOfTable(context, "table_action", limit);
        LogUtil.d("com.android.statistics", "clear uploaded info of UserAction. end");
    }

    /**
     * Generic clear with no row filter: it walks the whole table in _id order and deletes up to
     * and including the limit-th id. The table name is placed into the SQL text, so callers pass
     * only the fixed table constants used here.
     */
    public static void clearUploadedInfoOfTable(Context context, String tableName, int limit) {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            int maxId = 0;
            int count = 0;
            String[] columns = new String[]{"_id"};
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            // Only _id is projected, because the walk needs nothing else.
            cursor = sqLiteDatabase.query(tableName, columns, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                maxId = cursor.getInt(cursor.getColumnIndex("_id"));
                count++;
                while (cursor.moveToNext() && count < limit) {
                    count++;
                    maxId = cursor.getInt(cursor.getColumnIndex("_id"));
                }
            }
            String where = "_id <= ? ";
            String[] whereArgs = new String[]{String.valueOf(maxId)};
            // The delete runs in the same transaction as the walk, so the id boundary and the
            // deletion are committed together.
            sqLiteDatabase.delete(tableName, where, whereArgs);
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //-----------------read handler------------------------//

    /**
     * Load app start records that are not uploaded.
     *
     */
    public static LinkedList<AppStartBean> readAppStart(Context context) {
        // Returns null, not an empty list, when the table is empty or the query fails, so callers
        // must check for null. This finally calls endTransaction without an inner try.
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        LinkedList<AppStartBean> linkedList = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            // The "_id asc" ordering is the same one the clear methods walk. That match is what
            // lets clearUploadedInfoOfAppStart delete exactly the rows this method returned.
            cursor = sqLiteDatabase.query("table_app_start", null, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                linkedList = new LinkedList<AppStartBean>();
                int count = 0;
                do {
                    // switchCursor2Bean maps the cursor's current row. Because the query projects
                    // all columns, every column of the table is available to it.
                    AppStartBean bean = AppStartBean.switchCursor2Bean(cursor);
                    linkedList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_APP_START_IN_HTTP_PACKAGE);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            sqLiteDatabase.endTransaction();//处理完成
        }
        return linkedList;
    }

    /**
     * Same batch read as readAppStart, capped at 500, but declared as a List. It returns null on
     * an empty table or a failure.
     */
    public static List<SpecialAppStartBean> readSpecialAppStart(Context context) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        List<SpecialAppStartBean> beanList = null;
        try {
            database = DatabaseHelper.getSQLiteDatabase(context);
            database.beginTransaction();
            cursor = database.query("table_special_app_start", null, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                beanList = new LinkedList<>();
                int count = 0;
                do {
                    SpecialAppStartBean bean = SpecialAppStartBean.switchCursor2Bean(cursor);
                    beanList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_SPECIAL_APP_START_IN_HTTP_PACKAGE);
            }
            database.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                database.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return beanList;
    }

    /**
     * Returns at most 100 of the oldest app-log rows, or null when there are none or the query
     * fails.
     */
    public static LinkedList<AppLogBean> readAppLog(Context context) {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        LinkedList<AppLogBean> linkedList = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("table_app_log", null, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                linkedList = new LinkedList<AppLogBean>();
                int count = 0;
                do {
                    AppLogBean bean = AppLogBean.switchCursor2Bean(cursor);
                    linkedList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_APP_LOG_IN_HTTP_PACKAGE);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return linkedList;
    }

    /**
     * Reads only the queue selected by the flag, oldest first, capped at 100.
     * clearUploadedInfoOfBaseEvent with the same flag and the returned size removes exactly these
     * rows.
     */
    public static LinkedList<BaseEventBean> readBaseEvent(Context context, boolean realtime) {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        LinkedList<BaseEventBean> linkedList = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            String where = "is_realtime =?";
            String[] whereArgs = new String[]{String.valueOf(realtime?1:0)};
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("table_base_event", null, where, whereArgs, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                linkedList = new LinkedList<BaseEventBean>();
                int count = 0;
                do {
                    BaseEventBean bean = BaseEventBean.switchCursor2Bean(cursor);
                    linkedList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_BASE_EVENT_IN_HTTP_PACKAGE);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return linkedList;
    }

    /**
     * Read downloadActionBeanList from database.
     *
     * @param context
     * @return downloadActionBeanList
     */
    public static LinkedList<DownloadActionBean> readDownloadAction(Context context) {
        // Bounded by MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE (500). Returns null on an empty table or
        // a failure.
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        LinkedList<DownloadActionBean> linkedList = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("table_download_action_app", null, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                linkedList = new LinkedList<DownloadActionBean>();
                int count = 0;
                do {
                    DownloadActionBean bean = DownloadActionBean.switchCursor2Bean(cursor);
                    linkedList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return linkedList;
    }

    /**
     * Capped at 5, so a batch carries at most five distinct (digest, version) rows, each with its
     * own occurrence count.
     */
    public static LinkedList<ExceptionBean> readException(Context context) {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        LinkedList<ExceptionBean> linkedList = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("table_exception", null, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                linkedList = new LinkedList<ExceptionBean>();
                int count = 0;
                do {
                    ExceptionBean exceptionBean = ExceptionBean.switchCursor2Bean(cursor);
                    linkedList.add(exceptionBean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_EXCEPTION_IN_HTTP_PACKAGE);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return linkedList;
    }

    /**
     * Read page visits from database.
     *
     * @param context
     * @return pageVisitList
     */
    public static LinkedList<PageVisitBean> readPageVisit(Context context) {
        // Oldest page visits first, at most 100. This finally calls endTransaction without an
        // inner try, so a failure there propagates.
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        LinkedList<PageVisitBean> linkedList = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("table_page_visit", null, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                linkedList = new LinkedList<PageVisitBean>();
                int count = 0;
                do {
                    PageVisitBean bean = PageVisitBean.switchCursor2Bean(cursor);
                    linkedList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_PAGE_VISIT_IN_HTTP_PACKAGE);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            sqLiteDatabase.endTransaction();//处理完成
        }
        return linkedList;
    }

    /**
     * Read userActionList from database.
     *
     * @param context
     * @return userActionBeanList
     */
    public static LinkedList<UserActionBean> readUserAction(Context context) {
        // Each row is one (action, date) aggregate rather than a single event, so 500 rows can
        // stand for far more actions.
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        LinkedList<UserActionBean> linkedList = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            sqLiteDatabase.beginTransaction();//开始事务
            cursor = sqLiteDatabase.query("table_action", null, null, null, null, null, "_id asc");
            if (cursor != null && cursor.moveToFirst()) {
                linkedList = new LinkedList<UserActionBean>();
                int count = 0;
                do {
                    UserActionBean bean = UserActionBean.switchCursor2Bean(cursor);
                    linkedList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE);
            }
            sqLiteDatabase.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }finally {
            closeCursor(cursor);
            try {
                sqLiteDatabase.endTransaction();//处理完成
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return linkedList;
    }

    /**
     * Tolerates a null or already closed cursor and swallows close errors. This lets the finally
     * blocks call it first and still reach endTransaction.
     */
    public static void closeCursor(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other read methods, returns an empty list when no rows match and null only when
     * an exception occurred. The transaction ends before the cursor is closed, the reverse of the
     * order used elsewhere.
     */
    public static LinkedList<CommonBean> listCommonInfo(Context context, String type, boolean realtime) {
        LogUtil.d("DBHandler", "listCommonInfo begin. commonType:" + type + ", isRealtime: " + realtime);
        LinkedList<CommonBean> commonBeanList = new LinkedList<>();
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            String[] columns = null;
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            String selection = "common_type=? AND is_realtime =? ";
            String[] selectionArgs = new String[]{type,String.valueOf(realtime?1:0)};
            sqLiteDatabase.beginTransaction();
            cursor = sqLiteDatabase.query("common_info", columns, selection, selectionArgs, null, null, "_id asc");
            // Marked successful right after the query and before the rows are read. The rows are
            // still read while the transaction is open, because it ends only in finally.
            sqLiteDatabase.setTransactionSuccessful();
            // Walks the "_id asc" result from the start, so the list holds the oldest rows first.
            // The size is capped by the strategy's info number limit.
            if (cursor != null && cursor.moveToFirst()) {
                int count = 0;
                do {
                    CommonBean bean = CommonBean.getBeanByCursor(cursor);
                    commonBeanList.add(bean);
                    count++;
                } while (cursor.moveToNext() && count < StrategyManager.getInstance(context).getInfoNumLimit());
            }
        } catch (Exception e) {
            LogUtil.e("DBHandler", e);
            // The partly filled list is dropped, so a null result means the read failed, as
            // opposed to an empty table.
            commonBeanList = null;
        } finally {
            LogUtil.d("DBHandler", "listCommonInfo finish. commonBeanList size: " + (commonBeanList == null ? 0 : commonBeanList.size()));
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
            closeCursor(cursor);
        }
        return commonBeanList;
    }

    /**
     * Lists the distinct common types that have rows under the given flag. GROUP BY common_type
     * returns one row per type. Never returns null: failures and empty tables both give an empty
     * list.
     */
    public static List<String> getCommonTypeList(Context context, boolean realtime) {
        LogUtil.d("DBHandler", "getCommonTypeList begin");
        LinkedList<String> typeList = new LinkedList<>();
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = DatabaseHelper.getSQLiteDatabase(context);
            String[] columns = new String[]{"common_type"};
            String selection = "is_realtime =? ";
            String[] selectionArgs = new String[]{String.valueOf(realtime?1:0)};
            sqLiteDatabase.beginTransaction();
            // No ORDER BY is given, so the list's order is the reverse of whatever order SQLite
            // returns the groups in.
            cursor = sqLiteDatabase.query("common_info", columns, selection, selectionArgs, "common_type", null, null);
            sqLiteDatabase.setTransactionSuccessful();
            // The walk runs from the last group to the first. moveToLast is false on an empty
            // result, so nothing is added.
            if (cursor != null && cursor.moveToLast()) {
                do {
                    // Column 0 is common_type, the only projected column.
                    String type = cursor.getString(0);
                    typeList.add(type);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            LogUtil.e("DBHandler", e);
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
            closeCursor(cursor);
            LogUtil.d("DBHandler", "getCommonTypeList finish. typeList: " + typeList);
        }
        return typeList;
    }

    /**
     * Plain insert with no transaction, done under LOCK_OBJECT. Calling it twice with the same
     * (start_time, end_time, channel) creates two rows, and getBalanceCount then returns whichever
     * matches first. Failures are logged only at debug level.
     */
    public static void addBalanceCount(Context context, BalanceCountBean bean) {
        LogUtil.d(TAG, "addBalanceCount start-bean:" + bean.toString());
        synchronized (LOCK_OBJECT) {
            try {
                ContentValues values = new ContentValues();
                values.put("start_time", bean.getStartTime());
                values.put("end_time", bean.getEndTime());
                values.put("post_count", bean.getPostCount());
                values.put("success_count", bean.getSuccessCount());
                values.put("fail_count", bean.getFailCount());
                values.put("channel", bean.getChannel());
                SQLiteDatabase db = DatabaseHelper.getSQLiteDatabase(context);
                if (db != null) {
                    db.insert("table_balance_of_account", null, values);
                }
            } catch (Exception e) {
                LogUtil.d(TAG, "addBalanceCount Exception: " + e);
            } finally {
                LogUtil.d(TAG, "addBalanceCount finish.");
            }
        }
    }

    /**
     * Deletes one row key (start_time, end_time, channel) per bean, all under the lock but without
     * a transaction. An exception stops the loop: deletes already done stay applied, and the
     * remaining beans are skipped. A null or empty list returns before the lock is taken.
     */
    public static void delBalanceCountList(Context context, List<BalanceCountBean> beanList) {
        LogUtil.d(TAG, "delBalanceCountList begin.");
        if (beanList == null || beanList.size() == 0) {
            LogUtil.d(TAG, "delBalanceCountList list size is 0");
            return;
        }
        synchronized (LOCK_OBJECT) {
            try {
                SQLiteDatabase db = DatabaseHelper.getSQLiteDatabase(context);
                for (BalanceCountBean bean : beanList) {
                    String whereClause = "start_time =? AND end_time =? AND channel =?";
                    String[] whereArgs = new String[]{String.valueOf(bean.getStartTime()), String.valueOf(bean.getEndTime()), bean.getChannel()};
                    // The null check sits inside the loop, so a null handle turns every iteration
                    // into a no-op rather than ending the method.
                    if (db != null) {
                        db.delete("table_balance_of_account", whereClause, whereArgs);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, String.valueOf(e));
            } finally {
                LogUtil.d(TAG, "delBalanceCountList: finish.");
            }
        }
    }

    /**
     * Returns the first row matching the exact key, or null when the database is unavailable, no
     * row matches or the query fails. The return sits inside the synchronized block, so the lock
     * is released as the method returns.
     */
    public static BalanceCountBean getBalanceCount(Context context, long startTime, long endTime, String channel) {
        LogUtil.d(TAG, "getBalanceCount start. startTime: " + startTime + ", endTime: " + endTime);
        BalanceCountBean bean = null;
        synchronized (LOCK_OBJECT) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = DatabaseHelper.getSQLiteDatabase(context);
                if (db == null) {
                    closeCursor(cursor);
                    LogUtil.d(TAG, "getBalanceCount finish. bean: " + bean);
                    return bean;
                }
                String selection = "start_time =? AND end_time =? AND channel=?";
                String[] selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), channel};
                // The six projected columns are the ones BalanceCountBean.createBeanFromCursor
                // needs to build a bean.
                cursor = db.query("table_balance_of_account", new String[]{
                        "start_time",
                        "end_time",
                        "post_count",
                        "success_count",
                        "fail_count",
                        "channel"}, selection, selectionArgs, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    bean = BalanceCountBean.createBeanFromCursor(cursor);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, String.valueOf(e));
            } finally {
                closeCursor(cursor);
                LogUtil.d(TAG, "getBalanceCount finish. bean: " + bean);
            }
            return bean;
        }
    }

    /**
     * Returns every row whose end_time is strictly below the given time, ordered by ascending
     * end_time. The query sorts descending and the cursor is walked backwards. Example: end times
     * 30, 20, 10 come back in that order, and walking from the last row gives [10, 20, 30]. Never
     * returns null.
     */
    public static List<BalanceCountBean> getBalanceCountList(Context context, long endTime) {
        LogUtil.d(TAG, "getBalanceCountList start. currentTime: " + endTime);
        List<BalanceCountBean> beanList = new LinkedList<>();
        synchronized (LOCK_OBJECT) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = DatabaseHelper.getSQLiteDatabase(context);
                if (db == null) {
                    closeCursor(cursor);
                    LogUtil.d(TAG, "getTypeList finish. typeList: " + beanList);
                    return beanList;
                }
                String selection = "end_time < ?";
                String[] selectionArgs = new String[]{String.valueOf(endTime)};
                String orderBy = "end_time desc";
                cursor = db.query("table_balance_of_account", new String[]{
                        "start_time",
                        "end_time",
                        "post_count",
                        "success_count",
                        "fail_count",
                        "channel"}, selection, selectionArgs, null, null, orderBy);
                // moveToLast is false on an empty result, so the returned list stays empty.
                if (cursor != null && cursor.moveToLast()) {
                    do {
                        BalanceCountBean bean = BalanceCountBean.createBeanFromCursor(cursor);
                        beanList.add(bean);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                LogUtil.e(TAG, String.valueOf(e));
            } finally {
                closeCursor(cursor);
                LogUtil.d(TAG, "getTypeList finish. typeList: " + beanList);
            }
            return beanList;
        }
    }

    /**
     * Overwrites the three counters on every row matching the key rather than adding to them; the
     * key columns are left unchanged. When no row matches, nothing is written, because this method
     * never inserts. addBalanceCount is the only insert path.
     */
    public static void updateBalanceCount(Context context, BalanceCountBean updateBean) {
        LogUtil.d(TAG, "updateBalanceCount begin.");
        if (updateBean == null) {
            LogUtil.d(TAG, "updateBalanceCount updateBean is null");
            return;
        }
        synchronized (LOCK_OBJECT) {
            try {
                SQLiteDatabase db = DatabaseHelper.getSQLiteDatabase(context);
                String whereClause = "start_time =? AND end_time =? AND channel =?";
                // The key is built from the bean itself, so its start time, end time and channel
                // must equal the stored row's values exactly.
                String[] whereArgs = new String[]{String.valueOf(updateBean.getStartTime()), String.valueOf(updateBean.getEndTime()), updateBean.getChannel()};
                ContentValues values = new ContentValues();
                values.put("post_count", updateBean.getPostCount());
                values.put("success_count", updateBean.getSuccessCount());
                values.put("fail_count", updateBean.getFailCount());
                if (db != null) {
                    db.update("table_balance_of_account", values, whereClause, whereArgs);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, String.valueOf(e));
            } finally {
                LogUtil.d(TAG, "updateBalanceCount: finish.");
            }
        }
    }

    /**
     * Synchronized on the DBHandler class rather than on LOCK_OBJECT. Each table in
     * DBConstants.TABLES is emptied in turn, and because delAllInfoOfTable catches its own errors,
     * one failing table does not stop the rest.
     */
    public static synchronized void delAllTables(Context context) {
        LogUtil.d(TAG, "delAllTables start.");
        try {
            for (int i = 0; i < DBConstants.TABLES.length; i++) {
                delAllInfoOfTable(context, DBConstants.TABLES[i]);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "delAllTables: " + e.toString());
        }
        LogUtil.d(TAG, "delAllTables end.");
    }

    /**
     * A null WHERE clause deletes every row while keeping the table itself. The handle is closed
     * after each table, and the next table's pass calls getSQLiteDatabase again.
     */
    private synchronized static void delAllInfoOfTable(Context applicationContext, String table) {
        SQLiteDatabase db = null;
        try {
            db = DatabaseHelper.getSQLiteDatabase(applicationContext);
            db.delete(table, null, null);
        } catch (Exception e) {
            LogUtil.e(TAG, "delAllInfoOfTable: " + e.toString());
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }
}
