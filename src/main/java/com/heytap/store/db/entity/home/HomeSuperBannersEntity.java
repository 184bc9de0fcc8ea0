/*
 * Keeps one cached home super-banner block as a greenDAO row: a Long key, a MetaBean and a list of
 * BannerDetailsBean. The list is stored by reference, so a caller that changes it after handing it
 * over also changes this entity.
 */
package com.heytap.store.db.entity.home;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import java.util.List;

/** greenDAO entity of table "HOME_SUPER_BANNERS_ENTITY" (see HomeSuperBannersEntityDao). */
public class HomeSuperBannersEntity {
    private Long id;
    private MetaBean meta;
    private List<BannerDetailsBean> details;

    public HomeSuperBannersEntity() {
    }

    /**
     * Sets all three fields at once, and a null argument leaves that field null.
     */
    public HomeSuperBannersEntity(Long id, MetaBean meta, List<BannerDetailsBean> details) {
        this.id = id;
        this.meta = meta;
        this.details = details;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<BannerDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<BannerDetailsBean> details) {
        this.details = details;
    }
}
