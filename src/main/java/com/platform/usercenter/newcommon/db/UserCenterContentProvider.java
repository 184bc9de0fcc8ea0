/*
 * Exposes the account database to other apps as a content provider for four tables: account,
 * login, remind and account status. UriMatchItem resolves each URI to a table plus a directory or
 * single-row match, and for single-row URIs the trailing id is ANDed onto the caller's selection
 * before the call reaches SQLite. All reads and writes go through one handle taken from the shared
 * AccountSQLiteHelperImpl singleton in onCreate. Writes notify observers of the URI, and
 * applyBatch wraps a whole batch in one transaction on that handle.
 */
package com.platform.usercenter.newcommon.db;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.heytap.mcssdk.util.McsLogger;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.newcommon.service.DCSReportService;
import com.platform.usercenter.support.db.model.DBProvider;
import com.platform.usercenter.support.webview.StatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class UserCenterContentProvider extends ContentProvider {
    @Keep
    private static class UriMatchItem {
        public static final int MATCH_TYPE_NONE = 0;
        public static final int MATCH_TYPE_DIRS = 1;
        public static final int MATCH_TYPE_ITEM = 2;

        /**
         * Maps both of an item's matcher codes to the same prototype, so either code alone finds
         * the table.
         */
        private static final HashMap<Integer, UriMatchItem> sMap = new HashMap<>();
        /**
         * Hands out matcher codes starting at 1; each prototype takes two in a row, so the first
         * table gets 1 and 2 and the second gets 3 and 4.
         */
        private static final AtomicInteger sAtomicInteger = new AtomicInteger(1);
        private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

        private static void add(UriMatchItem item) {
            sMap.put(item.mDirsTarget, item);
            sMap.put(item.mItemTarget, item);
            // Registers the bare table path for directory access and table/# for a numeric row id,
            // both under the provider's fixed authority.
            addURIMatcher(URI_MATCHER, "com.oppo.usercenter.provider.open", item.mTable, item.mDirsTarget, item.mItemTarget);
        }

        private static void addURIMatcher(UriMatcher uriMatcher, String authority, String tableName, int urlDirs, int urlItem) {
            uriMatcher.addURI(authority, tableName, urlDirs);
            uriMatcher.addURI(authority, tableName + "/#", urlItem);
        }

        /**
         * An unregistered URI matches NO_MATCH (-1), which has no map entry, so null is returned
         * and the callers' precondition checks fail. A match returns a new object, so the shared
         * prototypes never have their match type changed.
         */
        public static UriMatchItem match(Uri uri) {
            final int match = URI_MATCHER.match(uri);
            UriMatchItem item = sMap.get(match);
            if (null != item) {
                if (match == item.mDirsTarget) {
                    return new UriMatchItem(item, MATCH_TYPE_DIRS);
                } else if (match == item.mItemTarget) {
                    return new UriMatchItem(item, MATCH_TYPE_ITEM);
                } else {
                    return new UriMatchItem(item, MATCH_TYPE_NONE);
                }
            }
            return item;
        }

        public int getMatchType() {
            return mMatchType;
        }

        /**
         * Returns the MIME type for the matched form, or null when the match type is none.
         */
        public String getType() {
            switch (mMatchType) {
                case MATCH_TYPE_DIRS:
                    return mDirsType;
                case MATCH_TYPE_ITEM:
                    return mItemType;
                default:
                    return null;
            }
        }

        private int mMatchType = MATCH_TYPE_NONE;

        private final String mTable;
        private final int mDirsTarget;
        private final String mDirsType;
        private final int mItemTarget;
        private final String mItemType;

        /**
         * The directory code is taken before the item code, and add(this) comes last so that both
         * codes are set when the item is registered.
         */
        private UriMatchItem(String tableName, String dirType, String itemType) {
            mTable = tableName;
            mDirsType = dirType;
            mDirsTarget = sAtomicInteger.getAndIncrement();
            mItemType = itemType;
            mItemTarget = sAtomicInteger.getAndIncrement();
            add(this);
        }

        private UriMatchItem(UriMatchItem src, int matchType) {
            mTable = src.mTable;
            mDirsType = src.mDirsType;
            mDirsTarget = src.mDirsTarget;
            mItemType = src.mItemType;
            mItemTarget = src.mItemTarget;
            mMatchType = matchType;
        }
    }

    // Each item registers itself with the URI matcher on construction
    static {
        // The order of registration fixes the matcher codes: account gets 1 and 2, login 3 and 4,
        // remind 5 and 6, and account status 7 and 8.
        new UriMatchItem(DBProvider.AccountTable.TABLE_NAME,
                DBProvider.AccountTable.TYPE_DIRS,
                DBProvider.AccountTable.TYPE_ITEM);

        new UriMatchItem(DBProvider.LoginTable.TABLE_NAME, DBProvider.LoginTable.TYPE_DIRS, DBProvider.LoginTable.TYPE_ITEM);

        new UriMatchItem(DBProvider.RemindTable.TABLE_NAME, DBProvider.RemindTable.TYPE_DIRS, DBProvider.RemindTable.TYPE_ITEM);

        new UriMatchItem(DBProvider.AccountStatusTable.TABLE_NAME, DBProvider.AccountStatusTable.TYPE_DIRS, DBProvider.AccountStatusTable.TYPE_ITEM);
    }

    private AccountSQLiteHelperImpl dbHelper;
    /**
     * Set eagerly in onCreate and set again lazily by getReadDb if still null; this one handle
     * serves writes as well as reads.
     */
    private volatile SQLiteDatabase readDb;

    /**
     * 获取读取数据库
     */
    public synchronized SQLiteDatabase getReadDb() {
        if (readDb == null) {
            readDb = dbHelper.getReadableDatabase();
        }
        return readDb;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // The batch runs inside one transaction on the same handle that insert, update and delete
        // use, so all operations commit together. If any operation throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
        final SQLiteDatabase db = getReadDb();
        db.beginTransaction();
        try {
            final ContentProviderResult[] contentProviderResults = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return contentProviderResults;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectArgs) {
        final UriMatchItem item = UriMatchItem.match(uri);
        Preconditions.checkState(item != null);

        // For a row URI the id is folded into the where clause; for a directory URI the caller's
        // selection is used unchanged.
        final boolean isItem = item.getMatchType() == UriMatchItem.MATCH_TYPE_ITEM;
        final String where = isItem ? buildSelection(uri, selection) : selection;
        try {
            return deleteRow(uri, item.mTable, where, selectArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 reports a failed delete, which differs from 0 rows deleted.
        return -1;
    }

    @Override
    public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        return super.getStreamTypes(uri, mimeTypeFilter);
    }

    @Override
    public String getType(Uri uri) {
        final UriMatchItem item = UriMatchItem.match(uri);
        // An unknown URI gives null instead of failing a precondition.
        return item != null ? item.getType() : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final UriMatchItem item = UriMatchItem.match(uri);
        Preconditions.checkState(item != null);
        return insertRow(uri, item.mTable, values);
    }

    @Override
    public boolean onCreate() {
        // The provider shares the app's singleton helper, so it sees the same database the rest of
        // the app uses.
        dbHelper = AccountSQLiteHelperImpl.getSingleton(getContext());
        readDb = dbHelper.getReadableDatabase();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        final UriMatchItem item = UriMatchItem.match(uri);
        Preconditions.checkState(item != null);

        final boolean isItem = item.getMatchType() == UriMatchItem.MATCH_TYPE_ITEM;
        final String where = isItem ? buildSelection(uri, selection) : selection;

        Preconditions.checkState(!TextUtils.isEmpty(item.mTable));

        final SQLiteDatabase db = getReadDb();
        try {
            return db.query(item.mTable, projection, where, selectionArgs, null, null, sortOrder);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DCSReportService.startReport(BaseApp.mContext);
            StatisticsManager.getInstance().getStatistics().report(BaseApp.mContext);
            McsLogger.logDebug("usercenter provider query by package : " + getCallingPackage());
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final UriMatchItem item = UriMatchItem.match(uri);
        Preconditions.checkState(item != null);

        final boolean isItem = item.getMatchType() == UriMatchItem.MATCH_TYPE_ITEM;
        final String where = isItem ? buildSelection(uri, selection) : selection;
        try {
            return updateRow(uri, item.mTable, values, where, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    private Uri insertRow(Uri uri, String table, ContentValues values) {
        Preconditions.checkNotNull(uri);
        // insert returns the new row id, or -1 on failure, and that id is appended to the URI
        // either way, for example table/-1, before observers are notified.
        Uri newUri = ContentUris.withAppendedId(uri, getReadDb().insert(table, null, values));
        if (null != newUri) {
            getContext().getContentResolver().notifyChange(newUri, null);
        }
        return newUri;
    }

    private int updateRow(Uri uri, String table, ContentValues values, String whereClause, String[] whereArgs) {
        int count = getReadDb().update(table, values, whereClause, whereArgs);
        // Observers are notified only when at least one row changed.
        if (count > 0) {
            notifyUriChanged(uri);
        }
        return count;
    }

    private int deleteRow(Uri uri, String table, String whereClause, String[] whereArgs) {
        int count = getReadDb().delete(table, whereClause, whereArgs);
        if (count > 0) {
            notifyUriChanged(uri);
        }
        return count;
    }

    private void notifyUriChanged(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    /**
     * parseId reads the last path segment as a number. For example, a URI ending in /5 with
     * selection name=? gives (name=?) AND (_id=5), and with no selection it gives just _id=5.
     */
    private String buildSelection(Uri uri, String select) {
        final long id = ContentUris.parseId(uri);
        String selection;
        if (TextUtils.isEmpty(select)) {
            selection = BaseColumns._ID + "=" + id;
        } else {
            selection = new WhereClauseBuilder(select).appendCondition(BaseColumns._ID + "=" + id).toString();
        }
        return selection;
    }
}
