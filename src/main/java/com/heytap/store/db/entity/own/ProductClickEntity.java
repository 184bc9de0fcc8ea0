/*
 * Records one product click as a greenDAO row: a Long key, the clikdTime value, a beginAt and
 * endAt pair, and a name and title. All fields are boxed or object types stored as given, so each
 * may be null. This class sets no unit for the time values.
 */
package com.heytap.store.db.entity.own;

/** greenDAO entity of table "PRODUCT_CLICK_ENTITY" (see ProductClickEntityDao). */
public class ProductClickEntity {
    private Long id;
    /**
     * Boxed Long, so an unset value is null rather than zero.
     */
    private Long clikdTime;
    private Long beginAt;
    private Long endAt;
    private String name;
    private String title;

    public ProductClickEntity() {
    }

    /**
     * Sets all six fields in one call, and none of them is checked or defaulted.
     */
    public ProductClickEntity(Long id, Long clikdTime, Long beginAt, Long endAt, String name, String title) {
        this.id = id;
        this.clikdTime = clikdTime;
        this.beginAt = beginAt;
        this.endAt = endAt;
        this.name = name;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClikdTime() {
        return clikdTime;
    }

    public void setClikdTime(Long clikdTime) {
        this.clikdTime = clikdTime;
    }

    public Long getBeginAt() {
        return beginAt;
    }

    public void setBeginAt(Long beginAt) {
        this.beginAt = beginAt;
    }

    public Long getEndAt() {
        return endAt;
    }

    public void setEndAt(Long endAt) {
        this.endAt = endAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
