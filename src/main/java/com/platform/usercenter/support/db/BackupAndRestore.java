/*
 * Restores account and login-app rows from a JSON backup into the DBAccountEntity and
 * DBLoginEntity tables. BackUpEntity.fromJson parses the decrypted backup text. restoreRecord then
 * builds one parameterized INSERT per table from the projection arrays, turns each entity into a
 * bind-argument array in the same column order, and runs every insert in a single transaction.
 * Entities with an empty account name, and accounts with an empty auth token, are dropped before
 * anything is written. The value overloads pass fields through Utilities.value, and booleans
 * become 1 or 0.
 */
package com.platform.usercenter.support.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;

import java.util.List;
import java.util.Locale;

public class BackupAndRestore {
    /**
     * Column order here must match the field order in toBindArgsAccount's arrays and in
     * toInsertSqlAccount's format arguments, because values are matched to columns by position;
     * the table name is the entity's simple class name.
     */
    public static final String[] DBACCOUNT_PROJECTION = new String[]{"ssoid"
            , "accountName"
            , "nearmeName"
            , "keBi"
            , "authToken"
            , "autoTokenExpirationTime"
            , "isDefault"
            , "boundMobile"
            , "boundEmail"
            , "isNeed2Bind"
            , "isNameModified"
            , "showUserName"
    };
    /**
     * Same positional rule as the account projection: toBindArgsLogin emits account name, package
     * name and app code in exactly this order.
     */
    public static final String[] DBLOGIN_PROJECTION = new String[]{"accountName"
            , "loginPackageName"
            , "loginAppCode"
    };

    /**
     * Formats values straight into the SQL text in two passes; the first pass fills the table and
     * column names and turns each %%s, %%f and %%d into a plain conversion, leaving a template for
     * the second pass.
     */
    private List<String> toInsertSqlAccount(List<DBAccountEntity> entities) {
        List<String> insertSqls = Lists.newArrayList();
        if (entities == null || entities.isEmpty()) {
            return insertSqls;
        }
        String sql = String.format("INSERT INTO %s"
                + "(%s,%s, %s,%s, %s, %s, %s, %s, %s, %s, %s, %s) "
                + "VALUES"
                + "(%%s,%%s, %%s,%%f,%%s,%%d, %%d,%%s,%%s,%%d,%%s,%%s)", DBAccountEntity.class.getSimpleName(),

                DBACCOUNT_PROJECTION[0],
                DBACCOUNT_PROJECTION[1],
                DBACCOUNT_PROJECTION[2],
                DBACCOUNT_PROJECTION[3],
                DBACCOUNT_PROJECTION[4],
                DBACCOUNT_PROJECTION[5],
                DBACCOUNT_PROJECTION[6],
                DBACCOUNT_PROJECTION[7],
                DBACCOUNT_PROJECTION[8],
                DBACCOUNT_PROJECTION[9],
                DBACCOUNT_PROJECTION[10],
                DBACCOUNT_PROJECTION[11]
        );

        // Accounts without a name or token are skipped; if formatting one entity throws, the
        // exception is printed and only that entity is dropped while the loop continues with the
        // rest.
        for (DBAccountEntity dbAccountEntity : entities) {
            String accountName = dbAccountEntity.accountName;
            String authToken = dbAccountEntity.authToken;
            if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(authToken)) {
                continue;
            }
            try {
                // Locale.US keeps the %f output locale-independent, with a dot as decimal
                // separator; %f prints six decimals, so a keBi of 1.5 becomes 1.500000.
                String insertSql = String.format(
                        Locale.US, sql,
                        value(dbAccountEntity.ssoid),
                        value(dbAccountEntity.accountName),
                        value(dbAccountEntity.nearmeName),
                        value(dbAccountEntity.keBi),
                        value(dbAccountEntity.authToken),
                        value(dbAccountEntity.autoTokenExpirationTime),
                        value(dbAccountEntity.isDefault),
                        value(dbAccountEntity.boundMobile),
                        value(dbAccountEntity.boundEmail),
                        value(dbAccountEntity.isNeed2Bind),
                        value(dbAccountEntity.isNameModified),
                        value(dbAccountEntity.showUserName)
                );
                if (!TextUtils.isEmpty(insertSql)) {
                    insertSqls.add(insertSql);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return insertSqls;
    }

    private List<String> toInsertSqlLogin(List<DBLoginEntity> entities) {
        List<String> insertSqls = Lists.newArrayList();
        if (entities == null || entities.isEmpty()) {
            return insertSqls;
        }
        // Same two-pass templating as the account version, with three %s slots for the login
        // columns.
        String sql = String.format("INSERT INTO %s"
                        + "(%s, %s,%s) "
                        + "VALUES"
                        + "(%%s, %%s, %%s)"
                , DBLoginEntity.class.getSimpleName(),
                DBLOGIN_PROJECTION[0],
                DBLOGIN_PROJECTION[1],
                DBLOGIN_PROJECTION[2]
        );

        for (DBLoginEntity dbLoginEntity : entities) {
            if (TextUtils.isEmpty(dbLoginEntity.accountName)) {
                continue;
            }
            String insertSql = String.format(
                    Locale.US, sql,
                    value(dbLoginEntity.accountName),
                    value(dbLoginEntity.loginPackageName),
                    value(dbLoginEntity.loginAppCode)
            );
            if (!TextUtils.isEmpty(insertSql)) {
                insertSqls.add(insertSql);
            }
        }
        return insertSqls;
    }


    /**
     * Builds an INSERT with one ? per column for use with bind arguments; for table T and columns
     * {a, b} it returns INSERT INTO T(a,b) VALUES(?,?).
     */
    private static String toInsertSql(String table, String[] columns) {
        StringBuilder names = new StringBuilder();
        StringBuilder args = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                names.append(',');
                args.append(',');
            }
            names.append(columns[i]);
            args.append('?');
        }
        return "INSERT INTO " + table + "(" + names + ") VALUES(" + args + ")";
    }

