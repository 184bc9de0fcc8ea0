/*
 * Static facade over an injected IDatabaseDispatcher for the account database: it stores and
 * removes accounts, per-package login records, province/city lists and an account-status flag, and
 * answers lookups on them. init must run before any of the database calls, since they all go
 * through the shared static dispatcher. Most reads rest on getDefaultAccount, which picks the
 * signed-in account from queryAllAccount. The secondary-token methods build their entities from
 * that account rather than storing separate rows, and write a new token back as the account's
 * authToken. Login records are written by updateLoginStatus, addressed by package name, and are
 * renamed or deleted by account name.
 */
package com.platform.usercenter.support.db;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.db.model.AccountResult;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBAccountStatusEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.db.model.DBProvider;
import com.platform.usercenter.support.db.model.DBProvinceCityEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;
import com.platform.usercenter.support.webview.PackageWhitelist;

import java.util.LinkedList;
import java.util.List;

public class NewDBHandlerHelper {
    private static final String TAG = NewDBHandlerHelper.class.getSimpleName();
    /**
     * Null until init runs, so a database call made before init throws NullPointerException; a
     * later init call replaces it for all callers.
     */
    private static IDatabaseDispatcher mDispatcher;

    /**
     * Rejecting null here makes a bad setup fail at startup instead of at the first database call.
     */
    public static void init(IDatabaseDispatcher dispatcher) {
        if (dispatcher == null) {
            throw new IllegalArgumentException("database dispatcher is null");
        }
        mDispatcher = dispatcher;
    }

    /**
     * Unlike addAccountWithAppCode, this writes only the account row through keepOnlyOne and
     * records no login information.
     */
    public static void addAccount(DBAccountEntity mSimpleAccountEntity) {
        mDispatcher.keepOnlyOne(mSimpleAccountEntity);
    }

    public static void addAccountWithAppCode(DBAccountEntity mSimpleAccountEntity, DBLoginEntity loginEntity) {
        NewDBHandlerHelper.insertOrUpdate(mSimpleAccountEntity, loginEntity);
    }

    /**
     * True only when getDefaultAccount finds an account with a non-empty authToken; an empty table
     * gives false. The token check is needed because getDefaultAccount can fall back to an entry
     * without one.
     */
    public static boolean checkHasAccount() {
        DBAccountEntity account = getDefaultAccount();
        return account != null && !TextUtils.isEmpty(account.authToken);
    }

    public static void clearTable(String tableName) {
        mDispatcher.clearTable(tableName);
    }

    public static void delAccountByName(String accountName) {
        delAccountByName(accountName, true);
    }

    /**
     * Both branches delete the account row; only when deleteThirdAccount is true are the account's
     * login records then removed through delLoginInfoByName.
     */
    public static void delAccountByName(String accountName, boolean deleteThirdAccount) {
        if (deleteThirdAccount) {
            mDispatcher.delete(DBAccountEntity.class, accountName);
            delLoginInfoByName(accountName);
        } else {
            mDispatcher.delete(DBAccountEntity.class, accountName);
        }
    }

    /**
     * Finds the records by account name and deletes each one by its package name. An empty name or
     * no records does nothing.
     */
    public static void delLoginInfoByName(String accountName) {
        List<DBLoginEntity> loginEntities = NewDBHandlerHelper.getAllAppCodeByName(accountName);
        if (Utilities.isNullOrEmpty(loginEntities)) {
            return;
        }
        for (DBLoginEntity value : loginEntities) {
            if (value != null) {
                mDispatcher.delete(DBLoginEntity.class, value.loginPackageName);
            }
        }
    }

    public static DBAccountEntity findByName(String accountName) {
        return (DBAccountEntity) mDispatcher.findByUnique(DBAccountEntity.class, accountName);
    }

    /**
     * Counts the distinct accounts returned by queryAllAccount; a null result counts as 0.
     */
    public static int getAccountSize() {
        List<DBAccountEntity> accounts = queryAllAccount();
        return Utilities.isNullOrEmpty(accounts) ? 0 : accounts.size();
    }

