/*
 * Serves the database-dispatcher interface from the account list kept by AccountRecordStore in
 * preferences rather than from a table. Only keepOnlyOne, queryDistinct, delete, clearTable and
 * findByUnique do work. Each of them passes BaseApp.mContext and ignores the entity class or table
 * name. Every other method has an empty body or returns null.
 */
package com.platform.usercenter.account.data.impl;

import android.database.Cursor;

import com.platform.usercenter.account.store.AccountRecordStore;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.support.db.IDatabaseDispatcher;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

import java.util.List;

@Keep
public class SPAccountDispatcher implements IDatabaseDispatcher {
    @Override
    public void init() {

    }

    @Override
    public void insert(NearmeEntity entity) {

    }

    @Override
    public void insert(NearmeEntity entity, NearmeEntity relation) {

    }

    @Override
    public void insert(List<? extends NearmeEntity> entities) {

    }

    @Override
    public void keepOnlyOne(NearmeEntity entity) {
        // The cast requires a DBAccountEntity, and any other NearmeEntity subtype throws
        // ClassCastException. saveAccount drops every stored entry with the same accountName and
        // appends this one at the end, so the list keeps one entry per name.
        AccountRecordStore.saveAccount(BaseApp.mContext, (DBAccountEntity) entity);
    }

    @Override
    public void insertOrReplace(NearmeEntity entity) {

    }

    @Override
    public void insertOrReplace(List<? extends NearmeEntity> entities) {

    }

    @Override
    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz) {
        return null;
    }

    @Override
    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz, boolean distinct, String strRef, String[] rowRef, String gbRef, String strPrd, String strOdr, String strLim) {
        return null;
    }

    @Override
    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz, boolean distinct, String strRef, String[] rowRef, String gbRef, String[] rowPrd, String strPrd, String strOdr, String strLim, String poItem) {
        return null;
    }

    @Override
    public List<? extends NearmeEntity> queryByWhereArgs(Class<? extends NearmeEntity> clazz, String whereClause, String[] whereArgs) {
        return null;
    }

    @Override
    public List<? extends NearmeEntity> queryDistinct(Class<? extends NearmeEntity> clazz, boolean distinct) {
        // Both arguments are ignored, and the whole stored list comes back. The list is empty
        // rather than null when nothing has been saved.
        return AccountRecordStore.getAccounts(BaseApp.mContext);
    }

    @Override
    public Cursor query(boolean distinct, String table, String[] columns, String strRef, String[] rowRef, String gbRef, String strPrd, String strOdr, String strLim) {
        return null;
    }

    @Override
    public void update(Class<? extends NearmeEntity> clazz, NearmeEntity object) {

    }

    @Override
    public void updateName(String userIdByName, String userName, String newName) {

    }

    @Override
    public void updateRealName(String realName, String... account) {

    }

    @Override
    public void updateToken(String token, String... account) {

    }

    @Override
    public void updateUserBasicInfo(String userId, String userName, String userInfo, String deviceId) {

    }

    @Override
    public void updateAppLoginState(String pkgName, String acctId, String loginStatus) {

    }

    @Override
    public void updateOrinsert(DBLoginEntity loginEntity, String... whereArgs) {

    }

    @Override
    public void delete(Class<? extends NearmeEntity> clazz, String... account) {
        // Every stored entry whose accountName equals any of the given names is removed, and the
        // list is rewritten. Nothing is written when the store is already empty.
        AccountRecordStore.removeAccounts(BaseApp.mContext, account);
    }

    @Override
    public void clearTable(String tableName) {
        // The table name is ignored, and the whole stored account list is reset to the empty
        // string.
        AccountRecordStore.clearAccounts(BaseApp.mContext);
    }

    @Override
    public NearmeEntity findByUnique(Class<? extends NearmeEntity> clazz, String account) {
        // Returns the first stored entry whose accountName equals account, or null when there is
        // none or the store is empty.
        return AccountRecordStore.findAccount(BaseApp.mContext, account);
    }

}
