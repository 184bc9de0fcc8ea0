/*
 * Carries out the account database reads and writes declared by IDatabaseDispatcher through one
 * EntityManager and its Transaction, both created once in init from an AccountDbManagerFactory on
 * the usercenter database. Each write method wraps its work in beginTransaction, commitTransaction
 * and finishTransaction on that shared Transaction, while find and query calls run outside a
 * transaction. The update methods look a row up by key, change a few fields and write it back, and
 * do nothing when no row matches. updateName is the exception: it rewrites the first account row
 * and keeps only that one.
 */
package com.platform.usercenter.newcommon.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.db.IDatabaseDispatcher;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.dbwrapper.core.EntityManager;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;
import com.platform.usercenter.support.dbwrapper.util.Transaction;

import java.util.List;

@Keep
public class AccountDbOperateHelper implements IDatabaseDispatcher {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AccountDbOperateHelper instance = null;
    private Transaction mTransaction;
    private EntityManager mEntityManager;
    private AccountDbManagerFactory mAccountDbManagerFactory;

    /**
     * init runs here, so the entity manager and transaction exist before any other method is used.
     */
    private AccountDbOperateHelper() {
        this.init();
    }

    public static AccountDbOperateHelper getInstance() {
        if (instance == null) {
            instance = new AccountDbOperateHelper();
        }
        return instance;
    }

    @Override
    public void init() {
        // Reads BaseApp.mContext, so the application context must be set before the first
        // getInstance call.
        mAccountDbManagerFactory = new AccountDbManagerFactory(BaseApp.mContext, AccountDbManagerFactory.DATABASE_NAME);
        mEntityManager = mAccountDbManagerFactory.createEntityManager();
        // This one Transaction object is shared by every write method below.
        mTransaction = mEntityManager.getTransaction();
    }

    @Override
    public void insert(NearmeEntity loginEntity) {
        // Same as the two-argument insert with no account entity, so one persist in its own
        // transaction.
        insert(loginEntity, null);
    }