    /**
     * Each array follows DBACCOUNT_PROJECTION order so every value binds to its column's
     * placeholder; the same name-and-token filter applies, so an account with an empty token is
     * never restored.
     */
    private List<Object[]> toBindArgsAccount(List<DBAccountEntity> entities) {
        List<Object[]> bindArgs = Lists.newArrayList();
        if (entities == null || entities.isEmpty()) {
            return bindArgs;
        }
        for (DBAccountEntity dbAccountEntity : entities) {
            if (TextUtils.isEmpty(dbAccountEntity.accountName) || TextUtils.isEmpty(dbAccountEntity.authToken)) {
                continue;
            }
            bindArgs.add(new Object[]{dbAccountEntity.ssoid,
                    dbAccountEntity.accountName,
                    dbAccountEntity.nearmeName,
                    dbAccountEntity.keBi,
                    dbAccountEntity.authToken,
                    dbAccountEntity.autoTokenExpirationTime,
                    dbAccountEntity.isDefault,
                    dbAccountEntity.boundMobile,
                    dbAccountEntity.boundEmail,
                    dbAccountEntity.isNeed2Bind,
                    dbAccountEntity.isNameModified,
                    dbAccountEntity.showUserName});
        }
        return bindArgs;
    }

    /**
     * A null or empty list yields an empty result, so a backup with no login data still restores
     * its accounts.
     */
    private List<Object[]> toBindArgsLogin(List<DBLoginEntity> entities) {
        List<Object[]> bindArgs = Lists.newArrayList();
        if (entities == null || entities.isEmpty()) {
            return bindArgs;
        }
        for (DBLoginEntity dbLoginEntity : entities) {
            if (TextUtils.isEmpty(dbLoginEntity.accountName)) {
                continue;
            }
            bindArgs.add(new Object[]{dbLoginEntity.accountName,
                    dbLoginEntity.loginPackageName,
                    dbLoginEntity.loginAppCode});
        }
        return bindArgs;
    }

    public static String value(String value) {
        return Utilities.value(value);
    }

    /**
     * Returns 1 for true and 0 for false, the integer form the %d conversions and integer columns
     * expect.
     */
    public static int value(boolean value) {
        Utilities.value(value);
        return value ? 1 : 0;
    }

    public static float value(float value) {
        return Utilities.value(value);
    }

    public static long value(long value) {
        return Utilities.value(value);
    }


    /**
     * Returns without writing when the backup has no accounts or every account is filtered out, so
     * login rows are only restored together with at least one account.
     */
    public void restoreRecord(SQLiteDatabase mDatabase, int flag, BackUpEntity entity) {
        if (entity == null || Utilities.isNullOrEmpty(entity.accountEntities)) {
            return;
        }

        List<Object[]> insertArgsAccount = toBindArgsAccount(entity.accountEntities);
        List<Object[]> insertArgsLogin = toBindArgsLogin(entity.loginEntities);
        if (insertArgsAccount.isEmpty()) {
            return;
        }
        String insertSqlAccount = toInsertSql(DBAccountEntity.class.getSimpleName(), DBACCOUNT_PROJECTION);
        String insertSqlLogin = toInsertSql(DBLoginEntity.class.getSimpleName(), DBLOGIN_PROJECTION);
        // setTransactionSuccessful is reached only if every execSQL succeeds; an SQLiteException
        // on any row is printed and endTransaction then rolls back all rows, including those
        // already inserted, while other exceptions roll back and propagate.
        mDatabase.beginTransaction();
        try {
            for (Object[] insertArgs : insertArgsAccount) {
                mDatabase.execSQL(insertSqlAccount, insertArgs);
            }
            for (Object[] insertArgs : insertArgsLogin) {
                mDatabase.execSQL(insertSqlLogin, insertArgs);
            }
            mDatabase.setTransactionSuccessful();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        } finally {
            mDatabase.endTransaction();
        }
    }


    /**
     * The field names are the JSON keys Gson reads and writes, and they are package-private so
     * DBBackUpAndRestorHelper fills them directly.
     */
    @Keep
    public static class BackUpEntity {
        List<DBAccountEntity> accountEntities;
        List<DBLoginEntity> loginEntities;

        /**
         * Malformed JSON is logged and yields null, which the caller must check before calling
         * restoreRecord.
         */
        public static BackUpEntity fromJson(String json) {
            try {
                return new Gson().fromJson(json, BackUpEntity.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
            }
            return null;
        }
    }
}
