/*
 * Exposes the statistics database tables through the Android ContentProvider insert, query, update
 * and delete calls. onCreate fills a static URI matcher once per process, mapping each table name
 * under a package-based authority to its flag from DBConstants. Each data call matches the URI to
 * a flag, finds that flag's position in TABLES_FLAG and takes the table at the same position in
 * TABLES, then hands the work to StatisticsDBHandler. The matcher is empty until onCreate runs.
 * Any exception is logged and turned into a default result rather than thrown to the caller.
 */
package com.heytap.statistics.storage;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;

public class StatisticsContentProvider extends ContentProvider {
    private static final String TAG = "StatisticsContentProvider";

    /**
     * Static, so it is shared by every instance in the process; a non-null value means URI_MATCHER
     * has already been filled.
     */
    private static String sAuthority;//数据库的表增加之后 就无需再改authority了
    /**
     * Guards the double-checked initialisation in onCreate so two providers cannot register the
     * same URIs twice.
     */
    private static final Object INIT_LOCK = new Object();

    /**
     * Holds one match result; the table name stays null when the flag has no table at a valid
     * position.
     */
    private static class UriMatchBean {
        private int mFlag;
        private String mTableName;

        public int getFlag() {
            return mFlag;
        }

        public String getTableName() {
            return mTableName;
        }

        public void setFlag(int flag) {
            mFlag = flag;
        }

        public void setTableName(String tableName) {
            mTableName = tableName;
        }
    }

    /**
     * Returns NO_MATCH (-1) for every URI until onCreate has registered the tables.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * 用包名当做authority
     */
    public static String getAuthorityName(Context context) {
        // For a package named com.example.app this gives
        // com.example.app.StatisticsContentProvider.
        String authorityName = context.getPackageName() + "."
                + StatisticsContentProvider.class.getSimpleName();
        LogUtil.d(TAG, "Your authorityName is " + authorityName);
        return authorityName;
    }

    /**
     * Example: with TABLES_FLAG [1, 2] and TABLES [a, b], a URI ending in /b matches flag 2 at
     * index 1, giving table b; an unknown URI yields -1 and no table.
     */
    private UriMatchBean getUriMatchBean(Uri uri) {
        final UriMatchBean bean = new UriMatchBean();

        int flag = URI_MATCHER.match(uri);
        bean.setFlag(flag);

        int index = DBConstants.TABLES_FLAG.indexOf(flag);
        if(index != -1 && index < DBConstants.TABLES.length) {
            bean.setTableName(DBConstants.TABLES[index]);
        }

        return bean;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return super.call(method, arg, extras);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        LogUtil.d(TAG, "delete start");

        int count = 0;

        try {
            // A URI with no table deletes nothing and reports 0 rows.
            String tableName = getUriMatchBean(uri).getTableName();
            if(tableName != null) {
                count = StatisticsDBHandler.delete(getContext(), tableName, selection, selectionArgs);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "delete error " + e);
        }

        LogUtil.d(TAG, "delete end");
        return count;
    }

    @Override
    public String getType(Uri uri) {
        LogUtil.d(TAG, "getType start");

        // Used as the result if the table lookup below throws.
        String type = "vnd.android.cursor.dir/";

        try {
            int flag = URI_MATCHER.match(uri);
            int index = DBConstants.TABLES_FLAG.indexOf(flag);
            if(index < DBConstants.TABLES.length) {
                type = "vnd.android.cursor.dir/" + DBConstants.TABLES[index];
            }

            LogUtil.i(TAG, "--------->> getType return " + type);
        } catch (Exception e) {
            LogUtil.e(TAG, "getType error " + e);
        }

        LogUtil.d(TAG, "getType end");
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        LogUtil.d(TAG, "insert start");

        Uri result = null;

        try {
            String tableName = getUriMatchBean(uri).getTableName();
            if(tableName != null) {
                // Appends the row id returned by the insert, so id 5 gives the request URI
                // followed by /5; an unmatched URI returns null.
                result = ContentUris.withAppendedId(uri, StatisticsDBHandler.insert(getContext(), tableName, values));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "insert error " + e);
        }

        LogUtil.d(TAG, "insert end");
        return result;
    }

    @Override
    public boolean onCreate() {
        LogUtil.i(TAG, "====== onCreate ======");
        final Context context = getContext();
        LogUtil.i(TAG, "====== StatisticsContentProvider Process : " + StatisticsUtil.getCurrentProcessName(context) + " ======");
        // Double-checked so the lock is only taken while the authority is still unset.
        if(sAuthority == null){
            synchronized (INIT_LOCK){
                if(sAuthority == null){
                    sAuthority = getAuthorityName(context);
                    // Loops only to the shorter list's length so a size mismatch cannot index past
                    // either list; entries beyond that length are not registered.
                    for (int i = 0; i < Math.min(DBConstants.TABLES.length, DBConstants.TABLES_FLAG.size()); i++) {
                        URI_MATCHER.addURI(sAuthority, DBConstants.TABLES[i], DBConstants.TABLES_FLAG.get(i));//TABLES_FLAG的顺序与TABLES一致
                    }
                }
            }
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        LogUtil.d(TAG, "query start");

        Cursor cursor = null;

        try {
            // An unmatched URI or a failed query returns a null cursor.
            String tableName = getUriMatchBean(uri).getTableName();
            if (tableName != null) {
                cursor = StatisticsDBHandler.query(getContext(), tableName, projection, selection, selectionArgs, sortOrder);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "query error " + e);
        }

        LogUtil.d(TAG, "query end");
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        LogUtil.d(TAG, "update start");

        int count = 0;

        try {
            // An unmatched URI or a failed update reports 0 rows changed.
            String tableName = getUriMatchBean(uri).getTableName();
            if(tableName != null) {
                count = StatisticsDBHandler.update(getContext(), tableName, values, selection, selectionArgs);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "update error " + e);
        }

        LogUtil.d(TAG, "update end");
        return count;
    }
}
