/*
 * Maps one home banner row to a Java object whose only column is its Long key, which greenDAO
 * reads and writes through the getter and setter.
 */
package com.heytap.store.db.entity.home;

/** greenDAO entity of table "HOME_BANNERS_ENTITY" (see HomeBannersEntityDao). */
public class HomeBannersEntity {
    private Long id;

    public HomeBannersEntity() {
    }

    public HomeBannersEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
