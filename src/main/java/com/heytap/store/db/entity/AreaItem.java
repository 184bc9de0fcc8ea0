/*
 * A mutable entity for one area row: its id, parent id, name, level and path, all boxed or
 * Strings, so each can be null.
 */
package com.heytap.store.db.entity;

/** greenDAO entity of table "AREA_ITEM" (see AreaItemDao). */
public class AreaItem {
    /**
     * areaId is a Long while parentAreaId is an Integer, so matching a child's parent to another
     * item's id needs a conversion; Long.equals with an Integer argument is always false.
     */
    private Long areaId;
    private Integer parentAreaId;
    private String name;
    private Integer level;
    private String areaPath;

    public AreaItem() {
    }

    /**
     * Arguments are taken in field order with no checks; name and areaPath are both Strings, so
     * swapping them goes uncaught and stores each in the other's field.
     */
    public AreaItem(Long areaId, Integer parentAreaId, String name, Integer level, String areaPath) {
        this.areaId = areaId;
        this.parentAreaId = parentAreaId;
        this.name = name;
        this.level = level;
        this.areaPath = areaPath;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Integer getParentAreaId() {
        return parentAreaId;
    }

    public void setParentAreaId(Integer parentAreaId) {
        this.parentAreaId = parentAreaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevel() {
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
}
