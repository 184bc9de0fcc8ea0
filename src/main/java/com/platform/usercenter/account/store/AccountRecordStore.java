/*
 * Keeps the list of accounts that have logged in as one JSON string under a single preference key.
 * Each operation reads the whole list, changes it in memory and writes the whole list back.
 * Entries are matched only by accountName, and saving replaces any entry of the same name.
 * getAccounts is the one reader, and the other methods build on it, so an empty or missing value
 * always behaves as an empty list.
 */
package com.platform.usercenter.account.store;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述: 登录过的账号信息获取封装
 */
public class AccountRecordStore extends AppPreferences {

    /**
     * Preference key for the JSON array of DBAccountEntity.
     */
    private static final String UC_LOGIN_RECORD = "UC_LOGIN_RECORD";

    /**
     * Removes every entry whose accountName equals the given entity's name, not just the first
     * match.
     */
    public static void removeAccount(Context context, DBAccountEntity accountEntity) {
        List<DBAccountEntity> loginEntities = getAccounts(context);
        // An empty store is left untouched, with no write.
        if (loginEntities == null || loginEntities.size() == 0) {
            return;
        }
        Iterator<DBAccountEntity> iterator = loginEntities.iterator();
        while (iterator.hasNext()) {
            DBAccountEntity loginEntity = iterator.next();
            if (accountEntity.accountName.equals(loginEntity.accountName)) {
                iterator.remove();
            }
        }
        SPreferenceCommonHelper.setString(
                context, UC_LOGIN_RECORD, GsonUtil.listToJson(loginEntities));
    }

    /**
     * A null entity is ignored and nothing is written.
     */
    public static void saveAccount(Context context, DBAccountEntity loginEntity) {
        if (loginEntity == null) {
            return;
        }
        List<DBAccountEntity> loginEntities = getAccounts(context);
        // Existing entries with the same name are removed and persisted first. The list is then
        // read again so the append below works on the pruned copy.
        if (loginEntities != null && loginEntities.size() != 0) {
            removeAccount(context, loginEntity);
            // 重新读取已移除同名账号后的列表
            loginEntities = getAccounts(context);
        }
        // The new entry goes at the end. For example, if [a, b] is stored and b is saved again,
        // the list becomes [a] and then [a, b'], so b' ends up last.
        loginEntities.add(loginEntity);
        SPreferenceCommonHelper.setString(
                context, UC_LOGIN_RECORD, new Gson().toJson(loginEntities));
    }

    /**
     * Linear search that returns the first entry with a matching accountName, or null when none
     * matches or the store is empty.
     */
    public static DBAccountEntity findAccount(Context context, String accountName) {
        List<DBAccountEntity> loginEntities = getAccounts(context);
        if (loginEntities == null || loginEntities.size() == 0) {
            return null;
        }
        // -1 marks that no match was found.
        int index = -1;
        for (int i = 0; i < loginEntities.size(); i++) {
            if (loginEntities.get(i).accountName.equals(accountName)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return null;
        }
        return loginEntities.get(index);
    }

    /**
     * Writes the empty string, which getAccounts treats as an empty list.
     */
    public static void clearAccounts(Context context) {
        SPreferenceCommonHelper.setString(context, UC_LOGIN_RECORD, "");
    }

    public static List<DBAccountEntity> getAccounts(Context context) {
        // A missing key defaults to the empty string.
        String loginList = SPreferenceCommonHelper.getString(context, UC_LOGIN_RECORD, "");
        if (TextUtils.isEmpty(loginList)) {
            // Returns a fresh mutable list, which saveAccount can append to when nothing was
            // stored yet.
            return new ArrayList<>();
        }
        return GsonUtil.fromJsonList(loginList, DBAccountEntity[].class);
    }

    /**
     * Each name removes all matching entries, and a name that matches nothing is skipped. The list
     * is rewritten once at the end, even if nothing was removed.
     */
    public static void removeAccounts(Context context, String[] accountNames) {
        List<DBAccountEntity> loginEntities = getAccounts(context);

        if (loginEntities == null || loginEntities.size() == 0) {
            return;
        }
        for (int i = 0; i < accountNames.length; i++) {
            String delName = accountNames[i];
            Iterator<DBAccountEntity> iterator = loginEntities.iterator();
            while (iterator.hasNext()) {
                DBAccountEntity loginEntity = iterator.next();
                if (delName.equals(loginEntity.accountName)) {
                    iterator.remove();
                }
            }
        }
        SPreferenceCommonHelper.setString(
                context, UC_LOGIN_RECORD, GsonUtil.listToJson(loginEntities));
    }

}
