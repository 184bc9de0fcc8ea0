/*
 * Declares the Room queries on table_member_area: bulk replace-insert, delete all, load all, load
 * by parent id, and a row count. Callers are expected to run these off the main thread, since each
 * returns plain values rather than observable ones.
 */
package com.platform.usercenter.member.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.member.data.entity.MemberAreaEntity;

import java.util.List;

/**
 * Desc  地区数据库操作
 */
@Keep
@Dao
public interface MemberAreaDao {

    //添加
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAreas(List<MemberAreaEntity> areaList);

    //删除
    @Query("delete from table_member_area")
    void deleteAll();

    //查询全部
    @Query("select * from table_member_area")
    List<MemberAreaEntity> loadAllAreas();

    /**
     * Compares with equality, so rows whose parent_area_id is NULL never match any parentId.
     */
    @Query("select * from table_member_area where table_member_area.parent_area_id == :parentId")
    List<MemberAreaEntity> loadAreas(int parentId);

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM table_member_area")
    int loadCount();

}