    /**
     * Returns the app code of each login record for the name, in query order. The list is never
     * null: it is empty when the name is empty or has no records.
     */
    public static LinkedList<String> getAllAppCodeByName(Context context, String accountName) {
        List<DBLoginEntity> loginEntities = NewDBHandlerHelper.getAllAppCodeByName(accountName);
        LinkedList<String> results = new LinkedList<>();
        if (Utilities.isNullOrEmpty(loginEntities)) {
            return results;
        }
        for (DBLoginEntity value : loginEntities) {
            results.add(value.loginAppCode);
        }
        return results;
    }


    /**
     * Without a default account, or when its accountName is empty, a fresh AccountResult is
     * returned unchanged. The int flags become booleans by equality with 1, so 0 or any other
     * value gives false. The display name fills accountName, and the stored accountName becomes
     * the old user name.
     */
    public static AccountResult getBindInfo() {
        AccountResult result = new AccountResult();
        DBAccountEntity entity = getDefaultAccount();
        if (entity == null || TextUtils.isEmpty(entity.accountName)) {
            return result;
        }
        result.setNeedBind(entity.isNeed2Bind == 1);
        result.setAccountName(entity.showUserName);
        result.setOldUserName(entity.accountName);
        result.setNameModified(entity.isNameModified == 1);
        return result;
    }

    public static List<? extends NearmeEntity> queryAccount() {
        return mDispatcher.query(DBAccountEntity.class);
    }

    /**
     * Scans in the order queryAllAccount returns and picks the first non-null account with a
     * non-empty name and token whose isDefault is 0. For example, [A with empty token, B with
     * isDefault 0 and a token] gives B. If nothing qualifies it falls back to the first entry,
     * which may lack a token, so callers check authToken again. The result is null only for an
     * empty table.
     */
    public static DBAccountEntity getDefaultAccount() {
        List<DBAccountEntity> allAccounts = queryAllAccount();

        if (Utilities.isNullOrEmpty(allAccounts)) {
            return null;
        }

        for (DBAccountEntity accountEntity : allAccounts) {
            if (accountEntity != null
                    && !TextUtils.isEmpty(accountEntity.accountName)
                    && !TextUtils.isEmpty(accountEntity.authToken)
                    && accountEntity.isDefault == 0) {
                UCLogUtil.d(TAG, "has default account");
                return accountEntity;
            }
        }

        UCLogUtil.d(TAG, "has none default account");
        // 返回第一个登录的账号
        return allAccounts.get(0);
    }

    /**
     * The token the signed-in account hands to the app of this context. This database keeps one
     * token per account, so it is the account's own token; null without a signed-in account.
     */
    public static String getSecondaryToken(Context context) {
        DBSecondaryTokenEntity entity = getSecondaryTokenEntity(context);
        return entity == null ? null : entity.secondaryToken;
    }

