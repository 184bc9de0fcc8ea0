/*
 * Serves one SQLite table, last_user_signin, through a ContentProvider under a fixed authority.
 * Each public operation first matches the Uri against two patterns, the whole table or one row by
 * numeric id, and an unmatched Uri returns 0 or null without touching the database. For a row Uri,
 * the id from the last path segment becomes an "_id=" clause, joined through Condition when
 * another clause is present. The database comes from the helper obtained in onCreate, is opened on
 * first use and is then cached. Writes that change at least one row notify observers of the Uri.
 */
package com.heytap.store.db.manager;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.heytap.store.db.entity.Condition;

public class DBContentProvider extends ContentProvider {
    private MySQLiteOpenHelper mSQLiteOpenHelper;
    /**
     * Assigned only inside the synchronized getDatabaseForum2; volatile so every thread sees the
     * opened instance once it is set.
     */
    private volatile SQLiteDatabase mDatabase;

    /**
     * Both Uri patterns are registered under this authority, so a Uri with any other authority
     * gets NO_MATCH.
     */
    private static final String AUTHORITY = "com.heytap.store.provider.forum2";

    /**
     * Its static initializer registers the patterns once, when the class is first used, so they
     * are in place before any call to match.
     */
    private static final class UriMatchHelper {
        private static final String sDirsType = "vnd.oppo.cursor.dir/LAST_USER_SIGNIN";
        private static final String sItemType = "vnd.oppo.cursor.item/LAST_USER_SIGNIN";
        private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        public static final int MATCH_ALL_CODE = 1;
        public static final int MATCH_ONE_CODE = 2;
        private static final String sTable = "last_user_signin";

        static {
            addURIToUriMatcher();
        }

        private static void addURIToUriMatcher() {
            URI_MATCHER.addURI(AUTHORITY, sTable, MATCH_ALL_CODE);
            URI_MATCHER.addURI(AUTHORITY, sTable + "/#", MATCH_ONE_CODE);
        }

        /**
         * Maps the whole-table code to the dir MIME type and the single-row code to the item type;
         * any other code gives null.
         */
        public static String getTypeByCode(int code) {
            switch (code) {
                case MATCH_ALL_CODE:
                    return sDirsType;
                case MATCH_ONE_CODE:
                    return sItemType;
                default:
                    return null;
            }
        }

        public static int match(Uri uri) {
            return URI_MATCHER.match(uri);
        }
    }

    /**
     * Callers pass only row Uris, so parseId reads a number. Example: for .../last_user_signin/7,
     * a null selection gives "_id=7", and "show_notices = 1" gives that clause with "_id=7" ANDed
     * on by Condition.
     */
    private String appendSelection(Uri uri, String selection) {
        long _id = ContentUris.parseId(uri);
        if (TextUtils.isEmpty(selection)) {
            return "_id=" + _id;
        } else {
            Condition condition = new Condition(selection);
            condition.appendAnd("_id=" + _id);
            return condition.toString();
        }
    }

    private void notifyUriChange(Uri uri) {
        ContentResolver contentResolver = getContext().getContentResolver();
        if (contentResolver != null) {
            contentResolver.notifyChange(uri, null);
        }
    }

    /**
     * Sends a change notification only when at least one row was deleted, so a delete that matches
     * nothing stays silent.
     */
    private int tableDeleteRecord(Uri uri, String table, String selection, String[] whereArgs) {
        int retCount = getDatabaseForum2().delete(table, selection, whereArgs);
        if (retCount > 0) {
            notifyUriChange(uri);
        }
        return retCount;
    }

    /**
     * Observers are told about the new row's Uri (the table Uri plus the inserted row id), not the
     * table Uri that was passed in.
     */
    private Uri tableInsertValues(Uri uri, String table, ContentValues values) {
        if (uri == null) {
            return null;
        }
        Uri newUri = ContentUris.withAppendedId(uri,
                getDatabaseForum2().insert(table, null, values));
        if (newUri != null) {
            ContentResolver contentResolver = getContext().getContentResolver();
            if (contentResolver != null) {
                contentResolver.notifyChange(newUri, null);
            }
        }
        return newUri;
    }

    /**
     * Like the delete path, it notifies only when the update changed at least one row.
     */
    private int tableUpdateValues(Uri uri, String table, ContentValues values,
            String selection, String[] selectionArgs) {
        int retCount = getDatabaseForum2().update(table, values, selection, selectionArgs);
        if (retCount > 0) {
            notifyUriChange(uri);
        }
        return retCount;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = UriMatchHelper.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return 0;
        }
        // For a whole-table Uri the clause is null, so every row is deleted. For a row Uri the
        // clause is only that row's id.
        String whereClause = (match == UriMatchHelper.MATCH_ONE_CODE) ? appendSelection(uri, null) : null;
        return tableDeleteRecord(uri, UriMatchHelper.sTable, whereClause, null);
    }

    /**
     * Opens the writable database on the first call only; later calls return the cached instance.
     */
    public synchronized SQLiteDatabase getDatabaseForum2() {
        if (null == mDatabase) {
            mDatabase = mSQLiteOpenHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        int match = UriMatchHelper.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        return UriMatchHelper.getTypeByCode(match);
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = UriMatchHelper.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        return tableInsertValues(uri, UriMatchHelper.sTable, values);
    }

    /**
     * Only fetches the helper from the application context. The database itself is not opened
     * until the first query or write.
     */
    @Override
    public boolean onCreate() {
        Context mContext = getContext().getApplicationContext();
        mSQLiteOpenHelper = MySQLiteOpenHelper.getInstance(mContext);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = UriMatchHelper.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        Cursor cursor = null;
        // Every query is limited to rows with show_notices = 1; a row Uri narrows it further to
        // that id.
        String selection2 = "show_notices = 1";
        if (match == UriMatchHelper.MATCH_ONE_CODE) {
            selection2 = appendSelection(uri, selection2);
        }
        // The null column list returns all columns. The caller's projection, selection, arguments
        // and sort order are not passed on.
        cursor = getDatabaseForum2().query(UriMatchHelper.sTable, null,
                selection2, null, null/*group by*/,
                null/*having*/, null/*orderby*/);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = UriMatchHelper.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return 0;
        }
        // For a whole-table Uri the clause is null and every row gets the values; a row Uri limits
        // the update to that id.
        String whereClause = (match == UriMatchHelper.MATCH_ONE_CODE) ? appendSelection(uri, null) : null;
        return tableUpdateValues(uri, UriMatchHelper.sTable, values, whereClause, null);
    }
}
