/*
 * Room DAO over config_key_value_table for looking up, inserting, updating and deleting config
 * rows, by key or by the row itself.
 */
package com.platform.usercenter.configcenter.repository.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.platform.usercenter.basic.annotation.Keep;

@Dao
@Keep
public interface ConfigKeyValueDao {
    /**
     * Returns null when no row has this key; because key is not unique, only one of the matching
     * rows is returned when there are several.
     */
    @Query("select * from config_key_value_table where config_key_value_table.`key` == :key")
    ConfigKeyValuePo selectByKey(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ConfigKeyValuePo po);

    @Update
    void update(ConfigKeyValuePo... po);

    @Query("delete from config_key_value_table where config_key_value_table.`key` == :key")
    void deleteByKey(String key);
}
