/*
 * Maps one home icon row to a Java object whose only column is its Long key, which greenDAO reads
 * and writes through the getter and setter.
 */
package com.heytap.store.db.entity.home;

/** greenDAO entity of table "HOME_ICONS_ENTITY" (see HomeIconsEntityDao). */
public class HomeIconsEntity {
    private Long id;

    public HomeIconsEntity() {
    }

    public HomeIconsEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
