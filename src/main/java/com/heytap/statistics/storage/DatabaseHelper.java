/*
 * Owns the single SQLiteOpenHelper for the statistics database, created lazily from the
 * application context, and the CREATE statements for its eleven tables. Every table gets an
 * auto-increment _id, which the beans read back as their row id. getSQLiteDatabase hands out the
 * writable database on each call. The first call creates the file and runs onCreate.
 */
package com.heytap.statistics.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The statistics database. StatisticsContentProvider and StatisticsDBHandler reach it through
 * getSQLiteDatabase, which reopens the database if a caller closed it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "nearme_statistics.db";
    /**
     * Raising this number makes onUpgrade run on devices that already have the database.
     */
    private static final int DB_VERSION = 1;
    /**
     * Prefix of every column list; it ends in a comma so the table's own columns follow directly.
     */
    private static final String ID = "_id INTEGER PRIMARY KEY AUTOINCREMENT, ";
    /**
     * Volatile, so the double-checked creation in getSQLiteDatabase publishes a fully built helper
     * to other threads.
     */
    private static volatile DatabaseHelper sInstance;

    /**
     * One statement per table, in the same order as DBConstants.TABLES. Each uses IF NOT EXISTS,
     * so running them again leaves existing tables and their rows untouched.
     */
    private static final String[] CREATE_TABLES = new String[]{
            "CREATE TABLE IF NOT EXISTS common_info (" + ID
                    + "common_body TEXT, record_time INTEGER, common_type TEXT, is_realtime TEXT, app_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS common_info_not_verify (" + ID
                    + "common_body TEXT, record_time INTEGER, common_type TEXT, app_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS table_action (" + ID
                    + "action_id INTEGER, action_date TEXT, action_amount INTEGER, action_record_time INTEGER)",
            "CREATE TABLE IF NOT EXISTS table_app_start (" + ID
                    + "app_start_ssoid TEXT, app_start_time TEXT, app_start_record_time INTEGER)",
            "CREATE TABLE IF NOT EXISTS table_special_app_start (" + ID
                    + "special_app_start_ssoid TEXT, special_app_start_time TEXT, special_app_start_record_time INTEGER, "
                    + "special_app_start_appId INTEGER)",
            "CREATE TABLE IF NOT EXISTS table_app_log (" + ID
                    + "app_log_type TEXT, app_log_event_time INTEGER, app_log_body TEXT)",
            "CREATE TABLE IF NOT EXISTS table_base_event (" + ID
                    + "base_event_type TEXT, base_event_event_time INTEGER, base_event_body TEXT, is_realtime TEXT, app_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS table_page_visit (" + ID
                    + "page_visit_type TEXT, page_visit_event_time INTEGER, page_visit_body TEXT)",
            "CREATE TABLE IF NOT EXISTS table_exception (" + ID
                    + "exception_body TEXT, exception_event_time INTEGER, exception_md5 TEXT, exception_app_version TEXT, "
                    + "exception_count INTEGER)",
            "CREATE TABLE IF NOT EXISTS table_download_action_app (" + ID
                    + "download_action_network TEXT, download_action_appversion INTEGER, download_action_eventid INTEGER, "
                    + "download_action_eventtime INTEGER, download_action_downseqid TEXT, download_action_downstatus INTEGER, "
                    + "download_action_predownstatus INTEGER, download_action_downtype INTEGER, download_action_vipopen INTEGER, "
                    + "download_action_sourcename TEXT, download_action_sourceversion INTEGER, download_action_fileurl TEXT, "
                    + "download_action_filesize INTEGER, download_action_filetype TEXT, download_action_downtime INTEGER, "
                    + "download_action_downsize INTEGER, download_action_duration INTEGER, download_action_reason INTEGER, "
                    + "download_action_filename TEXT, download_action_isstart INTEGER)",
            "CREATE TABLE IF NOT EXISTS table_balance_of_account (" + ID
                    + "start_time INTEGER, end_time INTEGER, post_count INTEGER, success_count INTEGER, fail_count INTEGER, "
                    + "channel TEXT)"
    };

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static SQLiteDatabase getSQLiteDatabase(Context context) {
        if (sInstance == null) {
            synchronized (DatabaseHelper.class) {
                if (sInstance == null) {
                    // Stores the application context, so the helper never holds an activity passed
                    // in.
                    sInstance = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        // The first call opens the file and may run onCreate or onUpgrade on the caller's thread.
        return sInstance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only creates tables that are missing. Because CREATE TABLE IF NOT EXISTS skips existing
        // tables, new columns added to a statement do not reach tables already on disk.
        onCreate(db);
    }
}
