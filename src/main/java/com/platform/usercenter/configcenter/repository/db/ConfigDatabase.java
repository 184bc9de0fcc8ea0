/*
 * Room database holding the config key-value table, reached through a lazily created process-wide
 * instance and its keyValueDao.
 */
package com.platform.usercenter.configcenter.repository.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.platform.usercenter.AppContext;

@Database(entities = {ConfigKeyValuePo.class}, version = 1)
public abstract class ConfigDatabase extends RoomDatabase {

    public abstract ConfigKeyValueDao keyValueDao();

    private static volatile ConfigDatabase instance;

    public static ConfigDatabase getInstance() {
        // Double-checked locking on the volatile field builds the database at most once, even when
        // threads race.
        if (instance == null) {
            synchronized (ConfigDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppContext.context, ConfigDatabase.class, ConfigDbConstants.DB_NAME)
                            .build();
                    instance.getOpenHelper().setWriteAheadLoggingEnabled(false);
                }
            }
        }
        return instance;
    }
}
