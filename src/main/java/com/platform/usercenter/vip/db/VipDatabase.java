/*
 * Room database stored as ucvip.db, caching app config, home service, user profile, user extra
 * info and service group data, with type converters registered for column types Room cannot store
 * directly. getDatabase builds one shared instance lazily, and the DAO getters hang off it.
 * Upgrades with no registered migration path drop and recreate all tables, discarding cached rows.
 */
package com.platform.usercenter.vip.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.platform.usercenter.vip.db.converter.ListConverter;
import com.platform.usercenter.vip.db.converter.ServiceGroupsConverter;
import com.platform.usercenter.vip.db.converter.UserInfoAppendConverter;
import com.platform.usercenter.vip.db.converter.UserProfileConverter;
import com.platform.usercenter.vip.db.dao.AppConfigDao;
import com.platform.usercenter.vip.db.dao.HomeServiceDao;
import com.platform.usercenter.vip.db.dao.UserProfileDao;
import com.platform.usercenter.vip.db.entity.AppConfigEntity;
import com.platform.usercenter.vip.db.entity.HomeServiceEntity;
import com.platform.usercenter.vip.db.entity.ServiceGroups;
import com.platform.usercenter.vip.db.entity.UserInfoAppendInfoList;
import com.platform.usercenter.vip.proxy.entity.UserProfileInfo;

/**
 * 用于缓存数据 - 数据库、大字段
 *
 */
@Database(entities = {AppConfigEntity.class, HomeServiceEntity.class, UserProfileInfo.class, UserInfoAppendInfoList.class, ServiceGroups.class},
        version = 4)
@TypeConverters({ListConverter.class, ServiceGroupsConverter.class, UserProfileConverter.class, UserInfoAppendConverter.class})
public abstract class VipDatabase extends RoomDatabase {

    // Volatile so that a thread passing the unsynchronized null check sees a fully built database.
    private static volatile VipDatabase instance;

    // Only the context from the first call is used; later calls return the existing instance and
    // ignore their argument.
    public static VipDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (VipDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context, VipDatabase.class,
                            "ucvip.db")
                            .fallbackToDestructiveMigration()
                            .addMigrations(migration12)
                            .build();
                    // Turns off write-ahead logging, leaving SQLite in rollback-journal mode; Room
                    // opens the file lazily, so this takes effect before first access.
                    instance.getOpenHelper().setWriteAheadLoggingEnabled(false);
                }
            }
        }
        return instance;
    }

    // Adds the single-column home_service table; IF NOT EXISTS keeps the statement harmless if the
    // table is already present.
    private static Migration migration12 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `home_service` (`content` TEXT PRIMARY KEY NOT NULL)");
        }
    };

    public abstract UserProfileDao getUserProfileDao();

    public abstract AppConfigDao getAppConfigDao();


    public abstract HomeServiceDao getHomeServiceDao();
}