    /** The signed-in account as the app of this context sees it; null without a signed-in account. */
    public static DBSecondaryTokenEntity getSecondaryTokenEntity(Context context) {
        // Built fresh on each call from the default account, with pkgName taken from the given
        // context and both token fields copied from authToken. No token table is read.
        DBAccountEntity account = getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.authToken)) {
            return null;
        }
        DBSecondaryTokenEntity entity = new DBSecondaryTokenEntity();
        entity.ssoid = account.ssoid;
        entity.pkgName = context.getPackageName();
        entity.showUserName = account.showUserName;
        entity.accountName = account.accountName;
        entity.authToken = account.authToken;
        entity.secondaryToken = account.authToken;
        return entity;
    }

    /** The secondary tokens this database holds: the signed-in account's token for this app, if any. */
    public static List<DBSecondaryTokenEntity> queryAllSecondrayToken() {
        // Holds at most one entry, for BaseApp.mContext's package. The list is empty rather than
        // null when no account is signed in.
        List<DBSecondaryTokenEntity> list = new LinkedList<>();
        DBSecondaryTokenEntity entity = getSecondaryTokenEntity(BaseApp.mContext);
        if (entity != null) {
            list.add(entity);
        }
        return list;
    }

    /** The secondary token of the given app: only this app's is kept (the account's own token). */
    public static DBSecondaryTokenEntity querySecondaryTokenEntity(String pkgName) {
        // Any other package name, including null, returns null without reading the database.
        return BaseApp.mContext.getPackageName().equals(pkgName) ? getSecondaryTokenEntity(BaseApp.mContext) : null;
    }

    /**
     * Keeps the new secondary tokens: this app's becomes the signed-in account's token; this
     * database keeps none for other apps.
     */
    public static void updateSecondaryTokens(List<DBSecondaryTokenEntity> tokens) {
        // Writes nothing when there is no default account or the list is null. Each entry whose
        // pkgName is this app's package and whose token is non-empty overwrites the account's
        // authToken and is saved at once. Entries for other packages are skipped, and with several
        // matches the last one wins.
        DBAccountEntity account = getDefaultAccount();
        if (account == null || tokens == null) {
            return;
        }
        for (DBSecondaryTokenEntity entity : tokens) {
            if (BaseApp.mContext.getPackageName().equals(entity.pkgName) && !TextUtils.isEmpty(entity.secondaryToken)) {
                account.authToken = entity.secondaryToken;
                updateAccountEntity(account);
            }
        }
    }

    /** Replaces the secondary tokens with the given ones (see {@link #updateSecondaryTokens}). */
    public static void clearTableAndInsertSecondaryTokens(List<DBSecondaryTokenEntity> tokens) {
        updateSecondaryTokens(tokens);
    }

    /**
     * An empty name returns null through queryAccountByName before any query runs.
     */
    public static String getSSOIDByName(String accountName) {
        DBAccountEntity entity = queryAccountByName(accountName);
        return entity == null ? null : entity.ssoid;
    }

    public static String getTokenByName(String accountName) {
        DBAccountEntity userProfileEntity = queryAccountByName(accountName);
        return userProfileEntity == null ? null : userProfileEntity.authToken;
    }

    /**
     * The account is written first through keepOnlyOne, and then the login record goes through
     * updateLoginStatus under the account's name.
     */
    public static void insertOrUpdate(DBAccountEntity mSimpleAccountEntity, DBLoginEntity loginEntity) {
        if (mSimpleAccountEntity != null) {
            mDispatcher.keepOnlyOne(mSimpleAccountEntity);
        }

        if (loginEntity != null) {
            updateLoginStatus(mSimpleAccountEntity.accountName, loginEntity.loginPackageName, loginEntity.loginAppCode);
        }
    }

    /**
     * Stamps each non-null entity with dbType before the bulk write, so queryAllCity(dbType) can
     * find these rows later. A null or empty list is ignored, and null entries are passed on
     * unstamped.
     */
    public static void insertProvinceCityList(List<DBProvinceCityEntity> list, int dbType) {
        if (Utilities.isNullOrEmpty(list)) {
            return;
        }

        for (DBProvinceCityEntity entity : list) {
            if (entity != null) {
                entity.dbtype = dbType;
            }
        }
        mDispatcher.insertOrReplace(list);
    }

    /**
     * True whenever a row with that name exists, even one without a token; checkHasAccount is
     * stricter.
     */
    public static boolean isUserLogin(String accountName) {
        DBAccountEntity entity = findByName(accountName);
        return entity != null;
    }

    public static List<DBAccountEntity> queryAllAccount() {
        return queryAllAccount(true);
    }

    /**
     * queryVer is passed unchanged to queryDistinct; the no-argument form uses true.
     */
    public static List<DBAccountEntity> queryAllAccount(boolean queryVer) {
        return (List<DBAccountEntity>) mDispatcher.queryDistinct(DBAccountEntity.class, queryVer);
    }

    /**
     * Uses a bound dbtype argument, so it returns the rows that insertProvinceCityList stamped
     * with the same value.
     */
    public static List<DBProvinceCityEntity> queryAllCity(int dbType) {
        return (List<DBProvinceCityEntity>) mDispatcher.queryByWhereArgs(DBProvinceCityEntity.class, "dbtype = ?", new String[]{String.valueOf(dbType)});
    }

    public static List<DBLoginEntity> queryAllLoginApp() {
        return (List<DBLoginEntity>) mDispatcher.queryDistinct(DBLoginEntity.class, true);
    }

    private static DBAccountEntity queryAccountByName(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return null;
        }
        return (DBAccountEntity) mDispatcher.findByUnique(DBAccountEntity.class, accountName);
    }

    /**
     * Returns null, not an empty list, for an empty name; getAllAppCodeByName runs the same query.
     */
    public static List<DBLoginEntity> queryLoginInfoByName(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return null;
        }
        return (List<DBLoginEntity>) mDispatcher.queryByWhereArgs(DBLoginEntity.class, "accountName = ?", new String[]{accountName});
    }

    /**
     * The argument order flips here: the dispatcher's updateToken receives ssoid first, then
     * userName.
     */
    public static void updateAccount(String userName, String ssoid) {
        mDispatcher.updateToken(ssoid, userName);
    }

    public static void updateAccountEntity(DBAccountEntity entity) {
        mDispatcher.update(DBAccountEntity.class, entity);
    }

    /**
     * The single row under AppConstants.PRIMARY_KEY is replaced on each call and stores 1 for true
     * and 0 for false. Observers registered on AccountStatusTable.CONTENT_URI are notified only
     * after the write.
     */
    public static void updateAccountStatus(boolean accountStatus) {
        DBAccountStatusEntity statusEntity = new DBAccountStatusEntity();
        Utilities.value(accountStatus);
        statusEntity.accountStatus = (accountStatus ? 1 : 0);
        statusEntity.primaryKey = AppConstants.PRIMARY_KEY;
        mDispatcher.insertOrReplace(statusEntity);
        BaseApp.mContext.getContentResolver().notifyChange(DBProvider.AccountStatusTable.CONTENT_URI, null);
    }

    public static void updateFullName(String accountName, String fullName) {
        mDispatcher.updateRealName(accountName, fullName);
    }

    /**
     * Updates each record found under oldName one at a time and returns them carrying newName. An
     * empty oldName gives null, and an account without records gives the empty result unchanged.
     */
    private static List<DBLoginEntity> updateLoginInfoName(String oldName, String newName) {
        List<DBLoginEntity> loginEntities = queryLoginInfoByName(oldName);
        if (Utilities.isNullOrEmpty(loginEntities)) {
            return loginEntities;
        }
        for (DBLoginEntity entity : loginEntities) {
            if (loginEntities != null) {
                entity.accountName = newName;
                UCLogUtil.e(TAG, "update appcode = " + entity.loginAppCode + ",accountName = " + newName);
                mDispatcher.update(DBLoginEntity.class, entity);
            }
        }
        return loginEntities;
    }

    /**
     * An empty account name does nothing. If loginPkgName matches any syncPackages entry, ignoring
     * case, one record is written for every listed package with a fixed app code, and the given
     * appCode is dropped. So a login by one listed package also records all the others for that
     * account. Any other package gets one record with the given code, through updateOrinsert keyed
     * by its package name.
     */
    public static void updateLoginStatus(String accountName, String loginPkgName, String appCode) {
        if (TextUtils.isEmpty(accountName)) {
            return;
        }

        // packages in the sync list are all recorded together under one app code
        boolean single = true;
        for (String pkg : PackageWhitelist.syncPackages) {
            if (pkg != null && pkg.equalsIgnoreCase(loginPkgName)) {
                single = false;
                break;
            }
        }
        if (!single) {
            List<DBLoginEntity> loginEntities = Lists.newArrayList();
            for (String pkg : PackageWhitelist.syncPackages) {
                DBLoginEntity simpleLoginEntity = new DBLoginEntity();
                simpleLoginEntity.accountName = accountName;
                simpleLoginEntity.loginAppCode = "2011";
                simpleLoginEntity.loginPackageName = pkg;
                loginEntities.add(simpleLoginEntity);
            }
            mDispatcher.insertOrReplace(loginEntities);
        } else {
            DBLoginEntity simpleLoginEntity = new DBLoginEntity();
            simpleLoginEntity.accountName = accountName;
            simpleLoginEntity.loginAppCode = appCode;
            simpleLoginEntity.loginPackageName = loginPkgName;
            mDispatcher.updateOrinsert(simpleLoginEntity, simpleLoginEntity.loginPackageName);
        }
    }

    public static void updateUserBasicInfo(String accountName, String userName, String mobile, String authToken) {
        mDispatcher.updateUserBasicInfo(accountName, userName, mobile, authToken);
    }

    /**
     * Renames the account through the dispatcher first, then moves its login records from oldName
     * to accountName and returns them.
     */
    public static List<DBLoginEntity> updateUserName(String oldName, String accountName, String fullName) {
        mDispatcher.updateName(oldName, accountName, fullName);
        return updateLoginInfoName(oldName, accountName);
    }

    public static List<DBLoginEntity> getAllAppCodeByName(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return null;
        }
        return (List<DBLoginEntity>) mDispatcher.queryByWhereArgs(DBLoginEntity.class, "accountName = ?", new String[]{accountName});
    }
}
