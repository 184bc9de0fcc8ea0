package com.platform.usercenter.support.db.model;

import android.net.Uri;

import com.platform.usercenter.annotation.Keep;

public class DBProvider {
    public static final String AUTHORITY = "com.oppo.usercenter.provider.open";

    private static Uri createContentUri(String key) {
        return Uri.parse("content://" + AUTHORITY + "/" + key);
    }

    /**
     * The dir type labels a set of rows and the item type labels a single row; each ends with the
     * table name.
     */
    private static String createDirsType(String key) {
        return "vnd.oppo.cursor.dir/" + key;
    }

    private static String createItemType(String key) {
        return "vnd.oppo.cursor.item/" + key;
    }

    @Keep
    public static class AccountTable {
        /**
         * This must stay above CONTENT_URI and the types because static fields initialize in
         * textual order. Read any earlier, the non-final TABLE_NAME would still be null, and the
         * path would become the text "null".
         */
        public static String TABLE_NAME = DBAccountEntity.class.getSimpleName();
        public static final Uri CONTENT_URI = createContentUri(TABLE_NAME);
        public static final String TYPE_DIRS = createDirsType(TABLE_NAME);
        public static final String TYPE_ITEM = createItemType(TABLE_NAME);
    }

    @Keep
    public static class LoginTable {
        public static String TABLE_NAME = DBLoginEntity.class.getSimpleName();
        public static final Uri CONTENT_URI = createContentUri(TABLE_NAME);
        public static final String TYPE_DIRS = createDirsType(TABLE_NAME);
        public static final String TYPE_ITEM = createItemType(TABLE_NAME);
    }

    @Keep
    public static class RemindTable {
        public static String TABLE_NAME = DBRemindEntity.class.getSimpleName();
        public static final Uri CONTENT_URI = createContentUri(TABLE_NAME);
        public static final String TYPE_DIRS = createDirsType(TABLE_NAME);
        public static final String TYPE_ITEM = createItemType(TABLE_NAME);
    }

    @Keep
    public static class AccountStatusTable {
        public static String TABLE_NAME = DBAccountStatusEntity.class.getSimpleName();
        public static final Uri CONTENT_URI = createContentUri(TABLE_NAME);
        public static final String TYPE_DIRS = createDirsType(TABLE_NAME);
        public static final String TYPE_ITEM = createItemType(TABLE_NAME);
    }

}