    @Override
    public void insertOrReplace(NearmeEntity entity) {
        // A null entity returns before any transaction is opened.
        if (entity == null) {
            return;
        }
        mTransaction.beginTransaction();
        mEntityManager.persistOrReplace(entity);
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void insert(NearmeEntity loginEntity, NearmeEntity accountEntity) {
        mTransaction.beginTransaction();
        // Either entity may be null; the non-null ones are persisted inside the same begin and
        // commit pair.
        if (loginEntity != null) {
            mEntityManager.persist(loginEntity);
        }
        if (accountEntity != null) {
            mEntityManager.persist(accountEntity);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void insert(final List<? extends NearmeEntity> entities) {
        // A null or empty list returns without opening a transaction.
        if (Utilities.isNullOrEmpty(entities)) {
            return;
        }
        mTransaction.beginTransaction();
        // All entities go in under one transaction rather than one transaction per row.
        for (NearmeEntity entity : entities) {
            mEntityManager.persist(entity);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void insertOrReplace(final List<? extends NearmeEntity> entities) {
        if (Utilities.isNullOrEmpty(entities)) {
            return;
        }
        mTransaction.beginTransaction();
        for (NearmeEntity entity : entities) {
            mEntityManager.persistOrReplace(entity);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void update(Class<? extends NearmeEntity> class1, NearmeEntity loginEntity) {
        mTransaction.beginTransaction();
        // A null entity still opens and commits an empty transaction.
        if (loginEntity != null) {
            mEntityManager.update(loginEntity);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void updateToken(String token, String... keys) {
        mTransaction.beginTransaction();
        // keys is the lookup key for DBAccountEntity; when no row matches, nothing changes but the
        // transaction is still committed.
        DBAccountEntity dbAccountEntity = (DBAccountEntity) mEntityManager.find(DBAccountEntity.class, keys);
        if (dbAccountEntity != null) {
            dbAccountEntity.authToken = token;
            mEntityManager.update(dbAccountEntity);
        }

        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void updateRealName(String realName, String... keys) {
        mTransaction.beginTransaction();
        DBAccountEntity dbAccountEntity = (DBAccountEntity) mEntityManager.find(DBAccountEntity.class, keys);
        if (dbAccountEntity != null) {
            dbAccountEntity.nearmeName = realName;
            mEntityManager.update(dbAccountEntity);
        }

        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void updateUserBasicInfo(String userName, String bindPhone, String bindEmail, String showUserName) {
        mTransaction.beginTransaction();
        // userName is used as the lookup key.
        DBAccountEntity dbAccountEntity = (DBAccountEntity) mEntityManager.find(DBAccountEntity.class, new String[]{userName});
        if (dbAccountEntity != null) {
            dbAccountEntity.boundMobile = bindPhone;
            dbAccountEntity.boundEmail = bindEmail;

            // A null or empty bindPhone sets isNeed2Bind to 1 and any other value sets 0; for
            // example, bindPhone "" gives 1.
            int isNeedBind = TextUtils.isEmpty(bindPhone) ? 1 : 0;
            Utilities.value(isNeedBind != 0);
            dbAccountEntity.isNeed2Bind = isNeedBind;

            dbAccountEntity.showUserName = showUserName;

            mEntityManager.update(dbAccountEntity);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void updateOrinsert(DBLoginEntity loginEntity, String... keys) {
        mTransaction.beginTransaction();
        DBLoginEntity dbLoginEntity = (DBLoginEntity) mEntityManager.find(DBLoginEntity.class, keys);
        if (dbLoginEntity != null) {
            // For an existing row, the stored loginPackageName replaces the caller's value for
            // that field before the update.
            loginEntity.loginPackageName = dbLoginEntity.loginPackageName;
            mEntityManager.update(loginEntity);
        } else {
            // With no stored row, the incoming entity is inserted as a new row.
            mEntityManager.persist(loginEntity);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void clearTable(String name) {
        mTransaction.beginTransaction();
        // name goes into the SQL text unquoted, so it must be a plain table name; every row of
        // that table is deleted.
        String Sql = "delete from " + name;
        mEntityManager.execSQL(Sql);
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public NearmeEntity findByUnique(Class<? extends NearmeEntity> cl, String key) {
        // Runs outside any transaction, like the query methods below.
        return mEntityManager.find(cl, key);
    }

    @Override
    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> cl) {
        List<? extends NearmeEntity> row = mEntityManager.query(cl);
        return row;
    }

    @Override
    public List<? extends NearmeEntity> queryByWhereArgs(Class<? extends NearmeEntity> cl, String where, String[] strs) {
        // Distinct rows are requested in every call, with no grouping, ordering or limit.
        List<? extends NearmeEntity> row = mEntityManager.query(cl, true, where, strs, null, null, null, null);
        return row;
    }

    @Override
    public List<? extends NearmeEntity> queryDistinct(Class<? extends NearmeEntity> cl, boolean distinct) {
        // No filter is applied; distinct decides whether duplicate rows are dropped.
        List<? extends NearmeEntity> rows = mEntityManager.query(cl, distinct, null, null, null, null, null, null);
        return rows;
    }

    @Override
    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> cl, boolean distinct, String selection, String[] selectionArgs, String groupBy,
                                              String having, String orderBy, String limit) {
        List<? extends NearmeEntity> rows = mEntityManager.query(cl, distinct, selection, selectionArgs, groupBy, having, orderBy, limit);
        return rows;
    }

    @Override
    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> cl, boolean distinct, String selection, String[] selectionArgs, String groupBy,
                                              String[] groupColumns, String having, String orderBy, String start, String limit) {
        // The arguments are passed in a different order than this method's own parameters. The
        // distinct flag comes after selection and selectionArgs.
        return mEntityManager.query(cl, selection, selectionArgs, distinct, groupBy, groupColumns, having, orderBy, start, limit);
    }

    @Override
    public Cursor query(boolean distinct, String table, String[] colums, String selection, String[] selectionArgs, String groupBy, String having,
                        String orderBy, String limit) {
        // Returns a raw Cursor, which the caller must close.
        return mEntityManager.query(distinct, table, colums, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    @Override
    public void delete(Class<? extends NearmeEntity> entity, String... keys) {
        mTransaction.beginTransaction();
        // Nothing is removed when the lookup by keys finds no row.
        NearmeEntity account = mEntityManager.find(entity, keys);
        if (null != account) {
            mEntityManager.remove(account);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void keepOnlyOne(NearmeEntity entity) {
        mTransaction.beginTransaction();
        mEntityManager.keepOnlyOne(entity);
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void updateAppLoginState(String key, String packageName, String loggedOutString) {
        // packageName and loggedOutString are not used; a found row is written back with no field
        // changed.
        mTransaction.beginTransaction();
        DBAccountEntity dbAccountEntity = (DBAccountEntity) mEntityManager.find(DBAccountEntity.class, new String[]{key});
        if (dbAccountEntity != null) {
            mEntityManager.update(dbAccountEntity);
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

    @Override
    public void updateName(String key, String accountName, String showUserName) {
        mTransaction.beginTransaction();
        DBAccountEntity dbAccountEntity = (DBAccountEntity) mEntityManager.find(DBAccountEntity.class, new String[]{key});
        if (dbAccountEntity != null) {
            dbAccountEntity.accountName = accountName;
            dbAccountEntity.showUserName = showUserName;
            Utilities.value(true);
            dbAccountEntity.isNameModified = 1;
            mEntityManager.update(dbAccountEntity);
        } else {
            // 未找到对应账号时，修改第一条账号记录并只保留这一条
            List<? extends NearmeEntity> rows = queryDistinct(DBAccountEntity.class, true);
            // When the account table is empty, nothing is written.
            if (!Utilities.isNullOrEmpty(rows)) {
                // No ordering is requested, so the row taken is whichever the distinct query
                // returns first.
                DBAccountEntity firstDbAccountEntity = (DBAccountEntity) rows.get(0);
                firstDbAccountEntity.accountName = accountName;
                firstDbAccountEntity.showUserName = showUserName;
                Utilities.value(true);
                firstDbAccountEntity.isNameModified = 1;
                // The changed names reach the database only through keepOnlyOne here; no separate
                // update call is made.
                mEntityManager.keepOnlyOne(firstDbAccountEntity);
            }
        }
        mTransaction.commitTransaction();
        mTransaction.finishTransaction();
    }

}
