/*
 * Keeps one process-wide Room database holding the member area table and hands out its DAO.
 * getInstance builds the database lazily with double-checked locking on the volatile INSTANCE. A
 * version change with no matching migration drops and recreates the tables instead of failing.
 * Write-ahead logging is turned off before the first caller gets the instance.
 */
package com.platform.usercenter.member.repository.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.platform.usercenter.member.data.entity.MemberAreaEntity;
import com.platform.usercenter.member.repository.db.dao.MemberAreaDao;

/**
 * Desc  数据库
 *
 */
@Database(entities = {MemberAreaEntity.class},
        version = MemberDatabase.DATABASE_VERSION)
public abstract class MemberDatabase extends RoomDatabase {

    // Schema version given to @Database; raising it without a migration wipes the cached area
    // rows.
    static final int DATABASE_VERSION = 4;
    private static volatile MemberDatabase INSTANCE;

    public abstract MemberAreaDao areaDao();

    public static MemberDatabase getInstance(final Context context) {

        if (INSTANCE == null) {
            synchronized (MemberDatabase.class) {
                // DCL
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                            context, MemberDatabase.class, DbConstants.DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                    // Turned off right after build, before INSTANCE is returned, so no caller
                    // opens the file in WAL mode.
                    INSTANCE.getOpenHelper().setWriteAheadLoggingEnabled(false);
                }
            }
        }
        return INSTANCE;
    }

}
