/*
 * A Room entity: each field maps to a column of table_member_area, with areaId as the primary key
 * and two snake_case column names given explicitly. MemberRepository stores the server's area list
 * as these rows and loads them back by parent id, and AreaLocationConverter reads extra.
 */
package com.platform.usercenter.member.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.platform.usercenter.annotation.Keep;

/**
 * A province (level 1), city (2) or district (3) of the store finder's area list; kept in the
 * member database's table_member_area.
 */
@Keep
@Entity(tableName = "table_member_area")
public class MemberAreaEntity {
    @PrimaryKey
    private long areaId;
    /**
     * Boxed, so a row may have no parent and hold null in that column.
     */
    @ColumnInfo(name = "parent_area_id")
    private Long parentAreaId;
    private String name;
    /**
     * Boxed, so a missing level is stored as null; getLevel turns it into 0, while getLevelValue
     * keeps the null.
     */
    private Integer level;
    @ColumnInfo(name = "area_path")
    private String areaPath;
    /** JSON with the area's codes and centre point (adCode, cityCode, latitude, longitude). */
    private String extra;

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public Long getParentAreaId() {
        return parentAreaId;
    }

    public void setParentAreaId(Long parentAreaId) {
        this.parentAreaId = parentAreaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        // Null becomes 0, which is none of the levels 1 to 3.
        return level == null ? 0 : level;
    }

    public Integer getLevelValue() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getAreaPath() {
        return areaPath;
    }

    public void setAreaPath(String areaPath) {
        this.areaPath = areaPath;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
