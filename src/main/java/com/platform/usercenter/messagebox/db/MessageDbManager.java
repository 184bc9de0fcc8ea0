/*
 * Gives one shared access point to stored messages by wrapping the entity manager from
 * MessageDbFactory in a read/write lock, so queries can run together while saves, updates and
 * deletes run alone. Every write stamps the entity with the localized ignore-button text and the
 * current language tag before persisting. Rows are identified by the tag and packageName pair,
 * matching the unique constraint on MessageEntity.
 */
package com.platform.usercenter.messagebox.db;

import android.content.Context;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.dbwrapper.core.EntityManager;
import com.platform.usercenter.utils.GsonUtil;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MessageDbManager {

    private MessageDbFactory dbFactory;
    private EntityManager entityManager;
    private ReentrantReadWriteLock lock;

    private static MessageDbManager instance;

    private MessageDbManager(Context context) {
        // The application context is used, so the singleton does not hold on to the particular
        // activity or service passed in.
        dbFactory = MessageDbFactory.getInstance(context.getApplicationContext());
        entityManager = dbFactory.createEntityManager();
        lock = new ReentrantReadWriteLock();
    }

    public static MessageDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageDbManager.class) {
                if (instance == null) {
                    instance = new MessageDbManager(context);
                }
            }
        }
        return instance;
    }

    public void saveMessage(MessageEntity entity) {
        try {
            lock.writeLock().lock();
            // The ignore label and language tag are recomputed on every save, so they reflect the
            // locale at the time of writing and not whatever the caller sent.
            entity.ignoreBtn=  BaseApp.mContext.getString(R.string.ignore);
            entity.languageTag = UCDeviceInfoUtil.getLanguageTag();
            entityManager.persist(entity);
        }finally {
            lock.writeLock().unlock();
        }
    }

    public boolean updateMessage(MessageEntity entity) {
        try {
            lock.writeLock().lock();
            if (entity == null) {
                return false;
            }
            entity.ignoreBtn =  BaseApp.mContext.getString(R.string.ignore);
            entity.languageTag = UCDeviceInfoUtil.getLanguageTag();
            // Only existing rows are replaced: the lookup uses tag and packageName, and a miss
            // returns false so callers can fall back to inserting.
            MessageEntity e = (MessageEntity) entityManager.find(entity.getClass(), entity.tag, entity.packageName);
            if (e == null) {
                return false;
            }
            entityManager.persistOrReplace(entity);
        }finally {
            lock.writeLock().unlock();
        }
        return true;
    }

    public List<MessageEntity> getAllMessages() {
        try {
            lock.readLock().lock();
            // Returns all rows, newest first by createTime descending, with no filter or limit.
            return (List<MessageEntity>) entityManager.query(MessageEntity.class, false, null, null, null,
                null,"createTime desc", null);
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean deleteMessage(MessageEntity entity) {
        try {
            lock.writeLock().lock();
            if (entity == null) {
                return false;
            }
            // escapeSql doubles quotes, so a tag of it's becomes 'it''s' inside the literal, and a
            // null field becomes the text null.
            String sql = "delete from MessageEntity where tag = '" +
                escapeSql(entity.tag) + "' and packageName = '" +
                escapeSql(entity.packageName) + "'";

            return entityManager.execSQL(sql);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /** 转义单引号后再拼入 SQL 字符串 */
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public boolean clearOnceMessages() {
        try{
            lock.writeLock().lock();
            // Removes rows flagged either by the once boolean, stored as 1, or by the once
            // strategy string.
            String sql = "delete from MessageEntity where once = 1 or strategy = 'once'";
            return entityManager.execSQL(sql);
        }finally {
            lock.writeLock().unlock();
            // After the write lock is released, the remaining messages are read back under the
            // read lock and logged; this runs even when the delete throws.
            List<MessageEntity> list = getAllMessages();
            if (Utilities.isNullOrEmpty(list)){
                UCLogUtil.d("clearOnceMsg list is null ");
            }else{
                UCLogUtil.d("clearOnceMsg list is  " + list.size());
                for (MessageEntity entity : list){
                    UCLogUtil.d("clearOnceMsg entity is " + GsonUtil.toJson2(entity));
                }
            }
        }
    }
}
